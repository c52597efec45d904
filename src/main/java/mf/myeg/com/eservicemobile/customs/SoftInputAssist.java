package mf.myeg.com.eservicemobile.customs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Fits a full-screen activity's layout above the soft keyboard (a full-screen window is not resized
 * for the keyboard): while resumed, the layout's height follows the bottom of the window's visible
 * part. The activity calls onResume, onPause and onDestroy from its own.
 */
public class SoftInputAssist {

    private View content;
    private View layout;
    private final Rect visibleFrame = new Rect();
    private final int[] contentLocation = new int[2];
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::fitLayout;
    private int lastHeight;

    public SoftInputAssist(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        layout = ((ViewGroup) content).getChildAt(0);
    }

    public void onResume() {
        if (layout != null) {
            layout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public void onPause() {
        if (layout != null) {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public void onDestroy() {
        onPause();
        content = null;
        layout = null;
    }

    private void fitLayout() {
        content.getWindowVisibleDisplayFrame(visibleFrame);
        content.getLocationInWindow(contentLocation);
        int height = visibleFrame.bottom - contentLocation[1];
        if (height > 0 && height != lastHeight) {
            lastHeight = height;
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = height;
            layout.setLayoutParams(params);
        }
    }
}
