/*
 * Maps the filter screen's view tree into 24 slots purely by id. The views are a filter button,
 * eight card views, ten text views, two guidelines, a title bar and a reset container. Nothing is
 * included or observed, so the binding has no children, no field listeners and no expressions. Its
 * dirty mask carries a single bit, 0x1, which invalidateAll sets and executeBindings clears. Its
 * only real work is locating the views once at construction.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWaqfProjectListFilterBindingImpl extends ActivityWaqfProjectListFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, mapBindings has no nested layouts to turn into child bindings.
        sIncludes = null;
        // Slots 1 to 23 each hold one id, and slot 0 is left for the root ConstraintLayout. That
        // is why the constructor asks for an array of length 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_filter, 1);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_all_filters, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_economy, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_education, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_emergency, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_health, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_housing, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_science, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_social, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.left_guideline, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_title_bar, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.right_guideline, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_reset, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_all_filters, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_close, 15);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_filter_title, 16);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_economy, 17);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_education, 18);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_emergency, 19);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_health, 20);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_housing, 21);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_science, 22);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_social, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWaqfProjectListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWaqfProjectListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The view arguments are positional and follow the
        // superclass constructor's parameter order, not slot order. For example, slot 16
        // (tv_filter_title) is passed after slots 17 to 19, so any change to the id table means
        // rechecking these casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root view before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and there are no children to invalidate.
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
        // Ignores both the id and the value and still reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
