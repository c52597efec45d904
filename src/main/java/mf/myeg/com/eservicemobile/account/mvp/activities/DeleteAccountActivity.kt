/*
 * Shows the account deletion terms and lets the user go on only after ticking a disclaimer
 * checkbox, which directly enables or disables the delete button. Tapping delete opens a
 * two-button warning dialog that quotes the deletion date. The activity passes itself as the
 * dialog's ICancelActions, so the dialog's cancel action lands in onCancel, which opens
 * DeleteAccountConfirmationActivity as the next step.
 */
package mf.myeg.com.eservicemobile.account.mvp.activities

import android.os.Bundle
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.callbacks.ICancelActions
import mf.myeg.com.eservicemobile.customs.GenericDoubleButtonDialog
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountTncBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity

/**
 * A [BaseCompatActivity] that shows account deletion terms and condition
 */
class DeleteAccountActivity : BaseCompatActivity(), ICancelActions {

    private lateinit var binding: ActivityDeleteAccountTncBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_tnc)
        setupToolbar()
        setupView()
    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        // The profile colour marks this as part of the account screens.
        binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile))

        // Both the back arrow and the logo go through the back dispatcher, so they behave like the
        // system back key.
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.ivLogo.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.delete_account)
    }

    /**
     * Setup view components and more
     */
    private fun setupView() {
        // setup texts
        val terms = resources.getStringArray(R.array.terms_account_deletion_content)
        // The terms array must hold at least four entries, or these lookups throw; any extra
        // entries are not shown.
        binding.tvTerm1.text = terms[0]
        binding.tvTerm2.text = terms[1]
        binding.tvTerm3.text = terms[2]
        binding.tvTerm4.text = terms[3]

        // setup checkbox disclaimer for make sure user agree to delete the account
        binding.cbDisclaimer.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> binding.btnDelete.isEnabled = isChecked }

        // setup button delete
        binding.btnDelete.setOnClickListener {
            // show final warning dialog
            GenericDoubleButtonDialog().showDialog(this, this,
                getString(R.string.account_deletion_reminder, deletionDate),
                "",
                getString(R.string.continue_deletion), R.drawable.illus_modal_alert, true)
        }
    }

    /**
     * Called back from the final warning reminder dialog.
     */
    override fun onCancel() {
        // go to account deletion password (second) screen
        DeleteAccountConfirmationActivity.start(this)
    }

    /**
     * Get deletion date for the account, 5 days from today.
     * @return A string of dd MMM yyyy date format
     */
    private val deletionDate: String
        get() {
            val calendar = Calendar.getInstance()
            // Adding days rolls over month and year ends, so the 29th of a 31-day month becomes
            // the 3rd of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 5) // add 5 days for account be removed

            // The month abbreviation follows the device locale, so the same date can read
            // differently on other devices.
            return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time)
        }

}
