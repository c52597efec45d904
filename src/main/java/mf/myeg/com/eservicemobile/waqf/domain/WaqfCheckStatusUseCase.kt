/*
 * Asks the repository for a WaqfPaymentStatusResponse tied to an order number and hash. setDetail
 * stores both values and execute reads them later, so setDetail must be called first.
 */
package mf.myeg.com.eservicemobile.waqf.domain

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mf.myeg.com.eservicemobile.main.domain.UseCase
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPaymentStatusResponse

class WaqfCheckStatusUseCase(private val repository: Repository) : UseCase<WaqfPaymentStatusResponse> {

    private lateinit var orderNo: String
    private lateinit var hash: String

    fun setDetail(orderNo: String,hash:String) {
        this.orderNo=orderNo
        this.hash = hash
    }

    /**
     * The repository's Single is subscribed on the IO scheduler, and the observer is called back
     * on the Android main thread. Each call subscribes again, so repeated calls reuse the stored
     * details.
     */
    override fun execute(observer: SingleObserver<WaqfPaymentStatusResponse>) {
        repository.checkStatus(this.orderNo,this.hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
