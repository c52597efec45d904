/*
 * Attaches the header and channel-list views to a PaymentMethodListActivity and routes the
 * previous button and back icon to its onBackPressed, then clears both on unbind.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class PaymentMethodListActivity_ViewBinding extends BaseCompatActivity_ViewBinding {
  private PaymentMethodListActivity target;

  private View btnGoToPreviousView;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so the ids are resolved across the whole window.
   */
  public PaymentMethodListActivity_ViewBinding(PaymentMethodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodListActivity_ViewBinding(final PaymentMethodListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_content_header, "field 'tvHeaderSubtitle'", TextView.class);
    target.tvContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
    target.paymentOptionRv = Utils.findRequiredViewAsType(source, R.id.payment_option_recyclerview, "field 'paymentOptionRv'", RecyclerView.class);
    // These two views have no activity field; they are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_go_to_previous, "method 'onBackPressed'");
    btnGoToPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  /**
   * A second call throws because target is already null; the field resets and listener removal
   * come before the base class unbinds.
   */
  @Override
  public void unbind() {
    PaymentMethodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvHeaderSubtitle = null;
    target.tvContentInfo = null;
    target.paymentOptionRv = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    btnGoToPreviousView.setOnClickListener(null);
    btnGoToPreviousView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
