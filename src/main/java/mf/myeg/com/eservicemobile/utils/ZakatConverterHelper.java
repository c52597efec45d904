/*
 * Maps display names picked from string-array resources to short agency and payment-method codes.
 * Both methods read the array again on each call and compare by position, so the order of entries
 * in the resource arrays decides which code a name gets.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;

import java.util.List;

import mf.myeg.com.eservicemobile.R;

public class ZakatConverterHelper {
    public static String convertAgency(Context context, String agencyName) {
        List<String> zakat_agencies_array = Common.getArrayListFromResource(context, R.array.zakat_collection_centre_array);

        // Starts at "PPZ" and keeps it when no array entry matches, so an unrecognised name and
        // the first entry give the same code.
        String agencyCode = "PPZ";
        if (agencyName.equals(zakat_agencies_array.get(0))) {
            agencyCode = "PPZ";
        } else if (agencyName.equals(zakat_agencies_array.get(1))) {
            agencyCode = "LZS";
        } else if (agencyName.equals(zakat_agencies_array.get(2))) {
            agencyCode = "PKZP";
        } else if (agencyName.equals(zakat_agencies_array.get(3))) {
            agencyCode = "PZNS";
        } else if (agencyName.equals(zakat_agencies_array.get(4))) {
            agencyCode = "MAIP";
        } else if (agencyName.equals(zakat_agencies_array.get(5))) {
            agencyCode = "JZNK";
        } else if (agencyName.equals(zakat_agencies_array.get(6))) {
            agencyCode = "MAIJ";
        }

        return agencyCode;
    }

    public String getMethod(Context context, String agencyCode, String methodName) {
        // Stays "0" for any agency other than "PPZ" and for a name matching no entry; entry 0 of
        // the type array is never compared, so a name equal to it also yields "0".
        String method = "0";
        switch (agencyCode) {
            case "PPZ":
                List<String> zakat_type_array = Common.getArrayListFromResource(context, R.array.zakat_ppz_type);
                if (methodName.equals(zakat_type_array.get(1))) {
                    method = "001";
                } else if (methodName.equals(zakat_type_array.get(2))) {
                    method = "002";
                } else if (methodName.equals(zakat_type_array.get(3))) {
                    method = "003";
                } else if (methodName.equals(zakat_type_array.get(4))) {
                    method = "004";
                } else if (methodName.equals(zakat_type_array.get(5))) {
                    method = "005";
                } else if (methodName.equals(zakat_type_array.get(6))) {
                    method = "006";
                }
                break;
        }

        return method;
    }
}
