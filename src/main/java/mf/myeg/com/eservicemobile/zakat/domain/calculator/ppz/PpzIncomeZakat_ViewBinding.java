/*
 * Connects PpzIncomeZakat's annotated fields to the views inside the source view and wires both
 * income-type buttons to onGrossNetClicked. Every lookup is required, so a layout missing any id
 * fails at once with the field name in the message, and cast lookups check the view type. The
 * button views are kept so unbind can detach their listeners. unbind clears every field and
 * listener once; a second call throws.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.NumberPicker;

/**
 * Holds the target only until unbind, which sets it to null and uses that null to reject a repeat
 * call.
 */
public class PpzIncomeZakat_ViewBinding implements Unbinder {
  private PpzIncomeZakat target;

  /**
   * Kept so unbind can remove the listener set on btn_gross.
   */
  private View view7f0a00a6;

  /**
   * Kept so unbind can remove the listener set on btn_net.
   */
  private View view7f0a00ae;

  /**
   * Binding happens inside the constructor, so the target's fields are filled as soon as it
   * returns.
   */
  public PpzIncomeZakat_ViewBinding(final PpzIncomeZakat target, View source) {
    this.target = target;

    View view;
    // Plain View fields use findRequiredView; typed fields use findRequiredViewAsType, which also
    // checks the class given as the last argument.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etu_amount, "field 'etAmount'", EditTextWithUnit.class);
    target.llNetPeryear = Utils.findRequiredView(source, R.id.ll_net_per_year, "field 'llNetPeryear'");
    target.tvForSelfAmount = Utils.findRequiredViewAsType(source, R.id.tv_for_self_amount, "field 'tvForSelfAmount'", TextView.class);
    target.rlWives = Utils.findRequiredView(source, R.id.rl_wives, "field 'rlWives'");
    target.lineWives = Utils.findRequiredView(source, R.id.line_wives, "field 'lineWives'");
    target.npWives = Utils.findRequiredViewAsType(source, R.id.np_wives, "field 'npWives'", NumberPicker.class);
    target.tvForWives = Utils.findRequiredViewAsType(source, R.id.tv_for_wives, "field 'tvForWives'", TextView.class);
    target.tvForWivesAmount = Utils.findRequiredViewAsType(source, R.id.tv_for_wives_amount, "field 'tvForWivesAmount'", TextView.class);
    target.npChildren = Utils.findRequiredViewAsType(source, R.id.np_children, "field 'npChildren'", NumberPicker.class);
    target.rlChildren = Utils.findRequiredView(source, R.id.rl_children, "field 'rlChildren'");
    target.lineChildren = Utils.findRequiredView(source, R.id.line_children, "field 'lineChildren'");
    target.tvForChildren = Utils.findRequiredViewAsType(source, R.id.tv_for_children, "field 'tvForChildren'", TextView.class);
    target.tvForChildrenAmount = Utils.findRequiredViewAsType(source, R.id.tv_for_children_amount, "field 'tvForChildrenAmount'", TextView.class);
    target.etForParents = Utils.findRequiredViewAsType(source, R.id.etu_for_parents, "field 'etForParents'", EditTextWithUnit.class);
    target.etEpfContributions = Utils.findRequiredViewAsType(source, R.id.etu_epf_contributions, "field 'etEpfContributions'", EditTextWithUnit.class);
    target.etContributionToOthers = Utils.findRequiredViewAsType(source, R.id.etu_contribution_to_others, "field 'etContributionToOthers'", EditTextWithUnit.class);
    // Each button is looked up once and reused for the field, the stored reference and the
    // listener; its message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_gross, "field 'btnGross' and method 'onGrossNetClicked'");
    target.btnGross = Utils.castView(view, R.id.btn_gross, "field 'btnGross'", Button.class);
    view7f0a00a6 = view;
    // DebouncingOnClickListener forwards to doClick and drops rapid repeat clicks, so one tap
    // reaches onGrossNetClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrossNetClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_net, "field 'btnNet' and method 'onGrossNetClicked'");
    target.btnNet = Utils.castView(view, R.id.btn_net, "field 'btnNet'", Button.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrossNetClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PpzIncomeZakat target = this.target;
    // Guards against a second unbind, because the fields and button references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the target lives on; any later use of
    // them in PpzIncomeZakat would hit null.
    target.llContent = null;
    target.etAmount = null;
    target.llNetPeryear = null;
    target.tvForSelfAmount = null;
    target.rlWives = null;
    target.lineWives = null;
    target.npWives = null;
    target.tvForWives = null;
    target.tvForWivesAmount = null;
    target.npChildren = null;
    target.rlChildren = null;
    target.lineChildren = null;
    target.tvForChildren = null;
    target.tvForChildrenAmount = null;
    target.etForParents = null;
    target.etEpfContributions = null;
    target.etContributionToOthers = null;
    target.btnGross = null;
    target.btnNet = null;

    // Listeners are removed from the stored buttons so they no longer call into the target.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
  }
}
