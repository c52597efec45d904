/*
 * Detects fling gestures on a view and reports them as one of four swipe directions. onTouch
 * passes every touch event to a GestureDetector, and that detector calls back into the inner
 * GestureListener. onFling there picks the dominant axis, checks distance and speed against the
 * thresholds, and calls the matching onSwipe hook. Subclasses override those hooks, which do
 * nothing by default.
 */
package mf.myeg.com.eservicemobile.main.events;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener (Context ctx){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's verdict; for ACTION_DOWN that is onDown's true, which keeps the
        // rest of the gesture coming to this listener.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance is measured in pixels and velocity in pixels per second; both must be strictly
         * exceeded.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                // Deltas run from the gesture's start to its end; positive X means rightwards and
                // positive Y means downwards on screen.
                float overY = e2.getY() - e1.getY();
                float overX = e2.getX() - e1.getX();
                // When both deltas have the same size, the vertical branch is tested.
                if (Math.abs(overX) > Math.abs(overY)) {
                    // Example: a start x of 50, an end x of 300 and overY of 40 give overX 250 >
                    // 100, so if velocityX is over 100 it counts as a right swipe.
                    if (Math.abs(overX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (overX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                else if (Math.abs(overY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (overY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    result = true;
                }

            } catch (Exception e) {
                // Any exception is printed, result stays false and no hook runs.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event is what makes later moves and flings reach this detector at
            // all.
            return true;
        }
    }

    /**
     * Hook for subclasses; it runs on the UI thread inside the touch dispatch.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
