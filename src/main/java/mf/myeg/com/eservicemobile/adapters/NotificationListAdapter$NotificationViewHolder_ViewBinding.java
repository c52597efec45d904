/*
 * Copies the four views of an inflated notification row into the fields of a
 * NotificationViewHolder, and clears those fields again on unbind.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class NotificationListAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationViewHolder target;

  public NotificationListAdapter$NotificationViewHolder_ViewBinding(
      NotificationListAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id inside source and casts the view to the given class; if
    // the view is missing or of another type it throws, and the quoted field name appears in the
    // message.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.imageThumb = Utils.findRequiredViewAsType(source, R.id.item_thumb, "field 'imageThumb'", ImageView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timeStamp, "field 'timeStamp'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationViewHolder target = this.target;
    // Unbinding works once only: target is set to null just below, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.imageThumb = null;
    target.timeStamp = null;
    target.rootView = null;
  }
}
