package com.elvovia.mydidsignet.api

import mf.myeg.com.eservicemobile.EServiceMobileApplication
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object BaseApi {
    fun retrofitService(isSandbox: Boolean): ApiService {
        // The saved server URL, when set, takes the place of the sign-in service's own address.
        val baseUrl = EServiceMobileApplication.getInstance()?.url?.ifEmpty { null } ?: if (isSandbox) {
            "https://sandbox.identity-service.example/"
        } else {
            "https://identity-service.example/"
        }
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }
}
