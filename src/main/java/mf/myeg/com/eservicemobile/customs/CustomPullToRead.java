/*
 * Supplies the header view for a CustomSwipeRefreshLayout. Each constructor funnels into the
 * three-argument one, which inflates swipe_refresh_view as children of this RelativeLayout.
 * Because the state-change callback is empty, the header looks the same in every refresh state.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import mf.myeg.com.eservicemobile.R;

public class CustomPullToRead extends RelativeLayout implements CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {

    public CustomPullToRead(Context context) {
        this(context, null);
    }

    public CustomPullToRead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPullToRead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.swipe_refresh_view, this);
    }

    @Override
    public void onStateChange(CustomSwipeRefreshLayout.State lastState, CustomSwipeRefreshLayout.State newState) {

    }
}
