/*
 * Drives the login activity under Robolectric through the phone step, the code step and the stored
 * session, against the inherited server object. The private helpers read the current screen from
 * the first child fragment of the nav host inside login_frame, so each call sees whatever
 * destination is showing at that moment. fillPhoneStep and toCodeStep chain: the first waits for a
 * captcha and fills the form, and the second submits it, waits for the enterCode destination and
 * returns that screen's binding. Tests that reach the code step read the SMS code back from the
 * server under the number with a leading zero.
 */
package com.rallemex.insta.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding.EnterCodeBindingImpl;
import app.ui.binding.LoginBinding;
import com.rallemex.insta.shop.view.fragment.LoginFragment;
import com.rallemex.tele.shop.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in from the launcher: phone and captcha step, SMS code step, the saved session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    /**
     * Takes the first child of the nav host held in login_frame, which is the destination on
     * screen; get(0) throws if the nav host has no child yet.
     */
    private static Fragment shown(LoginActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.login_frame).getChildFragmentManager().getFragments().get(0);
    }

    /**
     * Resolved anew on every call from the shown fragment, so calls inside waitFor see destination
     * changes as they happen.
     */
    private static NavController nav(LoginActivity a) {
        return NavHostFragment.findNavController(shown(a));
    }

    private static View root(LoginActivity a) {
        return a.getWindow().getDecorView();
    }

    /** Fills the phone step with a good number, the current captcha and the agree box. */
    private static LoginBinding fillPhoneStep(LoginActivity a, String phone) {
        // Reads the binding field straight off the login fragment, so this helper only works while
        // the phone step is the shown destination.
        LoginBinding b = ((LoginFragment) shown(a)).binding;
        // The captcha typed below comes from server.lastCaptcha(), which only matches the screen
        // once it has loaded its captcha; typing earlier could answer an older one.
        waitFor(() -> b.viewModel.captchaId != null);
        b.phoneInput.setText(phone);
        b.captchaInput.setText(server.lastCaptcha());
        b.agreeCheckBox.performClick();
        // Runs the main-thread work queued by the text changes and the click before the binding is
        // handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    private static EnterCodeBindingImpl toCodeStep(LoginActivity a, String phone) {
        fillPhoneStep(a, phone).editButton.performClick();
        // The code step counts as reached only when the current destination becomes enterCode; a
        // refused phone step leaves this wait unmet.
        waitFor(() -> nav(a).getCurrentDestination().getId() == R.id.enterCode);
        // The code screen's binding is read from the dataBinding tag of its root view rather than
        // from a field.
        return (EnterCodeBindingImpl) shown(a).getView().getTag(R.id.dataBinding);
    }

    @Test
    public void freshStartShowsThePhoneStep() {
        LoginActivity fresh = launch(LoginActivity.class, null);
        assertFalse(fresh.isFinishing());
        assertEquals(R.id.login, nav(fresh).getCurrentDestination().getId());
        assertTrue(shown(fresh) instanceof LoginFragment);
    }

    @Test
    public void phoneStepLoadsCaptchaAgreesShowsPrivacyAndSendsTheCode() {
        LoginActivity a = launch(LoginActivity.class, null);
        LoginBinding b = ((LoginFragment) shown(a)).binding;
        waitFor(() -> b.viewModel.captchaId != null);
        assertEquals(View.VISIBLE, b.avatarImage.getVisibility());
        assertTrue(b.avatarImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        String first = b.viewModel.captchaId;
        // Tapping the cover image asks for a new captcha; the wait needs both a different id and
        // the loading flag cleared.
        b.coverImage.performClick();
        waitFor(() -> !first.equals(b.viewModel.captchaId) && !b.viewModel.captchaLoading);
        String second = b.viewModel.captchaId;
        // No tap follows this 121-second jump of the main looper clock, so the new id awaited next
        // has to come from a timed captcha reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        waitFor(() -> !second.equals(b.viewModel.captchaId));

        // Until the agree box is ticked the submit button stays disabled; after the tick and an
        // idle it is enabled.
        assertFalse(b.editButton.isEnabled());
        b.agreeCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.editButton.isEnabled());

        b.saveText.performClick();
        // A short clock advance lets the privacy dialog opened by saveText be posted before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.appCompatButton_ok).performClick();
        assertFalse(privacy.isShowing());

        toCodeStep(a, "9120000102");
        // The NUMBER argument keeps the ten digits as typed, 9120000102, while the server files
        // the SMS code under 09120000102 with a leading zero.
        assertEquals("9120000102", shown(a).getArguments().getString("NUMBER"));
        assertNotNull(server.smsCode("09120000102"));
    }

    @Test
    public void phoneStepRefusesABadNumberABadCaptchaAndAWrongCaptcha() {
        LoginActivity a = launch(LoginActivity.class, null);
        // A number starting with 8 is submitted first, and the test expects the fix-number alert
        // for it.
        LoginBinding b = fillPhoneStep(a, "8120000103");
        b.editButton.performClick();
        waitFor(() -> shows(root(a), a.getString(R.string.alert_fix_number)));

        b.phoneInput.setText("9120000103");
        // A two-character captcha is expected to fail with the fix-captcha alert.
        b.captchaInput.setText("12");
        b.editButton.performClick();
        waitFor(() -> shows(root(a), a.getString(R.string.alert_fix_captcha)));

        String old = b.viewModel.captchaId;
        // Picks a value sure to differ from the real captcha: 1111 when the captcha is 0000,
        // otherwise 0000.
        b.captchaInput.setText(server.lastCaptcha().equals("0000") ? "1111" : "0000");
        b.editButton.performClick();
        waitFor(() -> shows(root(a), "The picture code is wrong"));
        // After the server's refusal the screen must also fetch a fresh captcha, so the id
        // changes.
        waitFor(() -> !old.equals(b.viewModel.captchaId));
        assertEquals(View.VISIBLE, b.editButton.getVisibility());
        assertNotEquals(View.VISIBLE, b.loadingSpinner.getVisibility());
        assertEquals(R.id.login, nav(a).getCurrentDestination().getId());
    }

    @Test
    public void codeStepFillsBoxesBringsKeyboardGoesBackAndSignsIn() {
        LoginActivity a = launch(LoginActivity.class, null);
        EnterCodeBindingImpl c = toCodeStep(a, "9120000104");
        InputMethodManager keyboard = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping a digit box must raise the soft keyboard, checked through the shadow input
        // manager.
        c.digit2Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Typing 12 into the hidden input spreads one character per box: 1 and 2 in the first two
        // boxes, the third left empty.
        c.codeInput.setText("12");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", c.digit1Text.getText().toString());
        assertEquals("2", c.digit2Text.getText().toString());
        assertEquals("", c.digit3Text.getText().toString());

        c.backButton.performClick();
        waitFor(() -> nav(a).getCurrentDestination().getId() == R.id.login);

        c = toCodeStep(a, "9120000104");
        String code = server.smsCode("09120000104");
        c.codeInput.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        // The fourth box holds code.substring(3), which is the fourth character only for a
        // four-character code; for 5173 it shows 3. A full code also hides the keyboard.
        assertEquals(code.substring(3), c.digit4Text.getText().toString());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        c.submitButton.performClick();
        // A correct code finishes the activity and starts MainActivity.
        waitFor(a::isFinishing);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The session lands in the app_storage preferences: the login flag, the number with its
        // leading zero, and the token from server.createUser for that number and 0.
        android.content.SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("app_storage", Context.MODE_PRIVATE);
        assertTrue(p.getBoolean("login", false));
        assertEquals("09120000104", p.getString("user", ""));
        assertEquals(server.createUser("09120000104", 0), p.getString("token", ""));
        // the next start skips sign-in
        LoginActivity next = launch(LoginActivity.class, null);
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeStepShowsTheServersMessageForAWrongCode() {
        LoginActivity a = launch(LoginActivity.class, null);
        EnterCodeBindingImpl c = toCodeStep(a, "9120000105");
        String code = server.smsCode("09120000105");
        // Same trick as with the captcha: any value other than the real code, 1111 when the code
        // is 0000.
        c.codeInput.setText(code.equals("0000") ? "1111" : "0000");
        c.submitButton.performClick();
        waitFor(() -> shows(root(a), "The code is wrong"));
        assertFalse(a.isFinishing());
        // The server's message shows, the spinner is hidden, the activity stays and no login flag
        // is written.
        assertNotEquals(View.VISIBLE, c.loadingSpinner.getVisibility());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("app_storage", Context.MODE_PRIVATE).getBoolean("login", false));
    }
}
