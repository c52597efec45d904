/*
 * Posts an agency and a WaqfPrepareRequest through repository.postWaqfPrepare and delivers the
 * WaqfPrepareResponse to the observer. setDetail keeps the inputs in fields and execute reads
 * them, so setDetail must come before execute.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse

class WaqfPrepareUseCase(private val repository: Repository ) : UseCase<WaqfPrepareResponse> {

    private lateinit var agency: String
    /**
     * Holds the whole WaqfPrepareRequest given to setDetail, which is passed unchanged as the
     * second argument to postWaqfPrepare.
     */
    private lateinit var contributionId: WaqfPrepareRequest

    fun setDetail(agency:String, contributionId: WaqfPrepareRequest) {
        this.agency= agency
        this.contributionId = contributionId
    }

    override fun execute(observer: SingleObserver<WaqfPrepareResponse>) {
        repository.postWaqfPrepare(this.agency,this.contributionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
