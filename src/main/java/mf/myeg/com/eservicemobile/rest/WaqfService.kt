/*
 * Retrofit declaration of the waqf endpoints, each returning an RxJava Single that emits one
 * response or one error per call. Waqf project, setting, contribution and payment-status calls
 * live under the wakaf prefix. Prepare, channel, post-payment and card-deletion calls live under
 * payment/mobile and are keyed by a state or agency path segment. Status and receipt are addressed
 * by an order number plus a hash.
 */
package mf.myeg.com.eservicemobile.rest

import io.reactivex.Single

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfDeleteCardRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPaymentStatusResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfSettingResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface WaqfService {
    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL, dropping
     * any path the base URL itself carries.
     */
    @GET("/api/v1/wakaf/projects")
    fun getWaqfProjectList(
        @Query("sector") sector: String,
        @Query("wakaf_state") state: String): Single<WaqfProjectListResponse>

    @GET("/api/v1/wakaf/setting")
    fun getWaqfSetting(): Single<WaqfSettingResponse>

    @POST("/api/v1/wakaf/contribute")
    fun postContributeWaqf(
        @Body waqfContributionRequest: WaqfContributionRequest
    ): Single<WaqfContributionResponse>

    /**
     * The agency argument fills the {wakaf_state} segment; the body parameter named contributionId
     * is a whole WaqfPrepareRequest object.
     */
    @POST("/api/v1/payment/mobile/{wakaf_state}/prepare")
    fun postWaqfPrepare(
        @Path("wakaf_state") agency: String,
        @Body contributionId: WaqfPrepareRequest): Single<WaqfPrepareResponse>

    /**
     * Returns the raw Response with a String body rather than a parsed model, so callers check the
     * status code and read the text themselves.
     */
    @POST("/api/v1/payment/mobile/{service_state}/post-payment")
    fun postWaqfPgw(
        @Path("service_state") agency: String,
        @Body request: WaqfPgwRequest,
    ): Single<Response<String>>

    /**
     * Issued as a GET with no body; only the {service_state} segment varies between calls.
     */
    @GET("/api/v1/payment/mobile/{service_state}/channels")
    fun postWaqfPgwChannel(
        @Path("service_state") agency: String
    ): Single<WaqfPgwChannelResponse>

    @POST("/api/v1/payment/mobile/{service_state}/delete-saved-card")
    fun postPgwDeleteCard(
        @Path("service_state") agency: String,
        @Body request: WaqfDeleteCardRequest,
    ): Single<DeleteCardResponse>

    /**
     * Both values go into the path, and Retrofit URL-encodes each one by default.
     */
    @GET("/api/v1/wakaf/payment-status/{order_no}/{hash}")
    fun checkStatus(
        @Path("order_no") orderNo: String,
        @Path("hash") hash: String
    ): Single<WaqfPaymentStatusResponse>

    @Streaming
    @GET("/api/v1/wakaf/payment-status/{order_no}/{hash}/download")
    fun downloadReceipt(
        @Path("order_no") orderNo: String,
        @Path("hash") hash: String
    ): Single<Response<ResponseBody>>
}
