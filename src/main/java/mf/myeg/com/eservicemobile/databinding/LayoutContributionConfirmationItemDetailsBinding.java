/*
 * Gives typed access to the views of layout_contribution_confirmation_item_details: a guideline
 * and two text views, plus one bindable WaqfContributionDetails for a subclass to render. Unlike
 * the plain item binding, it holds no nested list. Every inflate and bind overload reaches
 * ViewDataBinding with the same layout resource, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setModel must be called after inflating for the text to
 * reflect real data; getModel returns only what was last stored.
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails;

public abstract class LayoutContributionConfirmationItemDetailsBinding extends ViewDataBinding {

    /**
     * Layout guide only; nothing in the binding code reads or changes it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvCategoryContribution;

    @NonNull
    public final TextView tvProjectCategory;

    /**
     * Null until setModel runs, and null again after setModel(null); subclasses must render that
     * case too.
     */
    @Bindable
    protected WaqfContributionDetails mModel;

    /**
     * The argument order must match the order in which the subclass reads its bindings array; both
     * text views share a type, so swapping them would compile and silently cross the fields.
     */
    protected LayoutContributionConfirmationItemDetailsBinding(@NonNull Object _bindingComponent,
                                                               @NonNull View _root,
                                                               int _localFieldCount,
                                                               @NonNull Guideline _guideline,
                                                               @NonNull TextView _tvCategoryContribution,
                                                               @NonNull TextView _tvProjectCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = _guideline;
        this.tvCategoryContribution = _tvCategoryContribution;
        this.tvProjectCategory = _tvProjectCategory;
    }

    /**
     * Implementations record the change and request a rebind rather than touching views
     * immediately.
     */
    public abstract void setModel(@Nullable WaqfContributionDetails model);

    @Nullable
    public WaqfContributionDetails getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated view joins root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutContributionConfirmationItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContributionConfirmationItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<LayoutContributionConfirmationItemDetailsBinding>inflateInternal(inflater, R.layout.layout_contribution_confirmation_item_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so getRoot() must be added to a container by the
     * caller.
     */
    @NonNull
    public static LayoutContributionConfirmationItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContributionConfirmationItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<LayoutContributionConfirmationItemDetailsBinding>inflateInternal(inflater, R.layout.layout_contribution_confirmation_item_details, null, false, component);
    }

    /**
     * The view must come from a layout_contribution_confirmation_item_details inflation.
     */
    public static LayoutContributionConfirmationItemDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContributionConfirmationItemDetailsBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        return (LayoutContributionConfirmationItemDetailsBinding)bind(component, view, R.layout.layout_contribution_confirmation_item_details);
    }
}
