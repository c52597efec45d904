/*
 * Fills the confirmation item's two text views from its WaqfContributionItem: the amount prefixed
 * with "RM ", and a label chosen by whether category_id equals "1". setModel and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the object's lock and writes both views when bit 0x1 (model changed) or 0x2 (all
 * invalid) is present. No observable fields are watched, so onFieldChange always returns false and
 * the local field count is zero.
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
import androidx.recyclerview.widget.RecyclerView;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionItem;

public class LayoutContributionConfirmationItemBindingImpl extends LayoutContributionConfirmationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline and the RecyclerView are found by id, into slots 3 and 4; the
        // constructor reads slot 0 as the root ConstraintLayout and slots 1 and 2 as the two text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.rv_child, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutContributionConfirmationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutContributionConfirmationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategoryContribution.setTag(null);
        this.tvProjectCategory.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the views even if setModel is never called; with no
        // model, that pass shows "RM null" and the special_waqf string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped, but 0x2 still
                // passes the 0x3 test and the views are rewritten anyway.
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
        // 1 is the id setModel also passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false, and a non-null value of another type throws ClassCastException.
        if (1 == variableId) {
            setModel((WaqfContributionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable WaqfContributionItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an invalidate-all bit that has not been consumed yet.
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
        // Copying and zeroing in one locked step means a setModel arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmount = null;
        java.lang.String modelCategory_id = null;
        boolean modelCategory_idR11 = false;
        java.lang.String modelCategory_idTvProjectCategoryAndroidStringGeneralWaqfModelCategory_idTvProjectCategoryAndroidStringSpecialWaqf = null;
        WaqfContributionItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and "1".equals(null) is false, so
                // special_waqf is chosen.
                if (model != null) {
                    // read model.category_id
                    modelCategory_id = model.getCategory_id();
                    // read model.amount
                    modelAmount = model.getAmount();
                }


                // read model.category_id == "1"
                modelCategory_idR11 = "1".equals(modelCategory_id);
            // The 0x4 and 0x8 bits only mark the chosen branch in this local copy and are never
            // written back to mDirtyFlags.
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

            // Example: an amount of "50" shows "RM 50"; the string is used as is, with no number
            // formatting.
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
