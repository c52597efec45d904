/*
 * Loads the zakat collection centre names from a string-array resource through Common, in the
 * order the resource lists them.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.R;

/**
 * Gives the names of the zakat collection centres.
 */
public class ZakatCentreHelper {

    private Context context;

    public ZakatCentreHelper(Context context) {
        this.context = context;
    }

    public ArrayList<String> getList() {
        return Common.getArrayListFromResource(context, R.array.zakat_collection_centre_array);
    }
}
