/*
 * Retrofit endpoints for JPJ summons, road tax and CDL. Each posts a JSON request body and returns
 * a single RxJava response. A separate form-encoded token request takes its full URL at call time.
 * Inquiry, payment and receipt are distinct endpoints, so callers drive a flow as a sequence of
 * calls. The interface holds no state; subBaseUrl repeats the shared path prefix, but every path
 * spells that prefix out in full.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJSummonRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * JPJ Service
 */

public interface JPJService {

    @FormUrlEncoded
    @POST
    Single<GetTokenResponse> getMainUatToken(
            @Url String url,
            @Header("Authorization") String authorization,
            @Header("Content_Type") String contentType,
            @Field("grant_type") String grant_type);

    /**
     * JPJ Summon, & Road Tax
     **/
    String subBaseUrl = "cxf/jpj/";

    /** Request Summon List **/
    @POST("cxf/jpj/smn/inquiry")
    Single<SummonResponse> RequestSummonList(@Body JPJSummonRequest jpjSummonRequest);

    /** Request Road Tax **/
    @POST("cxf/jpj/rtx/inquiry")
    Single<JPJRoadTaxResponse> RequestJPJRoadTax(@Body JPJRoadTaxRequest jpjRoadTaxRequest);

    /** Request Road Tax Payment **/
    @POST("cxf/jpj/rtx/payment")
    Single<JPJRoadTaxPaymentResponse> RequestJPJRoadTaxPayment(@Body JPJRoadTaxPaymentRequest jpjRoadTaxPaymentRequest);

    /** Request JPJ CDL **/
    @POST("cxf/jpj/cdl/inquiry")
    Single<JPJCDLResponse> RequestJPJCDL(@Body JPJCDLRequest jPJCDLRequest);

    /** Request JPJ CDL Payment **/
    @POST("cxf/jpj/cdl/payment")
    Single<JPJCDLPaymentResponse> RequestJPJCDLPayment(@Body JPJCDLPaymentRequest jPJCDLPaymentRequest);

    /** Request JPJ Summon Payment **/
    @POST("cxf/jpj/smn/payment")
    Single<JPJConfirmationResponse> RequestJPJPayment(@Body JPJConfirmationRequest jpjConfirmationRequest);

    /** Request JPJ Summon Receipt **/
    @POST("cxf/jpj/smn/receipt")
    Single<JPJReceiptResponse> RequestJPJReceipt(@Body JPJReceiptRequest jpjReceiptRequest);

}
