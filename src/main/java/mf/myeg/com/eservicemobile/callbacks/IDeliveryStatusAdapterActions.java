/*
 * Callbacks for delivery status rows: expanding a position, calling, and opening live chat.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface IDeliveryStatusAdapterActions {
    void onExpanded(int position);
    void onCallPhoneClicked();
    void liveChatClicked();
}
