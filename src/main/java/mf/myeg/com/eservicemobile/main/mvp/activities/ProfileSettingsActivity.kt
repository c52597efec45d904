/*
 * Settings screen where a signed-in user switches the app language and turns biometric login on or
 * off. Biometric credentials live in an encrypted preferences file: getBiometricsData reads it
 * into three fields, setupBiometric writes it and removeBiometrics clears it, so those fields are
 * the state shared between the dialogs and the storage helpers. Tapping the switch opens the
 * enable dialog or the disable dialog. The enable dialog checks the password locally against
 * savedPassword, or against the server through AuthenticateUserUseCase when none is stored. The
 * disable dialog checks the password and then asks for confirmation. The application's
 * isBiometricEnabled flag is kept in step with the switch, and a language change recreates the
 * activity.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.onesignal.OneSignal

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.account.mvp.activities.DeleteAccountActivity
import mf.myeg.com.eservicemobile.callbacks.IToggleBtnAction
import mf.myeg.com.eservicemobile.customs.CustomToggleButton
import mf.myeg.com.eservicemobile.customs.LoginEditText
import mf.myeg.com.eservicemobile.databinding.ActivityProfileSettingsBinding
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.DeviceInfo
import mf.myeg.com.eservicemobile.utils.LocaleHelper

/**
 * Implements IToggleBtnAction so the language toggle reports left and right clicks back to this
 * activity.
 */
class ProfileSettingsActivity : BaseCompatActivity(), IToggleBtnAction {

