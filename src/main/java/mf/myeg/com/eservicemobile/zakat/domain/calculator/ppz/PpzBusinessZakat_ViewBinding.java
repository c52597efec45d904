/*
 * Fills the six view fields of a PpzBusinessZakat from a source view by id, and clears them again
 * on unbind.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public class PpzBusinessZakat_ViewBinding implements Unbinder {

    private PpzBusinessZakat target;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
     * so the layout must contain all six views.
     */
    public PpzBusinessZakat_ViewBinding(PpzBusinessZakat target, View source) {
        this.target = target;

        target.csBusinessType = Utils.findRequiredViewAsType(source, R.id.cs_business_type, "field 'csBusinessType'", CustomSpinner.class);
        target.etuFirst = Utils.findRequiredViewAsType(source, R.id.etu_first, "field 'etuFirst'", EditTextWithUnit.class);
        target.etuSecond = Utils.findRequiredViewAsType(source, R.id.etu_second, "field 'etuSecond'", EditTextWithUnit.class);
        target.etuThird = Utils.findRequiredViewAsType(source, R.id.etu_third, "field 'etuThird'", EditTextWithUnit.class);
        target.etuFourth = Utils.findRequiredViewAsType(source, R.id.etu_fourth, "field 'etuFourth'", EditTextWithUnit.class);
        target.etuFifth = Utils.findRequiredViewAsType(source, R.id.etu_fifth, "field 'etuFifth'", EditTextWithUnit.class);

    }

    @Override
    public void unbind() {
        // unbind may run only once: target is nulled first, so a second call throws; the fields
        // are then cleared so the views are no longer referenced.
        PpzBusinessZakat target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.csBusinessType = null;
        target.etuFirst = null;
        target.etuSecond = null;
        target.etuThird = null;
        target.etuFourth = null;
        target.etuFifth = null;
    }
}
