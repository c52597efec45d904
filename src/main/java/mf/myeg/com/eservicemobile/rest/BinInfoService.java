/*
 * Retrofit endpoints for bank identification number lookups. checkCard sends the BIN together with
 * a search area and paging values as query parameters. checkBin puts the BIN into the URL path.
 * Each call returns a single RxJava result.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.BinInfo.BinInfoResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.BinLookup.BinLookupResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Banking In BIN Service
 * Bank Identification Number
 */

public interface BinInfoService {

    /**
     * All four values are sent as query strings. Retrofit omits a query parameter whose value is
     * null, so offset and limit can be left out.
     */
    @GET("/api/bin-info/1.0/bin")
    Single<BinInfoResponse> checkCard(@Query("bin") String bin,
                                                    @Query("searchArea") String searchArea,
                                                    @Query("offset") String offset,
                                                    @Query("limit") String limit);

    /**
     * Retrofit URL-encodes the bin value and substitutes it into the path segment.
     */
    @GET("/api/bin-lookup/1.0/bin/{bin}")
    Single<BinLookupResponse> checkBin(@Path("bin") String bin,
                                       @Query("searchArea") String searchArea);
}
