/*
 * Retrofit endpoints for PDRM summons: list inquiry, payment, and offence photo retrieval. Each
 * posts a JSON request body and returns a single RxJava response, and the calls share no state.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * subBaseUrl repeats the shared path prefix, but each path below spells it out in full, so
 * changing the constant does not change any request.
 */
public interface PDRMService {

    /**
     * PDRM Services
     * PDRM Summon, & Payment
     */

    String subBaseUrl = "cxf/pdrm/smn/";

    /** Request Summon List **/
    @POST("cxf/pdrm/smn/inquiry")
    Single<PDRMResponse> RequestSummonPDRMList(@Body PDRMRequest pdrmRequest);

    /** Request PDRM Payment **/
    @POST("cxf/pdrm/smn/payment")
    Single<PDRMPaymentResponse> ResquestPDRMPayment(@Body PDRMPaymentRequest pdrmPaymentRequest);

    /** Request PDRM Offence Image **/
    @POST("cxf/pdrm/smn/photo")
    Single<PDRMImageResponse> RequestImagePDRM(@Body PDRMImageRequest pdrmImageRequest);
}
