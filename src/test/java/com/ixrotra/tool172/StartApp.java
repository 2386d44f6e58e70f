/*
 * Walks through the app's start as a user would: launches LauncherActivity, agrees in the consent
 * dialog, opens the MainActivity it started, idles ten seconds so content loads, then draws the
 * main window into a bitmap and writes it to target/screenshot.png. Native graphics mode makes the
 * drawing produce real pixels, and the fixed 360x640 dp xhdpi screen gives the decor view a
 * nonzero size for the bitmap.
 */
package com.ixrotra.tool172;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixrotra.tool172.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The app's start: Robolectric hosts it as a device would. Run with -Dtest=StartApp (README). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Activity launcher = launch(LauncherActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Activity main = next(launcher);
        // Never true, so the looper runs for the full ten seconds before the window is drawn.
        waitUntil(() -> false);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which comes from the configured screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + main.getClass().getName() + "; screenshot in target/screenshot.png");
    }
}
