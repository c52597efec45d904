/*
 * Assigns the header's card, thumbnail and message fields from views found by id, throwing if one
 * is missing or has the wrong type, and unbind nulls them again. No click listeners are bound, so
 * unbind has nothing to detach, and a second call throws.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class SimpleNotificationHeader_ViewBinding implements Unbinder {
  private SimpleNotificationHeader target;

  public SimpleNotificationHeader_ViewBinding(SimpleNotificationHeader target) {
    // The header is its own search root, matching init inflating the card into itself.
    this(target, target);
  }

  public SimpleNotificationHeader_ViewBinding(SimpleNotificationHeader target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'llRoot'", CardView.class);
    target.itemThumb = Utils.findRequiredViewAsType(source, R.id.item_thumb, "field 'itemThumb'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleNotificationHeader target = this.target;
    // target is cleared just after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.itemThumb = null;
    target.message = null;
  }
}
