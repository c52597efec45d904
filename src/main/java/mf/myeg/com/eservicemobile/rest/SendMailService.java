/*
 * Retrofit call that posts a SendMail body and reads back only status and headers, since the body
 * type is Void.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SendMailService {
    @POST("mail/send")
    Single<Response<Void>> sendMail(@Body SendMail sendMail);
}
