/*
 * Posts an agency and a WaqfPgwRequest through repository.postWaqfPgw and gives the observer a
 * Retrofit Response<String>. The caller is left to check the HTTP status and body text. setDetail
 * stores both inputs and must run before execute.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest

import retrofit2.Response

class WaqfPgwUseCase(private val repository: Repository) : UseCase<Response<String>> {


    private lateinit var agency: String
    private lateinit var request: WaqfPgwRequest

    fun setDetail(agency:String, request: WaqfPgwRequest) {
        this.agency = agency
        this.request = request
    }

    /**
     * No error handling happens here, so any failure from the repository goes straight to the
     * observer's onError on the main thread.
     */
    override fun execute(observer: SingleObserver<Response<String>>) {
        repository.postWaqfPgw(this.agency,this.request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
