/*
 * Wraps helper calls in CompletableFuture results so callers outside coroutines can wait on or
 * chain them. Each method launches work on an IO-dispatcher scope owned by the wrapper and returns
 * its future immediately. The future is completed with the helper's Resource, or exceptionally
 * with whatever exception the helper throws. The user-info call also writes a login flag on
 * LoginActivity.
 */
package mf.myeg.com.eservicemobile.utils

import android.util.Log

import com.elvovia.mydidsignet.SignetClientHelper
import com.elvovia.mydidsignet.data.DigitalIdData
import com.elvovia.mydidsignet.data.Resource
import com.elvovia.mydidsignet.data.TokenResponse
import com.elvovia.mydidsignet.data.UserInfo

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mf.myeg.com.eservicemobile.main.mvp.activities.LoginActivity

class SignetClientWrapper(private val signetHelper: SignetClientHelper) { // Signet MyDID
    /**
     * Jobs launched in this scope are not tied to any caller's lifecycle.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun getToken2ApiAsync(token:String): CompletableFuture<Resource<TokenResponse>> {
        val future = CompletableFuture<Resource<TokenResponse>>()

        coroutineScope.launch {
            try {
                val result = signetHelper.getToken2Api(token)
                future.complete(result)
            } catch (e: Exception) {
                future.completeExceptionally(e)
            }
        }
        return future
    }

    fun getUserInfoApiAsync(digitalIdData: DigitalIdData, sessionId: String) : CompletableFuture<Resource<UserInfo>> {
        val future = CompletableFuture<Resource<UserInfo>>()

        coroutineScope.launch {
            try {
                val result = signetHelper.getUserInfoApi(digitalIdData,sessionId)
                // The future completes before the flag below is written, so code chained on it may
                // still see the previous value of LoginActivity.isMyDIDLogin.
                future.complete(result)

                Log.d("SignetDebug", "Check result: ${result}")

                // The flag comes from the Resource's toString: any text containing "Exception"
                // sets it to true, and anything else sets it to false.
                if(result.toString().contains("Exception")){
                    LoginActivity.isMyDIDLogin = true
                }
                else{
                    LoginActivity.isMyDIDLogin = false
                }
            } catch (e: Exception) {
                // When the helper throws, the flag keeps whatever value it had before.
                future.completeExceptionally(e)
            }
        }

        return future
    }

}
