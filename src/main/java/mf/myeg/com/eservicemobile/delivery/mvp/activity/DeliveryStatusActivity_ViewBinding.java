/*
 * Binds DeliveryStatusActivity's annotated fields to views found by id in a source view, and
 * attaches debounced click listeners that forward to onSearch and onBackPressed. The one-argument
 * constructor uses the activity window's decor view as the source. unbind reverses this for both
 * the fields and the listeners, then lets the base binding clean up its own.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class DeliveryStatusActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    /**
     * Cleared in unbind; a null target marks bindings that have already been released.
     */
    private DeliveryStatusActivity target;

    /**
     * Holds the three clicked views so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View view7f0a00c2;
    private View view7f0a0266;
    private View view7f0a027f;

    public DeliveryStatusActivity_ViewBinding(DeliveryStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryStatusActivity_ViewBinding(DeliveryStatusActivity target, View source) {
        super(target, source);

        this.target = target;

        target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
        target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.llRecyclerView = Utils.findRequiredView(source, R.id.ll_recycler_view, "field 'llRecyclerView'");
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'rvSearchList'", RecyclerView.class);
        target.rlNoResult = Utils.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'");
        View view;
        // The search button is both a bound field and a click target, so one lookup serves both:
        // it is cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearch'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        view7f0a00c2 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch();
            }
        });
        target.tvHelperText = Utils.findRequiredViewAsType(source, R.id.tv_helper_text, "field 'tvHelperText'", TextView.class);
        target.tvDeliveryTypeHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type_header_title, "field 'tvDeliveryTypeHeaderTitle'", TextView.class);
        target.tvDeliveryTypeHeader = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type_header, "field 'tvDeliveryTypeHeader'", TextView.class);
        target.cetFirst = Utils.findRequiredViewAsType(source, R.id.cet_first, "field 'cetFirst'", CustomEditText.class);
        target.cetSecond = Utils.findRequiredViewAsType(source, R.id.cet_second, "field 'cetSecond'", CustomEditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
        // The back and logo icons have no fields; they are looked up only to receive listeners
        // that both call onBackPressed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
        view7f0a0266 = view;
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

    /**
     * A second call throws, because target was nulled by the first. The fields are cleared before
     * the listeners, and the base binding's unbind runs last.
     */
    @Override
    public void unbind() {
        DeliveryStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.focusThief = null;
        target.rlRoot = null;
        target.llRecyclerView = null;
        target.rvSearchList = null;
        target.rlNoResult = null;
        target.btnSearch = null;
        target.tvHelperText = null;
        target.tvDeliveryTypeHeaderTitle = null;
        target.tvDeliveryTypeHeader = null;
        target.cetFirst = null;
        target.cetSecond = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.stickyNotificationBackground = null;

        view7f0a00c2.setOnClickListener(null);
        view7f0a00c2 = null;
        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
        view7f0a027f.setOnClickListener(null);
        view7f0a027f = null;

        super.unbind();
    }
}
