/*
 * Binds the project-list screen to the fields declared in ActivityWaqfProjectListBinding and
 * manages two included layouts, a fab notification and an image toolbar. The public constructor
 * has mapBindings walk the root into 27 slots, guided by sIncludes and sViewsWithIds. The private
 * constructor passes the slots to the superclass in field order, clears the tags on the two
 * container views, registers the includes and triggers the first bind. mDirtyFlags, read and
 * written under synchronized(this), tracks which include reported a change. onFieldChange sets
 * that include's bit, invalidateAll resets the flags to the catch-all bit, and executeBindings
 * clears every bit and then runs the toolbar and fab bindings in turn.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityWaqfProjectListBindingImpl extends ActivityWaqfProjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the tagged root and linear layout, slots 2 and 3 the includes, and
        // slots 4 to 26 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include placed directly under the root at slot 0 is the fab notification layout; it
        // is stored at slot 3 and later cast to CustomFabNotificationBinding.
        sIncludes.setIncludes(0, 
            new String[] {"custom_fab_notification"},
            new int[] {3},
            new int[] {mf.myeg.com.eservicemobile.R.layout.custom_fab_notification});
        // The toolbar include sits under slot 1 and is stored at slot 2, where it becomes the
        // toolbar field.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_image"},
            new int[] {2},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_image});
        // These slot numbers must match the bindings[] indices in the private constructor; for
        // instance, rv_project_list maps to slot 26, which becomes rvProjectList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification_background, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_title, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_cart_full, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_cart_full, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_checkout_now, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_list, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_total_projects, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_filter, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_filter, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sv_project, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cv_added_project, 15);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.left_guideline, 16);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.right_guideline, 17);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_project_image, 18);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_project_name, 19);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.pi_collection_bar, 20);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_collection, 21);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_project_cost, 22);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_collection_value, 23);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_project_cost_value, 24);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_contribute, 25);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rv_project_list, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWaqfProjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same slot count, 27, that sIncludes was built for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityWaqfProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so slot 25 comes
        // first as btnContribute. The count of 2 covers layoutFab as field 0 and toolbar as field
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (mf.myeg.com.eservicemobile.databinding.CustomFabNotificationBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root once it has been resolved into slot 0; the linear layout at
        // slot 1 is handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are registered before invalidateAll, which calls into them.
        setContainedBinding(this.layoutFab);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initial value here; this call sets it to 0x4 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the catch-all bit 2 and drops the include bits, since both includes
                // are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutFab.invalidateAll();
        // The actual binding work happens later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set here or either include has pending work; the toolbar is
        // checked before the fab.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutFab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutFab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the flag mapping, with 0 for layoutFab and 1 for toolbar; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFab((mf.myeg.com.eservicemobile.databinding.CustomFabNotificationBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFab(mf.myeg.com.eservicemobile.databinding.CustomFabNotificationBinding LayoutFab, int fieldId) {
        // Only BR._all counts; any other field id returns false without touching the flags.
        // Starting from 0x4, a fab notification yields 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding Toolbar, int fieldId) {
        // Sets bit 1 the same way, so after both includes report, the flags read 0x7 until the
        // next executeBindings.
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
            // Flags are cleared first, under the lock, so bits set by changes during the child
            // passes survive for the next rebind.
            mDirtyFlags = 0;
        }
        // The toolbar runs before the fab, and this layout has no expressions of its own.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutFab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFab
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
