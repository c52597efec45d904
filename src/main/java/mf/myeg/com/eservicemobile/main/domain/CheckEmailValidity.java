/*
 * Checks the whole string against Android's EMAIL_ADDRESS pattern. matches() rejects any extra
 * text before or after the address.
 */
package mf.myeg.com.eservicemobile.main.domain;

import android.util.Patterns;

public class CheckEmailValidity {

    public static boolean isValid(final String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
