/*
 * Connects PrivacyActivity's annotated view fields to views in its layout and wires the back arrow
 * and the logo to onBackPressed. unbind undoes both. The constructor must run after the layout is
 * set, because each required lookup fails if its id is absent.
 */
package mf.myeg.com.eservicemobile.user.mvp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

/**
 * View Binding implementation for {@link PrivacyActivity}.
 */
public class PrivacyActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields. Null marks that the bindings have already
   * been cleared.
   */
  private PrivacyActivity target;

  /**
   * Holds the back-arrow view so that unbind can remove its click listener.
   */
  private View view2131362406;

  /**
   * Holds the logo view so that unbind can remove its click listener.
   */
  private View view2131362431;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    super(target, source);

    this.target = target;

    // The string argument names the field in the failure message if the view is missing or has the
    // wrong type.
    target.tvTncHeader = Utils.findRequiredViewAsType(source, R.id.tv_tnc_header, "field 'tvTncHeader'", TextView.class);
    target.tvTncContent = Utils.findRequiredViewAsType(source, R.id.tv_tnc_content, "field 'tvTncContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view2131362406 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so rapid taps do not run onBackPressed twice.
    view2131362406.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view2131362431 = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view2131362431.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // target doubles as the "bound" flag, so a second unbind call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTncHeader = null;
    target.tvTncContent = null;
    target.tvTitle = null;
    target.toolbar = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131362406.setOnClickListener(null);
    view2131362406 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
