/*
 * Connects NotificationHolder to its card for ButterKnife. Four view fields are found by id, and
 * clicks on card_view are routed to the holder's onClick through a debouncing listener. A missing
 * view fails binding with an exception naming the field or method.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationHolder target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View cardView;

  public NotificationAdapter$NotificationHolder_ViewBinding(
      final NotificationAdapter.NotificationHolder target, View source) {
    this.target = target;

    View view;
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_thumb, "field 'image'", ImageView.class);
    target.imageColor = Utils.findRequiredViewAsType(source, R.id.item_thumb_color, "field 'imageColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    cardView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables it
    // after the previous one, so a quick double tap starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWrapper = null;
    target.message = null;
    target.image = null;
    target.imageColor = null;

    // Removing the listener stops taps on a card that is still attached from calling onClick on an
    // unbound holder.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
