/*
 * Connects the activity's annotated fields and click handlers to the views in its layout, and
 * later releases them. The constructor looks up each view by resource id, casts it to the field's
 * type and stores it on the activity. It also attaches debounced click listeners for check,
 * proceed, back, logo and the private-cars text. unbind reverses this and can succeed only once.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class JPJRoadTaxStatusActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    /**
     * Set to null in unbind; a null value marks the bindings as already cleared.
     */
    private JPJRoadTaxStatusActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0a0090;
    private View view7f0a00bc;
    private View view7f0a0266;
    private View view7f0a027f;
    private View view7f0a048e;

    public JPJRoadTaxStatusActivity_ViewBinding(JPJRoadTaxStatusActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public JPJRoadTaxStatusActivity_ViewBinding(final JPJRoadTaxStatusActivity target, View source) {
        // The base class binds its own views before this class binds the activity's fields.
        super(target, source);

        this.target = target;

        target.cetVehicle = Utils.findRequiredViewAsType(source, R.id.cet_vehicle_number, "field 'cetVehicle'", CustomEditText.class);
        target.cetId = Utils.findRequiredViewAsType(source, R.id.cet_id, "field 'cetId'", CustomEditText.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_illus_status, "field 'llStatus'", LinearLayout.class);
        // A required lookup fails, naming the quoted field and method, if the id is missing from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onCheckInsurance'");
        target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
        view7f0a0090 = view;
        // The debouncing listener ignores further clicks that come before it resets, which
        // prevents double submissions of the check request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckInsurance();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onProceed'");
        target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
        view7f0a00bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProceed();
            }
        });
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Both iv_back and iv_logo route to onBackPressed, matching the activity's multi-id click
        // annotation.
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
        // tPrivate gets only a click listener, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.tPrivate, "method 'onClickDialog'");
        view7f0a048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDialog();
            }
        });
    }

    @Override
    public void unbind() {
        JPJRoadTaxStatusActivity target = this.target;
        // A second unbind throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.cetVehicle = null;
        target.cetId = null;
        target.llStatus = null;
        target.btnCheck = null;
        target.btnProceed = null;
        target.imgStatus = null;
        target.tvStatus = null;
        target.tvStatusDesc = null;
        target.tvTitle = null;
        target.toolbar = null;

        // Listeners are removed because each one holds a reference to the target activity.
        view7f0a0090.setOnClickListener(null);
        view7f0a0090 = null;
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
        view7f0a027f.setOnClickListener(null);
        view7f0a027f = null;
        view7f0a048e.setOnClickListener(null);
        view7f0a048e = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
