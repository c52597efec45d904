/*
 * Implements SendMailService offline; sendMail does not read the SendMail body, sends nothing and
 * returns null instead of a Single of Response.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.rest.SendMailService;

import retrofit2.Response;

public class SendMailServiceOffline implements SendMailService {

    @Override
    public Single<Response<Void>> sendMail(SendMail body) {
        return null;
    }

}
