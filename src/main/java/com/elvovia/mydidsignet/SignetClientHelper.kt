/*
 * Client of the MyDigital ID sign-in service: exchanges the certificate payload for a session
 * (Token2, sent together with the app's PEM) and fetches the user's details (Token3). Results come
 * back as Resource through apiRequest.
 */
package com.elvovia.mydidsignet

import android.content.Context
import com.elvovia.mydidsignet.api.BaseApi
import com.elvovia.mydidsignet.api.apiRequest
import com.elvovia.mydidsignet.data.DigitalIdData
import com.elvovia.mydidsignet.data.Resource
import com.elvovia.mydidsignet.data.TokenInfo
import com.elvovia.mydidsignet.data.TokenResponse
import com.elvovia.mydidsignet.data.UserInfo

class SignetClientHelper(
    private val context: Context,
    val isSandbox: Boolean?,
    private val pem: String?
) {

    suspend fun getToken2Api(payload: String?): Resource<TokenResponse> =
        apiRequest {
            BaseApi.retrofitService(isSandbox = isSandbox ?: true).getToken2Api(TokenInfo(payload, pem))
        }

    suspend fun getUserInfoApi(data: DigitalIdData, sessionId: String): Resource<UserInfo> =
        apiRequest(SignetClientHelperGetUserInfoApiClosure2(data, sessionId, this))
}
