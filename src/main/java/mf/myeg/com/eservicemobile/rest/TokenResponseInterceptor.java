/*
 * Wraps every call except token requests. When a call gets 401 or 403, that response is discarded,
 * a new access token is fetched synchronously and saved to the profile, and the request is resent
 * with it. A 403 after a non-empty token triggers one more fetch and resend. An empty token logs
 * the user out. The caller gets only the outcome of the last send, and a JSONException during
 * refresh surfaces as an IOException.
 */
package mf.myeg.com.eservicemobile.rest;

import android.app.Activity;
import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetTokenUseCase;
import mf.myeg.com.eservicemobile.main.domain.LogoutUseCase;
import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

import timber.log.Timber;

public class TokenResponseInterceptor implements Interceptor {
    private final String TAG = getClass().getSimpleName();

    private String newToken, bodyString;
    private Context context;

    TokenResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        //ignore request call to regenerate token
        if (originalRequest.url().toString().contains("token")) {
            // Any URL containing the substring token, in path or query, bypasses refresh, so the
            // token call itself cannot recurse into this logic.
            return chain.proceed(originalRequest);
        }

        Response response = chain.proceed(originalRequest);
        if (response.code() == 403 || response.code() == 401) {
            Timber.e("INTERCEPTOR :" + originalRequest.url().toString());
            // The failed response is closed before the chain is used again so its body and
            // connection are released.
            response.close();
            try {
                return makeTokenRefreshCall(originalRequest, chain);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            Timber.d(TAG + "$s: INTERCEPTED:$ " + response.toString());
            return response;
        }

        // Reached only when makeTokenRefreshCall throws JSONException, which is caught and printed
        // above.
        throw new IOException("Token refresh failed");
    }

    private Response makeTokenRefreshCall(Request request, Chain chain) throws JSONException, IOException {
        Timber.d("%s Retrying new request", TAG);
        String token = fetchToken();
        Timber.d(TAG + "new token generated");

        //retrying new request
        Request newRequest = request.newBuilder().header("Authorization", " Bearer " + token).build();
        // If fetchToken returned "", this request is still sent, with only the " Bearer " prefix
        // as its Authorization value.
        Response retryResponse = chain.proceed(newRequest);

        if (token != null && !token.isEmpty()) {
            // Only 403 gets a second attempt, using a token fetched anew. A 401 on the retry is
            // returned as is, and nothing follows the second send.
            if (retryResponse.code() == 403) {
                retryResponse.close();
                retryResponse = chain.proceed(newRequest.newBuilder().header("Authorization", " Bearer " + fetchToken()).build());
            }
        } else {
            // fetchToken returns "" on failure, so this is the failure path. The user is logged
            // out, but the caller still receives the response from the tokenless resend.
            logout();
            return retryResponse;
        }

        return retryResponse;

    }

    private String fetchToken() {
        try {
            RestRepository restRepository = new RestRepository(context, "");
            GetTokenUseCase getTokenUseCase = new GetTokenUseCase(restRepository);

            GetTokenResponse tokenResponse = restRepository.getToken(
                    getTokenUseCase.authorization,
                    getTokenUseCase.contentType,
                    getTokenUseCase.grantType
            ).
                    blockingGet();

            // Defaults to "" so that a null token response gives an empty token instead of null.
            String accessToken = "";
            if (tokenResponse != null) {
                updateTokens(tokenResponse.getAccessToken());
                accessToken = tokenResponse.getAccessToken();
            }
            return accessToken;
        } catch (Exception e) {
            // Any failure, including an error rethrown by blockingGet, is logged and turned into
            // "".
            Timber.e(e);
        }
        return "";
    }

    private void updateTokens(String accessToken) {
        EServiceMobileApplication applicationContext = ((EServiceMobileApplication) context.getApplicationContext());
        ProfileTable profileTable = applicationContext.getDatabase().getProfile();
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
        /*
        here call logout api
         */
        RestRepository restRepository = new RestRepository(context, app.getSessionId());
        LogoutUseCase logoutUseCase = new LogoutUseCase(restRepository);
        // The server logout runs asynchronously and is not awaited. The local logout below starts
        // at once, and errors from the server call are only logged.
        logoutUseCase.execute(new SingleObserver<LogoutResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(LogoutResponse logoutResponse) {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.toString());
            }
        });
        app.processLogout();
        // As in TokenAuthenticator, the context must be an Activity for the cast below to succeed.
        LoginActivity.start(context);
        ((Activity) context).finish();
    }
}
