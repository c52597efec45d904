/*
 * Fetches a JPJ CDL response through GetJPJCDLResponse and turns it into either a result or an
 * error message on the attached JPJCDLPhotoView. attachView must run before getCDLResponse,
 * because view is lateinit and is used at once. The progress bar is shown before the request and
 * hidden on both success and error.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters

import android.text.TextUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCDLPhotoView
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper

class JPJCDLPhotoPresenter(private val response: GetJPJCDLResponse, private val errorHelper: JPJErrorHelper): Presenter<JPJCDLPhotoView>{

    private lateinit var view: JPJCDLPhotoView

    override fun attachView(view: JPJCDLPhotoView) {
        this.view = view
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onError(e: Throwable) {
    }

    fun getCDLResponse(){
        view.showProgressBar()
        response.execute(object : SingleObserver<JPJCDLResponse> {
            override fun onSubscribe(d: Disposable) {
                // The subscription goes into the view's disposables so the view can dispose it.
                view.disposables.add(d)
            }

            override fun onSuccess(jpjcdlResponse: JPJCDLResponse) {
                view.hideProgressBar()
                try {
                    // Only an agencyCode of "SUCCESS" together with a statusMsg of "Success", in
                    // any letter case, reaches getResponse. A SUCCESS code with any other status
                    // is mapped through errorHelper.checkJPJError. Any other code shows
                    // agencyMessage, or the generic error when that message is null or empty.
                    if (jpjcdlResponse.agencyCode != null && jpjcdlResponse.agencyCode == "SUCCESS") {
                        if (!jpjcdlResponse.statusMsg.equals("Success", true)) {
                            view.getErrorMessage(errorHelper.checkJPJError(jpjcdlResponse.statusMsg))
                        } else {
                            view.getResponse(jpjcdlResponse)
                        }
                    } else {
                        if (TextUtils.isEmpty(jpjcdlResponse.agencyMessage)) {
                            view.getErrorMessage(R.string.error_generic)
                        } else {
                            view.getErrorMessage(jpjcdlResponse.agencyMessage)
                        }
                    }
                }catch (e: Exception){
                    // A NullPointerException thrown while reading the response is shown as the
                    // no-record message.
                    if (e is NullPointerException){
                        view.getErrorMessage(R.string.jpj_cdl_no_record)
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                view.hideProgressBar()
                // A failed request is always reported as the server-down message, whatever the
                // Throwable.
                view.getErrorMessage(R.string.error_server_down)
            }
        })
    }

}
