/*
 * Binds PpzGoldZakat's two toggle buttons and weight field from a view tree and routes clicks on
 * both buttons to onKeptUsedClicked. On unbind it clears the fields and removes the listeners.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public class PpzGoldZakat_ViewBinding implements Unbinder {
    private PpzGoldZakat target;

    /**
     * Kept so that unbind can detach the click listener after the target's fields have been
     * nulled.
     */
    private View viewBtnKept;

    private View viewBtnUsed;

    public PpzGoldZakat_ViewBinding(final PpzGoldZakat target, View source) {
        this.target = target;

        View view;
        // The description text names both the field and the method in the error thrown when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.btn_kept, "field 'btnKept' and method 'onKeptUsedClicked'");
        target.btnKept = Utils.castView(view, R.id.btn_kept, "field 'btnKept'", Button.class);
        viewBtnKept = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks and passes the remaining
        // ones to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onKeptUsedClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_used, "field 'btnUsed' and method 'onKeptUsedClicked'");
        target.btnUsed = Utils.castView(view, R.id.btn_used, "field 'btnUsed'", Button.class);
        viewBtnUsed = view;
        // The second button reuses onKeptUsedClicked, which tells the two apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onKeptUsedClicked(clicked);
            }
        });
        target.etuWeight = Utils.findRequiredViewAsType(source, R.id.etu_weight, "field 'etuWeight'", EditTextWithUnit.class);
    }

    @Override
    public void unbind() {
        PpzGoldZakat target = this.target;
        // Repeated unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnKept = null;
        target.btnUsed = null;
        target.etuWeight = null;

        // Removing the listeners stops clicks from reaching the target after unbind.
        viewBtnKept.setOnClickListener(null);
        viewBtnKept = null;
        viewBtnUsed.setOnClickListener(null);
        viewBtnUsed = null;
    }
}
