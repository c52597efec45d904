/*
 * Binds a JPJCDLDisclaimerActivity's view fields and click handlers to the view tree under a
 * source view, and undoes that binding in unbind. The constructor looks up each required view by
 * id, assigns it to the activity's field, and attaches a debouncing click listener that forwards
 * to an activity method. Every view that gets a listener is also kept in a field here so unbind
 * can detach it later. unbind may run only once per instance; a second call throws.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class JPJCDLDisclaimerActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private JPJCDLDisclaimerActivity target;

  private View view2131362455;

  private View view2131362406;

  private View view2131362431;

  private View view2131361957;

  public JPJCDLDisclaimerActivity_ViewBinding(JPJCDLDisclaimerActivity target) {
    // Uses the window's decor view as the source, so lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public JPJCDLDisclaimerActivity_ViewBinding(final JPJCDLDisclaimerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has the wrong type, rather than leaving a null field.
    target.tvDislaimer = Utils.findRequiredViewAsType(source, R.id.tv_disclaimer, "field 'tvDislaimer'", TextView.class);
    target.cbDisclaimer = Utils.findRequiredViewAsType(source, R.id.cb_dislaimer, "field 'cbDisclaimer'", CheckBox.class);
    // The collection button is both a field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.jpj_collection_method_button, "field 'btnCollection' and method 'onProceed'");
    target.btnCollection = Utils.castView(view, R.id.jpj_collection_method_button, "field 'btnCollection'", Button.class);
    // Kept so unbind can remove the listener from exactly this view.
    view2131362455 = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so one tap
    // cannot start onProceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceed(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back icon and the logo both route to onBackPressed, so either one leaves the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view2131362406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "method 'onReturn'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturn();
      }
    });
  }

  @Override
  public void unbind() {
    JPJCDLDisclaimerActivity target = this.target;
    // Clearing target first makes a repeated unbind hit this check instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDislaimer = null;
    target.cbDisclaimer = null;
    target.btnCollection = null;
    target.tvTitle = null;
    target.toolbar = null;

    // Detaching listeners stops these views from holding the anonymous listeners, which keep a
    // reference to the activity.
    view2131362455.setOnClickListener(null);
    view2131362455 = null;
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;

    // The superclass clears its own bindings last, after this class's fields are released.
    super.unbind();
  }
}
