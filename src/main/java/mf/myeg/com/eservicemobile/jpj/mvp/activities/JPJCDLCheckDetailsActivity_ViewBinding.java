/*
 * Connects JPJCDLCheckDetailsActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each id under the source view, casts the view to the field's
 * type and stores it on the target. For the five clickable ids it also attaches a
 * DebouncingOnClickListener that forwards to the matching handler. unbind undoes all of this and
 * may be called only once, after which the target's view fields are null.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

/**
 * Extends the base binding so that super binds the base class's own fields and super.unbind
 * releases them.
 */
public class JPJCDLCheckDetailsActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private JPJCDLCheckDetailsActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View view212f;
    private View view212c;
    private View view2102;
    private View view20f7;
    private View view20d8;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    @UiThread
    public JPJCDLCheckDetailsActivity_ViewBinding(JPJCDLCheckDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JPJCDLCheckDetailsActivity_ViewBinding(final JPJCDLCheckDetailsActivity target, View source) {
        // The base bindings run first, before this class assigns its own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the description string, when the id is absent or
        // the view has the wrong type. A layout missing any of these ids therefore fails at bind
        // time rather than at first use.
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
        target.llUpdateProfile = Utils.findRequiredViewAsType(source, R.id.detail_layout_footer, "field 'llUpdateProfile'", LinearLayout.class);
        target.tvFooterHeader = Utils.findRequiredViewAsType(source, R.id.tv_footer_header, "field 'tvFooterHeader'", TextView.class);
        // A view that is both a field and a click target is looked up once; it is cast for the
        // field, and the same instance receives the listener.
        view212f = Utils.findRequiredView(source, R.id.btn_go_to_previous, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
        target.btnUpdateProfile = Utils.castView(view212f, R.id.btn_go_to_previous, "field 'btnUpdateProfile'", TextView.class);
        view212f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateProfile(v);
            }
        });
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.action_button_layout, "field 'llButtonLayout'", LinearLayout.class);
        view212c = Utils.findRequiredView(source, R.id.jpj_collection_method_button, "field 'btnAction' and method 'onActionButton'");
        target.btnAction = Utils.castView(view212c, R.id.jpj_collection_method_button, "field 'btnAction'", Button.class);
        view212c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionButton(v);
            }
        });
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view2102 = Utils.findRequiredView(source, R.id.tv_incorrect_details, "field 'btnIncorrectDetails' and method 'onIncorrectDetails'");
        target.btnIncorrectDetails = Utils.castView(view2102, R.id.tv_incorrect_details, "field 'btnIncorrectDetails'", TextView.class);
        view2102.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIncorrectDetails(v);
            }
        });
        target.ll_promo = Utils.findRequiredViewAsType(source, R.id.promo_layout, "field 'll_promo'", LinearLayout.class);
        target.cetPromoCode = Utils.findRequiredViewAsType(source, R.id.cet_promo_code, "field 'cetPromoCode'", CustomEditText.class);
        // The back and logo icons have no field; only their listeners are kept, and both call
        // onBackPressed.
        view20f7 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
        view20f7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        view20d8 = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
        view20d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        JPJCDLCheckDetailsActivity target = this.target;
        // A second call finds target null and throws, which makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before anything else is what makes the guard above work on a repeat
        // call.
        this.target = null;

        target.llDetails = null;
        target.rlError = null;
        target.tvId = null;
        target.tvName = null;
        target.tvNationality = null;
        target.tvClass = null;
        target.tvAddress = null;
        target.tvErrorInfo = null;
        target.llUpdateProfile = null;
        target.tvFooterHeader = null;
        target.btnUpdateProfile = null;
        target.llButtonLayout = null;
        target.btnAction = null;
        target.tvError = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.btnIncorrectDetails = null;
        target.ll_promo = null;
        target.cetPromoCode = null;

        // Removing the listeners means these views no longer hold references to the activity
        // through the anonymous handlers.
        view212f.setOnClickListener(null);
        view212f = null;
        view212c.setOnClickListener(null);
        view212c = null;
        view2102.setOnClickListener(null);
        view2102 = null;
        view20f7.setOnClickListener(null);
        view20f7 = null;
        view20d8.setOnClickListener(null);
        view20d8 = null;

        // Base fields are released last, after this class's own.
        super.unbind();
    }
}
