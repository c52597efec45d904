/*
 * Retrofit call that posts a PGW2Request and returns the raw reply text.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PgwDirectService {
    /**
     * The leading slash resolves from the host root, ignoring any base URL path.
     */
    @POST("/payment/v1/direct")
    Single<Response<String>> initTransaction(@Body PGW2Request pgw2Request);
}
