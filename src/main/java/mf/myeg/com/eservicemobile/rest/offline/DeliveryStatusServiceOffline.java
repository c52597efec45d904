/*
 * Implements DeliveryStatusService offline. Only getDeliveryStatus yields data, a fixed
 * DeliveryStatusResponse emitted through Single.just, while getToken, revokeToken and getUatToken
 * return null. No method reads its arguments or sends a request.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import java.util.ArrayList;

import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.delivery.mvp.model.Detail;
import mf.myeg.com.eservicemobile.delivery.mvp.model.Header;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.rest.DeliveryStatusService;

import retrofit2.Response;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class DeliveryStatusServiceOffline implements DeliveryStatusService{
    @Override
    public Single<GetTokenResponse> getToken(String clientId, String clientSecret, String grantType) {
        return null;
    }

    @Override
    public Single<Response<Void>> revokeToken(String clientId, String clientSecret, String token, String token_type_hint) {
        return null;
    }

    @Override
    public Single<DeliveryStatusResponse> getDeliveryStatus(@Path("type") String version, @Path(encoded = true, value = "param1") String type, @Query(encoded = true, value = "filter") String notificationNumber) {
        // An empty but non-null detail list, so code that iterates the details sees zero entries.
        ArrayList<Detail> mockList = new ArrayList<>();
        // A new response is built on each call. Every subscriber to the returned Single receives
        // that same instance.
        return Single.just(new DeliveryStatusResponse(new Header("122", 200, "123"), "1414", "13113", "313131", 123, mockList));
    }

    @Override
    public Single<GetTokenResponse> getUatToken(String clientId, String clientSecret, String grantType, String scope) {
        return null;
    }
}
