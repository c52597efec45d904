/*
 * Renders a WaqfContributionDetails into two text views: the amount after "RM ", and the
 * general_waqf or special_waqf string depending on whether category_id equals "1". Changes are
 * recorded as bits in mDirtyFlags: 0x1 from setModel and 0x2 from invalidateAll. Each call then
 * requests a rebind, and executeBindings consumes the bits under the lock and writes the views
 * when either is set. There are no observable fields, so only a new setModel or invalidateAll
 * triggers a refresh; edits made inside an already-set model object are not seen until then.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails;

public class LayoutContributionConfirmationItemDetailsBindingImpl extends LayoutContributionConfirmationItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id, into slot 3; the constructor reads slot 0 as the
        // root and slots 1 and 2 as the two text views.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutContributionConfirmationItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutContributionConfirmationItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvCategoryContribution and slot 1 tvProjectCategory, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategoryContribution.setTag(null);
        this.tvProjectCategory.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs before any model is set; with a null model it shows "RM null"
        // and the special_waqf label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; that bit alone satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false untouched, and a non-null value that is
        // not a WaqfContributionDetails throws ClassCastException.
        if (1 == variableId) {
            setModel((WaqfContributionDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WaqfContributionDetails Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an unconsumed invalidate-all bit alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent setModel either lands before this
        // copy or sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmount = null;
        java.lang.String modelCategory_id = null;
        boolean modelCategory_idR11 = false;
        java.lang.String modelCategory_idTvProjectCategoryAndroidStringGeneralWaqfModelCategory_idTvProjectCategoryAndroidStringSpecialWaqf = null;
        WaqfContributionDetails model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, giving "RM null" and, since
                // "1".equals(null) is false, the special_waqf string.
                if (model != null) {
                    // read model.category_id
                    modelCategory_id = model.getCategory_id();
                    // read model.amount
                    modelAmount = model.getAmount();
                }


                // read model.category_id == "1"
                modelCategory_idR11 = "1".equals(modelCategory_id);
            // These branch bits live only in the local copy and are discarded when the method
            // returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCategory_idR11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read modelCategory_id == ("1")? @string/general_waqf : @string/special_waqf
                modelCategory_idTvProjectCategoryAndroidStringGeneralWaqfModelCategory_idTvProjectCategoryAndroidStringSpecialWaqf = ((modelCategory_idR11) ? (tvProjectCategory.getResources().getString(R.string.general_waqf)) : (tvProjectCategory.getResources().getString(R.string.special_waqf)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: amount "120.00" is shown as "RM 120.00"; no parsing or rounding happens
            // here.
            TextViewBindingAdapter.setText(this.tvCategoryContribution, "RM " + modelAmount);
            TextViewBindingAdapter.setText(this.tvProjectCategory, modelCategory_idTvProjectCategoryAndroidStringGeneralWaqfModelCategory_idTvProjectCategoryAndroidStringSpecialWaqf);
        }
    }
    // dirty flag
    private     long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.category_id != "1"
        flag 3 (0x8L): model.category_id == "1"
    flag mapping end*/
}
