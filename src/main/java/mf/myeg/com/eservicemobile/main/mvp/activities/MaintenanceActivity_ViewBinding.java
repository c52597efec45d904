/*
 * Assigns MaintenanceActivity's bound fields from views found by id under a source view, and
 * routes clicks on btn_action to onBackPressed(). Every lookup is required, so a missing or
 * wrongly typed view fails with a message naming the field. unbind() can run only once. It clears
 * the fields and the click listener before the base class clears its own.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class MaintenanceActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private MaintenanceActivity target;

    /**
     * Held so that unbind() can detach the click listener set below.
     */
    private View view7f0a008b;

    public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
        // The window's decor view is the search root, so every bound view must be inside the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.msgBox = Utils.findRequiredViewAsType(source, R.id.message, "field 'msgBox'", TextView.class);
        // One lookup serves both the btnAction field and the click handler, and castView then
        // checks the view's type.
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onBackPressed'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        this.view7f0a008b = view;
        // The debouncing listener ignores further taps until the current click has been handled,
        // so a quick double tap calls onBackPressed() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        target.ivSuccessBackground = Utils.findRequiredView(source, R.id.iv_success_background, "field 'ivSuccessBackground'");

        target.timeEstimatedRegion = Utils.findRequiredViewAsType(source, R.id.time_estimate_region, "field 'timeEstimatedRegion'", LinearLayout.class);
        target.maintenanceCompleteTime = Utils.findRequiredViewAsType(source, R.id.maintenance_complete_time, "field 'maintenanceCompleteTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MaintenanceActivity target = this.target;
        // target is cleared before anything else, so a second call throws here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhone = null;
        target.msgBox = null;
        target.btnAction = null;
        target.tvHeader = null;
        target.ivSuccessBackground = null;

        target.timeEstimatedRegion = null;
        target.maintenanceCompleteTime = null;

        this.view7f0a008b.setOnClickListener(null);
        this.view7f0a008b = null;

        super.unbind();
    }
}
