/*
 * Binds PpzEpfZakat's withdrawal field from a view tree and clears that field again on unbind.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public class PpzEpfZakat_ViewBinding implements Unbinder {
    private PpzEpfZakat target;

    public PpzEpfZakat_ViewBinding(PpzEpfZakat target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists or if it is not an
        // EditTextWithUnit; the quoted text names the field in that error.
        target.etuTotalWithdrawal = Utils.findRequiredViewAsType(source, R.id.etu_total_withdrawal, "field 'etuTotalWithdrawal'", EditTextWithUnit.class);
    }

    @Override
    public void unbind() {
        PpzEpfZakat target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etuTotalWithdrawal = null;
    }
}
