/*
 * Gives typed access to the views of the layout_contribution_confirmation_item layout and holds
 * one bindable WaqfContributionItem that a concrete subclass turns into text. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource,
 * so the data binding library picks which concrete binding comes back. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call
 * setModel; getModel returns whatever setModel last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionItem;

public abstract class LayoutContributionConfirmationItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    /**
     * Nested list inside the item; nothing in this class gives it an adapter or layout manager, so
     * whoever binds the item must set them up.
     */
    @NonNull
    public final RecyclerView rvChild;

    @NonNull
    public final TextView tvCategoryContribution;

    @NonNull
    public final TextView tvProjectCategory;

    @Bindable
    protected WaqfContributionItem mModel;

    /**
     * Each view argument must belong to the tree rooted at _root; _localFieldCount goes unchanged
     * to ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected LayoutContributionConfirmationItemBinding(@NonNull Object _bindingComponent,
                                                        @NonNull View _root,
                                                        int _localFieldCount,
                                                        @NonNull Guideline _guideline,
                                                        @NonNull RecyclerView _rvChild,
                                                        @NonNull TextView _tvCategoryContribution,
                                                        @NonNull TextView _tvProjectCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = _guideline;
        this.rvChild = _rvChild;
        this.tvCategoryContribution = _tvCategoryContribution;
        this.tvProjectCategory = _tvProjectCategory;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views change when pending
     * bindings run, not during this call.
     */
    public abstract void setModel(@Nullable WaqfContributionItem model);

    @Nullable
    public WaqfContributionItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the new view is added to root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutContributionConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContributionConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object component) {
        return ViewDataBinding.<LayoutContributionConfirmationItemBinding>inflateInternal(inflater, R.layout.layout_contribution_confirmation_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must place getRoot() in a
     * container itself.
     */
    @NonNull
    public static LayoutContributionConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContributionConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return ViewDataBinding.<LayoutContributionConfirmationItemBinding>inflateInternal(inflater, R.layout.layout_contribution_confirmation_item, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from
     * layout_contribution_confirmation_item.
     */
    public static LayoutContributionConfirmationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContributionConfirmationItemBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        return (LayoutContributionConfirmationItemBinding)bind(component, view, R.layout.layout_contribution_confirmation_item);
    }
}
