/*
 * Runs the app once in-process: the local shop server starts and its URL is published before any
 * activity exists, the launcher activity is built and the main looper is pumped so work from
 * replies can land, then the decor view is dumped and optionally drawn. The server is stopped only
 * after all output is written.
 */
package com.rallemex.insta.shop.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.ShopServer;

/**
 * Not a test (surefire's includes don't match it): the host's part of starting the app. Starts the server
 * replacement, points the app at it (shop.server), launches the manifest's launcher activity under Robolectric,
 * prints the visible view tree and, with -Dshop.screenshot=FILE.png, draws the window into a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ShopServer server = ShopServer.start();
        // Set before the activity is built, so any read of shop.server during the app's start-up
        // already finds the local server.
        System.setProperty("shop.server", server.url());
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved launcher activity; if the manifest declares none, get(0) throws
        // and the run fails.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().visible().get();
        // Thirty rounds of running the due main-looper tasks with a 100 ms sleep between them give
        // about three seconds in which work posted to the main thread can run.
        for (int i = 0; i < 30; i++) { // let the first answers of the server arrive
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = a.getWindow().getDecorView();
        System.out.println("=== " + a.getClass().getName() + " view tree ===");
        dump(root, "");
        String out = System.getProperty("shop.screenshot");
        if (out != null && !out.isEmpty()) {
            // The bitmap takes the decor view's laid-out pixel size; a zero width or height would
            // make createBitmap throw.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        }
        server.stop();
    }

    /**
     * Prints one line per visible view, with children indented two spaces more than their parent;
     * a view that is not VISIBLE is skipped along with its whole subtree.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            // An id with no resource entry, such as a generated one, makes the lookup throw, so
            // the raw number is printed instead.
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = " #" + v.getId(); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
