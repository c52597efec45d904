/*
 * Retrofit interface whose four calls each return an RxJava Single: a form-encoded token request,
 * a form-encoded revoke that yields only the raw response, the status lookup itself, and a token
 * request to a full URL given per call.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Delivery status service of the API gateway, with its token calls.
 */
public interface DeliveryStatusService {

    /**
     * The caller supplies Authorization. Because that header is already set, RetrofitWrapper's
     * Bearer interceptor leaves it in place.
     */
    @FormUrlEncoded
    @POST("api/1.0/token")
    Single<GetTokenResponse> getToken(@Header("Authorization") String authorization,
                                      @Header("Content-Type") String contentType,
                                      @Field("grant_type") String grantType);

    /**
     * Response<Void> carries only the status code and headers, so success is judged by the HTTP
     * code.
     */
    @FormUrlEncoded
    @POST("api/1.0/revoke")
    Single<Response<Void>> revokeToken(@Field("token") String token,
                                       @Header("x-api-key") String xApiKey,
                                       @Header("Authorization") String authorization,
                                       @Header("Content-Type") String contentType);

    /**
     * param1 and filter are marked encoded, so Retrofit inserts them exactly as given. The caller
     * must escape them, and a slash in param1 stays a path separator.
     */
    @GET("api/1.0/{type}/{param1}")
    Single<DeliveryStatusResponse> getDeliveryStatus(@Path("type") String type,
                                                     @Path(value = "param1", encoded = true) String param1,
                                                     @Query(value = "filter", encoded = true) String filter);

    @POST
    Single<GetTokenResponse> getUatToken(@Url String url,
                                         @Header("x-api-key") String xApiKey,
                                         @Header("Authorization") String authorization,
                                         @Header("Content-Type") String contentType);
}
