/*
 * Shows a checkout summary for a cart of waqf contribution details passed in through the intent,
 * collects contributor and address data, and hands a request to the presenter when Proceed is
 * tapped. onCreate builds the binding and toolbar, then setupPresenter wires the use cases and
 * reads the intent. setupView fills the summary, hooks the postcode field and then calls
 * setupAdapter and initRxBindings in that order. The toggle button switches between self and
 * on-behalf modes by flipping isCompany and isOthers, and those flags steer both the Rx validation
 * that enables Proceed and the fields prepareRequest reads. The presenter calls back with city and
 * state lookups, errors or a prepare response, and onSuccess forwards the order number and total
 * to the payment method list.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.itemSelections
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.adapters.WaqfConfirmationAdapter
import mf.myeg.com.eservicemobile.callbacks.IToggleBtnAction
import mf.myeg.com.eservicemobile.database.ProfileTable
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfPaymentConfirmationBinding
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse
import mf.myeg.com.eservicemobile.main.domain.ServiceType
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileViewActivity
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.Common
import mf.myeg.com.eservicemobile.utils.KeyboardManager
import mf.myeg.com.eservicemobile.utils.ViewUtils
import mf.myeg.com.eservicemobile.waqf.domain.WaqfContributionUseCase
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPrepareUseCase
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionItem
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse
import mf.myeg.com.eservicemobile.waqf.mvp.presenter.WaqfPaymentConfirmationPresenter
import mf.myeg.com.eservicemobile.waqf.mvp.view.WaqfPaymentConfirmationView
import timber.log.Timber

class WaqfPaymentConfirmationActivity : BaseCompatActivity(), WaqfPaymentConfirmationView, IToggleBtnAction {

    /**
     * Assigned in onCreate before any other method touches views.
     */
    private lateinit var binding: ActivityWaqfPaymentConfirmationBinding
    /**
     * Profile row from the application database; its nric, or passport when nric is null or empty,
     * fills the ID field.
     */
    private lateinit var profile: ProfileTable
    private lateinit var presenter: WaqfPaymentConfirmationPresenter
    /**
     * Cart read from the "contribution_detail_cart" extra and assigned only when that extra
     * exists; setupView, setupAdapter, getTotalAmount and prepareRequest all read it, so they must
     * run after it is set.
     */
    private lateinit var details: ArrayList<WaqfContributionDetails>
    /**
     * Set from the "agency" extra and passed both into the contribution request and to the payment
     * method screen.
     */
    private lateinit var agency: String
    private lateinit var waqfAdapter: WaqfConfirmationAdapter
    /**
     * Payment-for code sent when contributing for oneself; the left toggle button resets it to
     * "1".
     */
    private var contributionFor = "1"
    /**
     * Set when the on-behalf spinner reaches position 6; makes the company registration number
     * required in validation and included in the request.
     */
    private var isCompany = false
    /**
     * Set by the right toggle button; turns on the on-behalf validation and the on-behalf fields
     * in prepareRequest.
     */
    private var isOthers = false
    private var proceedValid: Disposable? = null

    /**
     * Adapter rows, one per distinct sector, appended by setupAdapter.
     */
    var items: ArrayList<WaqfContributionItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waqf_payment_confirmation)
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.contribute_waqf)
            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            toolbar.setBackgroundColor(ContextCompat.getColor(this@WaqfPaymentConfirmationActivity, R.color.greenActive))
        }
        // Must follow setContentView, because setupIntent leads into setupView, which reads
        // binding views.
        setupPresenter()
        System.out.println("waqf payment activity start")
    }

    private fun setupPresenter() {
        val eserviceMobileApplication = (application as EServiceMobileApplication)
        val database = eserviceMobileApplication.database
        profile = database.profile
        // A single repository carrying the app session id is shared by all three use cases.
        val repository = RestRepository(this, eserviceMobileApplication.sessionId)
        val useCase = WaqfContributionUseCase(repository)
        val prepareUseCase = WaqfPrepareUseCase(repository)
        val postcodeUseCase = GetCityAndStateFromPostcode(repository)
        presenter = WaqfPaymentConfirmationPresenter(useCase, prepareUseCase, postcodeUseCase)
        // The view is attached before setupIntent, so presenter callbacks raised while views are
        // built already have a target.
        presenter.attachView(this)
        setupIntent()
    }

    private fun setupIntent() {
        // Without this extra, details is never assigned and no summary, adapter or validation is
        // wired.
        if (intent.hasExtra("contribution_detail_cart")) {
            details = intent.getParcelableArrayListExtra("contribution_detail_cart")!!
            setupView()
        }

        if (intent.hasExtra("agency")) {
            agency = intent.getStringExtra("agency")!!
            Timber.e("agency $agency")
        }
    }

    private fun setupView() {
        // Starts in self mode: resets the on-behalf spinner to its first entry, hides the others
        // section and clears both flags.
        initSelfView()
        // self-contributor
        binding.ctbPayment.setToggleButtonListener(this)
        val id = if (profile.nric.isNullOrEmpty()) { profile.passport } else { profile.nric }
        binding.tvId.text = id
        // bottom part
        binding.tvAmountDue.text = Common.formatCurrency(this, getTotalAmount())
        binding.tvSummary.text = getString(R.string.summary_items, details.size)
        binding.tvSummaryAmount.text = getString(R.string.summary_amount)
        // address
        binding.cetContactNo.setKeyboardType(KeyboardManager.PHONE, 12)
        // City cannot be typed; tapping it or the state spinner asks the presenter to look both up
        // from the postcode instead.
        binding.cetCity.setNotEditable(true)
        binding.cetCity.editText.setOnClickListener { onCityStateClick() }
        binding.spState.setOnClickListener { onCityStateClick() }
        binding.cetPostcode.setKeyboardType(KeyboardManager.POSTCODE, 5)

        binding.cetPostcode.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.cetCity.setText("")
                    binding.spState.setSelection(0)
                    binding.cetCity.setNotEditable(true)
                    // Listeners are reattached here because onCityStateClick removes them after a
                    // postcode passes validation.
                    binding.cetCity.editText.setOnClickListener { onCityStateClick() }
                    binding.spState.setOnClickListener { onCityStateClick() }
                } else {
                    binding.cetCity.isEnabled = true
                    binding.spState.isEnabled = true
                    // For example, deleting one digit from a five-digit postcode leaves four
                    // characters, which clears the city and resets the state to position 0, so the
                    // state check in initRxBindings turns false.
                    if (s.toString().length < 5)
                    {
                        binding.cetCity.setText("")
                        binding.spState.setSelection(0)
                    }
                }
            }
        })
        binding.layoutFooter.btnGoToPrevious.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupAdapter()
        initRxBindings()
    }

    private fun setupAdapter() {
        // one item per sector, each carrying the full list of details
        val seen = HashSet<Any?>()
        val detailList = ArrayList<WaqfContributionDetails>()
        for (detail in details) {
            if (seen.add(detail.sector_id)) {
                detailList.add(detail)
            }
        }
        // Every field except the list comes from the first detail seen for that sector.
        detailList.forEach { detail ->
            items.add(
                WaqfContributionItem(
                    detail.category_id,
                    detail.sector_id,
                    detail.project_id,
                    detail.project_name,
                    detail.amount,
                    detail.waqf_type,
                    details
                )
            )
        }

        waqfAdapter = WaqfConfirmationAdapter(items)
        binding.rvSummary.apply {
            adapter = waqfAdapter
            layoutManager = LinearLayoutManager(this@WaqfPaymentConfirmationActivity)
        }

        // The request is built from the field values at tap time; the presenter answers through
        // onSuccess or getErrorMessage.
        binding.btnProceed.setOnClickListener {
            presenter.onProceed(prepareRequest())
        }
    }

    private fun initRxBindings() {
        // Emits true for any position above 0; position 6 shows the company registration field and
        // sets isCompany, while any other position hides it, clears isCompany and restores the person header.
        val isPaymentForValid = binding.spOnBehalf.getSpinner().itemSelections().map { position ->
            if (position == 6) initCompanyView() else {
                binding.cetCompanyRegNo.visibility = View.GONE
                isCompany = false
                (binding.cetNameOnBehalf).setHeaderText("Name of person you are contributing for")
            }
            position
        }.distinctUntilChanged().map { position -> position > 0 }

        // The 300 ms debounce makes a burst of typing emit once.
        val nameOnBehalfChangeObservable = binding.cetNameOnBehalf.editText.textChanges()
            .map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        val companyRegChangeObservable = binding.cetCompanyRegNo.editText.textChanges()
            .map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        // combineLatest waits until every source has emitted; the text-change and item-selection
        // sources emit their current value on subscription, so the first result arrives at once.
        val paymentValidation = Observable.combineLatest(
            isPaymentForValid,
            nameOnBehalfChangeObservable,
            companyRegChangeObservable
        ) { onBehalf, nameOnBehalf, companyReg ->
            onBehalf && nameOnBehalf.isNotEmpty() && (!isCompany || companyReg.isNotEmpty())
        }.map {
            // In self mode the on-behalf result is replaced by true. isCompany and isOthers are
            // read only when a source emits, so changing a flag takes effect on the next emission.
            if (!isOthers) true else it
        }

        val nameChangeObservable = binding.cetName.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        val emailChangeObservable = binding.cetEmail.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        val phoneChangeObservable = binding.cetContactNo.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        val postcodeChangeObservable = binding.cetPostcode.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        val cityChangeObservable = binding.cetCity.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        // The state counts as chosen for any position above 0.
        val stateChangeObservable = binding.spState.getSpinner().itemSelections().map { it > 0 }.distinctUntilChanged()

        val address1ChangeObservable = binding.cetAddress1.editText.textChanges()
            .map { it.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

        proceedValid?.dispose()
        proceedValid = Observable.combineLatest(nameChangeObservable, emailChangeObservable, phoneChangeObservable, postcodeChangeObservable, cityChangeObservable, stateChangeObservable, address1ChangeObservable, paymentValidation) { name, email, phone, postcode, city, state, address1, payment ->
            name.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty() && postcode.isNotEmpty() && city.isNotEmpty() && state && address1.isNotEmpty() && payment
        }.subscribe { isValid ->
            binding.btnProceed.isEnabled = isValid
        }
        // Kept in the base activity's composite disposable, returned by getDisposables.
        getDisposables().add(proceedValid!!)

        // Turns the word "profile" inside that text into a link to the profile screen.
        binding.tvGoToProfile.makeLinks(Pair("profile", View.OnClickListener {
            ProfileViewActivity.start(this)
        }))
    }

    private fun initCompanyView() {
        // Also called from the spinner mapping in initRxBindings each time position 6 is selected.
        binding.cetNameOnBehalf.setHeaderText("Name of company you are contributing for")
        binding.cetCompanyRegNo.visibility = View.VISIBLE
        isCompany = true
    }

    /**
     * Shows the on-behalf section and resets company state; the next spinner emission re-evaluates
     * isCompany.
     */
    private fun initOthersView() {
        binding.llOthers.visibility = View.VISIBLE
        binding.cetNameOnBehalf.setHeaderText("Name of person you are contributing for")
        binding.cetCompanyRegNo.visibility = View.GONE
        binding.tvSelfTitle.text = "Your Details"
        binding.tvContributionAddress.text = "Contributor Address"
        isCompany = false
        isOthers = true
    }

    private fun initSelfView() {
        // Moving the spinner to position 0 also makes the on-behalf check in initRxBindings emit
        // false and hide the company field.
        binding.spOnBehalf.setSelection(0)
        binding.llOthers.visibility = View.GONE
        binding.tvSelfTitle.text = "Contribution Details"
        binding.tvContributionAddress.text = "Contribution Address"
        isCompany = false
        isOthers = false
    }

    private fun prepareRequest(): WaqfContributionRequest {
        // In others mode payment-for is the spinner's saved value; !! throws if none is available.
        val paymentFor = if (isOthers) { binding.spOnBehalf.getSelectedSavedValue()!! } else { contributionFor }
        val name_on_behalf = if (isOthers) { binding.cetNameOnBehalf.getText()!! } else { "" }
        val company_reg_no = if (isCompany) { binding.cetCompanyRegNo.getText()!! } else { "" }
        val idNumber = binding.tvId.text.toString()
        val contributorName = binding.cetName.getText()
        // Email is lowercased before sending.
        val email = binding.cetEmail.getText().lowercase()
        val phoneNumber = binding.cetContactNo.getText()
        val address1 = binding.cetAddress1.getText()
        val address2 = binding.cetAddress2.getText()
        val address3 = binding.cetAddress3.getText()
        val postcode = binding.cetPostcode.getText()
        val city = binding.cetCity.getText()
        val state = binding.spState.getSelectedSavedValue()
        val country = "Malaysia"
        // Recomputed from details, so it matches the amount shown in tvAmountDue.
        val totalAmount = getTotalAmount()

        return WaqfContributionRequest(
            agency,
            paymentFor,
            name_on_behalf,
            company_reg_no,
            idNumber,
            contributorName,
            email,
            phoneNumber,
            address1,
            address2,
            address3,
            postcode,
            city,
            state,
            country,
            totalAmount,
            details
        )
    }

    private fun getTotalAmount(): String {
        // Each amount is parsed as a double, with unparsable ones counted as 0, and the sum is
        // formatted to two decimals; "12.5", "abc" and "7" give "19.50", and an empty cart gives
        // "0.00".
        var total = 0.0
        for (detail in details) {
            total += detail.amount.toDoubleOrNull() ?: 0.0
        }

        return String.format(Locale.US, "%.2f", total)
    }

    private fun onCityStateClick() {
        // Only a postcode the presenter accepts triggers the lookup. The click listeners are then
        // removed, so later taps do nothing until the postcode watcher reattaches them after the
        // field is cleared.
        if (presenter.validatePostcode(binding.cetPostcode.getText())) {
            val postcode = binding.cetPostcode.getText()
            presenter.populateCityAndState(postcode)
            binding.cetCity.getEditText().setOnClickListener(null)
            binding.spState.setOnClickListener(null)
        }
    }

    override fun getErrorMessage(res: Int) {
        // Snackbar shown for 3000 ms, anchored to the Proceed button.
        ViewUtils.showSnackbar(binding.btnProceed, getString(res), 3000)
    }

    override fun onSuccess(response: WaqfPrepareResponse, request: WaqfContributionRequest) {
        // Only orderNo from the prepare response is filled in; every other field is an empty
        // string or false.
        val paymentInfo = WaqfPgwRequest(
            "", "", "", false,
            "", "", "", "",
            "", "", "", "", response.data.orderNo, "", "",
            "", "", "", ""
        )

        val bundle = Bundle().apply { putParcelable("payment_detail", paymentInfo) }
        val intent = Intent(this, PaymentMethodListActivity::class.java).apply {
            putExtra("agency", agency)
            putExtra("data", bundle)
            putExtra("type", ServiceType.WAQF)
            // Amount is recomputed from the cart, not taken from the response.
            putExtra("amount", getTotalAmount())
        }
        startActivity(intent)
    }

    override fun showProgressBar() {
        showLoading()
    }

    override fun hideProgressBar() {
        hideLoading()
    }

    override fun onPopulateCityAndState(response: CityAndStateResponse) {
        val city = binding.cetCity.getText()
        if (city.isNullOrEmpty() || city != response.areas[0].city) {
            binding.cetCity.setText(response.areas[0].city)
            binding.spState.setDisplaySelection(response.areas[0].state)
            binding.cetAddress1.setFocus()
        }
    }

    override fun getErrorPostcode(res: Int) {
        binding.cetPostcode.setError(getString(res))
        // After a postcode error the city field becomes editable so it can be typed by hand.
        binding.cetCity.setNotEditable(false)
    }

    override fun getDisposables(): CompositeDisposable {
        // Same composite that initRxBindings adds its subscription to.
        return super.getCompositeDisposables()
    }

    override fun onConnectionError() {
        // no-op
    }

    override fun onRightButtonClick(view: View) {
        // Switches to others mode, then builds the validation chain again so Proceed reflects the
        // newly required fields.
        initOthersView()
        initRxBindings()
    }

    override fun onLeftButtonClick(view: View) {
        // Restores the self code before returning to self mode and building the validation chain
        // again.
        contributionFor = "1"
        initSelfView()
        initRxBindings()
    }

    /**
     * Makes the specified [links] texts in a TextView clickable.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        // Spans go on a copy of the current text, which replaces the TextView text at the end.
        val spannableString = SpannableString(this.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // use this to change the link color
                    textPaint.color = textPaint.linkColor
                    // toggle below value to enable/disable
                    // the underline shown below the clickable text
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // Clears the selection left by the tap before the link's own listener runs.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            // The search starts just after the previous link's start, so repeated link texts match
            // successive occurrences in argument order.
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
