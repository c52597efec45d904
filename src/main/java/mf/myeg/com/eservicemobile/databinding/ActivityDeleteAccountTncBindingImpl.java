/*
 * Binds a layout whose root is a ConstraintLayout holding one included toolbar layout. The
 * constructor maps the inflated view tree into an 11-slot array, passes the views to the
 * superclass and schedules a first bind. The class keeps no bound variables, so mDirtyFlags only
 * records a full invalidate or a change in the toolbar binding. Each rebind step (invalidate,
 * pending check, lifecycle owner, execute) is forwarded to that toolbar binding.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityDeleteAccountTncBindingImpl extends ActivityDeleteAccountTncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 11 must equal the slot count given to mapBindings. setIncludes(0, ...) says
        // the toolbar_image include sits inside the view at slot 0 and that its binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_image"},
            new int[] {1},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_image});
        // Views with ids take slots 2 to 10, and the private constructor reads them back by these
        // numbers, so a slot changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_title, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_illus, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_term1, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_term2, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_term3, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_term4, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cb_disclaimer, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_delete, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeleteAccountTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id btn_delete is put into bindings[10], which is then cast to
        // Button and passed as the first view argument of the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the toolbar, whose changes
        // reach onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[2]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root into slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are refreshed as a
        // unit.
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. The assignment replaces any pending toolbar
                // flag 0x1 rather than adding to it; the toolbar is then invalidated on its own by
                // the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags at zero, work is still pending if the toolbar binding
        // has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Any other field id
        // is ignored, and false means no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No variables are held, so any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass runs. A toolbar change
            // during that pass then sets a fresh flag instead of being wiped.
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
