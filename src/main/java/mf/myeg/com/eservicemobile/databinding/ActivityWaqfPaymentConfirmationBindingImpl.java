/*
 * Supplies the concrete binding for the payment-confirmation layout. mapBindings walks the root
 * view and fills a 31-slot array, using two static tables: one maps view ids to slots and one
 * places the two included layouts. The private constructor casts each slot into the base
 * constructor and adopts the toolbar and footer bindings. It then clears tags on the three id-less
 * containers and schedules a first rebind. There are no layout variables, so binding work is
 * limited to tracking dirty bits and forwarding invalidation, lifecycle owner and execution to the
 * two nested bindings.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWaqfPaymentConfirmationBindingImpl extends ActivityWaqfPaymentConfirmationBinding {

    /**
     * The slot in position 1 (the AppBarLayout) contains toolbar_image, whose binding lands in
     * slot 3. Slot 2 (the LinearLayout) contains footer_generic_delivery, whose binding lands in
     * slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 must equal the slot count passed to mapBindings: slots 0 to 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_image"},
            new int[] {3},
            new int[] {mf.myeg.com.eservicemobile.R.layout.toolbar_image});
        sIncludes.setIncludes(2, 
            new String[] {"footer_generic_delivery"},
            new int[] {4},
            new int[] {mf.myeg.com.eservicemobile.R.layout.footer_generic_delivery});
        // Slots 5 to 30 are found by view id. Slots 0 to 2 are the id-less root and containers and
        // are not listed here; slots 3 and 4 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sticky_notification, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rl_root, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ctb_payment, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_others, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sp_on_behalf, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_name_on_behalf, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_company_reg_no, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_self, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_self_title, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_id, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_go_to_profile, 15);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_name, 16);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_email, 17);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_contact_no, 18);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_contribution_address, 19);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_postcode, 20);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_city, 21);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.sp_state, 22);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_1, 23);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_2, 24);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.cet_address_3, 25);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_summary, 26);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_summary_amount, 27);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.rv_summary, 28);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_amount_due, 29);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_proceed, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings returns the filled 31-element array that the private constructor unpacks.
     */
    public ActivityWaqfPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot set by the static tables; for example, btn_proceed maps to 30, so
     * bindings[30] becomes btnProceed. The 2 is the slot count for toolbar (0) and layoutFooter
     * (1), matching the cases in onFieldChange.
     */
    private ActivityWaqfPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[23]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[24]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[25]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[21]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[11]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[18]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[17]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[16]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[10]
            , (mf.myeg.com.eservicemobile.customs.CustomEditText) bindings[20]
            , (mf.myeg.com.eservicemobile.customs.CustomToggleButton) bindings[7]
            , (mf.myeg.com.eservicemobile.databinding.FooterGenericDeliveryBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (mf.myeg.com.eservicemobile.customs.CustomSpinner) bindings[9]
            , (mf.myeg.com.eservicemobile.customs.CustomSpinner) bindings[22]
            , (mf.myeg.com.eservicemobile.customs.NetworkBar) bindings[5]
            , (mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        setContainedBinding(this.layoutFooter);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag served only to find this id-less view while mapping; clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        // Must come after every field is set, because invalidateAll calls methods on toolbar and
        // layoutFooter and would fail on a null field.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, the whole-binding bit, then invalidates both nested bindings and
     * schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then asks each nested binding outside it; any
     * pending work anywhere makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner down so the toolbar and footer bindings share this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar slot and 1 is the footer slot; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFooter((mf.myeg.com.eservicemobile.databinding.FooterGenericDeliveryBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties of the included binding changed
    private boolean onChangeToolbar(mf.myeg.com.eservicemobile.databinding.ToolbarImageBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbar, but it sets bit 0x2 for the footer.
     */
    private boolean onChangeLayoutFooter(mf.myeg.com.eservicemobile.databinding.FooterGenericDeliveryBinding LayoutFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are cleared before the nested bindings run, so a change arriving during execution sets
     * a fresh bit and is not lost. No view of this layout is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutFooter
        flag 2 (0x4L): null
    flag mapping end*/
}
