/*
 * Validates the password and sends the account deletion request, reporting the outcome to the
 * attached view. attachView must be called first, because both public methods use the lateinit
 * view. A valid password starts the use case's Single, and its observer turns success into
 * view.onSuccess. Failures become an error message chosen by HTTP status and server error code.
 * Every path ends by hiding the progress bar that deleteAccount showed.
 */
package mf.myeg.com.eservicemobile.account.mvp.presenters

import android.text.TextUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.account.domain.DeleteAccountConfirmationUseCase
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse
import mf.myeg.com.eservicemobile.account.mvp.view.DeleteAccountConfirmationView
import mf.myeg.com.eservicemobile.main.domain.CheckPasswordValidity
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter
import mf.myeg.com.eservicemobile.rest.ErrorUtils
import retrofit2.HttpException

class DeleteAccountConfirmationPresenter(private val deleteAccountUseCase : DeleteAccountConfirmationUseCase) :
    Presenter<DeleteAccountConfirmationView> {
    private lateinit var view: DeleteAccountConfirmationView

    override fun onStart() {
        TODO("Not yet implemented")
    }

    override fun onStop() {
        TODO("Not yet implemented")
    }

    override fun onError(e: Throwable) {
        TODO("Not yet implemented")
    }

    override fun attachView(view: DeleteAccountConfirmationView) {
        this.view = view
    }

    /**
     * This returns false and shows the error on the view. An empty password gets the
     * required-field message. Any other password that fails CheckPasswordValidity.NewisValid gets
     * the invalid-password message.
     */
    fun validatePassword(pass: String) : Boolean{
        if (TextUtils.isEmpty(pass)) {
            view.showErrorNewPassword(R.string.error_field_required)
            return false

        }
        else  if (!TextUtils.isEmpty(pass) && !CheckPasswordValidity.NewisValid(pass)) {
            view.showErrorNewPassword(R.string.error_invalid_new_password_change)
            return false

        }
        return true
    }

    fun deleteAccount(username : String, pass : String) {

        // The progress bar is shown before validation, so the invalid branch below must hide it
        // again.
        view.showProgressBar()
        val isValid = validatePassword(pass)
        if (isValid){
            // The arguments are positional: an empty deletion reason, then the password, then the
            // username.
            deleteAccountUseCase.setAccountInfo(AccountDeletionRequest("",pass,username))
            deleteAccountUseCase.execute(object : SingleObserver<AccountDeletionResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: AccountDeletionResponse) {
                    view.onSuccess()
                    view.hideProgressBar()
                }

                override fun onError(e: Throwable) {
                    println(e.message)

                    // An HTTP 500 maps to the server-down message. Other HTTP errors are parsed
                    // with the use case's Retrofit instance, and code WSERROR067 gets a fixed
                    // message. Any other code shows the server's own message. Non-HTTP throwables
                    // get error_change_password_invalid.
                    if(e is HttpException){
                        if (e.code() == 500) {
                            view.getErrorMessage(R.string.error_server_down)
                        } else {
                            val response = ErrorUtils.parseError(e.response(), deleteAccountUseCase.retrofit)

                            if (response.code == "WSERROR067"){
                                view.getErrorMessage(R.string.error_request_delete_account)
                            }else {
                                view.getErrorMessage(response.message!!)
                            }

                        }
                    }else{
                        view.getErrorMessage(R.string.error_change_password_invalid)
                    }
                    view.hideProgressBar()



                }
            })

        }else{
            view.hideProgressBar()
            return
        }


    }
}
