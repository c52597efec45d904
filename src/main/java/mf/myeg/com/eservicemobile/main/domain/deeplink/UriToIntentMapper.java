/*
 * Turns an incoming link into an activity start. dispatchIntent checks the scheme and host to
 * decide whether the link is an app link or a web link. Both kinds map the same two paths to an
 * activation type. createIntent then compares the link's username with the application's logged-in
 * and temporary usernames to pick the login, directory or activation screen. Only dispatchIntent
 * starts an activity; links with other schemes, hosts or paths start nothing and raise no error.
 */
package mf.myeg.com.eservicemobile.main.domain.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity;

/**
 * Maps incoming deep link urls to the corresponding app activity intents
 */

public class UriToIntentMapper {
    private static final String HTTPS_SCHEME = "https";
    private static final String HTTP_SCHEME = "http";
    private static final String MYEG_SCHEME = "myeg";
    private static final String MYEG_HOST = ".myeg.com.my";
    private Context context;

    public UriToIntentMapper(final Context context, final IntentHelper intentHelper) {
        this.context = context;
    }

    public void dispatchIntent(final Intent intent) {
        final Uri uri = intent.getData();
        // An intent without a data uri is rejected with an exception rather than ignored.
        if (uri == null) {
            throw new IllegalArgumentException("Uri cannot be null");
        }

        final String scheme = uri.getScheme().toLowerCase();
        final String host = uri.getHost().toLowerCase();

        Intent targetIntent = null;

        // The custom scheme is accepted with any host; http and https also need the host suffix.
        if (MYEG_SCHEME.equals(scheme)) {
            targetIntent = mapAppLink(uri);
        } else if ((HTTP_SCHEME.equals(scheme) || HTTPS_SCHEME.equals(scheme))
                && host.endsWith(MYEG_HOST)) {
            targetIntent = mapWebLink(uri);
        }

        if (targetIntent != null) {
            context.startActivity(targetIntent);
        }
    }

    private static final String ACCOUNT_ACTIVATION_PATH = "/mobile-code-for/account-creation";
    private static final String EMAIL_CHANGE_PATH = "/mobile-code-for/email-change";

    private Intent mapAppLink(final Uri uri) {
        // App link paths are lower-cased before the switch, so "/Mobile-Code-For/Account-Creation"
        // still maps to account activation.
        final String pathSegment = uri.getPath().toLowerCase();
        switch (pathSegment) {
            case ACCOUNT_ACTIVATION_PATH:
                return createIntent(uri.getQueryParameter("username"), uri.getQueryParameter("code"),
                        CodeActivationActivity.CodeActivationType.ACTIVATE_ACCOUNT);
            case EMAIL_CHANGE_PATH:
                return createIntent(uri.getQueryParameter("username"), uri.getQueryParameter("code"),
                        CodeActivationActivity.CodeActivationType.CHANGE_EMAIL);
            default:
                return null;
        }
    }

    private Intent mapWebLink(final Uri uri) {
        // Web link paths are matched exactly as given, so only the lower-case forms of the two
        // paths are recognised.
        final String pathSegment = uri.getPath();
        switch (pathSegment) {
            case ACCOUNT_ACTIVATION_PATH:
                return createIntent(uri.getQueryParameter("username"), uri.getQueryParameter("code"),
                        CodeActivationActivity.CodeActivationType.ACTIVATE_ACCOUNT);
            case EMAIL_CHANGE_PATH:
                return createIntent(uri.getQueryParameter("username"), uri.getQueryParameter("code"),
                        CodeActivationActivity.CodeActivationType.CHANGE_EMAIL);
            default:
                return null;
        }
    }

    private Intent createIntent(final String paramUsername, final String paramCode, final CodeActivationActivity.CodeActivationType codeActivationType) {
        final EServiceMobileApplication application = ((EServiceMobileApplication) context.getApplicationContext());
        final String tempUsername = application.getTempUserName();
        final String loggedInUsername = application.getUserName();

        Intent targetIntent;

        // Because && binds tighter than ||, this means: empty username, or a username that is
        // neither the logged-in one nor the temporary one. For example, a link for "alice" while
        // "bob" is logged in logs the user out and opens login, carrying the activation intent.
        if (TextUtils.isEmpty(paramUsername) || !paramUsername.equals(loggedInUsername) && !paramUsername.equals(tempUsername)) {
            application.logOut();
            targetIntent = IntentHelper.newLoginCodeActivationActivity(context, paramUsername, paramCode, codeActivationType);
        } else if (loggedInUsername.equals(paramUsername) && !TextUtils.isEmpty(application.getSessionId())
                && codeActivationType == CodeActivationActivity.CodeActivationType.ACTIVATE_ACCOUNT) {
            // Reached when the link's user is the logged-in user, a session id exists and the link
            // activates an account. The service directory opens with its snackbar flag set, in
            // place of the activation screen.
            targetIntent = IntentHelper.serviceDirectoryActivity(context, true);
        } else {
            // All remaining cases open the activation screen directly, e.g. an email-change link
            // for the user who is logged in.
            targetIntent = IntentHelper.newCodeActivationActivity(context, paramUsername, paramCode, codeActivationType);
        }

        return targetIntent;
    }
}
