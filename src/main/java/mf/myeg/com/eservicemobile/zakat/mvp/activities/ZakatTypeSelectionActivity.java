/*
 * Screen where the user picks a zakat type and haul year and enters an amount for one zakat
 * agency, then continues to payment. onCreate reads a "data" bundle that says whether to resume an
 * earlier flow or which agency to use; initializeViews then either restores the fields from the
 * ZakatInfo stored in the temp model, or asks the presenter for the agency's haul years. The years
 * reach the screen through setHaulYears, which fills the year spinner and only then starts the
 * reactive bindings that enable the calculator and proceed buttons. The calculator screen is
 * opened for a result that refills the year and amount. Proceeding saves a ZakatInfo to the temp
 * model and asks the presenter for the profile; updateProfile stores it and opens the confirmation
 * screen.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.GetHaulYears;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatTypeSelectionPresenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatTypeSelectionView;

import timber.log.Timber;

public class ZakatTypeSelectionActivity extends BaseCompatActivity implements ZakatTypeSelectionView {

  @BindView(R.id.layout_header)
  View llHeaderRoot;
  @BindView(R.id.tv_header_title)
  TextView tvHeaderTitle;
  @BindView(R.id.tv_content_header)
  TextView tvContentHeader;
  @BindView(R.id.tv_content_info)
  TextView tvContentInfo;

  @BindView(R.id.cs_zakat_type)
  CustomSpinner csZakatType;
  @BindView(R.id.cs_haul_year)
  CustomSpinner csHaulYear;
  @BindView(R.id.etu_amount)
  EditTextWithUnit etAmount;

  @BindView(R.id.btn_proceed)
  Button btnProceed;

  @BindView(R.id.tv_footer_header)
  TextView tvFooterHeader;

  /**
   * This field is bound to btn_go_to_previous, but its label is set to the calculate text and
   * tapping it opens the zakat calculator.
   */
  @BindView(R.id.btn_go_to_previous)
  Button btnCaculateZakat;

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.focus_thief)
  View focusThief;

  /**
   * Request code for the calculator screen; onActivityResult handles results only for this code.
   */
  public static final int ZAKAT_CALCULATOR_CODE = 1003;
  /**
   * Used when opening the confirmation screen from updateProfile.
   */
  private static final int CONFIRMATION_REQUEST_CODE = 1004;

  // List of haul years
  private List<HaulYear> haulYears;

  // Zakat agency
  private ZakatHelper.ZakatAgency zakatAgency;

  // Whether the screen is resumed from a previous flow
  private boolean isResumed;

  private ZakatTypeSelectionPresenter presenter;

  /**
   * Defaults used when no bundle arrives: agency MAIWP, an empty year list (so calculateZakat can
   * still copy it), and a fresh flow.
   */
  public ZakatTypeSelectionActivity() {
    zakatAgency = ZakatHelper.ZakatAgency.MAIWP;
    haulYears = new ArrayList<>();
    isResumed = false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zakat_type_selection);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));
    tvTitle.setText(getString(R.string.menu_zakat));

    /* get the bundle from previous activity/fragment */
    Bundle bundle = getIntent().getBundleExtra("data");
    if (bundle != null) {
      isResumed = bundle.getBoolean("resume");

      // The agency is read from the bundle only in a fresh flow; when resuming, initializeViews
      // takes it from the stored ZakatInfo instead.
      if (!isResumed) {
        /* get zakat agency type */
        zakatAgency = (ZakatHelper.ZakatAgency) bundle.get("zakatagency");
      }
    }

    // The presenter has to exist before initializeViews, because the fresh-flow branch calls
    // presenter.getHaulYears.
    initializePresenter();
    initializeViews();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == ZAKAT_CALCULATOR_CODE) {
      if (resultCode == RESULT_OK) {
        // On RESULT_OK this assumes the calculator returned a "data" bundle holding "amount" and
        // "haulyear" strings.
        Bundle bundle = data.getBundleExtra("data");
        String amount = bundle.getString("amount");
        String haulYear = bundle.getString("haulyear");
        // The year is selected before the amount is filled, so the Rx bindings see both spinners
        // chosen by the time the amount text changes.
        csHaulYear.setSelection(haulYear); // Re-set the selected year

        // Then auto-populate the amount
        etAmount.setText(amount);

        // Then remove focus from the edittext
        focusThief.requestFocus();
        Common.hideKeyboard(this);
      }
    }
  }

  private void initializeViews() {
    // Let's build the views base on the bundle
    EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
    if (isResumed) {
      // Get the data from the model here
      TempModel model = application.getDatabase().getTempModel();
      // Resume path: every field is rebuilt from the ZakatInfo saved by an earlier payZakat.
      ZakatInfo info = model.getZakatInfo();
      zakatAgency = ZakatHelper.getAgencyFromId(info.getAgencyId());

      // set the zakat type and amount
      csZakatType.setEntries(getZakatTypes(zakatAgency));
      csZakatType.setSelection(ZakatHelper.getZakatStringFromType(this, info.getZakatType()));
      haulYears = info.getHaulYears();
      // This goes through setHaulYears, so the button bindings start here just as they do after a
      // server fetch.
      setHaulYears(haulYears);
      csHaulYear.setSelection(info.getNisabYear());
      etAmount.setText(Common.formatDoublePriceDisplay(info.getAmount()));
    } else {
      // get the haul years from the server
      presenter.getHaulYears(ZakatHelper.getAgencyId(zakatAgency));
      csZakatType.setEntries(getZakatTypes(zakatAgency));
    }

    llHeaderRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));
    tvHeaderTitle.setText(R.string.zakat_header_title);
    tvContentHeader.setText(R.string.zakat_state_agency);
    tvContentInfo.setText(ZakatHelper.getZakatAgencyName(this, zakatAgency));
    tvFooterHeader.setText(R.string.zakat_calculate_header);
    btnCaculateZakat.setText(R.string.zakat_calculate_zakat);
  }

  /**
   * Called from setHaulYears; each call subscribes again to the spinners and the amount field.
   */
  private void initializeRxBindings() {
    // Observe zakat type spinner
    ConnectableObservable<Boolean> zakatTypeSelected
        = RxAdapterView.itemSelections(csZakatType.getSpinner())
        .map(integer -> integer > 0)
        .distinctUntilChanged()
        .publish();

    ConnectableObservable<Boolean> haulYearSelected
        = RxAdapterView.itemSelections(csHaulYear.getSpinner())
        .map(integer -> integer > 0)
        .distinctUntilChanged()
        .publish();

    Observable<Boolean> amountEntered = RxTextView.textChanges(etAmount.getEditText())
        .map(charSequence -> charSequence.length() > 0)
        .distinctUntilChanged();

    // Calculator button: enabled only when both spinners have a position above 0, e.g. type at 1
    // and year at 0 leaves it disabled.
    Observable.combineLatest(haulYearSelected, zakatTypeSelected, (aBoolean, aBoolean2) -> aBoolean && aBoolean2)
        .distinctUntilChanged()
        .subscribe(o -> { btnCaculateZakat.setEnabled(o); });

    // Proceed button: needs type, year and non-empty amount text, and its label switches between
    // the two strings with the same flag.
    Observable.combineLatest(zakatTypeSelected, haulYearSelected, amountEntered, (aBoolean, aBoolean2, aBoolean3) -> (aBoolean && aBoolean2 && aBoolean3))
        .distinctUntilChanged()
        .subscribe(o -> {
          btnProceed.setEnabled(o);
          btnProceed.setText(o ? R.string.zakat_header_title : R.string.pdrm_summons_button_empty);
        });

    // The connection is made only after both chains have subscribed, so the spinner's first
    // emitted selection reaches both of them and is not lost.
    zakatTypeSelected.connect();
    haulYearSelected.connect();
  }

  private void initializePresenter() {
    EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
    // REST calls carry the application's current session ID.
    RestRepository repository = new RestRepository(this, application.getSessionId());
    presenter = new ZakatTypeSelectionPresenter(new GetHaulYears(repository), new GetUserProfileUseCase(repository));
    // The view is attached before any presenter call, so the callbacks below have somewhere to go.
    presenter.attachView(this);
  }

  private CharSequence[] getZakatTypes(ZakatHelper.ZakatAgency zakatAgency) {
    CharSequence[] types;
    // Only LZS has its own type list; MAIWP and every other agency fall to the default array.
    switch (zakatAgency) {
      case LZS:
        // Show LZS Zakat Types
        types = getResources().getStringArray(R.array.zakat_lzs_type);
        break;
      default:
        types = getResources().getStringArray(R.array.zakat_ppz_type);
        break;
    }
    return types;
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
  public void setHaulYears(List<HaulYear> haulYears) {
    this.haulYears = haulYears;
    List<String> years = new ArrayList<>();
    for (HaulYear haulYear : haulYears) {
      years.add(haulYear.getHaulYear());
    }
    csHaulYear.setEntries(years);
    initializeRxBindings();
  }

  @Override
  public void showError(int message) {
    FailureActivity.start(this, getString(message), FailureActivity.FailType.SERVICES);
  }

  @Override
  public void updateProfile(UserProfile userProfile) {
    // A null profile skips the local save, but the flow still moves on to confirmation.
    if (userProfile != null) {
      EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
      ProfileTable profile = application.getDatabase().getProfile();
      profile.updateProfile(userProfile);
      profile.save();
    }
    startActivityForResult(new Intent(this, GenericConfirmationActivity.class), CONFIRMATION_REQUEST_CODE);
  }

  @Override
  public void onSessionExpired(int message) {
    // Session expiry opens the failure screen with the EXPIRED type and the message packed in a
    // "data" bundle.
    Intent intent = new Intent();
    intent.setClass(this, FailureActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("failtype", FailureActivity.FailType.EXPIRED);
    bundle.putString("msg", getString(message));
    intent.putExtra("data", bundle);
    startActivity(intent);
  }

  @OnClick(R.id.btn_go_to_previous)
  void calculateZakat() {
    Intent intent = new Intent(this, ZakatCalculatorActivity.class);
    // Pass data to the calculator
    Bundle data = new Bundle();
    data.putSerializable("zakatagency", zakatAgency);
    Timber.e(csZakatType.getSelectedItem());
    // The spinner's display string is mapped back to a zakat type value before being passed on.
    data.putSerializable("zakattype", ZakatHelper.getZakatTypeFromString(this, csZakatType.getSelectedItem()));
    data.putString("haulyear", csHaulYear.getSelectedItem());
    // A new ArrayList copy is made because putParcelableArrayList takes only an ArrayList.
    data.putParcelableArrayList("haulyears", new ArrayList<>(haulYears));
    intent.putExtra("data", data);
    startActivityForResult(intent, ZAKAT_CALCULATOR_CODE);
  }

  @OnClick(R.id.btn_proceed)
  void payZakat() {
    EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
    TempModel temp = application.getDatabase().getTempModel();
    String year = csHaulYear.getSelectedItem();
    double amount;
    // Text that is not a number, e.g. "12,50", makes parsing fail and the method returns without
    // saving anything; an empty field cannot reach here because proceed stays disabled.
    try {
      amount = Double.parseDouble(etAmount.getText());
    } catch (NumberFormatException e) {
      return;
    }
    // The parsed amount fills two constructor arguments, while the other numeric arguments are
    // fixed at 1L and 1.
    ZakatInfo info = new ZakatInfo(1L, amount, 1, year, ZakatHelper.getAgencyId(zakatAgency),
        ZakatHelper.getZakatTypeFromString(this, csZakatType.getSelectedItem()), amount, haulYears);
    temp.setZakatInfo(info);
    temp.setServiceType(ServiceType.ZAKAT);
    // The info is saved before asking for the profile, so the screens that follow can read it from
    // the temp model.
    temp.save();

    // Navigation goes on through the view callbacks; updateProfile is the one that opens the
    // confirmation screen.
    presenter.getProfile();

    // Record analytics event
    recordActionAnalytics(getClass().getSimpleName(), "proceed");
  }

  @Override
  @OnClick({R.id.iv_back, R.id.iv_logo})
  public void onBackPressed() {
    super.onBackPressed();
    // Record analytics event
    recordActionAnalytics(getClass().getSimpleName(), "back");
  }

  /**
   * Hands the base class's disposables to the view interface.
   */
  @Override public CompositeDisposable getDisposables() {
    return super.getCompositeDisposables();
  }
}
