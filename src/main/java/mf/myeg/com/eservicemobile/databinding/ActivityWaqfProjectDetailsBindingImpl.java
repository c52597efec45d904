/*
 * Binds the project-details screen layout to typed view fields and wires in two included layouts,
 * a toolbar and a project item, which it treats as its only observable children. The public
 * constructor has mapBindings walk the root view into a 21-slot array using sIncludes and
 * sViewsWithIds. The private constructor hands those slots to the superclass by index. A single
 * mDirtyFlags word, guarded by synchronized(this), records which child changed: onFieldChange sets
 * bits, invalidateAll resets them to the catch-all bit, and executeBindings clears them before
 * running each child's bindings. The layout declares no variables, so rebinding only cascades to
 * the two children.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityWaqfProjectDetailsBindingImpl extends ActivityWaqfProjectDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are indices 0 to 20: slots 0 to 2 hold the tagged root, app bar and linear
        // layout, slots 3 and 4 the included bindings, and slots 5 to 20 the views looked up by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The container at slot 1 receives the toolbar_general_waqf include at slot 3, which the
        // private constructor later casts to ToolbarGeneralWaqfBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_general_waqf"},
            new int[] {3},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_general_waqf});
        // The container at slot 2 receives the project item include at slot 4, which is read back
        // as LayoutWaqfProjectItemBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_waqf_project_item"},
            new int[] {4},
            new int[] {mf.myeg.com.eservicemobile.R.layout.layout_waqf_project_item});
        // Each entry maps a resource id to the slot where mapBindings stores the matching view, so
        // the numbers must agree with the bindings[] indices read in the private constructor; for
        // example, btn_contribute goes to slot 8, which is passed as the first Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_root, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sv_content, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cbg_amount, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_contribute, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_contribute_info, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_item_description, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_item_location, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_view_map, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_item_date, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_agency, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_agency, 15);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_fb, 16);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_x, 17);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_linkedin, 18);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_whatsapp, 19);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btnTakeMeUp, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityWaqfProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given the same slot count, 21, that sIncludes was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWaqfProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: projectItemLayout is field 0 and toolbar is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (mf.myeg.com.eservicemobile.customs.CustomButtonGroupView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectItemBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root once it has been resolved into slot 0; the next two views are
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Both include bindings are registered as contained in this one before the first
        // invalidateAll, so their invalidation and execution are driven from here.
        setContainedBinding(this.projectItemLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this call replaces that
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 2, the catch-all bit in the flag mapping, and drops any child
                // bits, because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        projectItemLayout.invalidateAll();
        // Schedules a rebind; the children's bindings then run through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use, and the children are asked only
        // when this binding has nothing pending, so the result is true if any of the three has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (projectItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so callers always see true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so all three bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        projectItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the local fields set up by the super call with a count of 2; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectItemLayout((mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectItemBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectItemLayout(mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectItemBinding ProjectItemLayout, int fieldId) {
        // Only the whole-object notification BR._all marks the child dirty; any other field id
        // returns false and leaves mDirtyFlags untouched. For example, with flags at 0x4, a
        // BR._all here gives 0x4 | 0x1 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding Toolbar, int fieldId) {
        // The same rule applies to the toolbar, which sets bit 1: from 0x5 the flags become 0x7.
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the project item, and the layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(toolbar);
        executeBindingsOn(projectItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectItemLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
