/*
 * Gives OkHttp a request to retry after an authentication failure. It fetches a fresh access token
 * synchronously, saves it to the stored profile, and attaches it as a Bearer header. Returning
 * null tells OkHttp to stop and hand the failed response back to the caller. That happens when the
 * earlier attempt in the chain already failed with 401 or 403, or when no token comes back. For
 * any other status the user is logged out.
 */
package mf.myeg.com.eservicemobile.rest;

import android.app.Activity;
import android.content.Context;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetTokenUseCase;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

public class TokenAuthenticator implements Authenticator {

    private static final String AUTHORIZATION = "Authorization";

    /**
     * Holds the most recent token and is written only inside the synchronized block.
     */
    private String token = "";

    private Context context;

    TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        RestRepository repository = new RestRepository(context, "");
        GetTokenUseCase getTokenUseCase = new GetTokenUseCase(repository);

        Timber.e("response code  : %s", response.code());

        Response prior = response.priorResponse();
        // Limits each call to one refresh. If the response being answered came from a retry that
        // itself failed with 401 or 403, refreshing again would loop.
        if (prior != null && (prior.code() == 401 || prior.code() == 403)) {
            return null;
        }

        if (response.code() == 401 || response.code() == 403) {
            // Concurrent failing calls share this instance's lock, so they fetch one token at a
            // time. blockingGet holds the OkHttp thread until the token call finishes.
            synchronized (this) {
                GetTokenResponse reAuthenticateResponse = repository.getToken(
                        getTokenUseCase.authorization,
                        getTokenUseCase.contentType,
                        getTokenUseCase.grantType
                ).
                        blockingGet();

                if (reAuthenticateResponse == null) {
                    Timber.e("case 4444");
                    logout();
                    return null;
                }

                token = reAuthenticateResponse.getAccessToken();
                updateTokens(reAuthenticateResponse.getAccessToken());

                Timber.e("case 1111");

                // header replaces any existing Authorization value rather than adding a second
                // one.
                return response.request().newBuilder()
                        .header(AUTHORIZATION, "Bearer " + token)
                        .build();
            }
        } else {
            logout();
        }

        return null;
    }

    private void updateTokens(String accessToken) {
        EServiceMobileApplication applicationContext = ((EServiceMobileApplication) context.getApplicationContext());
        ProfileTable profileTable = applicationContext.getDatabase().getProfile();
        // With no profile row the token is not persisted, but the retried request still carries
        // it.
        if (profileTable != null) {
            profileTable.setAccessToken(accessToken);
            profileTable.save();
        }
    }

    /**
     * Logging out and do clean activity and navigate to login page.
     */
    private void logout() {
        EServiceMobileApplication app = ((EServiceMobileApplication) context.getApplicationContext());
        app.processLogout();
        // The context given to the constructor must be an Activity, because it is cast to one
        // below; any other Context makes this throw ClassCastException.
        LoginActivity.start(context);
        ((Activity) context).finish();
    }
}
