/*
 * Collects the payer's choice of payment channel for a bill and hands it to presenters that start
 * the payment. onCreate reads the service type, amount and a "data" bundle (payment details,
 * chosen method, service id), fills the header, builds a payment presenter and a confirmation
 * presenter picked by service type, then lays out either a credit card form or a bank list. On the
 * card path, Rx streams over the form fields decide when the proceed button is enabled, and card
 * bin lookups set the bank, the payment channel and whether the card is foreign. On the bank path,
 * the button follows the channel id emitted by `chId`. onProceed builds the request, and presenter
 * callbacks such as onSuccess, onForeignCard and the error methods move the screen on to the
 * gateway or failure screens, with fields such as paymentChannelId, updatedAmount and isCreditCard
 * carrying state between these steps.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.CardListAdapter;
import mf.myeg.com.eservicemobile.adapters.PgwFpxFullListAdapter;
import mf.myeg.com.eservicemobile.adapters.PgwFpxListAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ICompleteActions;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.callbacks.IValidationActions;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxPayment;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJSummonPayment;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.main.domain.GetBinUseCase;
import mf.myeg.com.eservicemobile.main.domain.PaymentPGWUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.model.Cards;
import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.Card;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.SelectableCards;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GenericConfirmationPresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.PaymentMethodDetailPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GenericConfirmationView;
import mf.myeg.com.eservicemobile.main.mvp.view.PaymentMethodDetailView;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMPayment;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.EnumBankCardDrawable;
import mf.myeg.com.eservicemobile.utils.FourDigitCardFormatWatcher;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.PgwHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;
import mf.myeg.com.eservicemobile.waqf.domain.WaqfPgwUseCase;
import mf.myeg.com.eservicemobile.waqf.mvp.model.Currency;
import mf.myeg.com.eservicemobile.waqf.mvp.model.Datum;
import mf.myeg.com.eservicemobile.waqf.mvp.model.PaymentChannel;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest;
import mf.myeg.com.eservicemobile.zakat.domain.GetPGWUrl;

import timber.log.Timber;

/**
 * Serves as the view for both presenters and as the listener for bank list taps, custom edit text
 * validation, spinner selection and the terms dialog, so most interface methods are callbacks
 * driven by code outside this class.
 */
public class PaymentMethodDetailActivity extends BaseCompatActivity implements ILandingItemSelected, PaymentMethodDetailView, ICancelActions, ICompleteActions, IValidationActions, AdapterView.OnItemSelectedListener, TncDialogFragment.TncDialogFragmentListener, GenericConfirmationView {

    /**
     * Stays ZAKAT unless onCreate finds a "data" bundle holding "paymentDetails"; in that case it
     * takes the intent's "type" extra. initializePresenter, typeSorting and several card rules
     * branch on it.
     */
    private ServiceType type = ServiceType.ZAKAT;

    private static final String SEARCH_TYPE = "all";
    /**
     * A percentage, not a factor: checkForeignCard divides it by 100, so an original amount of
     * 100.00 gets a surcharge of 1.80. It is applied only to foreign cards on PDRMSUMMONS.
     */
    private static final Double FOREIGN_SURCHARGE = 1.8;
    /**
     * Read from the "agency" extra. For WAQF it becomes the service type and is passed along with
     * the waqf payment request.
     */
    private String agency;
    /**
     * Built with the session id. It backs the payment, bin and waqf use cases, the blocking bin
     * lookups in fetchBank and the saved card deletes. The JPJ and PDRM use cases get a separate
     * token based repository.
     */
    private RestRepository repository;

    /**
     * Hidden in initializeView. llAmountDue and tvAmountDue show the total instead.
     */
    @BindView(R.id.rl_total_amount)
    RelativeLayout rlTotalAmount;
    @BindView(R.id.tv_header_title)
    TextView paymentType;

    @BindView(R.id.tv_content_header)
    TextView paymentExtraInfo;
    /**
     * Shows the currency formatted total. typeSorting and setupCcForm set it to the original
     * amount, and checkForeignCard rewrites it once the card's origin is known.
     */
    @BindView(R.id.tv_content_info)
    TextView paymentAmount;
    /**
     * The amount breakdown (original amount plus foreign surcharge). checkForeignCard shows it
     * only for foreign cards.
     */
    @BindView(R.id.ll_breakdown)
    LinearLayout llBreakdown;

    @BindView(R.id.ll_amount_due)
    LinearLayout llAmountDue;
    @BindView(R.id.tv_amount_due_card)
    TextView tvAmountDue;

