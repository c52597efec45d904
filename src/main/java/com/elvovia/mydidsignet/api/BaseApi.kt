package com.elvovia.mydidsignet.api

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object BaseApi {
    fun retrofitService(isSandbox: Boolean): ApiService {
        val baseUrl = if (isSandbox) {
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
