/*
 * Retrofit call fetching the city and state that match a postcode.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;

import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PostcodeService {
    /**
     * Retrofit URL-encodes the postcode into the path segment.
     */
    @PUT("auth/getCityAndStateByPostcode/{postcode}")
    Single<CityAndStateResponse> getCityAndState(@Path("postcode") String postcode);
}