    @BindView(R.id.payment_method_icon)
    ImageView paymentMethodIcon;
    @BindView(R.id.payment_method_name)
    TextView paymentMethodName;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.banks_recyclerview)
    RecyclerView banksRecyclerview;
    @BindView(R.id.tnc_fpx)
    TextView tvTncFpx;
    @BindView(R.id.tnc_myeg)
    TextView tvTncMyeg;
    @BindView(R.id.tnc_first_phrase)
    TextView tvTncFirstPhrase;
    @BindView(R.id.fpx_layout)
    LinearLayout fpxLayout;

    /**
     * Holds the card number as typed and formatted by FourDigitCardFormatWatcher. Every reader
     * strips spaces before validating, but the length check in initCcRxBindings compares the raw
     * text, spaces included.
     */
    @BindView(R.id.et_cc_num)
    EditText ccNumEt;
    /**
     * Position 0 of both spinners is a title item added by setSpinnerItem. The Rx button check
     * therefore treats index 0 as no choice made.
     */
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.spinner_month_wrapper)
    RelativeLayout spinnerMonthWrapper;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    @BindView(R.id.spinner_year_wrapper)
    RelativeLayout spinnerYearWrapper;
    @BindView(R.id.name_et)
    CustomEditText cetNameCreditCard;
    @BindView(R.id.security_code_et)
    CustomEditText cetSecurityCode;

    @BindView(R.id.cc_layout)
    LinearLayout ccLayout;
    @BindView(R.id.change_method_btn)
    TextView changeMethodBtn;
    @BindView(R.id.helper_txt)
    TextView helperText;
    @BindView(R.id.helper_txt_layout)
    LinearLayout helperTxtLayout;
    @BindView(R.id.cc_helper_tv)
    TextView ccHelperTv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.security_code_icon)
    ImageView securityCodeIcon;

    @BindView(R.id.original_amount_value)
    TextView originalAmountValue;
    @BindView(R.id.foreign_value)
    TextView foreignSurchargeValue;

    @BindView(R.id.email_et_fpx)
    EditText emailEt;
    @BindView(R.id.optional_note_fpx)
    TextView optionalNoteTv;
    @BindView(R.id.email_et_cc)
    EditText emailCcEt;
    @BindView(R.id.optional_note_cc)
    TextView optionalNoteCcTv;
    /**
     * Its visibility is also a gate: verifyItem refuses to pay while it is visible and moves focus
     * back to the number field instead.
     */
    @BindView(R.id.tv_error_cc_num)
    TextView ccNumErrorTv;
    @BindView(R.id.iv_card_type)
    ImageView ivCardBankType;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.tv_error_exp_date)
    TextView tvErrorExpDate;
    @BindView(R.id.tv_error_security_code)
    TextView tvErrorSecurityCode;

    @BindView(R.id.and)
    TextView tvAnd;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.helper_text_icon)
    ImageView helperTextIcon;

    /**
     * Handles card validation, bin checks and payment requests, and reports back through the
     * PaymentMethodDetailView callbacks.
     */
    private PaymentMethodDetailPresenter presenter;
    /**
     * Chosen in initializePresenter by service type. onProceed uses it directly only for
     * PDRMSUMMONS.
     */
    private GenericConfirmationPresenter confirmationPresenter;

    /**
     * The "method" parcel from the data bundle. It supplies the channel name, any saved cards and
     * the payment channels that every channel id and currency lookup reads.
     */
    private Datum paymentMethod;
    private PgwFpxListAdapter fpxListAdapter;
    private PgwFpxFullListAdapter pgwFpxFullListAdapter;
    /**
     * The full bank list dialog. onItemSelected checks whether it is showing to tell whether a
     * tapped position indexes the full channel list or shortList.
     */
    private Dialog d;
    /**
     * The channel name from paymentMethod. setupView matches it exactly against "Credit Card",
     * "Internet Banking" and "Corporate Banking"; any other name leaves both layouts unset.
     */
    private String pymtType;
    private Bundle data;
    /**
     * Set by a bank tap, by picking a saved card (getPaymentChannelId) or by a bin lookup result
     * (onForeignCard). verifyItem shows a snackbar instead of paying while it is null or empty.
     */
    private String paymentChannelId;
    private String orderNo;
    /**
     * The banks in the inline adapter. It can grow when a bank picked from the full list is put at
     * its front. shortListOriginal keeps the starting copy, so comparing the two sizes tells
     * whether anything has been inserted.
     */
    private List<PaymentChannel> shortList;
    private List<PaymentChannel> shortListOriginal;
    /**
     * Chooses, in verifyItem, between running the card checks before payment and paying straight
     * away. setupCcForm sets it to true and the bank branch of setupView sets it to false.
     */
    private boolean isCreditCard = false;
    /**
     * Replaced by the ISO code of the first currency of the first channel (card path) or of the
     * tapped bank (bank path) before it is sent in PGW2Request.
     */
    private String currency = "MYR";
    Integer[] imageArray = {R.drawable.icon_visa_svg, R.drawable.icon_cc_mastercard_svg, R.drawable.ic_icon_credit_card_amex_declined};
    /**
     * A BehaviorSubject, so the bank path subscriber immediately receives the latest id.
     * initializeView seeds it with "0" so the proceed button starts disabled until a bank is
     * tapped.
     */
    private BehaviorSubject<String> chId = BehaviorSubject.create();
    private String serviceId;
    /**
     * Read with getValue inside the combineLatest combiner rather than combined as a stream, so a
     * change here takes effect on the button only at the next field change.
     */
    private BehaviorSubject<Boolean> isCcErrorVisible = BehaviorSubject.createDefault(false);
    private String serviceType;

    /**
     * Captured in verifyItem so that onSuccess can pass the address used for the request on to the
     * gateway screen.
     */
    private String email;
    private EServiceMobileApplication app;
    private ProfileTable profileTable;

    @BindView(R.id.checkbox_save_card)
    CheckBox checkBoxSaveCard;
    @BindView(R.id.ll_add_card)
    LinearLayout llAddCard;
    @BindView(R.id.ll_saved_card)
    LinearLayout saveCardListLayout;
    @BindView(R.id.icon_selected_new)
    ImageView iconSelectedNew;
    @BindView(R.id.ll_save_card)
    LinearLayout llSaveCard;
    @BindView(R.id.icon_selected_saved)
    ImageView iconSavedSelected;
    @BindView(R.id.card_select_layout)
    LinearLayout llCardSelect;
    @BindView(R.id.cc_form)
    LinearLayout ccForm;

    /**
     * True after a saved card is picked and false after "add new card". It is passed to
     * checkCardBeforePay together with creditCardId.
     */
    private boolean isCardFromList;
    /**
     * cardTableList holds the cards before bank lookup. ccList receives the looked-up copies and
     * is what the saved card dialog shows.
     */
    private List<SelectableCards> cardTableList;
    private List<SelectableCards> ccList;
    private CardListAdapter cardListAdapter;
    private String creditCardId;
    private Dialog dialog;
    @BindView(R.id.focus_thief)
    View focusThief;
    /**
     * Long-lived subscriptions (bank channel id, saved card lookup, card deletes).
     * ccFormDisposables holds only the form bindings, so setupCcForm can clear them without
     * touching the rest. onDestroy disposes both.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CompositeDisposable ccFormDisposables = new CompositeDisposable();
    /**
     * Kept so that setupCcForm can remove the previous watcher before adding a new one, leaving
     * exactly one formatter on the field.
     */
    private FourDigitCardFormatWatcher ccFormatWatcher;
    @BindView(R.id.view_all_banks)
    TextView viewAllBanks;
    private boolean isForeignCard;

    /**
     * originalAmount is parsed once from the "amount" extra. updatedAmount is what gets charged:
     * setupView resets it to the original, and checkForeignCard adds the surcharge when needed.
     */
    private double originalAmount;
    private double updatedAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method_detail);
        ButterKnife.bind(this);
        tv_title.setText(R.string.toolbar_title_payment);
        // Without a "data" extra and a "paymentDetails" bundle, paymentMethod stays null and
        // initializeView skips all channel setup. typeSorting parses the "amount" extra, so that
        // extra must be a decimal string.
        if (getIntent().hasExtra("data")) {
            agency = getIntent().getStringExtra("agency");
            Bundle bundleData = getIntent().getBundleExtra("data");
            if (bundleData != null) {
                data = bundleData.getBundle("paymentDetails");
                if (data != null) {
                    type = (ServiceType) getIntent().getSerializableExtra("type");
                    paymentMethod = bundleData.getParcelable("method");

                    // Check type of service and do the sorting
                    typeSorting(data, type);
                }

                serviceId = bundleData.getString("serviceId");
            }
        }
        // The order matters: initializePresenter assigns app, and setupView (reached from
        // initializeView) reads the profile through app.getDatabase().
        initializePresenter();
        initializeView();

        this.recordScreenViewAnalytics(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Enables the proceed button only when all five checks hold at once: a name longer than one
     * character, card text exactly ccnLength long, a month and a year other than the title item,
     * and a security code of at least three characters. Because ccnLength counts the formatted
     * text, 19 fits 16 digits in groups of four with three spaces. distinctUntilChanged on the
     * combined result makes the subscriber run only when the enabled state flips.
     */
    private void initCcRxBindings() {
        Disposable btnState = Observable.combineLatest(RxTextView.textChanges(cetNameCreditCard.getEditText()).map(input -> input.length() > 1).distinctUntilChanged(),
                RxTextView.textChanges(ccNumEt).map(input -> input.length() == ccnLength).distinctUntilChanged(),
                RxAdapterView.itemSelections(spinnerMonth).map(interim -> interim != 0).distinctUntilChanged(),
                RxAdapterView.itemSelections(spinnerYear).map(interim -> interim != 0).distinctUntilChanged(),
                RxTextView.textChanges(cetSecurityCode.getEditText()).map(input -> input.length() >= 3).distinctUntilChanged(),
                (validName, validCreditCard, validMonth, validYear, validCvv) -> !isCcErrorVisible.getValue() && validName && validCreditCard && validMonth &&
                        validYear && validCvv
        ).distinctUntilChanged().subscribe(enabled -> {
            // When the form becomes complete, the card number is checked again and its first six
            // digits (or fewer, if it is shorter) are sent for a bin lookup. The result arrives in
            // onForeignCard, which sets the channel id and may disable the button again.
            if (enabled) {
                String ccNum = ccNumEt.getText().toString().trim().replace(" ", "");


                if (presenter.validateCreditCardNumber(ccNum)) {
                    ccNumErrorTv.setVisibility(View.GONE);
                    String sBin = ccNum.substring(0, Math.min(ccNum.length(), 6));
                    presenter.checkCardBin(sBin, serviceId);
                    ccNumEt.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_normal));
                }
            }
            btnProceed.setEnabled(enabled);
        });
        ccFormDisposables.add(btnState);
    }


    private void initFpxRxBindings() {
        // Enables proceed for any real channel id. The "0" seed and a null id keep it disabled.
        Disposable fpxState = chId.subscribe(input -> {
            btnProceed.setEnabled(input != null && !input.equals("0"));
        });
        compositeDisposable.add(fpxState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing open dialogs and disposing both subscription sets stops late Rx results from
        // touching views of a destroyed activity.
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        compositeDisposable.dispose();
        ccFormDisposables.dispose();
    }

    /**
     * The amount travels as a string and typeSorting parses it with Double.parseDouble, so callers
     * must pass a plain decimal such as "50.00".
     */
    public static void start(Context context, Bundle bundleData, ServiceType type, String amount, String agency) {
        Intent intent = new Intent(context, PaymentMethodDetailActivity.class);
        intent.putExtra("data", bundleData);
        intent.putExtra("type", type);
        intent.putExtra("amount", amount);
        intent.putExtra("agency", agency);
        context.startActivity(intent);
    }

    private void initializeView() {
        if (paymentMethod != null) {
            pymtType = paymentMethod.getName();
            paymentMethodIcon.setImageResource(PgwHelper.remapIcon(pymtType));
            // Seeded before setupView, so the bank path subscription created there starts from "0"
            // and the button starts disabled.
            chId.onNext("0");
            setupView(pymtType, false);
            initTnC(pymtType);
        }
        rlTotalAmount.setVisibility(View.GONE);
        llAmountDue.setVisibility(View.VISIBLE);
    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // Two repositories with different credentials: the token one serves the JPJ and PDRM
        // confirmation use cases, and the session one serves payment, bin, zakat and waqf calls.
        RestRepository restRepository = new RestRepository(this, app.getToken());
        repository = new RestRepository(this, app.getSessionId());
        presenter = new PaymentMethodDetailPresenter(
                new PaymentPGWUseCase(repository),
                new GetBinUseCase(repository),
                new WaqfPgwUseCase(repository)
        );
        switch (type) {
            case CDL:
                confirmationPresenter = new GenericConfirmationPresenter(
                        new GetJPJCDLResponse(restRepository),
                        new GetJPJCDLPayment(restRepository), new JPJErrorHelper(this));
                break;
            case JPJSUMMONS:
                confirmationPresenter = new GenericConfirmationPresenter(
                        new GetJPJSummonPayment(restRepository));
                break;
            case RTX:
                confirmationPresenter = new GenericConfirmationPresenter(
                        new GetJPJRoadTaxPayment(restRepository));
                break;
            case ZAKAT:
                confirmationPresenter = new GenericConfirmationPresenter(new GetPGWUrl(repository));
                break;
            case PDRMSUMMONS:
                confirmationPresenter = new GenericConfirmationPresenter(
                        new GetPDRMPayment(restRepository));
                break;
            case WAQF:
                confirmationPresenter = new GenericConfirmationPresenter(new WaqfPgwUseCase(repository));
                break;
            default:
                break;
        }
        confirmationPresenter.attachView(this);
        presenter.attachView(this);
    }

    /**
     * Both links open the same full-screen terms dialog and differ only in header and the "isTnc"
     * flag. The first link and the "and" joiner stay visible only when the channel is "Internet
     * Banking", ignoring case.
     */
    private void initTnC(String channel) {
        tvTncFpx.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            TncDialogFragment myDialogFragment = new TncDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("header", R.string.profile_privacy_title);
            bundle.putInt("detail", R.string.tnc_detail);
            bundle.putBoolean("isTnc", false);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            myDialogFragment.show(fragmentManager, "dialog");
        });

        tvTncMyeg.setOnClickListener(view -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            TncDialogFragment myDialogFragment = new TncDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("header", R.string.myeg_tnc);
            bundle.putInt("detail", R.string.tnc_detail);
            bundle.putBoolean("isTnc", true);
            myDialogFragment.setArguments(bundle);
            myDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            myDialogFragment.show(fragmentManager, "dialog");
        });

        if (!channel.equalsIgnoreCase("Internet Banking")) {
            tvTncFpx.setVisibility(View.GONE);
            tvAnd.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title and service type per service. ZAKAT takes its title from the bundle's
     * "zakatType" and WAQF uses agency as its service type. It then fixes originalAmount from the
     * intent, so an "amount" of "50" shows as 50.00 in the device locale's format.
     */
    private void typeSorting(Bundle data, ServiceType type) {
        String serviceType = "";
        switch (type) {
            case RTX:
                paymentType.setText(getString(R.string.type_jpj_rtx));
                serviceType = "rtx";
                break;
            case CDL:
                paymentType.setText(getString(R.string.cdl_renewal_title));
                serviceType = "cdl";
                break;
            case JPJSUMMONS:
                paymentType.setText(getString(R.string.jpj_summons_summons_title_one_line));
                serviceType = "jpj";
                break;
            case ZAKAT:
                paymentType.setText(data.getString("zakatType"));
                serviceType = "zakat";
                break;
            case PDRMSUMMONS:
                paymentType.setText(getString(R.string.pdrm_summons_summons_title_one_line));
                serviceType = "pdrm";
                break;
            case WAQF:
                paymentType.setText(R.string.contribute_waqf);
                serviceType = agency;
                break;
            default:
                serviceType = "rtx";
                break;
        }

        this.serviceType = serviceType;
        originalAmount = Double.parseDouble(getIntent().getStringExtra("amount"));
        orderNo = data.getString("order_no");
        paymentExtraInfo.setText(R.string.pgw_amount_due);
        paymentAmount.setText(Common.formatCurrency(PaymentMethodDetailActivity.this, String.format(Locale.getDefault(), "%.2f", originalAmount)));
        tvAmountDue.setText(String.format(Locale.getDefault(), "%.2f", originalAmount));
    }

    /**
     * Branches on the exact channel name. For cards, isReset true (after a delete) reuses the
     * adapter's remaining cards, otherwise the list is rebuilt unselected from paymentMethod. Both
     * branches end in setupCcForm. For banks, it builds the inline list and email field.
     */
    private void setupView(String channel, boolean isReset) {
        profileTable = app.getDatabase().getProfile();
        updatedAmount = originalAmount;
        switch (channel) {
            case "Credit Card":
                btnProceed.setEnabled(false);
                paymentMethodName.setText(R.string.pgw_credit_card);

                if (isReset) {
                    cardTableList = cardListAdapter.getCcList();
                } else {
                    cardTableList = new ArrayList<>();
                    if (paymentMethod.getCards() != null && paymentMethod.getCards().size() != 0) {
                        for (Card card : paymentMethod.getCards()) {
                            cardTableList.add(new SelectableCards(card, false));
                        }
                    }

                }


                if (cardTableList != null && cardTableList.size() != 0) {
                    ccList = new ArrayList<>();
                    // The saved card row stays disabled while fetchBank runs on an io thread, and
                    // is re-enabled once the enriched cards are in ccList. Only when at least one
                    // card comes back is the saved card picker shown instead of the bare form.
                    saveCardListLayout.setEnabled(false);

                    Disposable ccListDisposable = Observable.just(cardTableList)
                            .subscribeOn(Schedulers.io())
                            .map(this::fetchBank)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(selectableCards -> {
                                        if (selectableCards.size() != 0) {
                                            ccList.addAll(selectableCards);
                                            llCardSelect.setVisibility(View.VISIBLE);
                                            ccForm.setVisibility(View.GONE);
                                        }
                                        saveCardListLayout.setEnabled(true);

                                    }
                            );
                    compositeDisposable.add(ccListDisposable);
                } else {
                    llCardSelect.setVisibility(View.GONE);
                    ccForm.setVisibility(View.VISIBLE);
                }
                setupCcForm();
                break;
            case "Internet Banking":
            case "Corporate Banking":
                paymentMethodName.setText(channel);
                // requireNonNull throws at once if the method has no channel list. Taps in the
                // inline adapter reach onItemSelected(int) because this activity is passed as its
                // listener.
                shortList = new ArrayList<>(Objects.requireNonNull(paymentMethod.getPaymentChannels()));
                shortListOriginal = new ArrayList<>(paymentMethod.getPaymentChannels());
                fpxLayout.setVisibility(View.VISIBLE);
                helperTxtLayout.setVisibility(View.GONE);
                ccLayout.setVisibility(View.GONE);
                fpxListAdapter = new PgwFpxListAdapter(this, shortList, this);
                banksRecyclerview.setAdapter(fpxListAdapter);
                banksRecyclerview.setLayoutManager(new LinearLayoutManager(this));
                banksRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                optionalNoteTv.setText(TextHelper.fromHtml(getString(R.string.pgw_email_helper_txt)));
                isCreditCard = false;
                emailEt.setText(profileTable.getEmail());

                emailEt.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        v.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_focus));
                    } else {
                        v.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_normal));
                    }

                });

                initFpxRxBindings();
                break;
            default:
                break;
        }
    }

    /**
     * For each card, looks up the first six characters of the masked number and copies the bank
     * name and a foreign flag (country other than "Malaysia", ignoring case) onto the card. Any
     * failure, such as a short number, an empty result or a network error, is logged and the card
     * is kept without bank data. The result keeps the input order, with every card unselected.
     */
    private List<SelectableCards> fetchBank(List<SelectableCards> cards) {
        List<SelectableCards> cardList = new ArrayList<>();
        Gson gson = new Gson();

        for (Card card : cards) {
            try {
                List<String> bin = Collections.singletonList(card.cardNumberMasked.substring(0, 6));

                // already on an io thread: the lookup is awaited, so that the list comes back with the cards
                mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.Datum response = repository.getBin(new PgwBinRequest(bin, serviceId))
                        .blockingGet().getData().get(0);
                if (response != null) {
                    card.bankName = response.getBank();
                    card.isForeign = !response.getCountry().equalsIgnoreCase("Malaysia");
                }
                cardList.add(new SelectableCards(card, false));

            } catch (Exception e) {
                Timber.e(e);
                cardList.add(new SelectableCards(card, false));
            }
        }
        return cardList;
    }

    /**
     * Resets the card form to a blank new-card state and re-enables the number and expiry fields
     * that a saved card pick disables. Clearing ccFormDisposables first stops repeated calls (add
     * new card, after a delete) from stacking duplicate subscriptions.
     */
    private void setupCcForm() {
        ccFormDisposables.clear();
        fpxLayout.setVisibility(View.GONE);
        ccLayout.setVisibility(View.VISIBLE);

        cetNameCreditCard.setText("");
        cetSecurityCode.setText("");
        ccNumEt.setText("");
        ccNumEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        cetNameCreditCard.setValidationActions(this);
        cetSecurityCode.setValidationActions(this);

        spinnerMonth.setEnabled(true);
        spinnerMonthWrapper.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_normal));
        spinnerYear.setEnabled(true);
        spinnerYearWrapper.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_normal));
        ccNumEt.setEnabled(true);
        ccNumEt.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_normal));

        ivCardBankType.setImageResource(R.drawable.ic_icon_credit_card_saved);
        cardName.setText(R.string.pgw_cc_saved_card);
        saveCardListLayout.setBackgroundResource(R.color.md_white_1000);
        llAddCard.setBackgroundResource(R.color.md_white_1000);
        iconSavedSelected.setVisibility(View.GONE);
        iconSelectedNew.setVisibility(View.GONE);


        helperTxtLayout.setVisibility(View.VISIBLE);
        spinnerMonth.setOnItemSelectedListener(this);
        spinnerYear.setOnItemSelectedListener(this);
        optionalNoteCcTv.setText(TextHelper.fromHtml(getString(R.string.pgw_email_helper_txt)));
        // Spinners are rebuilt each time, which puts both back on their title items so the Rx
        // check reads them as unset.
        setSpinnerItem(spinnerMonth, 1);
        setSpinnerItem(spinnerYear, Calendar.getInstance().get(Calendar.YEAR));
        helperText.setText(R.string.pgw_cc_helper);
        isCreditCard = true;
        cetSecurityCode.setKeyboardType(KeyboardManager.SECURITY_CODE, 4);
        cetSecurityCode.onShowHideText();
        // Takes the first currency of the first payment channel, so every card channel is assumed
        // to share that currency.
        currency = ((Currency) paymentMethod.getPaymentChannels().get(0).getCurrency().get(0)).getIsoCode();
        ccNumErrorTv.setVisibility(View.GONE);
        isCcErrorVisible.onNext(false);
        ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cc_gray_svg, 0, 0, 0);
        ccNumEt.setCompoundDrawablePadding(Common.dpToPx(10, this));
        securityCodeIcon.setImageResource(LocaleHelper.isEnglishLanguage(this) ? R.drawable.ic_icon_security_en : R.drawable.ic_icon_security_ms);


        // The fields are cleared before subscribing. RxBinding emits the current value on
        // subscribe, so the combined check starts from empty fields and a disabled button.
        initCcRxBindings();

        // Once two characters are typed, they are matched as a pattern against each Cards entry's
        // name to pick the icon and the allowed length: 18 for the AMEX match and 19 otherwise.
        // The LengthFilter then stops input at that length. Any edit of two or more characters
        // also clears a shown number error.
        Disposable ccNumberDisposable = RxTextView.textChanges(ccNumEt).subscribe(ccnCharSequence -> {
            if (ccnCharSequence.length() < 2) {
                ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cc_gray_svg, 0, 0, 0);
            } else {
                ccNumErrorTv.setVisibility(View.GONE);
                isCcErrorVisible.onNext(false);
                String bin = ccnCharSequence.toString().substring(0, 2);

                if (bin.matches(Cards.MASTERCARD.getName())) {
                    ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_cc_mastercard_svg, 0, 0, 0);
                    ccnLength = 19;
                } else if (bin.matches(Cards.VISA.getName())) {
                    ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_cc_visa_svg, 0, 0, 0);
                    ccnLength = 19;
                } else if (bin.matches(Cards.AMEX.getName())) {
                    if (type == ServiceType.ZAKAT) {
                        ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_credit_card_amex_declined, 0, 0, 0);
                    } else {
                        ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_cc_amex_svg, 0, 0, 0);
                    }
                    ccnLength = 18;
                } else {
                    ccNumEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_credit_card_invalid, 0, 0, 0);
                    ccnLength = 19;
                }

                ccNumEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ccnLength)});
            }
        });
        ccFormDisposables.add(ccNumberDisposable);
        emailCcEt.setText(profileTable.getEmail());
        originalAmountValue.setText(Common.formatCurrency(this, String.format(Locale.getDefault(), "%.2f", originalAmount)));
        foreignSurchargeValue.setText(Common.formatCurrency(this, "0.00"));
        tvAmountDue.setText(String.format(Locale.getDefault(), "%.2f", originalAmount));
        paymentAmount.setText(Common.formatCurrency(PaymentMethodDetailActivity.this, String.format(Locale.getDefault(), "%.2f", originalAmount)));

        // "Next" on the keyboard moves straight into the month spinner. Returning true consumes
        // every editor action on this field.
        ccNumEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                Common.hideKeyboard(this);
                focusThief.requestFocus();
                spinnerMonth.performClick();
                ccNumEt.clearFocus();
            }
            return true;
        });

        if (ccFormatWatcher != null) {
            ccNumEt.removeTextChangedListener(ccFormatWatcher);
        }
        ccFormatWatcher = new FourDigitCardFormatWatcher(null);
        ccNumEt.addTextChangedListener(ccFormatWatcher);

        // Losing focus runs the same validation and bin lookup as the Rx binding, so one entry can
        // trigger two lookups. Gaining focus drops focus from the other fields and highlights this
        // one.
        ccNumEt.setOnFocusChangeListener((view, focus) -> {
            if (!focus) {
                String ccNum = ccNumEt.getText().toString().trim().replace(" ", "");
                if (presenter.validateCreditCardNumber(ccNum)) {
                    String sBin = ccNum.substring(0, Math.min(ccNum.length(), 6));
                    presenter.checkCardBin(sBin, serviceId);
                }
            } else {
                cetSecurityCode.getEditText().clearFocus();
                cetNameCreditCard.clearFocus();
                cetNameCreditCard.getEditText().clearFocus();
                ccNumEt.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_focus));
            }
        });

        emailCcEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                v.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_focus));
            else v.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_text_normal));

        });
    }

    /**
     * Read by the combined button check each time the number text changes. The number watcher in
     * setupCcForm rewrites it from the card prefix.
     */
    private int ccnLength = 19;

    /**
     * Called by both bank adapters. With the full list dialog open, position indexes
     * paymentMethod's channels. Positions 0 to 5 are selected in place while shortList is
     * unchanged. Higher positions, or any position once shortList has grown, are searched by name
     * among shortList's first five entries: a match is selected, otherwise the bank is inserted at
     * the front. The loops read five entries, so shortList needs at least five. With the dialog
     * closed, position indexes shortList directly.
     */
    @Override
    public void onItemSelected(int position) {
        int mainPosition = position;
        if (d != null && d.isShowing()) {
            d.dismiss();
            boolean itemAdded = false;
            int j = 0;
            if (shortList.size() == shortListOriginal.size()) {
                if (position > 5) {
                    for (int i = 0; i < 5; i++) {
                        if (paymentMethod.getPaymentChannels().get(position).getName().equalsIgnoreCase(shortList.get(i).getName())) {
                            itemAdded = true;
                            j = i;
                            fpxListAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                    if (!itemAdded) {
                        // Example: in a list of 20 banks, picking index 12 whose name is not among
                        // the first five puts it at index 0 of shortList, which then holds 21
                        // entries, and mainPosition becomes 0.
                        shortList.add(0, paymentMethod.getPaymentChannels().get(position));
                        fpxListAdapter.setSelectedPosition(0);
                        mainPosition = 0;
                    } else {
                        mainPosition = j;
                    }
                } else {
                    fpxListAdapter.setSelectedPosition(position);

                }
            } else {
                for (int i = 0; i < 5; i++) {
                    if (paymentMethod.getPaymentChannels().get(position).getName().equalsIgnoreCase(shortList.get(i).getName())) {
                        itemAdded = true;
                        j = i;
                        fpxListAdapter.setSelectedPosition(i);
                        break;
                    }
                }
                if (!itemAdded) {
                    shortList.add(0, paymentMethod.getPaymentChannels().get(position));
                    fpxListAdapter.setSelectedPosition(0);
                    mainPosition = 0;
                } else {
                    mainPosition = j;
                }
            }
        }

        fpxListAdapter.notifyDataSetChanged();
        // Currency and channel id always come from shortList at the resolved position. Emitting
        // the id on chId is what enables proceed.
        currency = ((Currency) shortList.get(mainPosition).getCurrency().get(0)).getIsoCode();
        paymentChannelId = shortList.get(mainPosition).getPaymentChannelId();
        chId.onNext(paymentChannelId);
        Timber.d("channel id = %s", paymentChannelId);
    }


    /**
     * Rebuilds a blank form, marks the new card row as selected and offers the save card checkbox
     * unchecked. isCardFromList is false, so payment uses the typed details.
     */
    @OnClick(R.id.ll_add_card)
    void addNewCard() {
        setupCcForm();
        ccForm.setVisibility(View.VISIBLE);
        saveCardListLayout.setBackgroundResource(R.color.md_white_1000);
        iconSavedSelected.setVisibility(View.GONE);
        iconSelectedNew.setVisibility(View.VISIBLE);
        llAddCard.setBackgroundResource(R.color.greenSelected);
        llSaveCard.setVisibility(View.VISIBLE);
        checkBoxSaveCard.setChecked(false);
        isCardFromList = false;
    }

    /**
     * Does nothing until fetchBank has delivered at least one card. Otherwise it opens a
     * full-screen picker whose adapter also supports choosing several cards for removal.
     */
    @OnClick(R.id.ll_saved_card)
    void showCardList() {
        if (ccList.size() == 0) {
            return;
        }

        dialog = new Dialog(this, R.style.AppTheme_NoActionBar_FullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_fpx_recyclerview);

        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(R.string.pgw_select_saved_card);

        RelativeLayout removalState = dialog.findViewById(R.id.rl_card_removal);
        RelativeLayout confirmState = dialog.findViewById(R.id.rl_card_removal_confirm);

        TextView removeButton = dialog.findViewById(R.id.remove_saved_card);
        TextView closeButton = dialog.findViewById(R.id.close_dialog);
        TextView closeRemovalButton = dialog.findViewById(R.id.cancel_remove_card);
        TextView confirmRemovalButton = dialog.findViewById(R.id.confirm_remove_card);
        TextView cardCounter = dialog.findViewById(R.id.card_counter);
        RecyclerView dialogNoTopRecyclerView = dialog.findViewById(R.id.full_recycler_view);


        cardListAdapter = new CardListAdapter(this, ccList, false, new CardListAdapter.ClickListener() {
            @Override
            public void onItemClicked(SelectableCards card) {
                isCcErrorVisible.onNext(false);
                ccForm.setVisibility(View.VISIBLE);
                ivCardBankType.setImageResource(EnumBankCardDrawable.getBankLogoDrawable(card.bankName));
                cardName.setText(card.bankName);
                ccNumEt.setText(card.cardNumberMasked);
                cetNameCreditCard.setText("");
                cetSecurityCode.setText("");

                spinnerMonth.setEnabled(false);
                spinnerMonthWrapper.setBackground(AppCompatResources.getDrawable(PaymentMethodDetailActivity.this, R.drawable.edit_text_disabled));
                spinnerYear.setEnabled(false);
                spinnerYearWrapper.setBackground(AppCompatResources.getDrawable(PaymentMethodDetailActivity.this, R.drawable.edit_text_disabled));
                ccNumEt.setEnabled(false);
                ccNumEt.setBackground(AppCompatResources.getDrawable(PaymentMethodDetailActivity.this, R.drawable.edit_text_disabled));
                // The expiry is split on "/". For "07/27", the month loses its leading zero to
                // become "7", matching the "1" to "12" items, and "27" is compared against the
                // last two digits of each year item.
                String[] expiry = card.cardExpiryDateFormat.split("/");
                setSpinTextMonth(spinnerMonth, expiry[0].replaceFirst("^0+(?!$)", ""));
                setSpinTextYear(spinnerYear, expiry[1]);

                saveCardListLayout.setBackgroundResource(R.color.greenSelected);
                llAddCard.setBackgroundResource(R.color.md_white_1000);
                iconSavedSelected.setVisibility(View.VISIBLE);
                iconSelectedNew.setVisibility(View.GONE);

                checkBoxSaveCard.setChecked(false);
                llSaveCard.setVisibility(View.GONE);
                isCardFromList = true;
                isForeignCard = card.isForeign;
                Timber.d("isforeign %s", isForeignCard);
                checkForeignCard(isForeignCard);
                creditCardId = card.cardId;
                paymentChannelId = getPaymentChannelId(card.cardType);
                if (card.cardType.equalsIgnoreCase("AMEX")) {
                    if (type == ServiceType.ZAKAT) {
                        onCreditCardNumberError(R.string.pgw_cc_amex_not_accepted);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onItemSelectedClicked(int count) {
                cardCounter.setText(String.valueOf(count));
            }
        });

        dialogNoTopRecyclerView.setAdapter(cardListAdapter);
        dialogNoTopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogNoTopRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        removalState.setVisibility(View.VISIBLE);

        removeButton.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            confirmState.setVisibility(View.VISIBLE);

            cardListAdapter.setMultiSelectMode();
        });

        closeRemovalButton.setOnClickListener(view -> {
            confirmState.setVisibility(View.GONE);
            removeButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            cardListAdapter.setMultiSelectMode();
            cardListAdapter.clearSelectedItem();
        });

        confirmRemovalButton.setOnClickListener(
                view -> {
                    showProgressBar();
                    // Deletes every selected card and pairs each card id with its response.
                    // onErrorReturnItem turns any failure into a single pair with nulls and ends
                    // the stream, so isDeleteCardSuccess sees a null and the whole batch is
                    // reported as failed. With nothing selected, toList yields an empty list,
                    // which counts as success.
                    Disposable disposable = Observable.fromIterable(cardListAdapter.getSelectedItems())
                            .flatMap(
                                    selectableCards -> Observable.zip(
                                            Observable.just(selectableCards.cardId),
                                            repository.deleteCard(profileTable.getEmail().trim(), selectableCards.cardId, serviceId).toObservable(),
                                            Pair::new
                                    )
                            ).onErrorReturnItem(new Pair<>(null, null))
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(pairs -> {
                                if (isDeleteCardSuccess(pairs)) {
                                    cardCounter.setText(String.valueOf(0));
                                    confirmState.setVisibility(View.GONE);
                                    removeButton.setVisibility(View.VISIBLE);
                                    closeButton.setVisibility(View.VISIBLE);
                                    onSuccessDeleteCard();
                                } else {
                                    onErrorDeleteCard("Failed deleting card");
                                }
                                hideLoading();
                            }, e -> {
                                hideLoading();
                                onErrorDeleteCard("Failed deleting card");
                            });
                    compositeDisposable.add(disposable);
                }
        );


        closeButton.setOnClickListener(view -> {
            cardListAdapter.clearSelectedItem();
            dialog.dismiss();
        });

        // Selections are cleared on any dismissal. onSuccessDeleteCard therefore removes the
        // selected cards before it dismisses the dialog.
        dialog.setOnDismissListener(dialogInterface -> {

            cardListAdapter.clearSelectedItem();
        });

        dialog.show();
    }

    /**
     * True only if every pair has a response. For example, two deletes with both responses present
     * give true, and the single null pair produced by an error gives false.
     */
    private boolean isDeleteCardSuccess(List<Pair<String, DeleteCardResponse>> pairs) {
        boolean result = true;
        for (Pair<String, DeleteCardResponse> pair : pairs) {
            if (pair.second == null) {
                result = false;
                break;
            }
        }
        return result;
    }

    @OnClick(R.id.view_all_banks)
    void showFullBankDialog() {
        // A new dialog and adapter are made on each open, over a copy of the full channel list. d
        // keeps the dialog so onItemSelected can tell which list was tapped.
        List<PaymentChannel> mainList = new ArrayList<>(paymentMethod.getPaymentChannels());
        d = new Dialog(this, R.style.AppTheme_NoActionBar_FullScreen);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setContentView(R.layout.dialog_fpx_recyclerview);

        TextView tvTitle = d.findViewById(R.id.dialog_title);
        tvTitle.setText(R.string.pgw_select_your_bank);

        RecyclerView dialogRecyclerView = d.findViewById(R.id.full_recycler_view);

        pgwFpxFullListAdapter = new PgwFpxFullListAdapter(this, mainList, this);
        dialogRecyclerView.setAdapter(pgwFpxFullListAdapter);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        d.show();
    }

    /**
     * The close, back and "change method" buttons all leave the screen the same way, with the
     * backward slide animation.
     */
    @OnClick({R.id.header_close, R.id.header_back, R.id.change_method_btn})
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.backward_slide_in, R.anim.backward_slide_out);
    }

    @OnClick(R.id.btn_proceed)
    void onProceed() {
        // Taking focus first makes the number field's focus-loss listener run its bin check before
        // payment starts.
        focusThief.requestFocus();
        // PDRMSUMMONS pays through the confirmation presenter and does not pass through
        // verifyItem's channel and error checks. The amount is rounded to two decimals, so 50.0
        // plus a 0.9 surcharge is sent as 50.9, and a foreign car is coded "2" against "1".
        if (type == ServiceType.PDRMSUMMONS) {
            confirmationPresenter.getPDRMSUmmonsPayment().setPaymentList(data.getString("IDNo"),
                    data.getString("Name"),
                    data.getBoolean("ForeignCar") ? "2" : "1",
                    ((EServiceMobileApplication) getApplicationContext()).getUserName(),
                    Math.round(updatedAmount * 100D) / 100D, data.getParcelableArrayList("SummonDetails"),
                    data.getString("RequestID"),
                    isForeignCard);

            Timber.e("total :%s", String.valueOf(Math.round((updatedAmount) * 100D) / 100D));
            confirmationPresenter.executePDRMSummonPayment();
        } else {
            verifyItem(orderNo);
        }
    }

    /**
     * Needs a channel id and no visible number error. It then builds the customer details and
     * either runs the presenter's card checks (card path) or pays at once. The orderNo parameter
     * shadows the field, so the value passed in is what goes into the request.
     */
    private void verifyItem(String orderNo) {
        if (paymentChannelId == null || paymentChannelId.isEmpty()) {
            if (pymtType.equalsIgnoreCase("Credit Card")) {
                Snackbar.make(changeMethodBtn, R.string.pgw_payment_channel_null, Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(changeMethodBtn, R.string.pgw_fpx_select_bank_error_msg, Snackbar.LENGTH_SHORT).show();
            }

        } else {
            if (ccNumErrorTv.getVisibility() == View.VISIBLE) {
                ccNumEt.requestFocus();
            } else {
                tvErrorExpDate.setVisibility(View.GONE);
                tvErrorSecurityCode.setVisibility(View.GONE);
                showProgressBar();
                focusThief.requestFocus();
                ccNumEt.clearFocus();

                String customerEmail;
                String customerName = profileTable.getEmail().trim().split("@")[0].replaceAll("^[\\s\\.\\d]+", "")
                        .replaceAll("\\+", "");
                String customerId;

                if (profileTable.getFullname() != null) {
                    customerName = profileTable.getFullname().trim();
                }

                if (pymtType.equalsIgnoreCase("Credit Card")) {
                    if (emailCcEt.getText() != null || !TextUtils.isEmpty(emailCcEt.getText()))
                        customerEmail = emailCcEt.getText().toString().trim();
                    else
                        customerEmail = "";
                } else {
                    if (emailEt.getText() != null || !TextUtils.isEmpty(emailEt.getText()))
                        customerEmail = emailEt.getText().toString().trim();
                    else
                        customerEmail = "";
                }

                // A blank email field falls back to the profile email, and that address is kept in
                // email for onSuccess.
                if (TextUtils.isEmpty(customerEmail))
                    customerEmail = profileTable.getEmail().trim();

                email = customerEmail;

                if (customerName.length() > 99) {
                    customerName = customerName.substring(0, 99);
                }

                customerId = profileTable.getUsername();

                if (type == ServiceType.WAQF) {
                    // WAQF reuses the request parcel "payment_detail" from the bundle and only
                    // adds the card flag and channel id. When the parcel is missing, no request is
                    // sent.
                    WaqfPgwRequest params = data.getParcelable("payment_detail");
                    if (params != null) {
                        params.setCcIsRequired(isCreditCard);
                        params.setPaymentChannelId(paymentChannelId);
                        if (isCreditCard) {
                            String sBin = ccNumEt.getText().toString().trim().replace(" ", "").substring(0, 6);

                            String ccName = cetNameCreditCard.getText().trim();
                            String ccNum = ccNumEt.getText().toString().trim().replace(" ", "");
                            String ccv = cetSecurityCode.getText().trim();
                            // The expiry goes out as two-digit year then two-digit month: year
                            // item "2027" and month "7" give "2707".
                            String exp = getExpYear() + getExpMonth();
                            boolean isSaved = checkBoxSaveCard.isChecked();
                            presenter.checkCardBeforePay(params, ccName, ccNum, ccv, exp,
                                    isCardFromList, creditCardId, isSaved, agency);
                        } else {
                            proceedToPay(agency, params);
                        }
                    }
                } else {
                    PGW2Request params = new PGW2Request();
                    params.setCustomerName(customerName);
                    params.setCustomerEmail(customerEmail);
                    // The amount is updatedAmount with two decimals, so a foreign surcharge set by
                    // checkForeignCard is included.
                    params.setAmount(String.format(Locale.getDefault(), "%.2f", updatedAmount));
                    params.setCurrency(currency);
                    params.setPaymentChannelId(paymentChannelId);
                    params.setProductDescription(paymentType.getText().toString().trim());
                    params.setServiceId(serviceId);
                    params.setOrderNo(orderNo);
                    params.setTransactionTime(DateHelper.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                    params.setCustomerId(customerId);

                    if (isCreditCard) {
                        String sBin = ccNumEt.getText().toString().trim().replace(" ", "").substring(0, 6);

                        String ccName = cetNameCreditCard.getText().trim();
                        String ccNum = ccNumEt.getText().toString().trim().replace(" ", "");
                        String ccv = cetSecurityCode.getText().trim();
                        String exp = getExpYear() + getExpMonth();
                        boolean isSaved = checkBoxSaveCard.isChecked();
                        presenter.checkCardBeforePay(params, ccName, ccNum, ccv, exp,
                                isCardFromList, creditCardId, isSaved);
                    } else {
                        proceedToPay(params);
                    }
                }
            }
        }
    }

    /**
     * With more than one channel, an AMEX card (outside ZAKAT) gets the first channel whose name
     * contains "AMEX", and any other card gets the first channel without it. With one channel, or
     * no match, it falls back to the first channel. For channels ["Visa", "AMEX"], an AMEX card on
     * RTX maps to index 1 and on ZAKAT to index 0.
     */
    private String getPaymentChannelId(String ccType) {
        String ccLength;
        if (paymentMethod.getPaymentChannels().size() > 1) {
            if (ccType.equalsIgnoreCase("AMEX") && type != ServiceType.ZAKAT) {
                for (int i = 0; i < paymentMethod.getPaymentChannels().size(); i++) {
                    ccLength = paymentMethod.getPaymentChannels().get(i).getName();

                    if (ccLength.toUpperCase().contains("AMEX")) {
                        return paymentMethod.getPaymentChannels().get(i).getPaymentChannelId();
                    }
                }
            } else {
                for (int i = 0; i < paymentMethod.getPaymentChannels().size(); i++) {
                    ccLength = paymentMethod.getPaymentChannels().get(i).getName();

                    if (!ccLength.toUpperCase().contains("AMEX")) {
                        return paymentMethod.getPaymentChannels().get(i).getPaymentChannelId();
                    }
                }
            }

        }

        return paymentMethod.getPaymentChannels().get(0).getPaymentChannelId();
    }

    /**
     * Part of the view interface, so the presenter can also call it once its card checks pass.
     */
    @Override
    public void proceedToPay(PGW2Request params) {
        presenter.processPayment(params);
    }

    @Override
    public void proceedToPay(String agency, WaqfPgwRequest params) {
        presenter.processPayment(agency, params);
    }

    /**
     * Keeps the last two digits of the selected year item, for example "2027" becomes "27".
     */
    private String getExpYear() {
        String year = spinnerYear.getSelectedItem().toString();
        return year.substring(2);
    }

    private String getExpMonth() {
        String month = spinnerMonth.getSelectedItem().toString();
        if (month.length() == 1) {
            month = "0" + month;
        }
        return month;
    }

    /**
     * Passing 1 builds the title plus "1" to "12". Passing the current year Y builds the title
     * plus 26 years from Y to Y+25. The title stays at index 0 in both cases.
     */
    private void setSpinnerItem(Spinner spinner, int type) {
        List<String> items = new ArrayList<>();

        items.add(0, getString((type == 1) ? R.string.cc_month : R.string.cc_year));
        for (int i = type; i <= (type == 1 ? 11 : 25) + type; i++) {
            items.add(Integer.toString(i));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Compares each item exactly. The loop does not stop at a match, so the last match wins, and
     * no match leaves the selection unchanged.
     */
    public void setSpinTextMonth(Spinner spin, String text) {
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            if (spin.getAdapter().getItem(i).toString().equals(text)) {
                spin.setSelection(i);
            }
        }
    }

    public void setSpinTextYear(Spinner spin, String text) {
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            // Uses contains on the last two digits of each item, so a one-digit text could match
            // several years, and the last one found stays selected.
            if (spin.getAdapter().getItem(i).toString().substring(2).contains(text)) {
                spin.setSelection(i);
            }
        }
    }

    @Override
    public void onSuccess(String url) {
        hideProgressBar();
        PaymentGatewayActivity.start(this, url, orderNo, type, email);
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void getURL(String orderNo, ServiceType type, String url) {
        // Runs the whole verification and payment again for the given order number.
        verifyItem(orderNo);
    }

    @Override
    public void onError(int errorMessage) {
        FailureActivity.start(this, getString(errorMessage), FailureActivity.FailType.OTHERS);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConnectionError() {

    }

    @Override
    public void onFocusChanged(CustomEditText cet, boolean hasFocus) {

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onTncDialogFragmentClickDisagree() {

    }

    @Override
    public void onTncDialogFragmentClickAgree() {

    }

    /**
     * Field errors can arrive after verifyItem has shown the progress bar. Each handler therefore
     * hides loading and disables proceed until the input changes.
     */
    @Override
    public void onNameError(int error) {
        cetNameCreditCard.setError(getString(error));
        cetNameCreditCard.setFocus();
        ccNumEt.clearFocus();
        cetSecurityCode.clearFocus();
        btnProceed.setEnabled(false);
        hideLoading();

    }

    @Override
    public void onCreditCardNumberError(int error) {
        // The scroll is posted so it runs after layout, when ccNumEt.getBottom is current.
        // Emitting true on isCcErrorVisible keeps the combined check from re-enabling proceed at
        // the next field change.
        scrollView.post(() -> scrollView.scrollTo(0, ccNumEt.getBottom()));

        ccNumErrorTv.setText(getString(error));
        ccNumErrorTv.setVisibility(View.VISIBLE);
        isCcErrorVisible.onNext(true);
        ccNumEt.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_error));
        btnProceed.setEnabled(false);
        hideLoading();
    }

    @Override
    public void onExpiryDateError(int error) {
        tvErrorExpDate.setVisibility(View.VISIBLE);
        tvErrorExpDate.setText(error);
        spinnerMonth.requestFocus();
        ccNumEt.clearFocus();
        cetNameCreditCard.clearFocus();
        cetSecurityCode.clearFocus();
        btnProceed.setEnabled(false);
        hideLoading();
    }

    @Override
    public void onSecurityCodeError(int error) {
        tvErrorSecurityCode.setVisibility(View.VISIBLE);
        tvErrorSecurityCode.setText(error);
        cetSecurityCode.setFocus();
        ccNumEt.clearFocus();
        cetNameCreditCard.clearFocus();
        btnProceed.setEnabled(false);
        hideLoading();
    }

    @Override
    public void onForeignCard(mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.Datum response) {
        // A null result means the bin could not be checked, and the message depends on whether a
        // network is available. An AMEX card on ZAKAT is refused. Otherwise the card type picks
        // the channel, and the country, compared with the R.string.malaysia resource, decides the
        // foreign rules.
        if (response != null) {
            if (response.getCard().equalsIgnoreCase("AMEX") && type == ServiceType.ZAKAT) {
                onCreditCardNumberError(R.string.pgw_cc_amex_not_accepted);
            } else {
                String channel;
                Timber.d("card is %s", response.getCard());
                channel = getPaymentChannelId(response.getCard());
                Timber.d("channel id is %s", channel);
                paymentChannelId = channel;

                isForeignCard = !response.getCountry().equalsIgnoreCase(getString(R.string.malaysia));
                checkForeignCard(isForeignCard);
            }
        } else {
            if (!NetworkHelper.isNetworkAvailable(this)) {
                onCreditCardNumberError(R.string.error_card_not_validated);
            } else {
                onCreditCardNumberError(R.string.pgw_card_not_validated);
            }


        }
    }

    @Override
    public void onSessionExpired(int error) {

    }

    @Override
    public void showSuccessMessage() {

    }

    @Override
    public void onSuccessDeleteCard() {
        // The selected cards are removed before dismissal, because the dismiss listener clears the
        // selection. setupView then rebuilds the card layout from the adapter's remaining cards.
        cardListAdapter.removeSelectedItems();
        dialog.dismiss();
        setupView(pymtType, true);
    }

    @Override
    public void onErrorDeleteCard(String errorMessage) {
        dialog.dismiss();
        FailureActivity.start(this, errorMessage, FailureActivity.FailType.OTHERS);
    }

    @Override
    public void getErrorMessage(int error) {
    }

    @Override
    public void getErrorMessage(String error) {
    }

    @Override
    public void getResponse(JPJCDLResponse response) {
    }


    /**
     * Foreign cards on PDRMSUMMONS add the surcharge: 100.00 gives a surcharge of 1.80 and a total
     * of 101.80, with the breakdown shown. Other foreign cards pay the plain amount and are
     * flagged as not allowed, except on JPJSUMMONS. Local cards reset the amount and clear any
     * number error. Each case rewrites both total displays.
     */
    private void checkForeignCard(boolean isForeignCard) {
        String updated;
        if (isForeignCard) {
            if (type == ServiceType.PDRMSUMMONS) {
                double surcharge = originalAmount * (FOREIGN_SURCHARGE / 100);
                foreignSurchargeValue.setText(Common.formatCurrency(this, String.format(Locale.getDefault(), "%.2f", surcharge)));
                updatedAmount = originalAmount + surcharge;
                updated = Common.formatCurrency(this, String.format(Locale.getDefault(), "%.2f", updatedAmount));
                ccHelperTv.setVisibility(View.VISIBLE);
                isCcErrorVisible.onNext(false);
                ccNumErrorTv.setVisibility(View.GONE);
                ccNumEt.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_normal));

            } else {
                updatedAmount = originalAmount;
                foreignSurchargeValue.setText(Common.formatCurrency(this, "0.00"));
                updated = Common.formatCurrency(this, String.format(Locale.getDefault(), "%.2f", updatedAmount));
                ccHelperTv.setVisibility(View.GONE);
                if (type == ServiceType.JPJSUMMONS) {
                    //ignore
                } else {
                    onCreditCardNumberError(R.string.pgw_foreign_card_not_allowed);
                }

            }

            llBreakdown.setVisibility(View.VISIBLE);
        } else {
            updatedAmount = originalAmount;
            foreignSurchargeValue.setText(Common.formatCurrency(this, "0.00"));
            updated = Common.formatCurrency(this, String.format(Locale.getDefault(), "%.2f", updatedAmount));
            ccHelperTv.setVisibility(View.GONE);
            llBreakdown.setVisibility(View.GONE);
            ccNumErrorTv.setVisibility(View.GONE);
            isCcErrorVisible.onNext(false);
            ccNumEt.setBackground(AppCompatResources.getDrawable(this, R.drawable.edit_text_normal));
        }
        paymentAmount.setText(updated);
        tvAmountDue.setText(String.format(Locale.getDefault(), "%.2f", updatedAmount));
    }

    @Override
    public void onUpdateAdapter() {

    }

    @Override
    public boolean needsValidation(CustomEditText cet) {
        return false;
    }

    @Override
    public void onNext(CustomEditText cet) {

    }

    @Override
    public void onTextChanged(CustomEditText cet, String text) {

    }

    /**
     * Returns the base activity's set, not compositeDisposable or ccFormDisposables defined here.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    /**
     * Only the name and security code fields are checked, each through the presenter. Any other
     * field reports invalid.
     */
    @Override
    public boolean validate(CustomEditText cet) {
        if (cet.getId() == R.id.name_et) {
            String ccName = cet.getText().trim();
            return presenter.validateName(ccName);

        } else if (cet.getId() == R.id.security_code_et) {
            String ccv = cet.getText().trim();
            return presenter.validateSecurityCode(ccv);
        }
        return false;

    }

    @Override
    public void onDone(CustomEditText cet) {
        // After the security code, the keyboard closes, focus leaves the form and the screen
        // scrolls to the proceed button.
        if (cet.getId() == R.id.security_code_et) {
            Common.hideKeyboard(this);
            focusThief.requestFocus();
            scrollView.post(() -> scrollView.scrollTo(0, btnProceed.getBottom()));
        }
    }

    @Override
    public void proceedToNext(boolean isEnable) {
        // Lets the presenter enable or disable proceed directly, outside the Rx checks.
        btnProceed.setEnabled(isEnable);
    }
}
