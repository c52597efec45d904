/*
 * Connects ZakatConfirmationActivity to its layout with ButterKnife. The constructor finds the
 * eight labels, the logo, the edit and proceed buttons and the progress bar under a root view and
 * stores them in the activity's fields. It also wires the two buttons to onClickEdit and
 * onClickProceed. unbind nulls the same fields, detaches both listeners and then clears the base
 * bindings.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatConfirmationActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private ZakatConfirmationActivity target;

    /**
     * Edit and proceed button views, kept only so unbind can remove their listeners.
     */
    private View view7f0a00d2;
    private View view7f0a00d5;

    public ZakatConfirmationActivity_ViewBinding(ZakatConfirmationActivity target) {
        // Uses the window's decor view as root, so the content view must already be set. The
        // activity calls ButterKnife.bind right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ZakatConfirmationActivity_ViewBinding(final ZakatConfirmationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tAgency = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'tAgency'", TextView.class);
        target.tZakatType = Utils.findRequiredViewAsType(source, R.id.tZakatType, "field 'tZakatType'", TextView.class);
        target.tDate = Utils.findRequiredViewAsType(source, R.id.tDate, "field 'tDate'", TextView.class);
        target.tAmount = Utils.findRequiredViewAsType(source, R.id.confirm_amount, "field 'tAmount'", TextView.class);
        target.tName = Utils.findRequiredViewAsType(source, R.id.tName, "field 'tName'", TextView.class);
        target.tIc = Utils.findRequiredViewAsType(source, R.id.tIc, "field 'tIc'", TextView.class);
        target.tEmail = Utils.findRequiredViewAsType(source, R.id.tEmail, "field 'tEmail'", TextView.class);
        target.tAddress = Utils.findRequiredViewAsType(source, R.id.tAddress, "field 'tAddress'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.agency_logo, "field 'mLogo'", ImageView.class);

        // Required lookups throw, naming the field and method, when the id is missing from the
        // layout.
        view7f0a00d2 = Utils.findRequiredView(source, R.id.button_edit, "field 'bEdit' and method 'onClickEdit'");
        target.bEdit = Utils.castView(view7f0a00d2, R.id.button_edit, "field 'bEdit'", Button.class);

        view7f0a00d2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });

        view7f0a00d5 = Utils.findRequiredView(source, R.id.button_proceed, "field 'bProceed' and method 'onClickProceed'");
        target.bProceed = Utils.castView(view7f0a00d5, R.id.button_proceed, "field 'bProceed'", Button.class);

        // ButterKnife's debouncing listener, so quick repeated taps are not all delivered to
        // onClickProceed, which starts the payment screen.
        view7f0a00d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProceed();
            }
        });

        // The progress bar gets no listener, so unbind only has to null its field.
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.profile_loading_progress, "field 'mLoadingProgress'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        ZakatConfirmationActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tAgency = null;
        target.tZakatType = null;
        target.tDate = null;
        target.tAmount = null;
        target.tName = null;
        target.tIc = null;
        target.tEmail = null;
        target.tAddress = null;
        target.mLogo = null;
        target.bEdit = null;
        target.bProceed = null;
        target.mLoadingProgress = null;

        // Listeners are removed so taps after unbind cannot reach an activity whose fields are now
        // null.
        view7f0a00d2.setOnClickListener(null);
        view7f0a00d2 = null;
        view7f0a00d5.setOnClickListener(null);
        view7f0a00d5 = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
