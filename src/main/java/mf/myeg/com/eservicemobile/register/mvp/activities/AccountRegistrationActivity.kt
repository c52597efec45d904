/*
 * Drives a two-step account sign-up screen, first for contact and login details, then for address
 * and consent, and submits the result to the registration use case. RxBinding streams and
 * TextWatchers turn field text into validity flags that enable btnContinue and btnCreateAcc. The
 * postcode field triggers a city and state lookup through the presenter, which answers through
 * getResponse, getErrorPostcode or getOtherErrorPostcode. Name, NRIC and expiry come from the
 * launching intent, and birthdate and gender are derived from the NRIC on submit. A successful
 * registration opens CodeActivationActivity and finishes this screen.
 */
package mf.myeg.com.eservicemobile.register.mvp.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar

import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.adapters.PostcodeListAdapter
import mf.myeg.com.eservicemobile.callbacks.ICompleteActions
import mf.myeg.com.eservicemobile.callbacks.ISelectActions
import mf.myeg.com.eservicemobile.callbacks.IValidationActions
import mf.myeg.com.eservicemobile.customs.CustomEditText
import mf.myeg.com.eservicemobile.customs.InputEditText.InputEditTextState
import mf.myeg.com.eservicemobile.databinding.ActivityMydigitalidUserRegistrationBinding
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.OneMidEmailAvailabilityUseCase
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.CodeActivationActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.TncDialogFragment
import mf.myeg.com.eservicemobile.register.domain.AccountRegistrationUseCase
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationRequest
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationResponse
import mf.myeg.com.eservicemobile.register.mvp.model.ErrorResponse
import mf.myeg.com.eservicemobile.register.mvp.presenter.AccountRegistrationPresenter
import mf.myeg.com.eservicemobile.register.mvp.view.AccountRegistrationView
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.Common
import mf.myeg.com.eservicemobile.utils.KeyboardManager
import mf.myeg.com.eservicemobile.utils.NetworkHelper

import retrofit2.HttpException

import timber.log.Timber

/**
 * Acts as the presenter's view and as the validation and selection callback for every
 * CustomEditText. It also listens to TncDialogFragment, so its agree and disagree handlers switch
 * btnCreateAcc on and off.
 */
