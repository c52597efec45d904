package mf.myeg.com.eservicemobile.utils;

import androidx.annotation.DrawableRes;

import mf.myeg.com.eservicemobile.R;

public class EnumBankCardDrawable {

    /**
     * The logo for a card's issuing bank. The app has no per-bank logos, so every bank shows the
     * saved-card logo.
     */
    @DrawableRes
    public static int getBankLogoDrawable(String bankName) {
        return R.drawable.ic_icon_credit_card_saved;
    }
}
