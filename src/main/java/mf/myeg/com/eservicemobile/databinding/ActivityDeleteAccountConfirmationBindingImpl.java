/*
 * Binds the delete-account confirmation layout. It locates six views in the inflated tree, two of
 * them included layouts with their own bindings, and hands them to the parent constructor. It
 * tracks pending work with a dirty-flag bit mask. Changes to either nested binding set a bit, and
 * invalidateAll sets a separate whole-layout bit. executeBindings clears the mask and runs the two
 * nested bindings, because the layout itself declares no variables to bind.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityDeleteAccountConfirmationBindingImpl extends ActivityDeleteAccountConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has six slots: 0 is the root LinearLayout, 1 and 2 are the two
        // includes, and 3 to 5 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under the root at slot 0. The first include goes to slot 1
        // and the second to slot 2, which is the order the private constructor reads them back.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_cancel", "layout_changed_mind"},
            new int[] {1, 2},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_cancel, mf.myeg.com.eservicemobile.R.layout.layout_changed_mind});
        // Maps each view id to its slot, so sticky_notification lands in 3, cet_password in 4 and
        // btn_confirm in 5, matching the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_password, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeleteAccountConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of the size given here. The size must
        // match the slot count used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[4]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[3]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarCancelBinding) bindings[1]
            , (mf.myeg.com.eservicemobile.databinding.LayoutChangedMindBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each nested binding as contained in this one, so a rebind request from a child
        // goes through this parent.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tvBackLayout);
        setRootTag(root);
        // Runs once the fields are assigned, to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets, not ORs, flag 2 (0x4), the whole-layout bit, which replaces the
                // all-ones starting value. Each child is then invalidated separately.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        tvBackLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit set or if either nested
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tvBackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both nested bindings so they observe the same lifecycle as
        // this parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
        tvBackLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is tvBackLayout; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarCancelBinding) object, fieldId);
            case 1 :
                return onChangeTvBackLayout((mf.myeg.com.eservicemobile.databinding.LayoutChangedMindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarCancelBinding Toolbar, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBackLayout(mf.myeg.com.eservicemobile.databinding.LayoutChangedMindBinding TvBackLayout, int fieldId) {
        // This works the same as the toolbar case, but uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during
            // execution sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(tvBackLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tvBackLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
