/*
 * Binds all sixteen id-bearing views of layout_waqf_edit_cart_item plus the root to the base
 * class's fields, and keeps the dirty-flag cycle of a layout without variables. The public
 * constructor calls mapBindings with a seventeen-slot array laid out by sViewsWithIds. The private
 * constructor casts slots in the base class's parameter order, stores the root in mboundView0, and
 * sets bit 0 through invalidateAll. Because executeBindings only resets the flags, a rebind
 * changes nothing on screen. hasPendingBindings reports whether that reset has happened yet.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWaqfEditCartItemBindingImpl extends LayoutWaqfEditCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_main, 1);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.et_waqf_amount, 2);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.iv_special_waqf, 3);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_special_waqf, 4);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_special_waqf_desc, 5);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_general_waqf, 6);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_waqf_amount, 7);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.ll_footer_item, 8);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_edit, 9);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_done, 10);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_remove, 11);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_general_waqf, 12);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_general_waqf_amount, 13);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_special_waqf, 14);
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_special_waqf_amount, 15);
        // Slot numbers follow the layout's view order, from ll_main at 1 to tv_special_waqf_desc
        // at 16, and differ from the alphabetical order of the base fields.
        sViewsWithIds.put(mf.myeg.com.eservicemobile.R.id.tv_special_waqf_desc, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutWaqfEditCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the sixteen ids in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutWaqfEditCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's order, not numerically. For example, llMain is
        // slot 1 but passed fifth, and tvDone (slot 10) is passed before tvEdit (slot 9).
        // Reordering an argument would put a view in the wrong field or throw a ClassCastException
        // when the types differ.
        super(bindingComponent, root, 0
            , (mf.myeg.com.eservicemobile.customs.EditTextWithUnit) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already filled mDirtyFlags with ones; invalidateAll leaves
        // only bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