  private lateinit var binding: ActivityProfileSettingsBinding
    /**
     * Staged credentials that setupBiometric writes to storage, filled from the application user
     * name and the password the user just typed.
     */
    private var biometricUsername: String? =null
    private var biometricPassword:String? =null
    /**
     * Password that local checks compare against; it is null before the first read and "" when
     * nothing is stored, because getString defaults to "".
     */
    private var savedPassword: String? =null
    private var authDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this,R.layout.activity_profile_settings)
        setupView()
    }

    companion object{
        /**
         * Convenience launcher; the caller's context only needs to be able to start an activity.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,ProfileSettingsActivity::class.java))
        }
    }

    private fun setupView() {
        val application = application as EServiceMobileApplication
        binding.apply {
            toolbar.tvTitle.text = getString(R.string.menu_settings)
            toolbar.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@ProfileSettingsActivity,
                    R.color.colorProfile
                )
            )
            // Back navigation opens ProfileActivity explicitly and finishes this screen rather
            // than relying on the back stack.
            toolbar.ivBack.setOnClickListener {
                startActivity(Intent(this@ProfileSettingsActivity, ProfileActivity::class.java))
                finish()
            }
            // LEFT stands for English and RIGHT for Malay, matching onLeftButtonClick and
            // onRightButtonClick below.
            ctbLanguage.setSelection(
                if(LocaleHelper.isEnglishLanguage(this@ProfileSettingsActivity)) CustomToggleButton.ToggleButtonSelection.LEFT
                 else CustomToggleButton.ToggleButtonSelection.RIGHT
            )
            ctbLanguage.setToggleButtonListener(this@ProfileSettingsActivity)
            rlDeleteAccount.setOnClickListener {
                startActivity(Intent(this@ProfileSettingsActivity, DeleteAccountActivity::class.java))
            }
            // Loaded before the switch listener is attached, so savedPassword is ready whenever a
            // dialog opens.
            getBiometricsData()
            switchBiometric.isChecked = application.isBiometricEnabled
            // The branch follows the application flag, not the switch's new checked state, because
            // the click has already toggled the switch by the time this runs.
            switchBiometric.setOnClickListener {
                if(application.isBiometricEnabled){
                    biometricDisableDialog()
                }else {
                    biometricEnableDialog()
                }
            }
        }
    }

    private fun biometricDisableDialog() {
        val application = application as EServiceMobileApplication
        val dialogBuilder = AlertDialog.Builder(this@ProfileSettingsActivity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_disable_biometric, null)
        val accountName = layoutInflater.inflate(R.layout.dialog_disable_biometric_confirmation, null)
        dialogBuilder.setView(dialogView)
        val password: LoginEditText = dialogView.findViewById(R.id.edittext_password)
        val enableButton: LinearLayout = dialogView.findViewById(R.id.enable_button)
        val ad = dialogBuilder.create()
        // The tap has already unchecked the switch, so it and the flag are set back to on. Nothing
        // changes until biometricDisableConfirmation, and dismissing this dialog leaves biometrics
        // enabled.
        binding.switchBiometric.isChecked  = true
        application.isBiometricEnabled = true

        // listener when user clicks enable text ( after entering password )
        enableButton.setOnClickListener {
            // Only the locally stored password is consulted here; no server call is made on the
            // disable path.
            if (savedPassword == password.text.toString()){
                biometricDisableConfirmation()
                ad.dismiss()
            } else {
                Toast.makeText(
                    this@ProfileSettingsActivity,
                    "Password not match!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        ad.show()
    }

    private fun biometricEnableDialog() {
        val application = application as EServiceMobileApplication
        val dialogBuilder = AlertDialog.Builder(this@ProfileSettingsActivity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_disable_biometric, null)
        dialogBuilder.setView(dialogView)

        val alertTitle: TextView = dialogView.findViewById(R.id.tv_dialog_title)
        val password: LoginEditText = dialogView.findViewById(R.id.edittext_password)
        val enableButton: LinearLayout = dialogView.findViewById(R.id.enable_button)
        val signInText: TextView = dialogView.findViewById(R.id.signintext)

        val ad = dialogBuilder.create()
        // Mirror of the disable case: the switch and flag stay off until a password is accepted.
        application.isBiometricEnabled = false
        binding.switchBiometric.isChecked = false
        alertTitle.setText(R.string.enable_biometric)
        signInText.setText(R.string.enable_biometric)

        // listener for when user enables biometrics, then checks if password exists, then enables Biometrics
        enableButton.setOnClickListener{
            // Example: after a fresh install savedPassword is "", so the typed password is
            // verified by the server. After one successful enable, setupBiometric stores
            // savedPassword, and later enables are checked locally.
            if( savedPassword.isNullOrEmpty()){
                enableBiometricLogin(ad, password.text.toString())
            }
            else {
                if (savedPassword == password.text.toString()){
                    biometricUsername = application.userName
                    biometricPassword = password.text.toString()
                    setupBiometric()
                    ad.dismiss()
                    // setupBiometric has already checked the switch; the flag is set last so both
                    // end up on together.
                    application.isBiometricEnabled = true
                }else {
                    Toast.makeText(
                        this@ProfileSettingsActivity,
                        "Password not match!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        ad.show()
    }

    // this dialog is there for the user to confirm the disable biometric
    private fun biometricDisableConfirmation() {
        val application = application as EServiceMobileApplication
        val dialogBuilder = AlertDialog.Builder(this@ProfileSettingsActivity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_disable_biometric_confirmation, null)
        dialogBuilder.setView(dialogView)
        val disableButton: TextView = dialogView.findViewById(R.id.btn_disable)
        val enableButton: AppCompatButton = dialogView.findViewById(R.id.btn_enable)
        val ad = dialogBuilder.create()
        // The "enable" choice backs out of disabling and restores both the flag and the switch.
        enableButton.setOnClickListener {
            application.isBiometricEnabled = true
            binding.switchBiometric.isChecked = true
            ad.dismiss()
        }
        // Disabling clears the flag and the switch, then deletes the stored credentials.
        disableButton.setOnClickListener {
            application.isBiometricEnabled = false
            binding.switchBiometric.isChecked = false
            removeBiometrics()
            ad.dismiss()
        }

        ad.show()
    }

    private fun getBiometricsData(){
        // If getOrCreate throws, the alias is null and the !! below throws inside the next try. It
        // is caught there, so the fields keep their previous values.
        val masterKeyAlias: String? = try {
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            // The file name and both encryption schemes must match those in setupBiometric and
            // removeBiometrics, or the stored values could not be read back.
            val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
                "preferences",
                masterKeyAlias!!,
                this.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
           val sharedP = sharedPreferences as EncryptedSharedPreferences
            // Missing keys come back as "", which biometricEnableDialog treats as "no saved
            // password".
            biometricUsername = sharedP.getString("username","")
            biometricPassword = sharedP.getString("password","")
            savedPassword = sharedP.getString("savedPassword","")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private  fun setupBiometric(){
        val masterKeyAlias: String? = try {
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
                "preferences",
                masterKeyAlias!!,
                this.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            val sharedP = sharedPreferences as EncryptedSharedPreferences
            // Each key is written through its own editor and apply call, so every write is queued
            // independently.
            sharedP.edit().putString("username",biometricUsername).apply()
            sharedP.edit().putString("password",biometricPassword).apply()
            // savedPassword takes the same value as password, so later enable and disable dialogs
            // can verify locally.
            sharedP.edit().putString("savedPassword",biometricPassword).apply()
            savedPassword = biometricPassword
            // Rechecks the switch after the writes have been queued; if an exception is thrown
            // earlier, the switch is left as it was.
            binding.switchBiometric.setChecked(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun removeBiometrics(){
        val masterKeyAlias: String? = try {
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
                "preferences",
                masterKeyAlias!!,
                this.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            val sharedP = sharedPreferences as EncryptedSharedPreferences
            // Only username and password are removed. savedPassword stays, so a later enable
            // compares against it locally instead of calling the server.
            sharedP.edit().remove("username").apply()
            sharedP.edit().remove("password").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // enables bio metrics after user enters password
    private fun enableBiometricLogin(ad:AlertDialog, pwd: String) {
        val application = application as EServiceMobileApplication
        // The repository is built with the current session id held by the application.
        val useCase = AuthenticateUserUseCase(RestRepository(this, application.sessionId))
        val identifier = DeviceInfo.getManufacturer()
        val model = DeviceInfo.getModel()
        var deviceId = OneSignal.User.pushSubscription.id
        // When the push subscription id is an empty string, the device id from DeviceInfo is sent
        // instead.
        if ("" == deviceId) deviceId = DeviceInfo.getDeviceId(this)
        useCase.fillAttributes(
            application.userName,
            pwd,
            deviceId,
            identifier,
            model,
            "635"
        )
        // The result arrives asynchronously, and the dialog stays open until onSuccess dismisses
        // it.
        useCase.execute(object : SingleObserver<AuthUser> {
            override fun onSubscribe(d: Disposable) {
                authDisposable = d
            }

            // Same steps as the local path in biometricEnableDialog: stage the credentials,
            // persist them, close the dialog, then raise the flag.
            override fun onSuccess(user: AuthUser) {
                biometricUsername = application.userName
                biometricPassword = pwd
                setupBiometric()
                ad.dismiss()
                application.isBiometricEnabled = true
            }

            // Every failure, network errors included, is shown as a password mismatch, and the
            // dialog stays open so the user can retry.
            override fun onError(e: Throwable) {
                Toast.makeText(this@ProfileSettingsActivity, "Password not match!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onRightButtonClick(layout: View?) {
        // Stores the new locale first, so the recreated activity inflates its layout in that
        // language.
        LocaleHelper.setLocale(this, "Malay")
        reload()
    }

    override fun onLeftButtonClick(layout: View?) {
        LocaleHelper.setLocale(this, "English")
        reload()
    }

    /**
     * Re-reads storage each time the screen comes to the foreground, so the fields match what is
     * currently stored.
     */
    override fun onResume() {
        super.onResume()
        getBiometricsData()
    }

    override fun onRestart() {
        super.onRestart()
        getBiometricsData()
    }

    override fun onDestroy() {
        authDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Restarts this same activity class so the layout is rebuilt under the newly set locale.
     */
    private fun reload() {
        val intentMain = Intent(this, javaClass)
        finish()
        startActivity(intentMain)
    }

}
