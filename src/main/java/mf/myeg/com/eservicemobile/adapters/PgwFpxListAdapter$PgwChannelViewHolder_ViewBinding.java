/*
 * Assigns the card wrapper, logo image, detail text and selected icon of a short-list payment row
 * holder from views found by id. Unbind nulls those fields and can succeed only once.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PgwFpxListAdapter$PgwChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null when the bindings are cleared.
   */
  private PgwFpxListAdapter.PgwChannelViewHolder target;

  @UiThread
  public PgwFpxListAdapter$PgwChannelViewHolder_ViewBinding(
      PgwFpxListAdapter.PgwChannelViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row. The typed lookups below also throw if the view's
    // class does not match the field type, and each error names the quoted field.
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.iconSelected = Utils.findRequiredViewAsType(source, R.id.icon_selected, "field 'iconSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgwFpxListAdapter.PgwChannelViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWrapper = null;
    target.ivImage = null;
    target.tvDetail = null;
    target.iconSelected = null;
  }
}
