/*
 * Screen callbacks: postcode errors and city/state results, a prepare response paired with its
 * contribution request, Int error codes, connection failures and progress-bar toggling.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.view

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.mvp.view.IView
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse

interface WaqfPaymentConfirmationView:IView {
    /**
     * Postcode problems get their own Int-coded callback, separate from getErrorMessage.
     */
    fun getErrorPostcode(res:Int)
    fun onPopulateCityAndState(response: CityAndStateResponse)
    fun onSuccess(response:WaqfPrepareResponse,request:WaqfContributionRequest)
    fun getErrorMessage(res:Int)
    fun onConnectionError()
    fun showProgressBar()
    fun hideProgressBar()
}
