/*
 * Sends an account deletion request through the repository and hands the single response to the
 * caller's observer. setAccountInfo must run before execute, because accountInfo is lateinit and
 * reading it unset throws.
 */
package mf.myeg.com.eservicemobile.account.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse
import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository

import retrofit2.Retrofit

class DeleteAccountConfirmationUseCase(private val repository: Repository) : UseCase<AccountDeletionResponse> {
    private lateinit var accountInfo: AccountDeletionRequest

    val retrofit: Retrofit
        get() = repository.retrofit

    fun setAccountInfo(accountInfo: AccountDeletionRequest) {
        this.accountInfo = accountInfo
    }

    override fun execute(observer: SingleObserver<AccountDeletionResponse>) {
        repository.deleteAccount(accountInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
