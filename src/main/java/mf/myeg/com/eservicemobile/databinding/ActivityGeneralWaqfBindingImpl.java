/*
 * Binds the activity_general_waqf layout. Its root is a ScrollView wrapping a ConstraintLayout,
 * and that ConstraintLayout includes a toolbar layout. mapBindings fills 15 slots, and the private
 * constructor casts them into the field order of ActivityGeneralWaqfBinding, links the toolbar
 * binding and schedules a first bind. The class keeps no bound variables, so mDirtyFlags tracks
 * only a full invalidate and toolbar changes, and each rebind step is forwarded to the toolbar
 * binding.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityGeneralWaqfBindingImpl extends ActivityGeneralWaqfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the toolbar include inside the ConstraintLayout at slot 1 and
        // puts its binding into slot 2; the root ScrollView holds slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_general_waqf"},
            new int[] {2},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_general_waqf});
        // Views with ids take slots 3 to 14. The private constructor reads them back by these
        // numbers, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_general_waqf, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_general_waqf_desc, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_waqf_amount_selection, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm10, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm25, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm50, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm100, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm250, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_rm500, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.general_waqf_amount, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_contribute, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityGeneralWaqfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 15 slots, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralWaqfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters, not the slot numbers. Example: tvRm10
        // is bindings[7], tvRm100 is bindings[10], tvRm25 is bindings[8], tvRm250 is bindings[11],
        // tvRm50 is bindings[9] and tvRm500 is bindings[12].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (mf.myeg.com.eservicemobile.customs.EditTextWithUnit) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[3]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The ConstraintLayout at slot 1 has no id and no field in the superclass, so it is kept
        // here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // This line and the next clear the tags that mapBindings read to place these two views
        // into slots 1 and 0.
        this.mboundView1.setTag(null);
        this.scrollview.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are refreshed as a
        // unit.
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces rather than ORs, so a pending toolbar flag 0x1 is
                // dropped; the toolbar is then invalidated directly.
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
        // With this binding's own flags at zero, work is still pending if the toolbar binding has
        // any.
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
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarGeneralWaqfBinding Toolbar, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true. Any other field id returns false, and no
        // rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar's bindings run, so a change
            // made during that pass leaves a new flag set.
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
