/*
 * Retrofit endpoints that post a request object and emit one reply each: payment channel list,
 * card BIN lookup and stored-card deletion.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PgwService {
    /**
     * Interface fields are implicitly static final, which lets this constant be joined into the
     * annotation paths; its leading slash makes each path resolve from the host root, dropping any
     * path in the base URL.
     */
    String directory = "/mobile";
    @POST(directory + "/v1/payment-channels")
    Single<PaymentGatewayResponse> getPaymentChannel(@Body PgwChannelRequest pgwChannelRequest);
    @POST(directory + "/v1/bins")
    Single<CardBinResponse> getBin(@Body PgwBinRequest pgwBinRequest);
    @POST(directory + "/v1/card-storage/delete")
    Single<DeleteCardResponse> deleteCard(@Body DeleteCardRequest deleteCardRequest);
}
