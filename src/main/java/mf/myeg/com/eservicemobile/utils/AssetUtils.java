/*
 * Reads a fixed PEM file from the app's assets into one string. A newline is added after every
 * line so the PEM layout survives. If the asset cannot be opened or read, the stack trace is
 * printed and an empty string is returned.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils {

    public static String loadPemFromAssets(Context context) {
        String pem = "";
        String PEM_NAME = "mfmyegcomeservicemobile-android-prod.pem";
        try {
            InputStream inputStream = context.getAssets().open(PEM_NAME);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // readLine strips line endings, so each one is put back here; without it the
                // header, body and footer would run together.
                builder.append(line).append("\n");
            }
            pem = builder.toString();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pem;
    }
}
