/*
 * Collects the user's password and asks the presenter to delete the account, acting as the
 * presenter's view for loading, error and success callbacks. setupView attaches listeners that use
 * presenter and username before initPresenter sets them. This works because those listeners run
 * only later, on user input. The presenter wraps a DeleteAccountConfirmationUseCase over a
 * RestRepository built with the app's session ID. Results come back through onSuccess, the two
 * getErrorMessage overloads and showErrorNewPassword.
 */
package mf.myeg.com.eservicemobile.account.mvp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.CompositeDisposable

import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.account.domain.DeleteAccountConfirmationUseCase
import mf.myeg.com.eservicemobile.account.mvp.presenters.DeleteAccountConfirmationPresenter
import mf.myeg.com.eservicemobile.account.mvp.view.DeleteAccountConfirmationView
import mf.myeg.com.eservicemobile.databinding.ActivityDeleteAccountConfirmationBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.rest.Repository
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.Common

class DeleteAccountConfirmationActivity : BaseCompatActivity(), DeleteAccountConfirmationView {
    private lateinit var binding: ActivityDeleteAccountConfirmationBinding
    private lateinit var presenter: DeleteAccountConfirmationPresenter
    /**
     * Read from the locally stored profile and sent together with the password, so the request
     * never asks the user for it.
     */
    private lateinit var username: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_confirmation)
        setupToolbar()
        setupView()
        initPresenter()
    }

    companion object {
        /**
         * Entry point used by DeleteAccountActivity once the user goes past the final warning
         * dialog.
         */
        fun start(context: Context) = context.startActivity(Intent(context, DeleteAccountConfirmationActivity::class.java))
    }

    /**
     * Initialize presenter
     */
    private fun initPresenter() {
        val application = application as EServiceMobileApplication
        // The session ID from the application object ties the deletion request to the signed-in
        // session.
        val repository: Repository = RestRepository(this, application.sessionId)
        presenter = DeleteAccountConfirmationPresenter(DeleteAccountConfirmationUseCase(repository))
        // The view must be attached before any presenter call can report back to this screen.
        presenter.attachView(this)
        username = application.database.profile.username
    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile))
        binding.toolbar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000))
        binding.toolbar.ivClose.setColorFilter(ContextCompat.getColor(this, R.color.md_white_1000))

        // handle back button
        binding.toolbar.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.delete_account)
    }

    /**
     * Setup view components
     */
    private fun setupView() {
        // setup if user has confirmed + enter password
        binding.btnConfirm.setOnClickListener {
            // hide keyboard
            Common.hideKeyboard(this@DeleteAccountConfirmationActivity)

            // request account deletion with the entered password
            presenter.deleteAccount(username, binding.cetPassword.text.trim())
        }

        // handle enable/disable button when there is change in text
        binding.cetPassword.editText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the confirm button is enabled only while the presenter
                // accepts the current text. It checks the raw text, while the click handler sends
                // it trimmed.
                binding.btnConfirm.isEnabled = presenter.validatePassword(s.toString())
            }
        })

        // handle back
        binding.tvBackLayout.tvBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Display the error message
     * @param res            resource of string
     */
    override fun getErrorMessage(res: Int) {
        // The snackbar is anchored to the confirm button and shows the string resource.
        Snackbar.make(binding.btnConfirm, getString(res), Snackbar.LENGTH_SHORT).show()
    }

    override fun getErrorMessage(error: String) {
        // Same as above, for messages that already arrive as text, such as server errors.
        Snackbar.make(binding.btnConfirm, error, Snackbar.LENGTH_SHORT).show()
    }

    override fun onConnectionError() {

    }

    /**
     * This screen is not finished, so going back from the success screen returns here.
     */
    override fun onSuccess() {
        // goto success
        startActivity(Intent(this, DeleteAccountSuccessActivity::class.java))
    }

    override fun showProgressBar() {
        // Delegates to the base activity's shared loading indicator.
        super.showLoading()
    }

    override fun hideProgressBar() {
        super.hideLoading()
    }

    override fun showErrorNewPassword(error: Int) {
        // Shows the message inline on the password field rather than as a snackbar.
        binding.cetPassword.setError(getString(error))
    }

    /**
     * Exposes the base activity's CompositeDisposable through the view interface.
     */
    override fun getDisposables(): CompositeDisposable = super.getCompositeDisposables()
}
