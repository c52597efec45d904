/*
 * Retrofit endpoint that posts a road tax renewal block request for a vehicle number. The API key
 * is supplied on each call in the x-api-key header.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.jpj.mvp.model.BlockRenewalRoadTaxResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Compare Service
 */

public interface CompareService {

    /**
     * The path has no leading slash, so it resolves under the base URL's own path rather than the
     * host root.
     */
    @POST("block-roadtax-renewal/{vehNo}")
    Single<BlockRenewalRoadTaxResponse> RequestBlockRenewalRoadTax(@Header("x-api-key") String xApiKey, @Path("vehNo") String vehNo);




}
