package com.elvovia.mydidsignet.api

import mf.myeg.com.eservicemobile.EServiceMobileApplication
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object BaseApi {
    fun retrofitService(isSandbox: Boolean): ApiService {
        val baseUrl = if (isSandbox) {
            // The sandbox's address is a setting of its own (tests point it at the stand-in).
            EServiceMobileApplication.getInstance()?.identitySandboxURL ?: "https://sandbox.identity-service.example/"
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
