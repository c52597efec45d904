package mf.myeg.com.eservicemobile.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window and reports when the soft keyboard opens or closes (the visible
 * part of the window shrinks by more than a quarter of its height while the keyboard shows).
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface IKeyboardVisibilityListener {
        void onKeyboardShown(int keyboardHeight, int keyboardSize);

        void onKeyboardHidden();
    }

    private final View rootView;
    private final IKeyboardVisibilityListener listener;
    private final Rect visibleFrame = new Rect();
    private boolean keyboardShown;

    public KeyboardVisibilityListener(Activity activity, IKeyboardVisibilityListener listener) {
        this.rootView = activity.findViewById(android.R.id.content).getRootView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * keyboardHeight is the hidden part of the window in pixels, keyboardSize that part as a
     * percentage of the window height.
     */
    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int windowHeight = rootView.getHeight();
        int keyboardHeight = windowHeight - visibleFrame.bottom;
        boolean shown = windowHeight > 0 && keyboardHeight > windowHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (shown) {
            listener.onKeyboardShown(keyboardHeight, keyboardHeight * 100 / windowHeight);
        } else {
            listener.onKeyboardHidden();
        }
    }
}
