/*
 * Runs the account registration call. The caller first stores the request with
 * setContributeDetail; execute then sends it through the repository on the IO scheduler and
 * delivers the result to the observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.register.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationRequest
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationResponse
import mf.myeg.com.eservicemobile.rest.Repository
import retrofit2.Retrofit

class AccountRegistrationUseCase(private val repository: Repository) : UseCase<AccountRegistrationResponse> {

    /**
     * lateinit, so calling execute before setContributeDetail throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: AccountRegistrationRequest

    val retrofit: Retrofit
        get() = repository.retrofit

    fun setContributeDetail(request: AccountRegistrationRequest) {
        this.request = request
    }

    /**
     * Each call subscribes anew, so calling it twice sends the same request twice.
     */
    override fun execute(observer: SingleObserver<AccountRegistrationResponse>) {
        repository.accountRegistration(this.request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
