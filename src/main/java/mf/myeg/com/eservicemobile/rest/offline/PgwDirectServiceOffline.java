/*
 * Implements PgwDirectService with no network: initTransaction does not read its PGW2Request and
 * returns null instead of a Single wrapping a Response.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.rest.PgwDirectService;

import retrofit2.Response;

public class PgwDirectServiceOffline implements PgwDirectService {

    @Override
    public Single<Response<String>> initTransaction(PGW2Request request) {
        return null;
    }

}
