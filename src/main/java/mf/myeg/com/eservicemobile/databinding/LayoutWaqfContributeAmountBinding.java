/*
 * Gives typed access to the views of layout_waqf_contribute_amount: six CustomRadioButton price
 * choices, an EditTextWithUnit amount field, the LinearLayout llButtons and two guidelines. The
 * layout declares no variable, so there is no model, getter or setter, and the class is only a
 * view holder. Listeners, checked state and reading the typed amount are left to the caller,
 * working on these public fields. Every inflate and bind overload reaches ViewDataBinding with the
 * same layout resource. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomRadioButton;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public abstract class LayoutWaqfContributeAmountBinding extends ViewDataBinding {

    /**
     * Nothing here links the six buttons to each other or to etPrice; which is checked and what
     * value each stands for come from the layout or the caller.
     */
    @NonNull
    public final CustomRadioButton btnPrice1;

    @NonNull
    public final CustomRadioButton btnPrice2;

    @NonNull
    public final CustomRadioButton btnPrice3;

    @NonNull
    public final CustomRadioButton btnPrice4;

    @NonNull
    public final CustomRadioButton btnPrice5;

    @NonNull
    public final CustomRadioButton btnPrice6;

    /**
     * Its text is never read or written by this class.
     */
    @NonNull
    public final EditTextWithUnit etPrice;

    @NonNull
    public final Guideline leftGuideline;

    /**
     * Container for the price buttons, found by id like every other child of this layout.
     */
    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * Arguments are filled positionally by the subclass from its bindings array. The six buttons
     * share a type, so a wrong order would still compile and silently swap which field points at
     * which button.
     */
    protected LayoutWaqfContributeAmountBinding(@NonNull Object _bindingComponent,
                                                 @NonNull View _root, int _localFieldCount,
                                                 @NonNull CustomRadioButton _btnPrice1,
                                                 @NonNull CustomRadioButton _btnPrice2,
                                                 @NonNull CustomRadioButton _btnPrice3,
                                                 @NonNull CustomRadioButton _btnPrice4,
                                                 @NonNull CustomRadioButton _btnPrice5,
                                                 @NonNull CustomRadioButton _btnPrice6,
                                                 @NonNull EditTextWithUnit _etPrice,
                                                 @NonNull Guideline _leftGuideline,
                                                 @NonNull LinearLayout _llButtons,
                                                 @NonNull Guideline _rightGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrice1 = _btnPrice1;
        this.btnPrice2 = _btnPrice2;
        this.btnPrice3 = _btnPrice3;
        this.btnPrice4 = _btnPrice4;
        this.btnPrice5 = _btnPrice5;
        this.btnPrice6 = _btnPrice6;
        this.etPrice = _etPrice;
        this.leftGuideline = _leftGuideline;
        this.llButtons = _llButtons;
        this.rightGuideline = _rightGuideline;
    }

    /**
     * With attachToRoot true the view is added to root immediately; with false, root only lends
     * layout parameters.
     */
    @NonNull
    public static LayoutWaqfContributeAmountBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWaqfContributeAmountBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        // Every factory in this class names the same layout resource, so they must stay in step if
        // the layout changes.
        return ViewDataBinding.<LayoutWaqfContributeAmountBinding>inflateInternal(inflater, R.layout.layout_waqf_contribute_amount, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches; the caller must add getRoot() to its container.
     */
    @NonNull
    public static LayoutWaqfContributeAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWaqfContributeAmountBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<LayoutWaqfContributeAmountBinding>inflateInternal(inflater, R.layout.layout_waqf_contribute_amount, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from layout_waqf_contribute_amount.
     */
    public static LayoutWaqfContributeAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWaqfContributeAmountBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (LayoutWaqfContributeAmountBinding)bind(component, view, R.layout.layout_waqf_contribute_amount);
    }
}
