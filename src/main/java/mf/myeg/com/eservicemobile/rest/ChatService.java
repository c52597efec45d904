/*
 * Retrofit endpoint that checks helpdesk operator availability and returns the raw body as a
 * String through a plain Call.
 */
package mf.myeg.com.eservicemobile.rest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * helpdesk MF Service
 */

public interface ChatService {

    @GET("/operator_checker.php")
    @Headers("Content-Type: text/plain")
    Call<String> chatAvailability();

}
