/*
 * Loads the waqf project list for a sector and state from the repository, running the call on the
 * io scheduler and delivering it to the observer on the main thread. setProjectList must run
 * before execute, because the lateinit state throws if it is unset.
 */
package mf.myeg.com.eservicemobile.main.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListResponse

class WaqfProjectListUseCase(private val repository: Repository): UseCase<WaqfProjectListResponse> {

    /**
     * Starts as null and is passed to the repository as null if never set.
     */
    private var sector: String? = null
    private lateinit var state: String
    fun setProjectList(waqfSector: String, waqfState: String){
        this.sector = waqfSector
        this.state = waqfState

    }
    override fun execute(observer: SingleObserver<WaqfProjectListResponse>) {
        repository.getWaqfProjectList(sector, state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
