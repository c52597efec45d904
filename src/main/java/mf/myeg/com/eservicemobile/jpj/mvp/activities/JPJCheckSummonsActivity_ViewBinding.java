/*
 * Wires the summons-check activity's layout to its fields and click handlers, and later undoes
 * that wiring. The constructor looks up each id under a root view, stores the views on the
 * activity and attaches debounced listeners that forward taps to the activity's methods. It also
 * keeps each clicked view in a private field. unbind must run exactly once, after construction: it
 * clears the activity's fields, detaches those listeners and then lets the base binding clear its
 * own.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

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

public class JPJCheckSummonsActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which uses that null to
   * detect a repeated call.
   */
  private JPJCheckSummonsActivity target;

  /**
   * These four view fields exist only so unbind can remove the listeners; each listener captures
   * the final target, so a listener left attached keeps the activity reachable from its view.
   */
  private View viewBtnSearch;

  private View viewBtnPaySummons;

  private View viewIbBack;

  private View viewIbClose;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window; the
   * content view must already be set or the required lookups fail.
   */
  public JPJCheckSummonsActivity_ViewBinding(JPJCheckSummonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPJCheckSummonsActivity_ViewBinding(final JPJCheckSummonsActivity target, View source) {
    // The base class binds its own fields before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the description string if the id
    // is absent, and the AsType variants also throw if the view has the wrong class.
    target.focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'focusThief'");
    target.setSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'setSearch'", SuggestionEditTextView.class);
    // Found as a plain View and then cast, so the field holds a Button while the raw view is kept
    // for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.rlNoResult = Utils.findRequiredView(source, R.id.rl_no_result, "field 'rlNoResult'");
    target.llRecyclerView = Utils.findRequiredView(source, R.id.ll_recycler_view, "field 'llRecyclerView'");
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'rvSearchList'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'scrollView'", NestedScrollView.class);
    target.tvIdInfo = Utils.findRequiredView(source, R.id.tv_id_info, "field 'tvIdInfo'");
    target.flPaySummons = Utils.findRequiredViewAsType(source, R.id.fl_pay_summons, "field 'flPaySummons'", BlurView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_summons, "field 'btnPaySummons' and method 'onPayClicked'");
    target.btnPaySummons = Utils.castView(view, R.id.btn_pay_summons, "field 'btnPaySummons'", Button.class);
    viewBtnPaySummons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    target.simpleNotificationHeader = Utils.findRequiredViewAsType(source, R.id.simple_notification_header, "field 'simpleNotificationHeader'", SimpleNotificationHeader.class);
    target.helperTextLayout = Utils.findRequiredViewAsType(source, R.id.helper_txt_layout, "field 'helperTextLayout'", LinearLayout.class);
    // The back and close icons have no field on the activity; both only route their taps to
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackPressed'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onBackPressed'");
    viewIbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    JPJCheckSummonsActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusThief = null;
    target.setSearch = null;
    target.btnSearch = null;
    target.rlNoResult = null;
    target.llRecyclerView = null;
    target.rvSearchList = null;
    target.rlRoot = null;
    target.scrollView = null;
    target.tvIdInfo = null;
    target.flPaySummons = null;
    target.btnPaySummons = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.stickyNotificationBackground = null;
    target.simpleNotificationHeader = null;
    target.helperTextLayout = null;

    // Listeners are removed through the private fields, because the activity's fields were just
    // cleared and the two icons never had activity fields.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnPaySummons.setOnClickListener(null);
    viewBtnPaySummons = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIbClose.setOnClickListener(null);
    viewIbClose = null;

    // Runs last, so the base binding's fields are cleared after this subclass's.
    super.unbind();
  }
}
