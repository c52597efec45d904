/*
 * Concrete holder for the contribute-amount layout: each view except the root is found by id into
 * a fixed slot, then cast into the base class fields. The layout has no variables or expressions,
 * so the dirty state has a single bit, 0x1. executeBindings only clears it, and a rebind never
 * changes anything on screen.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomRadioButton;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public class LayoutWaqfContributeAmountBindingImpl extends LayoutWaqfContributeAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot map: 1 and 2 are the guidelines, 3 the button row, 4 to 9 btnPrice1 to btnPrice6,
        // and 10 etPrice; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.ll_buttons, 3);
        sViewsWithIds.put(R.id.btn_price1, 4);
        sViewsWithIds.put(R.id.btn_price2, 5);
        sViewsWithIds.put(R.id.btn_price3, 6);
        sViewsWithIds.put(R.id.btn_price4, 7);
        sViewsWithIds.put(R.id.btn_price5, 8);
        sViewsWithIds.put(R.id.btn_price6, 9);
        sViewsWithIds.put(R.id.et_price, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutWaqfContributeAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutWaqfContributeAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the guideline slots 1 and 2
        // come after etPrice, and llButtons from slot 3 sits between them.
        super(bindingComponent, root, 0
            , (CustomRadioButton) bindings[4]
            , (CustomRadioButton) bindings[5]
            , (CustomRadioButton) bindings[6]
            , (CustomRadioButton) bindings[7]
            , (CustomRadioButton) bindings[8]
            , (CustomRadioButton) bindings[9]
            , (EditTextWithUnit) bindings[10]
            , (Guideline) bindings[1]
            , (LinearLayout) bindings[3]
            , (Guideline) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag so hasPendingBindings reports true until the first, empty pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists in this layout; the method stores nothing and returns true for every
        // id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
