package mf.myeg.com.eservicemobile.utils;

import androidx.annotation.DrawableRes;

import mf.myeg.com.eservicemobile.R;

public class PgwHelper {

    /**
     * The icon of a payment channel type: cards, or online (internet or corporate) banking.
     */
    @DrawableRes
    public static int remapIcon(String paymentType) {
        if ("Credit Card".equalsIgnoreCase(paymentType)) {
            return R.drawable.icon_cc_gray_svg;
        }
        return R.drawable.icon_online_banking_svg;
    }
}
