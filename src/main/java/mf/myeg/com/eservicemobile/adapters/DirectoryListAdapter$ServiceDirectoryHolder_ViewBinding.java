/*
 * Connects a ServiceDirectoryHolder to its row views. The constructor looks up each required view
 * by id, stores it in the holder's field, and puts a debounced click listener on the card view
 * that calls the holder's onClick. unbind clears those fields and the listener, and it can run
 * only once.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class DirectoryListAdapter$ServiceDirectoryHolder_ViewBinding implements Unbinder {
  private DirectoryListAdapter.ServiceDirectoryHolder target;

  private View cardView;

  public DirectoryListAdapter$ServiceDirectoryHolder_ViewBinding(
      final DirectoryListAdapter.ServiceDirectoryHolder target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the row layout, and the exception
    // message names the field.
    target.cardWrapper = Utils.findRequiredView(source, R.id.card_wrapper, "field 'cardWrapper'");
    target.itemDetailType = Utils.findRequiredViewAsType(source, R.id.item_detail_type, "field 'itemDetailType'", TextView.class);
    target.itemDetail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'itemDetail'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_thumb, "field 'image'", ImageView.class);
    target.iconServerDown = Utils.findRequiredViewAsType(source, R.id.icon_server_down, "field 'iconServerDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onClick'");
    cardView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DirectoryListAdapter.ServiceDirectoryHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWrapper = null;
    target.itemDetailType = null;
    target.itemDetail = null;
    target.image = null;
    target.iconServerDown = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