class AccountRegistrationActivity : BaseCompatActivity(),
    AccountRegistrationView, IValidationActions,
    ISelectActions, ICompleteActions,
    TncDialogFragment.TncDialogFragmentListener {

    private lateinit var mGetCityAndStateFromPostcode: GetCityAndStateFromPostcode
    private lateinit var mAccountRegistrationUseCase: AccountRegistrationUseCase
    private lateinit var mEmailAvailabilityUseCase: EmailAvailabilityUseCase
    private lateinit var mOneMidEmailUseCase: OneMidEmailAvailabilityUseCase
    /**
     * Built in initializePresenter from the four use cases above, so it must be set before
     * setupView installs watchers that call it.
     */
    private lateinit var accountRegistrationPresenter: AccountRegistrationPresenter
    private lateinit var binding: ActivityMydigitalidUserRegistrationBinding
    /**
     * Gates proceedToNext: while this is false, that method leaves both buttons untouched.
     */
    private var isEmailAvailable = false
    /**
     * Tracks which panel is showing, 0 for user details and 1 for address. btnContinue sets it to
     * 1, and the toolbar back arrow uses it to decide between returning to details and leaving the
     * screen.
     */
    private var isBack: Int = 0
    /**
     * Set by the password watcher when the text is shorter than 8 characters. When the keyboard
     * closes, it makes the layout listener show or clear the password error.
     */
    var isPasswordEdited = false
    /**
     * Set by the phone watcher when the text is shorter than 9 characters. It triggers phone
     * validation when the keyboard is dismissed.
     */
    var isPhoneEdited = false
    /**
     * username, nric and certExpiryDate are filled from the "data" bundle in setupView and stay
     * empty if the bundle is missing.
     */
    private var username: String = ""
    private var nric: String = ""
    private var certExpiryDate: String = ""
    /**
     * Holds the in-flight registration call from oneMIdCreateAccount so onDestroy can dispose it.
     */
    private var registrationDisposable: Disposable? = null

    /**
     * The address streams are wired before the presenter exists, which works because createAccount
     * only toggles btnCreateAcc. setupView must come after initializePresenter, because its
     * watchers and click handlers call accountRegistrationPresenter, a lateinit property that
     * throws if read before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mydigitalid_user_registration
        )

        initializeRxBindingsAddress()


        initializePresenter()
        initTnC()
        setupView()
    }

    /**
     * Disposing the pending registration stops its onSuccess or onError from starting activities
     * or showing toasts after this activity is gone.
     */
    override fun onDestroy() {
        registrationDisposable?.dispose()
        super.onDestroy()
    }



    /**
     * Part of AccountRegistrationView. It changes only btnContinue, never btnCreateAcc.
     */
    override fun enableContinueButton(isEnabled: Boolean) {
        // Update the state of the continue button
        binding.btnContinue.isEnabled = isEnabled
    }

    /**
     * Email counts as valid above 7 characters with no error shown, the phone above 8 characters,
     * and the password above 7 characters. combineLatest emits only after each stream has emitted
     * once; textChanges emits the current text on subscribe, so a result arrives at once. The
     * combined flag goes to proceedToNext.
     */
    private fun initializeRxBindings() {
        val emailInput = binding.edittextEmail.editText.textChanges()
            .map { it.length > 7 && !binding.edittextEmail.hasError() }
            .distinctUntilChanged()

        val passwordInput = binding.edittextPassword.editText.textChanges()
            .map { it.length > 7 }
            .distinctUntilChanged()

        val contactInput = binding.edittextContactMobile.editText.textChanges()
            .map {
                val isValid = it.length > 8
                if (isValid) {
                    // Rebinds this activity as the phone field's validation callback each time the
                    // number reaches 9 or more characters.
                    binding.edittextContactMobile.setValidationActions(this@AccountRegistrationActivity)
                }
                isValid
            }
            .distinctUntilChanged()

        Observable.combineLatest(emailInput, contactInput, passwordInput) { emailValid: Boolean, contactValid: Boolean, passwordValid: Boolean ->
            emailValid && contactValid && passwordValid
        }.distinctUntilChanged()
            .subscribe { proceedToNext(it) }
    }

    private fun initializeRxBindingsAddress() {
        val postcodeInput = binding.cetPostcode.editText.textChanges()
            .map { it.length == 5 && !binding.cetPostcode.hasError() }
            .distinctUntilChanged()

        val cityInput = binding.cetCity.editText.textChanges()
            .map { it.length > 0 && !binding.cetCity.hasError() }
            .distinctUntilChanged()

        val stateInput = binding.etState.editText.textChanges()
            .map { it.length > 0 }
            .distinctUntilChanged()

        val addressInput = binding.cetAddress1.editText.textChanges()
            .map { it.length > 0 }
            .distinctUntilChanged()

        // The checkbox needs to be checked
        val checkboxInput = binding.checkboxTnC.checkedChanges()

        Observable.combineLatest(postcodeInput, cityInput, stateInput, addressInput, checkboxInput) { postcodeValid: Boolean, cityValid: Boolean, stateValid: Boolean, addressValid: Boolean, checkboxChecked: Boolean ->
            postcodeValid && cityValid && stateValid && addressValid && checkboxChecked
        }.distinctUntilChanged()
            .subscribe { createAccount(it) }
    }



    /**
     * One RestRepository, tied to the application's session id, is shared by all four use cases.
     * attachView registers this activity so the presenter's results come back through the view
     * methods below.
     */
    private fun initializePresenter() {
        val application = application as EServiceMobileApplication
        val repository = RestRepository(this, application.getSessionId())
        mGetCityAndStateFromPostcode = GetCityAndStateFromPostcode(repository)
        mOneMidEmailUseCase = OneMidEmailAvailabilityUseCase(repository)
        mAccountRegistrationUseCase = AccountRegistrationUseCase(repository)
        mEmailAvailabilityUseCase = EmailAvailabilityUseCase(repository)
        accountRegistrationPresenter = AccountRegistrationPresenter(
            mGetCityAndStateFromPostcode,
            mAccountRegistrationUseCase,
            mEmailAvailabilityUseCase,
            mOneMidEmailUseCase
        )
        accountRegistrationPresenter.attachView(this)
    }

    /**
     * Loads the identity data, wires validation and keyboard handling for every field, sets up
     * postcode-driven city and state behaviour, and installs the panel-switching and submit
     * handlers.
     */
    private fun setupView() {
        val userSessionDetails = intent.getBundleExtra("data")

        if (userSessionDetails != null) {
            // Bundle.getString can return null, and Kotlin's toString on a null value yields the
            // text "null", so a missing key stores "null" rather than an empty string.
            username = userSessionDetails.getString("username").toString()
            nric = userSessionDetails.getString("icno").toString()
            certExpiryDate = userSessionDetails.getString("expiredDate").toString()

            binding.userStr.text = getString(R.string.details_to_complete_acc, username)
            binding.cetMykad.setText(nric)

        } else {
            Log.e("AccountRegistrationActivity", "No data found in the bundle")
        }

        binding.edittextEmail.setValidationActions(this as IValidationActions)
        binding.edittextContactMobile.setValidationActions(this as IValidationActions)
        binding.edittextPassword.setValidationActions(this as IValidationActions)
        binding.edittextPassword.setKeyboardType(KeyboardManager.PASSWORD, 64)

        binding.edittextContactMobile.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fewer than 9 characters marks the phone as edited, so the keyboard-dismiss check
            // will validate it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length < 9) {
                    isPhoneEdited = true
                } else {
                    isPhoneEdited = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The presenter is told the phone is valid at 9 or more characters, and then
                // recomputes its own button state.
                accountRegistrationPresenter.isPhoneValid = s.toString().length > 8
                accountRegistrationPresenter.updateButtonState()
            }
        })

        // On the keyboard's Next action, the keyboard is hidden and focus is dropped instead of
        // moving to another field. Returning true stops the default focus move.
        binding.edittextContactMobile.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // User pressed "Next" on the keyboard
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
                // Consume the event
                true
            } else {
                // Let the system handle the event
                false
            }
        }

        binding.edittextPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Mirrors the phone watcher: below 8 characters the password is flagged for a check
            // when the keyboard is dismissed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length < 8) {
                    isPasswordEdited = true
                } else {
                    isPasswordEdited = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                // At 8 or more characters the password counts as valid for the presenter's button
                // logic.
                accountRegistrationPresenter.isPasswordValid = s.toString().length > 7
                accountRegistrationPresenter.updateButtonState()

            }
        })

        binding.edittextPassword.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // User pressed "Next" on the keyboard
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
                // Consume the event
                true
            } else {
                // Let the system handle the event
                false
            }
        }
        binding.cetCity.setValidationActions(this as IValidationActions)
        binding.cetPostcode.setValidationActions(this as IValidationActions)
        binding.cetPostcode.setKeyboardType(KeyboardManager.POSTCODE, 5)
        binding.cetAddress1.setValidationActions(this as IValidationActions)
        binding.cetAddress2.setValidationActions(this as IValidationActions)
        binding.cetAddress3.setValidationActions(this as IValidationActions)
        binding.etState.setValidationActions(this as IValidationActions)
        binding.edittextPassword.setValidationActions(this as IValidationActions)

        // City and state start disabled until a state value exists; at launch both are normally
        // empty.
        if (binding.etState.text == "") {
            binding.cetCity.isEnabled = false
            binding.etState.isEnabled = false
        } else {
            binding.cetCity.isEnabled = true
            binding.etState.isEnabled = true
        }
        // City and state are read-only and filled by the postcode lookup, so tapping either one
        // starts that lookup.
        binding.cetCity.setNotEditable(true)
        binding.etState.setNotEditable(true)
        binding.cetCity.editText.setOnClickListener { _: View -> onEditTextClick() }
        binding.etState.editText.setOnClickListener { _: View -> onEditTextClick() }
        // Keeps city and state in step with the postcode. Any text enables them, and fewer than 5
        // digits clears them so stale results are not kept. Clearing the postcode also disables
        // and locks them again and restores the tap-to-lookup listeners, which onEditTextClick
        // removes.
        binding.cetPostcode.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()) {
                    binding.cetCity.isEnabled = true
                    binding.etState.isEnabled = true
                    if (editable.toString().length < 5) {
                        binding.cetCity.setText("")
                        binding.etState.setText("")
                    }
                } else {
                    binding.cetCity.setText("")
                    binding.etState.setText("")
                    binding.cetCity.isEnabled = false
                    binding.etState.isEnabled = false
                    binding.cetCity.setNotEditable(true)
                    binding.etState.setNotEditable(true)
                    binding.cetCity.editText.setOnClickListener { _: View -> onEditTextClick() }
                    binding.etState.editText.setOnClickListener { _: View -> onEditTextClick() }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })
        // Pressing Next in the postcode field starts the lookup and consumes the action.
        binding.cetPostcode.editText.setOnEditorActionListener(OnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                onEditTextClick()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        binding.toolbar.tvTitle.text = getString(R.string.title_activity_registration)
        binding.toolbar.tvTitle.setTextColor(this.getColor(R.color.md_white_1000))
        // On the address panel with btnContinue enabled, the arrow goes back to the details panel.
        // In every other case it leaves the screen.
        binding.toolbar.ivBack.setOnClickListener {
            if (binding.btnContinue.isEnabled && isBack == 1) {
                binding.llUserDetails.visibility = View.VISIBLE
                binding.llUserAddress.visibility = View.GONE
                isBack = 0
            } else {
                super.onBackPressed()
            }
        }


        // Moves to the address panel. Setting isBack here is what lets the toolbar arrow return to
        // the details panel later.
        binding.btnContinue.setOnClickListener {
            isBack = 1
            binding.llUserAddress.visibility = View.VISIBLE
            binding.llUserDetails.visibility = View.GONE
        }

        binding.btnCreateAcc.setOnClickListener {

            // Both derivations expect a 12-digit NRIC. extractBirthdate returns an empty string
            // for anything else, but extractGender throws IllegalArgumentException, which this
            // handler does not catch.
            val birthdate = extractBirthdate(nric)
            val gender = extractGender(nric)
            val email = binding.edittextEmail.text.trim()
            val mobile = binding.edittextContactMobile.text.trim()
            // The state is sent as its ID from the state_id array, or as the text "null" if the
            // name is not found in state_array.
            val state = getStateID(binding.etState.text.trim())
            val password = binding.edittextPassword.text.trim()


            // The arguments are positional and must follow the request constructor's order: three
            // address lines, birthdate, city, email, gender, mobile, username, NRIC, postcode,
            // state ID, password and the fixed channel value.
            val accountRegistrationRequest = AccountRegistrationRequest(
                getAddress1(),
                getAddress2(),
                getAddress3(),
                birthdate,
                getCity(),
                email,
                gender,
                mobile,
                username,
                nric,
                getPostcode(),
                state,
                password,
                "MYEGMOBILE"
            )

            // The request holds the password, so it is not logged
            Log.d("SignetDebug", "Submitting registration")

            // Submit the registration
            oneMIdCreateAccount(accountRegistrationRequest)
        }

        // Estimates the keyboard height as the root view's height minus the bottom of the visible
        // frame, and treats more than 15% of the screen as "shown". For example, with a 2000 px
        // root and a visible bottom of 1400, 600 exceeds 300, so the keyboard counts as open. When
        // it is closed, flagged fields are validated.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight: Int = binding.root.rootView.height
            val keypadHeight: Int = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) { // Keypad is shown
                Log.d("KeyboardCheck", "Keyboard is shown")
            } else {
                // Keypad is hidden
                Log.d("KeyboardCheck", "Keyboard is dismissed")
                if (isPasswordEdited) {
                    onPasswordKBDismiss()
                }
                if (isPhoneEdited) {
                    onPhoneKBDismiss()
                }
            }
        }
    }

    /**
     * Shows the registration password error when the presenter rejects the text, and clears it
     * otherwise.
     */
    private fun onPasswordKBDismiss() {
        if (!validate(binding.edittextPassword)) {
            binding.edittextPassword.setError(getString(R.string.error_invalid_password_registration))
        } else {
            binding.edittextPassword.setError(null)
        }
    }

    /**
     * Same pattern for the phone number, using the too-short message.
     */
    private fun onPhoneKBDismiss() {
        if (!validate(binding.edittextContactMobile)) {
            binding.edittextContactMobile.setError(getString(R.string.error_mobile_too_short))
        } else {
            binding.edittextContactMobile.setError(null)
        }
    }

    /**
     * Reads YYMMDD from the first six digits and returns it as "yyyy-MM-dd". The century is chosen
     * by comparing the two-digit year with the current year modulo 100: if the current value is
     * 24, a prefix of 05 becomes 2005 and 90 becomes 1990. Input that is not exactly 12 digits
     * after trimming is caught and turned into an empty string.
     */
    fun extractBirthdate(nric: String): String {
        return try {
            val cleanNric = nric.trim()
            if (cleanNric.length == 12 && cleanNric.all { it.isDigit() }) {
                var year = cleanNric.substring(0, 2).toInt()
                val month = cleanNric.substring(2, 4).toInt()
                val day = cleanNric.substring(4, 6).toInt()

                val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100

                year += if (year <= currentYear) 2000 else 1900

                "%04d-%02d-%02d".format(year, month, day)
            } else {
                throw IllegalArgumentException("Invalid NRIC format")
            }
        } catch (e: IllegalArgumentException) {
            println("Error: ${e.message}")
            ""
        }
    }

    /**
     * Unlike extractBirthdate, this does not trim and does not catch. Anything other than 12
     * digits throws. An even last digit gives "Female" and an odd one gives "Male", so a final 4
     * yields "Female".
     */
    fun extractGender(nric: String): String {
        if (nric.length != 12 || !nric.all { it.isDigit() }) {
            throw IllegalArgumentException("Invalid NRIC format")
        }

        val lastDigitStr = nric.substring(11, 12)
        val lastDigit = lastDigitStr.toInt()

        return if (lastDigit % 2 == 0) "Female" else "Male"
    }

    override fun onNext(view: CustomEditText) {

        if (view === binding.cetAddress1) {
            binding.cetAddress2.post(
                Runnable {
                    binding.cetAddress2.requestFocus()
                })
        } else if (view === binding.cetAddress2) {

            binding.cetAddress3.post {
                binding.cetAddress3.requestFocus()
            }
        }
    }

    override fun onDone(view: CustomEditText) {
        Common.hideKeyboard(this)
    }

    /**
     * The postcode losing focus starts the city and state lookup, the same as tapping city or
     * state.
     */
    override fun onFocusChanged(view: CustomEditText, hasFocus: Boolean) {
        if (view === binding.cetPostcode) {
            if (!hasFocus) {
                onEditTextClick()
            }
        }
    }

    /**
     * Runs when the state spinner is hidden, or when it is visible and has a saved value. A
     * visible spinner's display value is copied into etState. The name, with spaces removed, is
     * then passed to getStateID, taken from the spinner if visible and from etState otherwise.
     * Neither parameter is read.
     */
    override fun onItemSelected(view: View, position: Int) {
        if (((binding.spState.visibility != View.VISIBLE || binding.spState.selectedSavedValue != ""))) {
            if (binding.spState.visibility == View.VISIBLE) {
                binding.etState.setText(binding.spState.selectedDisplayValue)
            }
            getStateID(
                if (binding.spState.visibility == View.VISIBLE) binding.spState.selectedDisplayValue.replace(
                    " ",
                    ""
                ) else binding.etState.text.replace(" ", "")
            )
        }
    }

    /**
     * Called with the combined flag from initializeRxBindings. When email is available, the two
     * buttons are set opposite to each other, so a valid details panel enables Continue and
     * disables Create.
     */
    override fun proceedToNext(canProceed: Boolean) {
        if (isEmailAvailable) {
            binding.btnContinue.isEnabled = canProceed
            binding.btnCreateAcc.isEnabled = !canProceed
        }
    }

    /**
     * Reuses the consent dialog handlers, so the address streams and the T&C dialog both drive
     * btnCreateAcc through the same two methods.
     */
    private fun createAccount(createAcc: Boolean) {
        if (createAcc) {
            onTncDialogFragmentClickAgree()
        } else {
            onTncDialogFragmentClickDisagree()
        }
    }

    /**
     * state_array and state_id are parallel arrays: a name's index in the first gives its ID in
     * the second. The match is exact and case-sensitive.
     */
    private fun getStateID(currentState: String): String {
        val stateArray = resources.getStringArray(R.array.state_array)
        val stateIdArray = resources.getStringArray(R.array.state_id)

        // Find the index of the current state in the stateArray
        for (i in stateArray.indices) {
            if (currentState == stateArray[i]) {
                // Return the corresponding state ID
                return stateIdArray[i]
            }
        }

        // Return "null" if the state is not found
        return "null"
    }

    /**
     * The reverse lookup removes spaces from each stored ID before comparing, so an ID stored with
     * padding still matches its trimmed form.
     */
    private fun getStateFromID(currentStateId: String): String {
        val stateArray = resources.getStringArray(R.array.state_array)
        val stateIdArray = resources.getStringArray(R.array.state_id)

        // Find the index of the current state ID in the stateIdArray
        for (i in stateIdArray.indices) {
            if (currentStateId == stateIdArray[i].replace(" ", "")) {
                // Return the corresponding state
                return stateArray[i]
            }
        }

        // Return "null" if the state ID is not found
        return "null"
    }


    /**
     * Every CustomEditText wired to this activity asks for validation.
     */
    override fun needsValidation(view: CustomEditText): Boolean {
        return true
    }

    override fun onTextChanged(view: CustomEditText, text: String) {
    }

    /**
     * Runs only when the presenter accepts the postcode and a network is available. It shows the
     * progress spinner, asks the presenter for city and state, and removes the tap listeners so
     * further taps start no new lookups while this one is pending. getResponse and
     * getErrorPostcode put them back.
     */
    fun onEditTextClick() {
        Timber.d("clicked")
        if (accountRegistrationPresenter?.validatePostcode(getPostcode())!! && NetworkHelper.isNetworkAvailable(
                this
            )
        ) {
            binding.cityProgress.visibility = View.VISIBLE
            accountRegistrationPresenter.getCityAndState(getPostcode())
            binding.cetCity.editText.setOnClickListener(null)
            binding.etState.editText.setOnClickListener(null)
        }
    }

    /**
     * Builds the consent line as the PDPA text, a space, then the T&C text, each wholly clickable.
     * The PDPA span toggles the checkbox, which feeds the checkbox stream. The T&C span opens
     * TncDialogFragment full-screen. LinkMovementMethod is what routes taps to ClickableSpans, and
     * the transparent highlight hides the tap flash.
     */
    private fun initTnC() {
        val builtstring = getString(R.string.registration_toc_text)
        val spanstring = SpannableString(builtstring)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                val dialogFragment = TncDialogFragment()
                dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
                dialogFragment.show(supportFragmentManager, "dialog")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            }
        }

        val builtstringPDPA = getString(R.string.registration_pdpa)
        val spanstringPDPA = SpannableString(builtstringPDPA)
        val clickableSpanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(tv: View) {
                binding.checkboxTnC.isChecked = !binding.checkboxTnC.isChecked
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(applicationContext, R.color.backgroundColor)
            }
        }

        spanstring.setSpan(clickableSpan, 0, spanstring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanstringPDPA.setSpan(
            clickableSpanTwo,
            0,
            spanstringPDPA.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.checkboxTncTxt.append(spanstringPDPA)
        binding.checkboxTncTxt.append(" ")
        binding.checkboxTncTxt.append(spanstring)
        binding.checkboxTncTxt.setMovementMethod(LinkMovementMethod.getInstance())
        binding.checkboxTncTxt.setHighlightColor(Color.TRANSPARENT)
    }

    override fun validate(view: CustomEditText): Boolean {
        return if (view.id == R.id.edittext_email) {
            val email = view.text
            accountRegistrationPresenter.validateEmail(this, email)
        } else if (view.id == R.id.cet_postcode) {
            val postcode = view.text
            accountRegistrationPresenter.validatePostcode(postcode)
        } else if (view.id == R.id.cet_city) {
            val city = view.text
            accountRegistrationPresenter.validateCity(city)
        } else if (view.id == R.id.cet_address_1) {
            val address = view.text
            accountRegistrationPresenter.validateAddress(address)
        } else if (view.id == R.id.edittext_contact_mobile) {
            val contact = view.text
            accountRegistrationPresenter.validateContactNumber(contact)
        } else if (view.id == R.id.edittext_password) {
            accountRegistrationPresenter.validatePassword(view.text)
        } else {
            true
        }
    }

    /**
     * Joins the address lines with ", " and skips empty ones, so "A", "", "C" gives "A, C".
     */
    private fun getAddress(): String {
        var address = binding.cetAddress1.text

        if (!TextUtils.isEmpty(binding.cetAddress2.text)) {
            address += ", " + binding.cetAddress2.text
        }
        if (!TextUtils.isEmpty(binding.cetAddress3.text)) {
            address += ", " + binding.cetAddress3.text
        }
        return address
    }

    private fun getCountry(): String {
        return "Malaysia"
    }

    private fun getCity(): String {
        return binding.cetCity.text
    }

    private fun getPostcode(): String {
        return binding.cetPostcode.text
    }

    private fun getAddress1(): String {
        return binding.cetAddress1.text
    }

    private fun getAddress2(): String {
        return binding.cetAddress2.text
    }

    private fun getAddress3(): String {
        return binding.cetAddress3.text
    }


    /**
     * The show*Error methods share one rule: a negative resId clears the field's error, and any
     * other value shows that string.
     */
    override fun showEmailError(resId: Int) {
        if (resId < 0) {
            binding.edittextEmail.setError(null)
        } else {
            binding.edittextEmail.setError(getString(resId))
        }
    }

    override fun showContactMobileError(resId: Int) {
        if (resId < 0) {
            binding.edittextContactMobile.setError(null)

        } else {
            binding.edittextContactMobile.setError(getString(resId))
        }
    }

    override fun showPasswordError(resId: Int) {
        if (resId < 0) {
            binding.edittextPassword.setError(null)
        } else {
            binding.edittextPassword.setError(getString(resId))
        }
    }

    override fun getErrorAddress(res: Int) {
        binding.cetAddress1.setError(getString(res))
    }

    override fun getErrorCity(res: Int) {
        binding.cetCity.setError(getString(res))
    }

    override fun getErrorState(res: Int) {
        binding.etState.setError(getString(res))
    }

    /**
     * A rejected postcode stops the spinner, marks the field, and restores tap-to-lookup so the
     * user can retry after fixing it.
     */
    override fun getErrorPostcode(res: Int) {
        binding.cityProgress.visibility = View.GONE
        binding.cetPostcode.setError(getString(res))
        binding.cetCity.editText.setOnClickListener { v: View -> onEditTextClick() }
        binding.etState.editText.setOnClickListener { v: View -> onEditTextClick() }
    }

    /**
     * Fallback when the lookup gives no usable result. City becomes free text and tapping it only
     * focuses it. The state text field is cleared and hidden and replaced by the spinner, whose
     * selections are handled by onItemSelected.
     */
    override fun getOtherErrorPostcode(res: Int) {
        binding.cityProgress.visibility = View.GONE
        binding.cetCity.editText.setOnClickListener { v: View? -> requestFocusCity() }
        binding.cetPostcode.setRefreshEditTextState(InputEditTextState.NORMAL)
        binding.cetCity.setNotEditable(false)
        binding.spState.setOnItemSelectedListener(this)
        binding.etState.visibility = View.GONE
        binding.etState.setText("")
        binding.etState.setNotEditable(false)
        binding.spState.visibility = View.VISIBLE
        requestFocusCity()
    }

    /**
     * Opens LostConnectionActivity for a result with request code 1100.
     */
    override fun onConnectionError() {
        val intent = Intent(this, LostConnectionActivity::class.java)
        startActivityForResult(intent, 1100)
    }

    override fun requestFocusPasswordField() {
        binding.edittextPassword?.requestFocus()
    }

    override fun requestFocusEmailField() {
        binding.edittextEmail?.requestFocus()
    }

    override fun requestFocusContactMobileField() {
        binding.edittextContactMobile?.requestFocus()
    }

    override fun requestFocusAddress() {
        binding.cetAddress1?.requestFocus()
    }

    override fun requestFocusCity() {
        binding.cetCity?.requestFocus()
    }

    override fun requestFocusState() {
        binding.etState?.requestFocus()
    }

    override fun requestFocusPostcode() {
        binding.cetPostcode?.requestFocus()
    }

    override fun getResponse(cityAndStateResponse: CityAndStateResponse) {
        Log.d("cityAndStateResponse", cityAndStateResponse.code)
        run {
            if (!TextUtils.isEmpty(binding.cetCity.editText.text) && cityAndStateResponse.areas.size != 0) {
                if (binding.cetCity.editText.text.toString() == cityAndStateResponse.areas[0].city) {
                    if (cityAndStateResponse.areas.size > 1) {
                        showPostcodeDialog(this, cityAndStateResponse)
                    }
                    return@run
                }
            }
            if (cityAndStateResponse.areas.size != 0) {
                binding.cetCity.setText(cityAndStateResponse.areas[0].city)
                binding.etState.setText(cityAndStateResponse.areas[0].state)
                binding.cetCity.setRefreshEditTextState(InputEditTextState.VALIDATED)
                binding.etState.setRefreshEditTextState(InputEditTextState.VALIDATED)
                binding.cetPostcode.setRefreshEditTextState(InputEditTextState.VALIDATED)
                requestFocusAddress()
                binding.spState.visibility = View.GONE
                binding.etState.visibility = View.VISIBLE
                // The arguments are ignored by onItemSelected. With the spinner hidden, this only
                // passes etState's new text to getStateID.
                onItemSelected(binding.cetPostcode, 1)
            }
        }
        binding.cetCity.setNotEditable(true)
        binding.etState.setNotEditable(true)
        binding.cetCity.editText.setOnClickListener { _: View -> onEditTextClick() }
        binding.etState.editText.setOnClickListener { _: View -> onEditTextClick() }
        binding.cityProgress.visibility = View.GONE
    }

    override fun showOneMidEmailAvailableError() {
        showOneMidEmailAvailableError(R.string.error_onemid_email_not_available)
    }

    override fun showOneMidEmailAvailableError(resId: Int) {
        if (resId < 0) {
            binding.edittextEmail.setError(null)
        } else {
            binding.edittextEmail.setError(getString(resId))
        }
    }

    /**
     * The resId overloads resolve the string and pass it to the String overload, which shows it as
     * the email field error.
     */
    override fun onOneMidEmailAvailabilityFailed(resId: Int) {
        onOneMidEmailAvailabilityFailed(getString(resId))
    }

    override fun onOneMidEmailAvailabilityFailed(errorMessage: String) {
        binding.edittextEmail.setError(errorMessage)
    }

    override fun onUsernameAvailabilityFailed(resId: Int) {

    }

    override fun onUsernameAvailabilityFailed(errorMessage: String) {
    }

    /**
     * Shows a translucent full-screen list of every area for the postcode. Choosing a row copies
     * that area's city and state into the fields, marks both validated and closes the dialog.
     * setCancelable lets back or an outside tap dismiss it without changing anything.
     */
    private fun showPostcodeDialog(context: Context, cityAndStateResponse: CityAndStateResponse) {

        val dialog =
            Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent80)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.postcode_selection_dialog, null)
        val tvPostcode = view.findViewById<TextView>(R.id.postcode)
        val simpleList = view.findViewById<ListView>(R.id.postcode_list)
        tvPostcode.text = cityAndStateResponse.getCode()
        simpleList.adapter = PostcodeListAdapter(
            context,
            R.layout.postcode_listview_layout,
            cityAndStateResponse.areas
        )
        simpleList.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                binding.cetCity.setText(cityAndStateResponse.areas[i].city)
                binding.etState.setText(cityAndStateResponse.areas[i].state)
                binding.cetCity.setRefreshEditTextState(InputEditTextState.VALIDATED)
                binding.etState.setRefreshEditTextState(InputEditTextState.VALIDATED)
                dialog.dismiss()
            }
        dialog.setContentView(view)
        dialog.show()
    }


    override fun showEmailNotAvailable() {
        showEmailNotAvailableError(R.string.error_email_not_available)
    }

    /**
     * The error message is the typed email, the "not available" text, a line break, and then the
     * subtext.
     */
    override fun showEmailNotAvailableError(resId: Int) {
        if (resId < 0) {
            binding.edittextEmail.setError(null)
        } else {
            binding.edittextEmail.setError(binding.edittextEmail.text + " " + getString(resId) + "\n" + getString(R.string.error_email_not_available_subtext))
        }
    }

    override fun showEmailIsAvailable() {
        binding.edittextEmail.setError(null)
        binding.edittextEmail.setRefreshEditTextState(InputEditTextState.VALIDATED)
    }

    override fun onEmailAvailabilityFailed(resId: Int) {
        onEmailAvailabilityFailed(getString(resId))
    }

    override fun onEmailAvailabilityFailed(errorMessage: String) {
        binding.edittextEmail.setError(errorMessage)
    }

    /**
     * Failures reported through the view open FailureActivity with the message; resId failures are
     * resolved to a string first.
     */
    override fun onFailedRegister(errorMessage: String) {
        FailureActivity.start(this, errorMessage)
    }

    override fun onFailedRegister(resId: Int) {
        onFailedRegister(getString(resId))

    }

    override fun hideProgressBar() {
        super.hideLoading()
    }

    override fun showProgressBar() {
        super.showLoading()
    }

    /**
     * Exposes the base activity's CompositeDisposable through the view interface.
     */
    override fun getDisposables(): CompositeDisposable = super.getCompositeDisposables()

    /**
     * Called by TncDialogFragment and by createAccount; btnCreateAcc is enabled only here and in
     * proceedToNext.
     */
    override fun onTncDialogFragmentClickAgree() {
        binding.btnCreateAcc.isEnabled = true
    }

    override fun onTncDialogFragmentClickDisagree() {
        binding.btnCreateAcc.isEnabled = false
    }

    /**
     * Submits the request through a new repository and use case rather than the presenter's.
     * setContributeDetail must run before execute, because execute sends whatever request was set.
     * The subscription is stored for onDestroy to dispose.
     */
    fun oneMIdCreateAccount(request: AccountRegistrationRequest) {

        // Proceed with the account registration API call
        val myApplication = application as EServiceMobileApplication
        val repository = RestRepository(
            this,
            myApplication.sessionId
        )

        val aruc = AccountRegistrationUseCase(repository)

        aruc.setContributeDetail(request)  // Sending the request
        aruc.execute(object : SingleObserver<AccountRegistrationResponse> {
            override fun onSubscribe(d: Disposable) {
                registrationDisposable = d
            }

            override fun onSuccess(t: AccountRegistrationResponse) {

                Log.d("AccountRegistrationResponse", t.toString())

                // On success the NRIC goes in as the activation username, along with the password
                // and email, and is also saved as the application's temporary username. finish
                // removes this screen, so back does not return to the form.
                if (t.status) {
            val intent = Intent(this@AccountRegistrationActivity, CodeActivationActivity::class.java)
            val bundle = Bundle()
            bundle.putString("username", request.nric)
            bundle.putString("password", request.password)
            bundle.putString("email", request.email)
            bundle.putSerializable("type",
                CodeActivationActivity.CodeActivationType.ACTIVATE_1MID_ACCOUNT)
            intent.putExtra("has_custom_anim", true)
            intent.putExtra("data", bundle)

                    (application as EServiceMobileApplication).saveTempUsername(request.nric)

                    // Start the new activity with the intent
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                    )
                    finish()
                } else {
                    // A response with status false is shown only as a toast of its message, and
                    // the form stays open for another try.
                    Toast.makeText(
                        this@AccountRegistrationActivity,
                        t!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // HTTP errors have their body parsed as an ErrorResponse JSON and shown as "code:
            // message". An empty body or a body that fails to parse gets a fixed toast. Any other
            // throwable shows its localized message.
            override fun onError(e: Throwable) {
                Timber.e(e)  // Log the exception

                // Check if the throwable is an HttpException
                if (e is HttpException) {
                    try {
                        val errorBody = e.response()?.errorBody()?.string() // Get the error body as a string
                        if (errorBody != null) {
                            // Parse the error body string to the ErrorResponse object
                            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)

                            val formattedErrorMessage = "${errorResponse.errorCode}: ${errorResponse.errorMessage}"
                            Toast.makeText(this@AccountRegistrationActivity, formattedErrorMessage, Toast.LENGTH_SHORT).show()

                        } else {
                            // If error body is null
                            Toast.makeText(this@AccountRegistrationActivity, "An unknown error occurred.", Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        // Handle parsing exception
                        Timber.e(ex)
                        Toast.makeText(this@AccountRegistrationActivity, "Failed to parse error response.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Handle other types of errors
                    Toast.makeText(this@AccountRegistrationActivity, "An unexpected error occurred: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
