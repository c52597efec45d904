/*
 * Supplies the concrete binding for the payment-success layout. mapBindings fills an 11-slot
 * array: slot 0 is the ConstraintLayout root and slots 1 to 10 come from the id table. The
 * constructor passes the slots to the base class and tags the root, then marks itself dirty. No
 * layout variables or observed fields exist, so a rebind only clears the dirty bit and writes no
 * view.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWaqfPaymentSuccessBindingImpl extends ActivityWaqfPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because this layout contains no included layouts.
        sIncludes = null;
        // Maps each view id to slots 1 to 10; slot 0, the root, has no id and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.center_vertical_guideline, 1);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.dl_background, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.logo, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_header, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_success_background, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_phone, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.message, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_download_receipt, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_share_receipt, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.btn_home, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWaqfPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slots 0 to 10, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWaqfPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false. The
        // casts follow the id table; for example, btn_home maps to 10, so bindings[10] becomes
        // btnHome.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.github.florent37.diagonallayout.DiagonalLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and stands for the whole binding; requestRebind then
                // schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole job, which is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
