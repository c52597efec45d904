/*
 * Shows the waqf landing screen, where one agency row appears in a list, and sends the user on to
 * the selection screen for the row they tap. When the activity is created, the toolbar and list
 * are set up first, and then a waqf-setting request is started. Tapping a row turns the row's
 * position into an agency code. That code is saved on the application object and passed as the
 * "agency" extra to WaqfSelectionActivity.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.adapters.ZakatLandingAdapter
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfDashboardBinding
import mf.myeg.com.eservicemobile.main.domain.WaqfSettingUseCase
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfSettingResponse
import retrofit2.HttpException
import timber.log.Timber

class WaqfDashboardActivity : AppCompatActivity(), ILandingItemSelected {

    private lateinit var binding: ActivityWaqfDashboardBinding

    private lateinit var waqfAdapter: ZakatLandingAdapter
    /**
     * Stays empty until onItemSelected sets it from the tapped position.
     */
    private var agency: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_waqf_dashboard
        )
        setupView()
    }

    /**
     * The request starts only after the adapter is attached, so the list is on screen before any
     * network reply arrives.
     */
    private fun setupView() {
        binding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.greenActive
            )
        )
        binding.toolbar.tvTitle.text = getString(R.string.contribute_waqf)
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setupAdapter()
        getWaqfSetting()
    }

    /**
     * Each list built below holds exactly one element. The activity passes itself both as the
     * context and as the ILandingItemSelected callback, so row taps come back to onItemSelected.
     */
    private fun setupAdapter() {
        waqfAdapter = ZakatLandingAdapter(
            this,
            getStates(),
            getStateCodes(),
            getStateImages(),
            this, getAgencyAvailability()
        )
        with(binding.contentWaqfLandingLayout.rvWaqfOptions) {
            layoutManager = LinearLayoutManager(this@WaqfDashboardActivity)
            isNestedScrollingEnabled = false
            adapter = waqfAdapter
        }
    }

    private fun getAgencyAvailability(): List<Int> {
        return listOf(1)
    }

    private fun getStates(): List<String> {
        return listOf("KL")
    }

    private fun getStateCodes(): List<String> {
        return listOf("PPZ MAIWP")
    }

    private fun getStateImages(): List<Int> {
        return listOf(R.drawable.ic_icon_flag_kul)
    }

    /**
     * Position 0 gives "ppz" and positions 1 to 5 give their own codes. Any other value, including
     * a negative one, falls through to "lznk". The chosen code is saved with setWakafState before
     * the next screen is started, so it is already set when that screen opens.
     */
    override fun onItemSelected(position: Int) {
        agency = when (position) {
            0 -> "ppz"
            1 -> "lzs"
            2 -> "pkz"
            3 -> "maij"
            4 -> "pzns"
            5 -> "maipk"
            else -> "lznk"
        }
        (application as EServiceMobileApplication).setWakafState(agency)
        startActivity(Intent(this, WaqfSelectionActivity::class.java).apply {
            putExtra("agency", agency)
        })
    }

    /**
     * Start activity
     * @param context
     */
    companion object {
        /**
         * Starts this screen from any Context with no extras. If the context is not an Activity,
         * the usual Android rule for starting an activity from outside an Activity applies.
         */
        fun start(context: Context) {
            Intent(context, WaqfDashboardActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }


    /**
     * Builds a fresh use case on each call. Its RestRepository uses this activity and the session
     * id read from the application. The response is only logged and does not change the screen.
     */
    private fun getWaqfSetting() {
        val app = application as EServiceMobileApplication
        val waqfSettingUseCase = WaqfSettingUseCase(
            RestRepository(
                this,
                app.sessionId
            )
        )
        waqfSettingUseCase.execute(object : SingleObserver<WaqfSettingResponse> {
            override fun onSuccess(response: WaqfSettingResponse) {
                Timber.d("waqfsetting : " + response)
            }

            override fun onSubscribe(d: Disposable) {

            }

            // The message is a string resource id, and errors of any type lead to the same short
            // toast.
            override fun onError(e: Throwable) {
                val msg = if (e is HttpException) {
                    R.string.error_server_down
                } else {
                    R.string.error_server_down
                }
                Toast.makeText(
                    this@WaqfDashboardActivity,
                    msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

}
