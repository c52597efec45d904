/*
 * Outcome of an API call: data, server error text, or a thrown failure.
 */
package com.elvovia.mydidsignet.data

sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()
    data class Error<out T>(val errorMsg: String?) : Resource<T>()
    data class Exception<out T>(val throwable: Throwable, val errorMsg: String? = null) : Resource<T>()

}
