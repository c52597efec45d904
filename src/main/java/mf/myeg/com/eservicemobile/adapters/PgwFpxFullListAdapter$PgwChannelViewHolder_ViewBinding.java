/*
 * Connects the row holder's four view fields to views found by id in an inflated payment row, and
 * later disconnects them. The constructor fills the fields, and unbind sets them back to null.
 * Unbind may run only once per instance.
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

public class PgwFpxFullListAdapter$PgwChannelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private PgwFpxFullListAdapter.PgwChannelViewHolder target;

  @UiThread
  public PgwFpxFullListAdapter$PgwChannelViewHolder_ViewBinding(
      PgwFpxFullListAdapter.PgwChannelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row, and the quoted field name appears in
    // the error. The typed variants also cast the view to the field's class.
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.iconSelected = Utils.findRequiredViewAsType(source, R.id.icon_selected, "field 'iconSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgwFpxFullListAdapter.PgwChannelViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWrapper = null;
    target.ivImage = null;
    target.tvDetail = null;
    target.iconSelected = null;
  }
}
