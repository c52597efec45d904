/*
 * Binds a StatusNotOkViewHolder to the views of one inflated row: the constructor looks up each
 * field's view by resource id and wires the live-chat and phone-call views to the holder's click
 * methods. unbind undoes all of it and may succeed only once per binding.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mf.myeg.com.eservicemobile.R;

public class DeliveryStatusAdapter$StatusNotOkViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DeliveryStatusAdapter.StatusNotOkViewHolder target;

  /**
   * Kept separately from target.btnLiveChat so unbind can still detach the click listener after
   * the holder's fields have been cleared.
   */
  private View btnLiveChatView;

  private View tvPhoneCallView;

  /**
   * findRequiredView throws if source has no view with the id, and the AsType and castView forms
   * also throw if the view is not of the given class, so a layout missing any of these ids fails
   * here and not later in bind.
   */
  public DeliveryStatusAdapter$StatusNotOkViewHolder_ViewBinding(
      final DeliveryStatusAdapter.StatusNotOkViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.rlHeader = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.tvDeliveryMessageId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_message_id, "field 'tvDeliveryMessageId'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNo'", TextView.class);
    // The description names both the field and the method because this one view supplies both, and
    // it appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_live_chat, "field 'btnLiveChat' and method 'onLiveChatClicked'");
    target.btnLiveChat = Utils.castView(view, R.id.btn_live_chat, "field 'btnLiveChat'", TextView.class);
    btnLiveChatView = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores repeated clicks in quick
    // succession, so a double tap reaches onLiveChatClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveChatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onCallPhoneClicked'");
    target.tvPhoneCall = Utils.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'", TextView.class);
    tvPhoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryStatusAdapter.StatusNotOkViewHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDown = null;
    target.rlHeader = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivCalendar = null;
    target.llContent = null;
    target.tvDeliveryInfo = null;
    target.tvDeliveryMessageId = null;
    target.tvIdNo = null;
    target.btnLiveChat = null;
    target.tvPhoneCall = null;

    // Listeners are removed because each one is an anonymous class that holds the holder, and
    // leaving them attached would keep the holder reachable from its views.
    btnLiveChatView.setOnClickListener(null);
    btnLiveChatView = null;
    tvPhoneCallView.setOnClickListener(null);
    tvPhoneCallView = null;
  }
}
