/*
 * Submits a WaqfContributionRequest through repository.contributeWaqf and hands the
 * WaqfContributionResponse to an observer. setContributeDetail stores the request and execute
 * reads it, so the setter has to run first.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionResponse

class WaqfContributionUseCase(private val repository: Repository) : UseCase<WaqfContributionResponse> {

    /**
     * This is lateinit, so reading it before setContributeDetail throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: WaqfContributionRequest

    fun setContributeDetail(request: WaqfContributionRequest) {
        this.request = request
    }

    override fun execute(observer: SingleObserver<WaqfContributionResponse>) {
        repository.contributeWaqf(this.request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
