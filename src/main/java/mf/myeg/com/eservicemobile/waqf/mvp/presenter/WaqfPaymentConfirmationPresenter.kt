/*
 * Runs the Waqf payment confirmation screen: onProceed submits the contribution, and the
 * contribution id it returns feeds onPrepare, which prepares the payment and gives the view the
 * response plus the original request. validatePostcode checks postcode length, and
 * populateCityAndState looks up the city and state for a postcode. Each request shows progress,
 * sets up its use case, then runs it with a SingleObserver that registers its Disposable with the
 * view and hides progress on success and on error. attachView must run first, because every path
 * uses the lateinit view.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.presenter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter
import mf.myeg.com.eservicemobile.waqf.domain.WaqfContributionUseCase
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPrepareUseCase
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse
import mf.myeg.com.eservicemobile.waqf.mvp.view.WaqfPaymentConfirmationView

import timber.log.Timber

class WaqfPaymentConfirmationPresenter(
    private val paymentConfirmationUseCase: WaqfContributionUseCase,
    private val waqfPrepareUseCase: WaqfPrepareUseCase,
    private val getCityAndStateFromPostcode: GetCityAndStateFromPostcode
) : Presenter<WaqfPaymentConfirmationView> {

    override fun attachView(view: WaqfPaymentConfirmationView) {
        this.view = view
    }

    /**
     * Set only by attachView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: WaqfPaymentConfirmationView

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onError(e: Throwable?) {
    }

    //Submit contribution, then prepare payment
    fun onProceed(request: WaqfContributionRequest) {
        view.showProgressBar()
        // The detail is stored on the use case first, since execute takes only the observer.
        paymentConfirmationUseCase.setContributeDetail(request)
        paymentConfirmationUseCase.execute(object : SingleObserver<WaqfContributionResponse> {
            override fun onSuccess(response: WaqfContributionResponse) {
                view.hideProgressBar()
                // Chains straight into the second request and passes the same request on, so
                // onPrepare can read its wakaf_state.
                onPrepare(
                    request,
                    response.data.wakaf_contribution_id
                )
            }

            override fun onSubscribe(d: Disposable) {
                // Each subscription is added to the view's disposables, so the view holds every
                // pending request.
                view.disposables.add(d)
            }

            override fun onError(e: Throwable) {
                view.hideProgressBar()
                view.getErrorMessage(R.string.error_generic)
                Timber.e(e)
            }
        })
    }

    //Prepare after contribute
    fun onPrepare(request: WaqfContributionRequest, contributionId: String) {
        view.showProgressBar()
        // contributionId must be a decimal integer string, because toInt throws
        // NumberFormatException otherwise; for example "123" becomes 123.
        waqfPrepareUseCase.setDetail(
            request.wakaf_state,
            WaqfPrepareRequest(contributionId.toInt())
        )
        waqfPrepareUseCase.execute(object : SingleObserver<WaqfPrepareResponse> {
            override fun onSuccess(response: WaqfPrepareResponse) {
                view.hideProgressBar()
                // Passes the original request to the view together with the prepare response.
                view.onSuccess(response, request)
            }

            override fun onSubscribe(d: Disposable) {
                view.disposables.add(d)
            }

            override fun onError(e: Throwable) {
                view.hideProgressBar()
                view.getErrorMessage(R.string.error_generic)
            }
        })
    }


    // Validation
    fun validateName(name: String): Boolean {
        return true
    }

    fun validateEmail(email: String): Boolean {
        return true
    }

    fun validateAddress(): Boolean {
        return true
    }

    /**
     * An empty input reports the empty-postcode error; otherwise fewer than five characters
     * reports the short error. For example "" fails as empty, "4300" fails as short and "43000"
     * passes; longer strings and non-digits are not rejected here.
     */
    fun validatePostcode(postcode: String): Boolean {
        if (postcode.isEmpty()) {
            view.getErrorPostcode(R.string.error_empty_postcode)
            return false
        } else if (postcode.length < 5) {
            view.getErrorPostcode(R.string.error_cdl_posscode_short)
            return false
        }
        return true
    }

    fun validatePhoneNumber(phoneNo: String): Boolean {
        return true
    }

    // Postcode
    fun populateCityAndState(postcode: String) {
        view.showProgressBar()
        getCityAndStateFromPostcode.getPostCode(postcode)
        getCityAndStateFromPostcode.execute(object : SingleObserver<CityAndStateResponse> {
            override fun onSuccess(response: CityAndStateResponse) {
                view.hideProgressBar()
                // A successful reply with no areas is reported as an invalid postcode instead of
                // being passed to the view.
                if (response.areas.isNotEmpty()) {
                    view.onPopulateCityAndState(response)
                } else {
                    //Invalid postcode
                    view.getErrorMessage(R.string.error_postcode_invalid)
                }
            }

            override fun onSubscribe(d: Disposable) {
                view.disposables.add(d)
            }

            override fun onError(e: Throwable) {
                view.hideProgressBar()
                view.getErrorMessage(R.string.error_generic)
            }
        })
    }
}
