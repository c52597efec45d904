/*
 * Builds the intents that deep links open: the code activation screen, the service directory and
 * the login screen. Code activation data travels as one Bundle under the "data" extra, not as
 * separate extras. The login intent carries a complete code activation intent nested inside that
 * bundle. The directory and login intents clear the existing task before they start.
 */
package mf.myeg.com.eservicemobile.main.domain.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;

/**
 * Helpers to create intents used in deep links
 */

public class IntentHelper {

    /**
     * Puts username, code and type into one Bundle stored as the "data" extra; the type is stored
     * as a Serializable.
     */
    static Intent newCodeActivationActivity(final Context context, final String username,
                                            final String code, final CodeActivationActivity.CodeActivationType type) {
        final Intent intent = new Intent(context, CodeActivationActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("code", code);
        bundle.putSerializable("type", type);
        intent.putExtra("data", bundle);
        return intent;
    }

    /**
     * The three flags start the directory in a fresh task with no other activities. The "flag"
     * extra holds the simple class name of the context that was passed in.
     */
    static Intent serviceDirectoryActivity(final Context context, boolean showSnackBar) {
        final Intent intent = new Intent(context, DirectoryListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("flag", context.getClass().getSimpleName());
        intent.putExtra("disable_slide", true);
        intent.putExtra("showSnackbar", showSnackBar);
        return intent;
    }

    /**
     * Nests a full code activation intent, which is Parcelable, under "codeactivation", so the
     * same username is stored both in this bundle and inside the nested one.
     */
    static Intent newLoginCodeActivationActivity(final Context context, final String username,
                                                 final String code, final CodeActivationActivity.CodeActivationType type) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putParcelable("codeactivation", newCodeActivationActivity(context, username, code, type));
        intent.putExtra("data", bundle);
        return intent;
    }
}
