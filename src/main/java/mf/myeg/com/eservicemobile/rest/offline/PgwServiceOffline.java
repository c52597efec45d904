/*
 * Implements PgwService offline with getPaymentChannel, getBin and deleteCard all returning null
 * instead of a Single. None of them reads its request object, so no payment channel, card bin or
 * deletion result is ever produced.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.rest.PgwService;

public class PgwServiceOffline implements PgwService {

    @Override
    public Single<PaymentGatewayResponse> getPaymentChannel(PgwChannelRequest request) {
        return null;
    }

    @Override
    public Single<CardBinResponse> getBin(PgwBinRequest request) {
        return null;
    }

    /**
     * deleteCard likewise yields null for every DeleteCardRequest.
     */
    @Override
    public Single<DeleteCardResponse> deleteCard(DeleteCardRequest request) {
        return null;
    }

}
