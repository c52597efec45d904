/*
 * Runs a Retrofit call on the IO dispatcher and turns its outcome into a Resource, so callers
 * never see a thrown network error. The moshi built here also backs BaseApi's converter and the
 * model adapters.
 */
package com.elvovia.mydidsignet.api

import com.elvovia.mydidsignet.data.Resource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

internal suspend fun <T> apiRequest(
    call: suspend () -> Response<T>
): Resource<T> =
    withContext(Dispatchers.IO) {
        try {
            val response = call()
                val body = response.body()
                val errorBody = response.errorBody()
            // A 204 or other successful reply with no body falls through to Error, and its
            // errorMsg is null because a successful response has no error body.
            if (response.isSuccessful && body != null) {
                ResponseHandler.handleResponse(Resource.Success(body))
            } else {
                ResponseHandler.handleResponse(Resource.Error(errorBody?.string()))
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            ResponseHandler.handleResponse(Resource.Exception(e))
        } catch (e: UnknownHostException) {
            (ResponseHandler.handleResponse(Resource.Exception(e)))
        } catch (e: Exception) {
            // This branch skips ResponseHandler but yields the same Exception case.
            return@withContext Resource.Exception(e)
        }
    }
