/*
 * Copies a Resource into a new instance of the same case with the same payload, so callers get
 * back what they passed in.
 */
package com.elvovia.mydidsignet.api

import com.elvovia.mydidsignet.data.Resource

internal object ResponseHandler {

    /**
     * The when covers every subtype of the sealed Resource, so a new subtype must get a branch
     * here.
     */
    fun <T> handleResponse(response: Resource<T>): Resource<T> = when (response) {
            is Resource.Success -> handleSuccess(response.data)
            is Resource.Error -> handleError(response.errorMsg)
            is Resource.Exception -> handleException(response.throwable)
    }

    private fun <T> handleSuccess(data: T): Resource<T> {
        return Resource.Success(data)
    }

    private fun <T> handleError(errorMsg: String?): Resource<T> {
        return Resource.Error(errorMsg)
    }

    /**
     * Only the throwable is carried over; any errorMsg on the incoming Exception comes back as
     * null.
     */
    private fun <T> handleException(throwable: Throwable): Resource<T> {
        return Resource.Exception(throwable)
    }
}
