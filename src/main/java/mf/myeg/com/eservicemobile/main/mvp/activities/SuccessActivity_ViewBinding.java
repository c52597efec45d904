/*
 * Wires SuccessActivity to its layout: each bound field is looked up by id and cast to its type.
 * The receipt link and the action button get click listeners that call onViewReceiptClicked and
 * onBackPressed. unbind reverses this, nulling the fields and detaching both listeners, and it can
 * run only once.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class SuccessActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private SuccessActivity target;

    /**
     * These views are kept so unbind can remove the listeners from the same instances it set them
     * on.
     */
    private View receiptView;
    private View actionView;

    public SuccessActivity_ViewBinding(SuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.msgBox = Utils.findRequiredViewAsType(source, R.id.message, "field 'msgBox'", TextView.class);
        // The view is looked up once, so one instance serves both the field and the listener. The
        // description names both, so a missing-view error points at the field and at the method.
        View view = Utils.findRequiredView(source, R.id.tv_view_receipt, "field 'tvViewReceipt' and method 'onViewReceiptClicked'");
        target.tvViewReceipt = Utils.castView(view, R.id.tv_view_receipt, "field 'tvViewReceipt'", TextView.class);
        receiptView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not start two receipt requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewReceiptClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onBackPressed'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The action button goes through onBackPressed, so it behaves like the back key.
                target.onBackPressed();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        // Bound as a plain View, with no cast, since the activity only toggles its visibility.
        target.ivSuccessBackground = Utils.findRequiredView(source, R.id.iv_success_background, "field 'ivSuccessBackground'");
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        // A second unbind fails fast because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhone = null;
        target.msgBox = null;
        target.tvViewReceipt = null;
        target.btnAction = null;
        target.tvHeader = null;
        target.ivSuccessBackground = null;

        // The listeners are removed so the views no longer call into the cleared target.
        receiptView.setOnClickListener(null);
        receiptView = null;
        actionView.setOnClickListener(null);
        actionView = null;

        super.unbind();
    }
}
