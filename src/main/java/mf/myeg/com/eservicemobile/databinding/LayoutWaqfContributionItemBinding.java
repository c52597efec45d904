/*
 * Gives typed access to the views of layout_waqf_contribution_item: a Button btnContribute, an
 * EditTextWithUnit generalWaqfAmount, the LinearLayout llWaqfAmountSelection and six TextViews
 * named tvRm10 through tvRm500. The layout declares no bindable variable, so the class carries no
 * model. Click handling, selection and reading the typed amount all belong to the caller using
 * these public fields. The inflate and bind overloads all reach ViewDataBinding with the
 * layout_waqf_contribution_item resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package mf.myeg.com.eservicemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;

public abstract class LayoutWaqfContributionItemBinding extends ViewDataBinding {

    /**
     * No click listener is attached here; the caller must set one for the button to act.
     */
    @NonNull
    public final Button btnContribute;

    /**
     * Entered text is neither read nor validated by this class.
     */
    @NonNull
    public final EditTextWithUnit generalWaqfAmount;

    /**
     * Parent row of the amount choices; the class attaches no behaviour to it.
     */
    @NonNull
    public final LinearLayout llWaqfAmountSelection;

    /**
     * The six tvRm fields are plain references; nothing here ties any of them to
     * generalWaqfAmount.
     */
    @NonNull
    public final TextView tvRm10;

    @NonNull
    public final TextView tvRm100;

    @NonNull
    public final TextView tvRm25;

    @NonNull
    public final TextView tvRm250;

    @NonNull
    public final TextView tvRm50;

    @NonNull
    public final TextView tvRm500;

    /**
     * Parameters run tvRm10, tvRm100, tvRm25, tvRm250, tvRm50, tvRm500, sorted as text rather than
     * by the number in the name. A subclass passing them in numeric order would compile yet point
     * the fields at the wrong views.
     */
    protected LayoutWaqfContributionItemBinding(@NonNull Object _bindingComponent,
                                                 @NonNull View _root, int _localFieldCount,
                                                 @NonNull Button _btnContribute,
                                                 @NonNull EditTextWithUnit _generalWaqfAmount,
                                                 @NonNull LinearLayout _llWaqfAmountSelection,
                                                 @NonNull TextView _tvRm10,
                                                 @NonNull TextView _tvRm100,
                                                 @NonNull TextView _tvRm25,
                                                 @NonNull TextView _tvRm250,
                                                 @NonNull TextView _tvRm50,
                                                 @NonNull TextView _tvRm500) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContribute = _btnContribute;
        this.generalWaqfAmount = _generalWaqfAmount;
        this.llWaqfAmountSelection = _llWaqfAmountSelection;
        this.tvRm10 = _tvRm10;
        this.tvRm100 = _tvRm100;
        this.tvRm25 = _tvRm25;
        this.tvRm250 = _tvRm250;
        this.tvRm50 = _tvRm50;
        this.tvRm500 = _tvRm500;
    }

    @NonNull
    public static LayoutWaqfContributionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWaqfContributionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        return ViewDataBinding.<LayoutWaqfContributionItemBinding>inflateInternal(inflater, R.layout.layout_waqf_contribution_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must put getRoot() into a
     * container.
     */
    @NonNull
    public static LayoutWaqfContributionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWaqfContributionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<LayoutWaqfContributionItemBinding>inflateInternal(inflater, R.layout.layout_waqf_contribution_item, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from layout_waqf_contribution_item.
     */
    public static LayoutWaqfContributionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWaqfContributionItemBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (LayoutWaqfContributionItemBinding)bind(component, view, R.layout.layout_waqf_contribution_item);
    }
}
