/*
 * Checks the two ways out of the launcher for a signed-in user: the main screen with its four-tab
 * bar, and the error screen that replaces it when the server refuses the account status.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.tele.shop.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher, main screen with its bar, the status check, the error screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void signedInStartOpensMainScreenAndTabsSwitch() {
        signIn("09120000001", 0);
        LoginActivity launcher = launch(LoginActivity.class, null);
        // With a session stored, the launcher starts MainActivity at once and finishes.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The main screen is launched with the very intent the launcher produced.
        MainActivity main = launch(MainActivity.class, next);
        BottomNavigationView bar = main.findViewById(R.id.bottomBar);
        assertEquals(4, bar.getMenu().size());
        assertEquals(R.id.accountsFragment, main.getNavController().getCurrentDestination().getId());
        // The last tab is accountsFragment, the start destination, so the loop ends where it
        // began.
        int[] tabs = {R.id.buySellDetailsFragment, R.id.shoppingFragment, R.id.menu_profile, R.id.accountsFragment};
        for (int tab : tabs) {
            bar.setSelectedItemId(tab);
            // Each tab waits for its own destination, and the bar has to stay visible on every
            // one.
            waitFor(() -> main.getNavController().getCurrentDestination().getId() == tab);
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
        // the status check is answered: a known token keeps the main screen
        waitFor(() -> server.messageTokenOf("09120000001") != null);
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusedStatusReplacesMainScreenWithErrorScreen() {
        signIn("09120000002", 0);
        // The block message must travel in the intent MainActivity starts, and the error screen
        // shows it verbatim.
        server.block("09120000002", "Your account is suspended");
        MainActivity main = launch(MainActivity.class, null);
        waitFor(main::isFinishing);
        Intent error = shadowOf(main).getNextStartedActivity();
        ErrorActivity screen = launch(ErrorActivity.class, error);
        assertEquals("Your account is suspended", ((TextView) screen.findViewById(R.id.text_error)).getText().toString());
    }
}
