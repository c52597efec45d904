/*
 * Screen callbacks: a File on success, Int error codes, connection failures and progress-bar
 * toggling.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.view

import java.io.File

import mf.myeg.com.eservicemobile.main.mvp.view.IView

interface WaqfPaymentSuccessView:IView {
    fun onSuccess(file: File)
    fun getErrorMessage(res:Int)
    fun onConnectionError()
    fun showProgressBar()
    fun hideProgressBar()
}
