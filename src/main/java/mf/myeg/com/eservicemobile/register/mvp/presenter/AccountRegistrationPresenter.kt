/*
 * Drives an account registration screen by checking address, postcode, city, phone, password and
 * email input, and by fetching city and state for a postcode and email availability from remote
 * use cases. Every result goes back to the attached view as an error string resource, a focus
 * request or a callback. attachView must run before any other method, because the view is a
 * lateinit field. The phone, password and email validators each write a shared flag and then call
 * updateButtonState. The continue button is enabled only while all three flags are true.
 */
package mf.myeg.com.eservicemobile.register.mvp.presenter

import android.content.Context
import android.text.TextUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.GenericDeliveryPresenter
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.OneMidEmailAvailabilityUseCase
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity
import mf.myeg.com.eservicemobile.main.domain.CheckPasswordValidity
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter
import mf.myeg.com.eservicemobile.register.domain.AccountRegistrationUseCase
import mf.myeg.com.eservicemobile.register.mvp.view.AccountRegistrationView
import mf.myeg.com.eservicemobile.rest.ErrorUtils
import mf.myeg.com.eservicemobile.utils.NetworkHelper

import retrofit2.HttpException

import timber.log.Timber

class AccountRegistrationPresenter(
    private val mGetCityAndStateFromPostcode: GetCityAndStateFromPostcode,
    private val mAccountRegistrationUseCase: AccountRegistrationUseCase,
    private val mEmailAvailabilityUseCase: EmailAvailabilityUseCase,
    private val mOneMidEmailUseCase: OneMidEmailAvailabilityUseCase
) : Presenter<AccountRegistrationView> {
    /**
     * Log lines from this class are tagged with GenericDeliveryPresenter's simple name, not this
     * class's name.
     */
    private val LOG_TAG = GenericDeliveryPresenter::class.java.simpleName

    /**
     * Using any method before attachView throws UninitializedPropertyAccessException, since every
     * validator reports through this view.
     */
    private lateinit var mAccountRegistrationView: AccountRegistrationView

    override fun attachView(view: AccountRegistrationView) {
        mAccountRegistrationView = view
    }

    /**
     * The lifecycle hooks and onError do nothing; each asynchronous call below handles its own
     * errors inside its observer.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onError(e: Throwable) {
    }


    /**
     * The else-if chain checks postcode, city, state and address in that order and stops at the
     * first failure, so one call shows one error and focuses one field. For example, postcode
     * "5000" with an empty city reports only the short-postcode error. Country is never checked,
     * and address is tested untrimmed here.
     */
    fun isInputValid(
        address: String, city: String, state: String,
        postcode: String, country: String
    ): Boolean {
        var cancel = false

        if (postcode.isEmpty()) {
            mAccountRegistrationView.getErrorPostcode(R.string.error_empty_postcode)
            mAccountRegistrationView.requestFocusPostcode()
            cancel = true
        } else if (postcode.length < 5) {
            mAccountRegistrationView.getErrorPostcode(R.string.error_cdl_posscode_short)
            mAccountRegistrationView.requestFocusPostcode()
            cancel = true
        } else if (city.isEmpty()) {
            mAccountRegistrationView.getErrorCity(R.string.error_empty_city)
            mAccountRegistrationView.requestFocusCity()
            cancel = true
        } else if (city.length < 2) {
            mAccountRegistrationView.getErrorCity(R.string.error_cdl_city_short)
            mAccountRegistrationView.requestFocusCity()
            cancel = true
        } else if (state.isEmpty()) {
            mAccountRegistrationView.getErrorState(R.string.error_one_empty_state)
            mAccountRegistrationView.requestFocusState()
            cancel = true
        } else if (address.isEmpty()) {
            mAccountRegistrationView.getErrorAddress(R.string.profile_error_address)
            mAccountRegistrationView.requestFocusAddress()
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt registration. The first
            // field with an error has already been focused.
            return false
        }
        return true
    }

    /**
     * Applies the same postcode rules as isInputValid but does not move focus: "" and "1234" fail,
     * while any string of 5 or more characters passes, whatever its characters.
     */
    fun validatePostcode(postcode: String) : Boolean {
        if (postcode.isEmpty()) {
            mAccountRegistrationView.getErrorPostcode(R.string.error_empty_postcode)
            return false
        } else if (postcode.length < 5) {
            mAccountRegistrationView.getErrorPostcode(R.string.error_cdl_posscode_short)
            return false
        }else{
            return true
        }
    }

    /**
     * A city needs at least 2 characters; "A" fails with the short-city error and "Ip" passes.
     */
    fun validateCity(city: String) : Boolean {
        if (city.isEmpty()) {
            mAccountRegistrationView.getErrorCity(R.string.error_empty_city)
            return false
        } else if (city.length < 2) {
            mAccountRegistrationView.getErrorCity(R.string.error_cdl_city_short)
            return false
        }else{
            return true
        }
    }

    /**
     * Returns true when the address keeps content after trimming. trim { it <= ' ' } strips
     * leading and trailing spaces and control characters, so "   " fails and sets the address
     * error.
     */
    fun validateAddress(address: String) : Boolean {
        var requiredError: Boolean = false
        if (address.trim { it <= ' ' }.isEmpty()) {
            mAccountRegistrationView.getErrorAddress(R.string.profile_error_address)
            requiredError = false
        }else{
            requiredError = true
        }

        return requiredError
    }

    /**
     * isEmailValid, isPasswordValid and isPhoneValid feed updateButtonState, and each validator
     * overwrites only its own flag. They start false, so the button stays disabled until all three
     * have passed at least once.
     */
    var isEmailAvailable: Boolean = false
    var isEmailValid: Boolean = false
    var isPasswordValid: Boolean = false
    var isPhoneValid: Boolean = false


    /**
     * Recomputed after every validation result, including asynchronous ones, so the button always
     * reflects the latest three flags.
     */
    fun updateButtonState() {
        val shouldEnable = this.isEmailValid && this.isPhoneValid && this.isPasswordValid
        mAccountRegistrationView.enableContinueButton(shouldEnable)
    }

    /**
     * The flag is first set true and then cleared by a failing check. An empty value or fewer than
     * 9 characters fails: "12345678" fails, "123456789" passes. No digit check is made.
     */
    fun validateContactNumber(contactMobile: String):Boolean{
        isPhoneValid = true

        if (TextUtils.isEmpty(contactMobile)) {
            mAccountRegistrationView.showContactMobileError(R.string.error_contact_required)
            isPhoneValid = false
        } else if (contactMobile.length < 9) {
            mAccountRegistrationView.showContactMobileError(R.string.error_mobile_too_short)
            isPhoneValid = false
        }

        updateButtonState()
        return isPhoneValid
    }


    /**
     * A null or empty postcode shows the empty-postcode error and makes no request. Otherwise the
     * postcode is stored on the use case before execute, so the request uses it. The subscription
     * is added to the view's disposables through a safe call, so it is skipped if that container
     * is null.
     */
    fun getCityAndState(postcode: String?) {
        if(!TextUtils.isEmpty(postcode)) {
            mGetCityAndStateFromPostcode.getPostCode(postcode)
            mGetCityAndStateFromPostcode.execute(object : SingleObserver<CityAndStateResponse> {
                override fun onSubscribe(d: Disposable) {
                    mAccountRegistrationView.disposables?.add(d)
                }
                override fun onSuccess(cityAndStateResponse: CityAndStateResponse) {
                    mAccountRegistrationView.getResponse(cityAndStateResponse)
                }
                override fun onError(e: Throwable) {
                    // Errors without a cause fall through to the detailed handling below.
                    try {
                        // When a cause exists, the generic server-down message is shown and the
                        // code mapping below never runs.
                        Timber.tag("LOG").e(e.cause!!.message)
                        Timber.tag("LOG").e("This is an error")
                        mAccountRegistrationView.getOtherErrorPostcode(R.string.error_server_down)
                    } catch (t: Throwable) {
                        Timber.tag(LOG_TAG).d("Throwable : " + t.localizedMessage)
                        Timber.tag(LOG_TAG).d("Throwable : " + e.localizedMessage)

                        // The HTTP error body is parsed with the use case's Retrofit instance.
                        // WSERROR035 maps to an invalid postcode and WSERROR012 to an expired
                        // session. The codes "0", "403" and any other code all show server down,
                        // as does any non-HTTP error.
                        if (e is HttpException) {
                            Timber.tag(LOG_TAG).e("This is an error")
                            val error = ErrorUtils.parseError(e.response(), mGetCityAndStateFromPostcode.retrofit)
                            when (error.code) {
                                "WSERROR035" -> {
                                    Timber.d(
                                        LOG_TAG,
                                        "e-code 0: " + e.localizedMessage
                                    )
                                    Timber.tag(LOG_TAG).d("e-code 035: " + error)
                                    mAccountRegistrationView.getOtherErrorPostcode(R.string.error_postcode_invalid)
                                    return
                                }
                                "WSERROR012" -> {
                                    mAccountRegistrationView.getOtherErrorPostcode(R.string.error_session_expired)
                                    return
                                }
                                "0" -> {
                                    Timber.d(
                                        LOG_TAG,
                                        "e-code 0: " + e.localizedMessage
                                    )
                                    Timber.tag(LOG_TAG).d("e-code 0: " + error)
                                    mAccountRegistrationView.getOtherErrorPostcode(R.string.error_server_down)
                                    Timber.e("0")
                                    return

                                }
                                "403" -> {
                                    Timber.d(
                                        LOG_TAG,
                                        "e-code 0: " + e.localizedMessage
                                    )
                                    Timber.tag(LOG_TAG).d("e-code 403: " + error)
                                    Timber.tag(LOG_TAG).d("e-code 403: " + error.message)
                                    mAccountRegistrationView.getOtherErrorPostcode(R.string.error_server_down)
                                    Timber.e("403")
                                    return
                                }
                                else -> {
                                    Timber.tag(LOG_TAG).d("e-api: " + error)
                                    mAccountRegistrationView.getOtherErrorPostcode(R.string.error_server_down)
                                    Timber.e("def")
                                }
                            }
                        } else {
                            mAccountRegistrationView.getOtherErrorPostcode(R.string.error_server_down)
                            Timber.tag(LOG_TAG).d("e: " + e.localizedMessage)
                            Timber.e("unknown")
                        }
                    }
                }
            })

        }else {
            mAccountRegistrationView.getErrorPostcode(R.string.error_empty_postcode)
        }
    }

    /**
     * A null or empty password gives the required error. Otherwise
     * CheckPasswordValidity.RegistrationisValid decides, and a failure shows the registration
     * password-rule error. Both paths refresh the button.
     */
    fun validatePassword(password: String?) : Boolean {
        isPasswordValid = true

        if (TextUtils.isEmpty(password)) {
            mAccountRegistrationView.showPasswordError(R.string.error_password_required)

            isPasswordValid = false
        } else if (!CheckPasswordValidity.RegistrationisValid(password)) {
            mAccountRegistrationView.showPasswordError(R.string.error_invalid_password_registration)
            isPasswordValid = false
        }

        updateButtonState()
        return isPasswordValid
    }


    /**
     * Runs the synchronous checks in order: empty, format, then network availability. Only if all
     * pass does it start the remote availability lookup. On that path this method returns false,
     * because the flag becomes true only later, in onSuccess.
     */
    fun validateEmail(context: Context?,email: String?): Boolean {

        if (TextUtils.isEmpty(email)) {
            mAccountRegistrationView.showEmailError(R.string.error_email_required)
            isEmailValid = false
        } else if (!CheckEmailValidity.isValid(email)) {
            mAccountRegistrationView.showEmailError(R.string.error_invalid_email)
            isEmailValid = false
        } else if (!NetworkHelper.isNetworkAvailable(context)) {
            mAccountRegistrationView.showEmailError(R.string.error_no_connection)
            isEmailValid = false
        } else {


            // The flag is cleared before the request so the button stays disabled while the result
            // is pending.
            isEmailValid = false

            // The !! cannot fail here, because TextUtils.isEmpty(null) is true and a null email is
            // caught by the first branch.
            mOneMidEmailUseCase.fillAttribute(email!!)
            mOneMidEmailUseCase.execute(object: SingleObserver<OneMIDCodeActivationResponse>{
                override fun onSuccess(oneMidEmailAvailablity: OneMIDCodeActivationResponse) {

                    // A false status is treated as available: the email is marked valid and the
                    // button is re-evaluated. A true status shows the OneMID email error.
                    if(!oneMidEmailAvailablity.status){
                        mAccountRegistrationView.showEmailIsAvailable()
                        isEmailValid = true
                    }else{
                        mAccountRegistrationView.showOneMidEmailAvailableError()
                        isEmailValid = false
                    }
                    updateButtonState()
                }

                override fun onSubscribe(d: Disposable) {
                    // Unlike the postcode lookup, this adds the subscription without a safe call.
                    mAccountRegistrationView.disposables.add(d)
                }

                override fun onError(e: Throwable) {

                    if (e is HttpException) {
                        // An HTTP 500 skips body parsing. It is reported through onFailedRegister,
                        // and the method returns after resetting the flag and the button itself.
                        if(e.code() == 500){
                            mAccountRegistrationView.onFailedRegister(R.string.error_server_down)
                            isEmailValid = false
                            updateButtonState()
                            return
                        }
                        // The body is parsed with the registration use case's Retrofit instance.
                        // Code "0" shows server down, WSERROR044 shows email not available, and
                        // any other code shows the generic error. Non-HTTP errors show server
                        // down.
                        val error = ErrorUtils.parseError(e.response(),mAccountRegistrationUseCase.retrofit)
                        Timber.e(e.localizedMessage)
                        when (error.code) {
                            "0" -> {
                                mAccountRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_server_down)
                            }
                            "WSERROR044" -> {
                                mAccountRegistrationView.showEmailNotAvailableError(R.string.error_email_not_available)
                            }
                            else -> {
                                mAccountRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_generic)
                            }
                        }
                    } else {
                        Timber.e("e: " + e.localizedMessage)
                        mAccountRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_server_down)
                    }

                    // Every non-500 error path ends here, so the email stays invalid and the
                    // button is refreshed.
                    isEmailValid = false
                    // update button
                    updateButtonState()
                }
            })

        }

        // On the asynchronous path this runs before the response arrives, so the button is
        // disabled until the observer re-evaluates it.
        updateButtonState()
        return isEmailValid
    }

}
