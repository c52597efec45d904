package com.elvovia.mydidsignet

import com.elvovia.mydidsignet.api.BaseApi
import com.elvovia.mydidsignet.data.DigitalIdData
import com.elvovia.mydidsignet.data.UserInfo
import retrofit2.Response

// Attaches the session id to the request data, then posts it to the user info endpoint.
internal class SignetClientHelperGetUserInfoApiClosure2(
    private val data: DigitalIdData,
    private val sessionID: String,
    private val helper: SignetClientHelper
) : suspend () -> Response<UserInfo> {

    override suspend fun invoke(): Response<UserInfo> {
        data.sessionId = sessionID
        return BaseApi.retrofitService(isSandbox = helper.isSandbox ?: true).getUserInfoApi(data)
    }
}
