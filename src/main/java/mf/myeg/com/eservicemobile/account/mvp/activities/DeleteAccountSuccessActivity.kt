/*
 * Shows the screen that confirms an account deletion request and logs the user out on every way
 * off the screen. The system back press, the toolbar close icon and the Done button all call
 * logOut. The bottom text shows a deletion date five days after today.
 */
package mf.myeg.com.eservicemobile.account.mvp.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountSuccessBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.utils.TextHelper

class DeleteAccountSuccessActivity : BaseCompatActivity() {

    /**
     * The callback is enabled from the start, so once it is registered in setupView a back press
     * calls logOut instead of simply finishing.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logOut()
        }
    }

    private lateinit var binding: ActivityDeleteAccountSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_success)

        setupView()
    }

    private fun setupView() {

        onBackPressedDispatcher.addCallback(callback)

        binding.toolbar.ivClose.setOnClickListener {
            logOut()
        }

        binding.btnDone.setOnClickListener {
            logOut()
        }

        // The computed date is the format argument of the string resource, and the result is
        // rendered as HTML.
        binding.tvBottom.text = TextHelper.fromHtml(getString(R.string.delete_account_success_content_4, getDeletionDate()))
    }

    private fun getDeletionDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so five days after the 30th of a
        // 31-day month gives the 4th of the next month.
        calendar.add(Calendar.DATE, 5)
        // The month is shown as its short name in the device's default locale, followed by a
        // four-digit year.
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return formatter.format(calendar.time)
    }
}
