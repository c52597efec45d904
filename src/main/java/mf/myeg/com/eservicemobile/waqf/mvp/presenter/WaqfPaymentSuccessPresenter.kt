/*
 * Downloads a Waqf receipt and stores it as a PDF on the device. downloadReceipt sets up and runs
 * the download use case, and when the response has a body, savePdf copies the body's bytes into a
 * file in the app's external files directory and passes that file to the view. attachView must
 * come first, because every path uses the lateinit view.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.presenter

import android.content.Context

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter
import mf.myeg.com.eservicemobile.waqf.domain.WaqfDownloadReceiptUseCase
import mf.myeg.com.eservicemobile.waqf.mvp.view.WaqfPaymentSuccessView

import okhttp3.ResponseBody

import retrofit2.Response

class WaqfPaymentSuccessPresenter(private val waqfDownloadReceiptUseCase: WaqfDownloadReceiptUseCase) :
    Presenter<WaqfPaymentSuccessView> {
    private lateinit var view: WaqfPaymentSuccessView

    override fun attachView(view: WaqfPaymentSuccessView) {
        this.view = view
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onError(e: Throwable?) {
    }

    fun downloadReceipt(context: Context, orderNo: String, hash: String) {
        view.showProgressBar()
        waqfDownloadReceiptUseCase.setDetail(orderNo, hash)
        waqfDownloadReceiptUseCase.execute(object : SingleObserver<Response<ResponseBody>> {
            override fun onSubscribe(d: Disposable) {
                view.disposables.add(d)
            }

            override fun onSuccess(response: Response<ResponseBody>) {
                view.hideProgressBar()
                // Retrofit returns a null body for non-2xx responses; that case is reported as a
                // generic error and nothing is saved.
                response.body()?.let {
                    savePdf(context, it)
                } ?: view.getErrorMessage(R.string.error_generic)
            }

            override fun onError(e: Throwable) {
                view.hideProgressBar()
                view.getErrorMessage(R.string.error_generic)
            }

        })
    }

    private fun savePdf(context: Context, body: ResponseBody) {
        // The file name is fixed, so each download overwrites the previous receipt.
        val file = File(context.getExternalFilesDir(null), "wakaf_receipt.pdf")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(4096) //4kb
            var read: Int
            // read returns -1 at end of stream, and each pass writes only the bytes actually read.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()
            // The view is told only after all bytes are written and flushed.
            view.onSuccess(file)
        } catch (e: IOException) {
            view.getErrorMessage(R.string.error_generic)
        } finally {
            // Both streams are closed whether copying succeeds or throws.
            inputStream?.close()
            outputStream?.close()
        }
    }
}
