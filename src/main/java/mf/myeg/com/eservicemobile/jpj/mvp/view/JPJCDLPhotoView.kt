/*
 * Callbacks JPJCDLPhotoPresenter uses to toggle progress and to deliver either an error, as a
 * resource id or text, or the response.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse
import mf.myeg.com.eservicemobile.main.mvp.view.IView

interface JPJCDLPhotoView : IView{
    fun showProgressBar()
    fun hideProgressBar()
    fun getErrorMessage(res: Int)
    fun getErrorMessage(res: String?)
    fun getResponse(jpjCdlResponse: JPJCDLResponse?)
}
