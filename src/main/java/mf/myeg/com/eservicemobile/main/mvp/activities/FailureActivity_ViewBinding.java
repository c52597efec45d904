/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id, assigns it to the activity's field and attaches a
 * click listener that calls the matching method, and unbind undoes all of it. The one-argument
 * constructor binds against the window's decor view, so it must run after setContentView.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class FailureActivity_ViewBinding extends BaseCompatActivity_ViewBinding {

    private FailureActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity fields are cleared.
     */
    private View btnCancelView;
    private View btnActionView;
    private View tvReturnView;

    public FailureActivity_ViewBinding(FailureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FailureActivity_ViewBinding(final FailureActivity target, View view) {
        super(target, view);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(view, R.id.iv_phone, "field 'img'", ImageView.class);
        target.msgBox = Utils.findRequiredViewAsType(view, R.id.message, "field 'msgBox'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, using the quoted text to
        // name the field and method in the message; castView checks the view type the same way.
        View btnCancel = Utils.findRequiredView(view, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelPayment'");
        target.btnCancel = Utils.castView(btnCancel, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        btnCancelView = btnCancel;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double
        // tap does not call the handler twice.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelPayment();
            }
        });
        View btnAction = Utils.findRequiredView(view, R.id.btn_action, "field 'btnAction' and method 'onRetry'");
        target.btnAction = Utils.castView(btnAction, R.id.btn_action, "field 'btnAction'", Button.class);
        btnActionView = btnAction;
        btnAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetry();
            }
        });
        View tvReturnForm =
                Utils.findRequiredView(view, R.id.tv_return_form, "field 'tvReturn' and method 'onReturn'");
        target.tvReturn = Utils.castView(tvReturnForm, R.id.tv_return_form, "field 'tvReturn'", TextView.class);
        tvReturnView = tvReturnForm;
        tvReturnForm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturn();
            }
        });
    }

    @Override
    public void unbind() {
        FailureActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.msgBox = null;
        target.btnCancel = null;
        target.btnAction = null;
        target.tvReturn = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnActionView.setOnClickListener(null);
        btnActionView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;

        // Superclass bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
