/*
 * Connects ZakatCalculatorTotalActivity to its layout with ButterKnife. The constructor looks up
 * seven text views and the proceed button under a root view, stores them in the activity's fields
 * and routes proceed taps to proceedOnClick. unbind undoes all of that. The base binding is set up
 * first and torn down last, so the activity's inherited bindings wrap around these.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class ZakatCalculatorTotalActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
    private ZakatCalculatorTotalActivity target;

    /**
     * Kept after the constructor only so unbind can detach its click listener.
     */
    private View view7f0a00d5;

    public ZakatCalculatorTotalActivity_ViewBinding(ZakatCalculatorTotalActivity target) {
        // With no root view given, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ZakatCalculatorTotalActivity_ViewBinding(final ZakatCalculatorTotalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tAgency = Utils.findRequiredViewAsType(source, R.id.agency_name, "field 'tAgency'", TextView.class);
        target.tZakatType = Utils.findRequiredViewAsType(source, R.id.tZakatType, "field 'tZakatType'", TextView.class);
        target.tDate = Utils.findRequiredViewAsType(source, R.id.tDate, "field 'tDate'", TextView.class);
        target.tAmount = Utils.findRequiredViewAsType(source, R.id.confirm_amount, "field 'tAmount'", TextView.class);
        target.tGrossIncome = Utils.findRequiredViewAsType(source, R.id.tGrossIncome, "field 'tGrossIncome'", TextView.class);
        target.tTotal = Utils.findRequiredViewAsType(source, R.id.tTotal, "field 'tTotal'", TextView.class);
        target.tStatus = Utils.findRequiredViewAsType(source, R.id.tStatus, "field 'tStatus'", TextView.class);

        // This is a required lookup, so a layout without this id fails here with an exception
        // naming the field and method rather than leaving the field null.
        view7f0a00d5 = Utils.findRequiredView(source, R.id.button_proceed, "field 'mProceed' and method 'proceedOnClick'");
        target.mProceed = Utils.castView(view7f0a00d5, R.id.button_proceed, "field 'mProceed'", Button.class);

        view7f0a00d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceedOnClick();
            }
        });

    }

    @Override
    public void unbind() {
        ZakatCalculatorTotalActivity target = this.target;
        // A null target marks a finished unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tAgency = null;
        target.tZakatType = null;
        target.tDate = null;
        target.tAmount = null;
        target.tGrossIncome = null;
        target.tTotal = null;
        target.tStatus = null;
        target.mProceed = null;

        // Removing the listener stops a late tap from calling proceedOnClick on an activity whose
        // fields are now null.
        view7f0a00d5.setOnClickListener(null);
        view7f0a00d5 = null;

        super.unbind();
    }
}
