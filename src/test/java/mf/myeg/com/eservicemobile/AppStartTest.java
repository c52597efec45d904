/*
 * Starts the app from its launcher entry and checks that the chain of screens it opens by itself
 * ends at the login screen. followFromLauncher resolves the launcher activity through the package
 * manager and starts it. It waits for that screen to queue another, then starts each queued screen
 * in turn until none is left.
 */
package mf.myeg.com.eservicemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;

import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;

/**
 * Starts the app as a launcher would: the manifest's Application, then its launcher activity, following
 * each screen that starts the next. Prints the screen reached (activity and visible texts) and writes a PNG
 * of it to app/target/screen.png. The README's start command runs this class.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherReachesLoginScreen() throws Exception {
        Activity screen = followFromLauncher();
        System.out.println("SCREEN: " + screen.getClass().getName());
        for (String text : texts(screen)) {
            System.out.println("  TEXT: " + text);
        }
        writePng(screen, new File("target/screen.png"));
        // Asserted after the PNG is written, so a failing run still leaves a picture of the screen
        // it reached.
        assertEquals(LoginActivity.class, screen.getClass());
    }

    private Activity followFromLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // With several launcher entries, only the first one found is started.
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        Activity screen = start(new Intent(launcher).setClassName(app, found.get(0).activityInfo.name));
        // Polls at most 40 × 100 ms, about 4 s of looper time, for the first screen to start
        // another. It stops as soon as one is queued.
        for (int i = 0; i < 40 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        // Each next() takes the queued intent and starts that screen, which may queue yet another.
        // The loop ends at the first screen that starts none within start's own settling time.
        while (shadowOf(app).peekNextStartedActivity() != null) {
            screen = next();
        }
        return screen;
    }

    private static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out can report 0 for a side, which createBitmap rejects, so each
        // side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory when it is missing; the path has a directory part, so
        // getParentFile is not null.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file.getAbsolutePath());
    }
}
