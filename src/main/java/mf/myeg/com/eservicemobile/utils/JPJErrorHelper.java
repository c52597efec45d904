package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.text.TextUtils;

import mf.myeg.com.eservicemobile.R;

/**
 * The text shown for a JPJ status message that is not "Success": the agency's own message, or the
 * server-down text when it sent none.
 */
public class JPJErrorHelper {

    private Context context;

    public JPJErrorHelper(Context context) {
        this.context = context;
    }

    public String checkJPJError(String statusMsg) {
        return TextUtils.isEmpty(statusMsg) ? context.getString(R.string.error_server_down) : statusMsg;
    }
}
