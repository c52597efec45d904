/*
 * Finds the city and state TextViews by id in a postcode row and assigns them to the holder.
 * Unbind clears both and can run only once per instance.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PostcodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostcodeListAdapter.ViewHolder target;

  @UiThread
  public PostcodeListAdapter$ViewHolder_ViewBinding(PostcodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and the error names the quoted
    // field.
    target.city = Utils.findRequiredViewAsType(source, R.id.postcode_lv_city, "field 'city'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.postcode_lv_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostcodeListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.state = null;
  }
}
