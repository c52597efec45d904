/*
 * Assigns NotificationActivity's bound fields from views found by id under a source view, and
 * sends clicks on both iv_back and iv_logo to onBackPressed(). Every lookup is required, so a
 * missing or wrongly typed view fails with a message naming the field or method. unbind() can run
 * only once. It clears the fields and both listeners, then lets the base class clear its own.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import mf.myeg.com.eservicemobile.R;

public class NotificationActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private NotificationActivity target;

    /**
     * Held so that unbind() can remove the listener on the back icon.
     */
    private View view7f0a0266;
    /**
     * Held so that unbind() can remove the listener on the logo.
     */
    private View view7f0a027f;

    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.noNotificationLayout = Utils.findRequiredViewAsType(source, R.id.no_notification_layout, "field 'noNotificationLayout'", RelativeLayout.class);
        target.recyclerNotification = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerNotification'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        // These two views are looked up only for their click handlers and are never assigned to
        // fields of the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
        view7f0a0266 = view;
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a quick double tap calls onBackPressed() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
        view7f0a027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // Clearing target first means a second unbind() call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noNotificationLayout = null;
        target.recyclerNotification = null;
        target.toolbar = null;
        target.tvTitle = null;

        target.mSwipeRefreshLayout = null;

        this.view7f0a0266.setOnClickListener(null);
        this.view7f0a0266 = null;
        this.view7f0a027f.setOnClickListener(null);
        this.view7f0a027f = null;

        super.unbind();
    }
}
