/*
 * Wires the views of the PDRMCheckSummonsActivity layout into the activity's fields and connects
 * click handlers to its methods; unbind undoes all of it. The constructor looks each view up by
 * resource id under the given root and casts it to the field's type. For each clickable view it
 * also keeps a reference in a view7f0a... field, so unbind can detach the listener later. The base
 * class binds its own views first through super and clears them last. Bind once per root and
 * unbind exactly once.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eightbitlab.com.blurview.BlurView;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.SimpleNotificationHeader;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class PDRMCheckSummonsActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PDRMCheckSummonsActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener.
   */
  private View view7f0a00c2;

  private View view7f0a00ad;

  private View view7f0a00a1;

  private View view7f0a00b5;

  private View view7f0a00a5;

  private View view7f0a0266;

  private View viewIvActionOne;

  private View viewIvInfo;

  private View view7f0a00ca;

  /**
   * Uses the window's decor view as the search root. Every required id must therefore exist
   * somewhere in the activity's window, with its content already set.
   */
  public PDRMCheckSummonsActivity_ViewBinding(PDRMCheckSummonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDRMCheckSummonsActivity_ViewBinding(final PDRMCheckSummonsActivity target,
      View source) {
    // This runs first so the base class binds its shared views before the ones below. A missing id
    // in either layer fails the whole construction.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // under source. A layout change that drops any of these ids therefore fails here rather than
    // as a later null.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.setSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'setSearch'", SuggestionEditTextView.class);
    // Each clickable view is looked up once and cast to Button. It is stored both in the activity
    // field and in a holder field, then given a debouncing listener that ignores rapid repeat
    // clicks before calling the activity method.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.rlNoResult = Utils.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'");
    target.llMissingId = Utils.findRequiredView(source, R.id.ll_missing_profile_id, "field 'llMissingId'");
    target.llRecyclerView = Utils.findRequiredView(source, R.id.ll_recycler_view, "field 'llRecyclerView'");
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'rvSearchList'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'scrollView'", NestedScrollView.class);
    // The Malaysia and foreign buttons each call their own handler. Nothing here records which one
    // was pressed.
    view = Utils.findRequiredView(source, R.id.btn_malaysia, "field 'btnMalaysia' and method 'onMalaysiaClicked'");
    target.btnMalaysia = Utils.castView(view, R.id.btn_malaysia, "field 'btnMalaysia'", Button.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMalaysiaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_foreign, "field 'btnForeign' and method 'onForeignClicked'");
    target.btnForeign = Utils.castView(view, R.id.btn_foreign, "field 'btnForeign'", Button.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForeignClicked();
      }
    });
    target.tvProfileIdNum = Utils.findRequiredViewAsType(source, R.id.tv_profile_id_number, "field 'tvProfileIdNum'", TextView.class);
    target.tvIdInfo = Utils.findRequiredViewAsType(source, R.id.tv_id_info, "field 'tvIdInfo'", TextView.class);
    target.tvSearchHeader = Utils.findRequiredViewAsType(source, R.id.tv_search_header, "field 'tvSearchHeader'", TextView.class);
    target.totalSummonses = Utils.findRequiredViewAsType(source, R.id.total_summonses, "field 'totalSummonses'", TextView.class);
    target.flPaySummons = Utils.findRequiredViewAsType(source, R.id.fl_pay_summons, "field 'flPaySummons'", BlurView.class);
    // The click calls onPayClicked with no arguments, so the activity must read what to pay from
    // its own state.
    view = Utils.findRequiredView(source, R.id.btn_pay_summons, "field 'btnPaySummons' and method 'onPayClicked'");
    target.btnPaySummons = Utils.castView(view, R.id.btn_pay_summons, "field 'btnPaySummons'", Button.class);
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.helperTextLayout = Utils.findRequiredViewAsType(source, R.id.helper_txt_layout, "field 'helperTextLayout'", LinearLayout.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.simpleNotificationHeader = Utils.findRequiredViewAsType(source, R.id.simple_notification_header, "field 'simpleNotificationHeader'", SimpleNotificationHeader.class);
    target.tvFooterHeader = Utils.findRequiredViewAsType(source, R.id.tv_footer_header, "field 'tvFooterHeader'", TextView.class);
    // The btn_go_to_previous id fills the btnUpdateProfile field and calls onUpdateProfile.
    // btn_update_profile further down calls the same method but has no field.
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "field 'btnUpdateProfile' and method 'onUpdateProfile'");
    target.btnUpdateProfile = Utils.castView(view, R.id.btn_go_to_previous, "field 'btnUpdateProfile'", Button.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
    // This view is bound only for its click, with no activity field. iv_action_one below also calls
    // onBackPressed, so both icons act as back.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_one, "method 'onBackPressed'");
    viewIvActionOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "method 'onUpdateProfile'");
    viewIvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
    // The second entry to onUpdateProfile, kept only in view7f0a00ca for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_update_profile, "method 'onUpdateProfile'");
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing twice.
    PDRMCheckSummonsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity from keeping the view tree reachable. Views
    // bound only for clicks have no field to clear.
    target.focusThief = null;
    target.setSearch = null;
    target.btnSearch = null;
    target.rlNoResult = null;
    target.llMissingId = null;
    target.llRecyclerView = null;
    target.rvSearchList = null;
    target.rlRoot = null;
    target.scrollView = null;
    target.btnMalaysia = null;
    target.btnForeign = null;
    target.tvProfileIdNum = null;
    target.tvIdInfo = null;
    target.tvSearchHeader = null;
    target.totalSummonses = null;
    target.flPaySummons = null;
    target.btnPaySummons = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.helperTextLayout = null;
    target.stickyNotificationBackground = null;
    target.simpleNotificationHeader = null;
    target.tvFooterHeader = null;
    target.btnUpdateProfile = null;

    // Removing the listeners drops the anonymous handlers, which capture target. Each holder is
    // then nulled.
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    viewIvActionOne.setOnClickListener(null);
    viewIvActionOne = null;
    viewIvInfo.setOnClickListener(null);
    viewIvInfo = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;

    // Base bindings are cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
