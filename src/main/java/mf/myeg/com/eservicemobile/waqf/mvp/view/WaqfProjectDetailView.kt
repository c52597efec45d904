/*
 * Screen callbacks: success carries no data; errors arrive as Int codes; progress bars toggle.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.view

import mf.myeg.com.eservicemobile.main.mvp.view.IView

interface WaqfProjectDetailView:IView {
    fun onSuccess()
    fun getErrorMessage(res:Int)
    fun onConnectionError()
    fun showProgressBar()
    fun hideProgressBar()
}
