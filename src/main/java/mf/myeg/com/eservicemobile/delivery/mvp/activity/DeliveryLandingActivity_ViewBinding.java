/*
 * Connects DeliveryLandingActivity's annotated fields and click handler to its views. The
 * constructor first lets the base binding run, then looks up four required views by id and
 * attaches debounced listeners to the back and logo icons, both calling onBackPressed. unbind
 * undoes this, clearing fields and listeners before the base unbind.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity_ViewBinding;

public class DeliveryLandingActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private DeliveryLandingActivity target;

  /**
   * Clicked views are kept only so unbind can detach their listeners.
   */
  private View view7f0a0266;

  private View view7f0a027f;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public DeliveryLandingActivity_ViewBinding(DeliveryLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryLandingActivity_ViewBinding(final DeliveryLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvDeliveryOptions = Utils.findRequiredViewAsType(source, R.id.rv_delivery_options, "field 'rvDeliveryOptions'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stickyNotificationBackground = Utils.findRequiredViewAsType(source, R.id.sticky_notification_background, "field 'stickyNotificationBackground'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onBackPressed'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryLandingActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeliveryOptions = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.stickyNotificationBackground = null;

    // Removing the listeners stops these views from referencing the binding and its target.
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;

    super.unbind();
  }
}
