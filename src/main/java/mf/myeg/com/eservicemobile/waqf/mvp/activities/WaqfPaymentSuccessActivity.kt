/*
 * Shows the result screen after a waqf payment and lets the user open or share the receipt PDF.
 * The order number and hash arrive as intent extras. The download and share buttons pass them to
 * the presenter, which fetches the receipt through a use case backed by RestRepository and reports
 * back through onSuccess or getErrorMessage. Each button sets its own flag before the request, and
 * onSuccess reads those flags to decide whether to open the file, share it, or both, then clears
 * them. The downloaded File is kept so later shares skip the network.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfPaymentSuccessBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.ViewUtils
import mf.myeg.com.eservicemobile.waqf.domain.WaqfDownloadReceiptUseCase
import mf.myeg.com.eservicemobile.waqf.mvp.presenter.WaqfPaymentSuccessPresenter
import mf.myeg.com.eservicemobile.waqf.mvp.view.WaqfPaymentSuccessView

class WaqfPaymentSuccessActivity : BaseCompatActivity(), WaqfPaymentSuccessView {

    private lateinit var binding: ActivityWaqfPaymentSuccessBinding
    private lateinit var presenter: WaqfPaymentSuccessPresenter
    /**
     * Both are read from intent extras and stay null when absent; a receipt is requested only when
     * both are set.
     */
    private var orderNo: String? = null
    private var hash : String? = null
    /**
     * Receipt from the last successful download; null until onSuccess runs.
     */
    private var file : File? = null

    /**
     * Set by a button click and cleared in onSuccess. If the extras are missing, no request is
     * made and the flag stays set until a later download succeeds.
     */
    private var isDownloadClick = false
    private var isShareClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waqf_payment_success)
        setupIntent()
        // Must run before setupView, since the click handlers call the lateinit presenter.
        setupPresenter()
        setupView()
    }

    private fun setupIntent() {
        if (intent.hasExtra("order_no")) {
            orderNo = intent.getStringExtra("order_no")
        }
        if (intent.hasExtra("hash")) {
            hash = intent.getStringExtra("hash")
        }
    }

    private fun setupView() {
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this, DirectoryListActivity::class.java))
        }
        binding.btnDownloadReceipt.setOnClickListener{
            isDownloadClick = true
            if (orderNo != null && hash != null) {
                presenter.downloadReceipt(
                    this,
                    orderNo!!,
                    hash!!
                )
            }
        }
        // With a stored file the share sheet opens at once; otherwise the receipt is downloaded
        // first and onSuccess shares it.
        binding.btnShareReceipt.setOnClickListener{
            isShareClicked = true
            if (file != null) {
                shareFile(file!!)
            }else if (orderNo != null && hash != null) {
                presenter.downloadReceipt(
                    this,
                    orderNo!!,
                    hash!!
                )
            }
        }
    }

    private fun setupPresenter() {
        val app = (application as EServiceMobileApplication).sessionId
        presenter = WaqfPaymentSuccessPresenter(
            WaqfDownloadReceiptUseCase(
                RestRepository(
                    this,
                    app
                )
            )
        )
        presenter.attachView(this)
    }

    /**
     * Builds a content URI so other apps can read the file; FileProvider throws
     * IllegalArgumentException if the file lies outside the paths configured for this authority.
     */
    private fun uriFromFile(file: File): Uri {
        return FileProvider.getUriForFile(
            this,
            "mf.myeg.com.eservicemobile.provider",
            file
        )
    }

    private fun shareFile(file: File) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriFromFile(file))
        shareIntent.type = "application/pdf"
        // Without this grant the receiving app cannot read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun openFile(file: File){
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openFileIntent.setDataAndType(uriFromFile(file), "application/pdf")
        startActivity(Intent.createChooser(openFileIntent, "Select app"))
    }

    override fun hideProgressBar() {
        super.hideLoading()
    }

    override fun showProgressBar() {
        super.showLoading()
    }

    override fun getDisposables(): CompositeDisposable {
        return super.getCompositeDisposables()
    }

    override fun onConnectionError() {

    }

    override fun getErrorMessage(res: Int) {
        ViewUtils.showSnackbar(binding.btnShareReceipt, getString(res), 3000)
    }

    /**
     * If both flags are set, for example after a download click followed by a share click before
     * the reply, the file is opened and then shared.
     */
    override fun onSuccess(file: File) {
        this.file = file
        if (isDownloadClick) {
            isDownloadClick = false
            openFile(file)
        }
        if (isShareClicked) {
            isShareClicked = false
            shareFile(file)
        }
    }
}
