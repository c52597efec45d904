/*
 * Binds an AttachmentHolder's three TextView fields to views found by id in an inflated attachment
 * row, and clears them on unbind. The constructor must run first with the row's root view, and
 * unbind may be called only once because it nulls the stored target.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class AttachmentAdapter$AttachmentHolder_ViewBinding implements Unbinder {
  private AttachmentAdapter.AttachmentHolder target;

  public AttachmentAdapter$AttachmentHolder_ViewBinding(AttachmentAdapter.AttachmentHolder target, View source) {
    this.target = target;

    target.imageName = Utils.findRequiredViewAsType(source, R.id.image_name, "field 'imageName'", TextView.class);
    target.imageSize = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'imageSize'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AttachmentAdapter.AttachmentHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageName = null;
    target.imageSize = null;
    target.btnDelete = null;
  }
}
