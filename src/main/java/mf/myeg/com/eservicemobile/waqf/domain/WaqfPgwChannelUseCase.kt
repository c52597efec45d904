/*
 * Posts an agency string through repository.postWaqfPgwChannel and returns a
 * WaqfPgwChannelResponse to the observer. setDetail stores the agency and must come before
 * execute.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse

class WaqfPgwChannelUseCase(private val repository: Repository) : UseCase<WaqfPgwChannelResponse> {

    private lateinit var agency: String

    fun setDetail(agency: String) {
        this.agency = agency
    }

    /**
     * The repository Single runs on the IO scheduler, and onSuccess or onError arrives on the
     * Android main thread.
     */
    override fun execute(observer: SingleObserver<WaqfPgwChannelResponse>) {
        repository.postWaqfPgwChannel(this.agency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
