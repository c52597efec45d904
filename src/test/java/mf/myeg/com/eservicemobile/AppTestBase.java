package mf.myeg.com.eservicemobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.graphics.ColorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import mf.myeg.com.eservicemobile.standin.StandInServer;

/**
 * Runs the app under Robolectric against the back-end stand-in, started on a free loopback port and
 * saved as the app's server URL, as the server-switch screen would, and as the identity service's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected StandInServer server;
    protected EServiceMobileApplication app;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start(Integer.getInteger("standin.port", 0));
        app = (EServiceMobileApplication) RuntimeEnvironment.getApplication();
        app.saveURL(server.getUrl());
        app.saveIdentitySandboxURL(server.getUrl());
        // Robolectric starts no content provider by itself; Picasso's sets up its context
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // runs what the last tap posted: ButterKnife turns taps back on for every test in a posted task
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // the test is over; what failed here has nothing left to check
        }
        // closes the screens, so that none of their timers or layouts runs into the next test
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).close();
            } catch (RuntimeException e) {
                // a screen that cannot close here has nothing left to run
            }
        }
        started.clear();
        server.stop();
    }

    /** Lets the main looper run for a while, so that network answers and timers come in. */
    protected static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts an activity as the system would, and lets it settle. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            T activity = controller.setup().get();
            idle(500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(new Intent(app, type));
    }

    /** Hands an intent to a screen that is open, as Android does for a single-task screen (onNewIntent). */
    protected static void deliver(Activity open, Intent intent) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == open) controller.newIntent(intent);
        }
        idle(500);
    }

    /** The screen that the app started last, started in its turn. */
    protected Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return start(intent);
    }

    /** Whether the views draw in (near) white only (texts and icons on a bar that the code paints), each drawing something. */
    protected static boolean drawsWhite(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int drawn = 0;
            for (int p : pixels) {
                if (Color.alpha(p) < 0x20) continue; // the faint edges of scaled icons round off white
                if (Math.min(Color.red(p), Math.min(Color.green(p), Color.blue(p))) < 0xF0) return false;
                drawn++;
            }
            if (drawn == 0) return false;
        }
        return true;
    }

    /**
     * WCAG contrast ratio of a view drawn in its container (a text's colour, an icon's strongest pixel)
     * against the colour drawn most behind it.
     */
    protected static double contrast(View container, View part) {
        Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        Rect box = new Rect(0, 0, part.getWidth(), part.getHeight());
        ((ViewGroup) container).offsetDescendantRectToMyCoords(part, box);
        int[] pixels = new int[box.width() * box.height()];
        bitmap.getPixels(pixels, 0, box.width(), box.left, box.top, box.width(), box.height());
        Map<Integer, Integer> counts = new HashMap<>();
        for (int p : pixels) counts.merge(p, 1, Integer::sum);
        int behind = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        if (part instanceof TextView) pixels = new int[]{((TextView) part).getCurrentTextColor()};
        double best = 1;
        for (int p : pixels) best = Math.max(best, ColorUtils.calculateContrast(ColorUtils.compositeColors(p, behind), behind));
        return best;
    }

    /** The texts that a user sees on a screen (hints in brackets). */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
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
}
