/*
 * Fetches the waqf settings from the repository with no input, running the call on the io
 * scheduler and delivering the single result to the observer on the Android main thread.
 */
package mf.myeg.com.eservicemobile.main.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfSettingResponse

class WaqfSettingUseCase(private val repository: Repository): UseCase<WaqfSettingResponse> {

    override fun execute(observer: SingleObserver<WaqfSettingResponse>){
        repository.getWaqfSetting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
