/*
 * Binds the layout_waqf_contribution_item view tree, made up of a contribute button, an
 * EditTextWithUnit amount input, an amount-selection container and six preset amount texts, to the
 * base class's fields. The public constructor maps nine ids plus the root into a ten-slot array,
 * and the private one casts each slot to its view type and passes it on. The instance then enters
 * the dirty-flag cycle with bit 0 set. The layout has no variables, so executeBindings only clears
 * the flags and onFieldChange never reports a change.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWaqfContributionItemBindingImpl extends LayoutWaqfContributionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table: btn_contribute is 1, the amount input 2, the selection
        // container 3, and tv_rm_10 through tv_rm_500 run from 4 to 9.
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_contribute, 1);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.general_waqf_amount, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_waqf_amount_selection, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_10, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_25, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_50, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_100, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_250, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm_500, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWaqfContributionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutWaqfContributionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the base constructor's parameter order rather than slot order. The
        // preset texts are passed as slots 4, 7, 5, 8, 6, 9, so which amount view lands in which
        // field depends on that order, not on ascending ids.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (mf.myeg.com.eservicemobile.customs.EditTextWithUnit) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
