// Stand-in for the unserved CustomSwipeRefreshLayout library (com.reginald.swiperefresh): pull-to-refresh
// on top of androidx SwipeRefreshLayout (its spinner shows the pull). The custom head view is told of
// each state change; the resistance factor scales how far the finger has to pull to start a refresh.
package com.reginald.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private static final int DEFAULT_TRIGGER_DP = 64;
    private static final float SPINNER_DRAG_RATE = .5f;

    private View headView;
    private State state = State.NORMAL;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomHeadview(View headView) {
        this.headView = headView;
    }

    /** A refresh starts once the finger has pulled 64dp / factor (the spinner follows at half the finger's pace). */
    public void setResistanceFactor(float factor) {
        float density = getResources().getDisplayMetrics().density;
        setDistanceToTriggerSync((int) (DEFAULT_TRIGGER_DP * density * SPINNER_DRAG_RATE / factor));
    }

    @Override
    public void setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(() -> {
            changeState(State.REFRESHING);
            listener.onRefresh();
        });
    }

    public void refreshComplete() {
        setRefreshing(false);
        changeState(State.NORMAL);
    }

    private void changeState(State newState) {
        State lastState = state;
        state = newState;
        if (headView instanceof CustomSwipeRefreshHeadLayout && lastState != newState) {
            ((CustomSwipeRefreshHeadLayout) headView).onStateChange(lastState, newState);
        }
    }

    public enum State {
        NORMAL,
        REFRESHING
    }

    public interface CustomSwipeRefreshHeadLayout {
        void onStateChange(State lastState, State newState);
    }
}
