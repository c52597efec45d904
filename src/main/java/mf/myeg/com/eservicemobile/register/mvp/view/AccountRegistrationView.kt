/*
 * Declares the callbacks through which registration logic drives a screen: moving focus to an
 * input, showing field errors, reporting username, email and registration failures, and toggling
 * the progress bar and the continue button. Several failure callbacks come as overload pairs, one
 * taking an Int resource id and one taking a ready String message, so a caller can pass either a
 * localized resource or text it already holds.
 */
package mf.myeg.com.eservicemobile.register.mvp.view

import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.mvp.view.IView

interface AccountRegistrationView : IView {
    // ========== Input Field Focus ==========
    fun requestFocusPasswordField()
    fun requestFocusEmailField()
    fun requestFocusAddress()
    fun requestFocusCity()
    fun requestFocusState()
    fun requestFocusPostcode()
    fun requestFocusContactMobileField()
    
    // ========== Address Validation Errors ==========
    fun getErrorAddress(res: Int)
    fun getErrorCity(res: Int)
    fun getErrorState(res: Int)
    fun getErrorPostcode(res: Int)
    fun getOtherErrorPostcode(res: Int)
    /**
     * Carries a city and state lookup result to the screen, while the neighbouring address methods
     * carry only an error resource id.
     */
    fun getResponse(cityAndStateResponse: CityAndStateResponse)
    
    // ========== Login/Registration Status ==========
    fun onUsernameAvailabilityFailed(resId: Int)
    fun onEmailAvailabilityFailed(resId: Int)
    fun onEmailAvailabilityFailed(errorMessage: String)
    fun onOneMidEmailAvailabilityFailed(resId: Int)
    fun onUsernameAvailabilityFailed(errorMessage: String)
    fun onOneMidEmailAvailabilityFailed(errorMessage: String)
    fun onFailedRegister(resId: Int)
    fun onFailedRegister(errorMessage: String)
    fun showPasswordError(resId: Int)
    fun showEmailError(resId: Int)
    fun showEmailNotAvailableError(resId: Int)
    /**
     * These no-argument variants sit beside versions taking a resource id, so an implementation
     * chooses the message text itself.
     */
    fun showEmailNotAvailable()
    fun showOneMidEmailAvailableError(resId: Int)
    fun showOneMidEmailAvailableError()
    
    // ========== Progress / Connection ==========
    fun showProgressBar()
    fun hideProgressBar()
    fun onConnectionError()
    
    // ========== Contact/Mobile Validation ==========
    fun showContactMobileError(resId: Int)
    fun showEmailIsAvailable()
    
    // ========== UX ==========
    fun enableContinueButton(isEnabled: Boolean)
}
