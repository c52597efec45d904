/*
 * Callbacks a screen implements so delete-account logic can report errors as text or resource ids,
 * success, connection failure and progress-bar visibility.
 */
package mf.myeg.com.eservicemobile.account.mvp.view

import mf.myeg.com.eservicemobile.main.mvp.view.IView

interface DeleteAccountConfirmationView : IView {


    fun getErrorMessage(error: String)
    fun getErrorMessage(res: Int)
    fun showErrorNewPassword(error: Int)
    fun onSuccess()
    fun onConnectionError()
    fun showProgressBar()
    fun hideProgressBar()
}
