/*
 * Sends an agency and a WaqfDeleteCardRequest to repository.postPgwDeleteCard and reports the
 * DeleteCardResponse to an observer. That response type comes from the main pgw model package.
 * setDetail fills both lateinit fields, so calling execute first throws
 * UninitializedPropertyAccessException.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfDeleteCardRequest

class WaqfPgwDeleteCardUseCase(private val repository: Repository) : UseCase<DeleteCardResponse> {

    private lateinit var agency: String
    private lateinit var request: WaqfDeleteCardRequest

    fun setDetail(agency: String, request: WaqfDeleteCardRequest) {
        this.agency = agency
        this.request = request
    }

    /**
     * Both arguments come from the most recent setDetail call, and results reach the observer on
     * the main thread.
     */
    override fun execute(observer: SingleObserver<DeleteCardResponse>) {
        repository.postPgwDeleteCard(this.agency,this.request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
