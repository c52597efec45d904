/*
 * Sends a MyDID login request through the repository, running the call on the io scheduler and
 * delivering the result to the observer on the Android main thread. setRequest must be called
 * before execute, or the lateinit request throws.
 */
package mf.myeg.com.eservicemobile.main.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginRequest
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginResponse
import mf.myeg.com.eservicemobile.rest.Repository

class MyDIDLoginUseCase(private val repository: Repository): UseCase<MyDIDLoginResponse>{

    private lateinit var request: MyDIDLoginRequest

    fun setRequest(request: MyDIDLoginRequest){
        this.request = request
    }

    override fun execute(observer: SingleObserver<MyDIDLoginResponse>) {
        repository.myDIDLogin(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
