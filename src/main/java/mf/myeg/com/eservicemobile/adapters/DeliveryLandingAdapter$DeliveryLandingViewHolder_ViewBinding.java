/*
 * Connects a DeliveryLandingViewHolder's view fields to the children of its item view by id, and
 * sends taps on the card view to the holder's onClick. The constructor does all the binding, and
 * unbind later drops those references and the click listener. Unbind works once per binding.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class DeliveryLandingAdapter$DeliveryLandingViewHolder_ViewBinding implements Unbinder {
  private DeliveryLandingAdapter.DeliveryLandingViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View cardView;

  @UiThread
  public DeliveryLandingAdapter$DeliveryLandingViewHolder_ViewBinding(
      final DeliveryLandingAdapter.DeliveryLandingViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the inflated layout has no view with this id, and the
    // message names the field.
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ic_server_down = Utils.findRequiredViewAsType(source, R.id.icon_server_down, "field 'ic_server_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    cardView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryLandingAdapter.DeliveryLandingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the guard above and does not touch views
    // that are already released.
    this.target = null;

    target.cardWrapper = null;
    target.tvDetailType = null;
    target.tvDetail = null;
    target.ic_server_down = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
