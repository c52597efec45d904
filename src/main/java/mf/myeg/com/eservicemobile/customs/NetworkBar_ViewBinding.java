/*
 * Connects a NetworkBar to its three child views by id, failing with the quoted description if one
 * is missing. unbind clears those fields. No listeners are attached, so nothing else is kept.
 */
package mf.myeg.com.eservicemobile.customs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class NetworkBar_ViewBinding implements Unbinder {
  private NetworkBar target;

  public NetworkBar_ViewBinding(NetworkBar target) {
    // The bar is its own source, because its layout is inflated into itself.
    this(target, target);
  }

  public NetworkBar_ViewBinding(NetworkBar target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.sn_message, "field 'message'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NetworkBar target = this.target;
    // Unbinding a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.rootView = null;
    target.loadingIcon = null;
  }
}
