/*
 * Binds the profile settings layout. It locates six views, one of them an included toolbar_image
 * layout with its own binding, and passes them to the parent constructor. A dirty mask records
 * toolbar changes in bit 0x1 and full invalidation in bit 0x2. executeBindings resets the mask and
 * runs the toolbar binding, because the layout declares no variables.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are 0 for the root LinearLayout, 1 for the toolbar include, and 2 to 5 for
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar_image include sits under the root at slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_image"},
            new int[] {1},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_image});
        // sticky_notification goes to 2, ctb_language to 3, switch_biometric to 4 and
        // rl_delete_account to 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ctb_language, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.switch_biometric, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_delete_account, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six entries; this count must agree with the slots declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (mf.myeg.com.eservicemobile.customs.CustomToggleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar is registered as a contained binding so its rebind requests go through this
        // parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the full-invalidation bit 0x2 overwrites the all-ones starting mask.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask has any bit set or the toolbar binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and its object is cast to ToolbarImageBinding, not the cancel
        // toolbar used on the delete-account screens.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding Toolbar, int fieldId) {
        // Only BR._all marks bit 0x1; every other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset before the toolbar runs, so changes arriving during execution mark
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
