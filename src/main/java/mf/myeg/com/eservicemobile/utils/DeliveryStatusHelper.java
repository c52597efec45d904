package mf.myeg.com.eservicemobile.utils;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.delivery.mvp.activity.DeliveryStatusActivity;

/**
 * The delivery-status service's name for each delivery type, and how a status code is shown:
 * 71 delivered (by courier), 77 a delivery issue (the user quotes the ticket id), any other code
 * still in progress.
 */
public class DeliveryStatusHelper {

    private static final int DELIVERED = 71;
    private static final int ISSUE = 77;

    public static String getDeliveryTypeAsString(DeliveryStatusActivity.DeliveryType type) {
        switch (type) {
            case FOREIGN_WORKER_PERMIT:
                return "fwpermit";
            case ROAD_TAX:
                return "roadtax";
            case ROAD_TAX_BIKE:
                return "roadtaxbike";
            case MAID_PERMIT:
                return "maidpermit";
            case COMPETENT_DRIVING_LICENSE:
                return "cdl";
            case SPANCO_ROAD_TAX:
                return "spanco";
            case CERTIFICATE_ORIGINAL_COPY:
                return "certificate";
            default:
                return "";
        }
    }

    public static boolean isDeliveryOk(int statusCode) {
        return statusCode != ISSUE;
    }

    public static int getStatusDisplayTextId(int statusCode) {
        switch (statusCode) {
            case DELIVERED:
                return R.string.delivery_status_delivered;
            case ISSUE:
                return R.string.delivery_status_issue;
            default:
                return R.string.delivery_status_in_progress;
        }
    }

    /** Header background. */
    public static int getDeliveryStatusColorCode(int statusCode) {
        switch (statusCode) {
            case DELIVERED:
                return R.color.greenActive;
            case ISSUE:
                return R.color.redBackground;
            default:
                return R.color.delivery_yellow;
        }
    }

    /** Text on the header background. */
    public static int getDeliveryStatusFontColorCode(int statusCode) {
        return statusCode == DELIVERED || statusCode == ISSUE ? R.color.md_white_1000 : R.color.textColorDark;
    }

    /** -1 for a delivered item, whose text is built from its delivery date and time. */
    public static int getDeliveryInfoDisplayTextId(int statusCode) {
        switch (statusCode) {
            case DELIVERED:
                return -1;
            case ISSUE:
                return R.string.delivery_status_issue_info;
            default:
                return R.string.delivery_status_in_progress_info;
        }
    }
}
