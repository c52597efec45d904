package mf.myeg.com.eservicemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.standin.StandInServer;

/**
 * Starts the app as a launcher would: the manifest's Application, then its launcher activity, following
 * each screen that starts the next. Prints the screen reached (activity and visible texts) and writes a PNG
 * of it to app/target/screen.png. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start(Integer.getInteger("standin.port", 0));
        ((EServiceMobileApplication) RuntimeEnvironment.getApplication()).saveURL(server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherReachesLoginScreen() throws Exception {
        Activity screen = followFromLauncher();
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("SCREEN: " + screen.getClass().getName());
        for (String text : texts) {
            System.out.println("  TEXT: " + text);
        }
        writePng(screen, new File("target/screen.png"));
        assertEquals(LoginActivity.class, screen.getClass());
    }

    static Activity followFromLauncher() {
        EServiceMobileApplication app = (EServiceMobileApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        Intent next = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
        Activity screen = null;
        while (next != null) {
            screen = startActivity(next);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(screen);
        return screen;
    }

    @SuppressWarnings("unchecked")
    static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 30 && shadowOf(activity.getApplication()).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file.getAbsolutePath());
    }
}
