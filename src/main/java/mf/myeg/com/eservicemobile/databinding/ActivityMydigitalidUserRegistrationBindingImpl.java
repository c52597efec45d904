/*
 * Binds the activity_mydigitalid_user_registration layout. Its root is a RelativeLayout, and an
 * AppBarLayout inside it includes a toolbar layout. mapBindings fills 26 slots, the private
 * constructor casts slots 1 to 25 into the superclass field order and keeps the root, and the
 * toolbar binding is linked before a first bind is scheduled. The class keeps no bound variables,
 * so mDirtyFlags tracks only a full invalidate and toolbar changes, and each rebind step is
 * forwarded to the toolbar binding.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.BR;

public class ActivityMydigitalidUserRegistrationBindingImpl extends ActivityMydigitalidUserRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) places the toolbar include inside the AppBarLayout at slot 1 and
        // puts its binding into slot 2; the root takes slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_image"},
            new int[] {2},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_image});
        // Views with ids take slots 3 to 25. The private constructor reads them back by these
        // numbers, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_root is a RelativeLayout at slot 3, a different view from the layout root at slot 0.
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_root, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_user_details, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.userStr, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_mykad, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.edittext_email, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.edittext_contact_mobile, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.edittext_password, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_continue, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_user_address, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_country, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_postcode, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_city, 15);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.city_progress, 16);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.et_state, 17);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sp_state, 18);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_1, 19);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_2, 20);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_3, 21);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.checkboxTncTxt, 22);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.checkboxTnC, 23);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_create_acc, 24);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.profile_loading_progress, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMydigitalidUserRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMydigitalidUserRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order, not slot order. Example: id cet_postcode is
        // put into slot 14, and bindings[14] is the eighth view argument, so it becomes
        // cetPostcode.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[24]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[19]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[20]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[21]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[15]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[7]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[14]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[16]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[9]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[8]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[10]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (mf.myeg.com.eservicemobile.customs.CustomSpinner) bindings[18]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[4]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // The RelativeLayout root at slot 0 has no field in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root into slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are refreshed as a
        // unit.
        setContainedBinding(this.toolbar);
        // Clears the tag that mapBindings read to place the AppBarLayout into slot 1.
        this.topHeader.setTag(null);
        // Tags the root view with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces rather than ORs, so a pending toolbar flag 0x1 is
                // dropped; the toolbar is invalidated on its own by the next line.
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
        // localFieldId 0 is the toolbar, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding Toolbar, int fieldId) {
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
            // made during that pass leaves a new flag set for the next rebind.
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
