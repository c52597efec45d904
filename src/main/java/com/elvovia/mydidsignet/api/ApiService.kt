/*
 * Declares the two JSON POST endpoints; BaseApi builds the implementation against the sandbox or
 * live base URL.
 */
package com.elvovia.mydidsignet.api

import com.elvovia.mydidsignet.data.DigitalIdData
import com.elvovia.mydidsignet.data.TokenInfo
import com.elvovia.mydidsignet.data.TokenResponse
import com.elvovia.mydidsignet.data.UserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiService {

    @Headers("Content-Type: application/json")
    @POST("/Token/Token2")
    suspend fun getToken2Api(@Body tokenInfo: TokenInfo): Response<TokenResponse>


    /**
     * Sends the digital id data, whose session id the caller sets just before, and parses the
     * reply as user info.
     */
    @Headers("Content-Type: application/json")
    @POST("/Token/Token3/verify")
    suspend fun getUserInfoApi(@Body data: DigitalIdData): Response<UserInfo>

}
