/*
 * Shows a confirmation page for a zakat payment. The amount, agency, type and haul date come from
 * the "data" bundle of the launching intent. The payer's name, IC, email and address come from a
 * user profile loaded through ZakatConfirmationPresenter and saved into the local ProfileTable.
 * populateField decides whether the proceed button is shown: a country other than Malaysia or any
 * missing required detail hides it and offers the profile editor, whose return recreates the
 * screen to reload. Proceed hands the bundle and the formatted amount on to the payment method
 * list.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatConfirmationPresenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatConfirmationView;

import timber.log.Timber;

public class ZakatConfirmationActivity extends BaseCompatActivity implements ZakatConfirmationView {

	private static final String LOG_TAG = "ZakatConfirmationActivity";

	@BindView(R.id.agency_name)
	TextView tAgency;

	@BindView(R.id.tZakatType)
	TextView tZakatType;

	@BindView(R.id.tDate)
	TextView tDate;

	@BindView(R.id.confirm_amount)
	TextView tAmount;

	@BindView(R.id.tName)
	TextView tName;

	@BindView(R.id.tIc)
	TextView tIc;

	@BindView(R.id.tEmail)
	TextView tEmail;

	@BindView(R.id.tAddress)
	TextView tAddress;

	@BindView(R.id.agency_logo)
	ImageView mLogo;

	@BindView(R.id.button_edit)
	Button bEdit;

	@BindView(R.id.button_proceed)
	Button bProceed;

	@BindView(R.id.profile_loading_progress)
	ProgressBar mLoadingProgress;

	private EServiceMobileApplication app;
	private ZakatConfirmationPresenter mProfilePresenter;
	/**
	 * Extras bundle from the launching intent. It is read in onCreate before initializePresenter,
	 * which depends on it, and is passed unchanged to the payment screen.
	 */
	Bundle data;

	/**
	 * Local profile store, refreshed and saved by populateField before any of its values are read.
	 */
	private ProfileTable profileTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_zakat_confirmation);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Binding must follow setContentView, since the views are looked up in the layout just
		// set.
		ButterKnife.bind(this);

		Intent intent = getIntent();
		data = intent.getBundleExtra("data");
		bEdit.getBackground().setColorFilter(getResources().getColor(R.color.md_white_1000),
				PorterDuff.Mode.MULTIPLY);

		// Runs after data is assigned because it copies the amount from data into preferences. The
		// presenter must be attached before populateForm runs.
		initializePresenter();
		Timber.d("Populating Form");
		mProfilePresenter.populateForm();

		String MyAmount = data.getString("Amount", null);
		// A missing or non-numeric "Amount" string makes this throw, ending onCreate.
		Double TheAmount = Double.valueOf(MyAmount);

		// Always gives two decimals and at least one integer digit: 12.5 shows as "12.50", and
		// 0.5 as "0.50".
		DecimalFormat f = new DecimalFormat("0.00");

		tAgency.setText(data.getString("Agency"), null);
		tZakatType.setText(data.getString("Type"), null);
		tDate.setText(data.getString("Haul").trim(), null);
		tAmount.setText(String.valueOf(f.format(TheAmount)));

		Timber.d(data.getString("Agency", null));
		mLogo.setImageResource(setImage(data.getString("Agency", null)));
	}

	private void initializePresenter() {
		Timber.d("Initializing Presenter");
		// Set up presenter
		app = (EServiceMobileApplication) getApplication();
		profileTable = app.getDatabase().getProfile();

		// Stores the raw, unformatted amount string under "Amount"; apply writes it
		// asynchronously.
		SharedPreferences.Editor zakatAmount = app.getPreferences().edit();
		zakatAmount.putString("Amount", data.getString("Amount"));
		zakatAmount.apply();

		RestRepository repository = new RestRepository(this, app.getSessionId());
		GetUserProfileUseCase useCase = new GetUserProfileUseCase(repository);
		mProfilePresenter = new ZakatConfirmationPresenter(app, useCase);
		// Attach us to presenter
		Timber.d("Attaching view");
		mProfilePresenter.attachView(this);
	}

	// Every collection centre currently uses the launcher icon
	private int setImage(String s) {
		Common.getArrayListFromResource(getApplicationContext(),
				(R.array.zakat_collection_centre_array));

		return R.mipmap.ic_launcher;
	}

	@Override
	public void populateField(UserProfile profile) {
		profileTable.updateProfile(profile);
		profileTable.save();

		String name;
		// Country is tested first, so a non-Malaysia profile shows the country message even when
		// fields are also empty. Both failure branches hide proceed and leave an indefinite
		// snackbar whose OK opens the profile editor.
		if (checkCountry()){
			Timber.d("is Empty");
			name = profileTable != null ?profileTable.getFirstName() + " " + profileTable.getLastName() : "";
			bProceed.setVisibility(View.GONE);
			Snackbar snackbar = Snackbar
					.make(findViewById(R.id.layout_zakat_confirmation), getResources().getString(R.string.zakat_confirmation_country), Snackbar.LENGTH_INDEFINITE);
			TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
			// Lets the long notice run to five lines instead of being cut at the snackbar's
			// default line limit.
			textView.setMaxLines(5);
			snackbar.setAction("OK", v -> onClickEdit()).show();

		} else if (checkEmpty()) {
			Timber.d("is Empty");
			name = profileTable != null ?profileTable.getFirstName() + " " + profileTable.getLastName() : "";
			bProceed.setVisibility(View.GONE);
			Snackbar snackbar = Snackbar
					.make(findViewById(R.id.layout_zakat_confirmation), getResources().getString(R.string.zakat_confirmation_profile), Snackbar.LENGTH_INDEFINITE);
				TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
				textView.setMaxLines(5);
				snackbar.setAction("OK", v -> onClickEdit()).show();

		} else {
			bProceed.setVisibility(View.VISIBLE);
			name = profileTable != null ?profileTable.getFirstName() + " " + profileTable.getLastName() : "";
		}

		if (profileTable != null)
		{
			// Empty optional lines are dropped together with their separator: Address1 "A1",
			// Address2 "", Address3 "A3", city "C", postcode "P" and state "S" give "A1, A3,
			// C,P,S".
			String sAddress2 = profileTable.getAddress2().isEmpty() ? "" : (profileTable.getAddress2() + ", ");
			String sAddress3 = profileTable.getAddress3().isEmpty() ? "" : (profileTable.getAddress3() + ", ");
			String sAddress = profileTable.getAddress1() + ", " + sAddress2 + sAddress3 + profileTable.getCity() + "," +  profileTable.getPostcode() + "," + profileTable.getState();
			tName.setText(name);
			tIc.setText(profileTable.getNric());
			tEmail.setText(profileTable.getEmail());
			tAddress.setText(sAddress);
		}

		Timber.d("Populating Field Completed");
		// Hides the spinner whether or not proceed was allowed.
		showLoadingProgress(false);
	}

	private boolean checkCountry() {

        if(profileTable != null && !profileTable.getCountry().equals("Malaysia")){
            return  true;
        }
		return false;
	}

	/**
	 * Returns true as soon as one required field is blank. Names count as blank only when both are
	 * empty, so one name alone passes. NRIC, email, first address line, postcode, city and state
	 * are each required; Address2 and Address3 are not checked.
	 */
	private boolean checkEmpty() {

		if(profileTable != null && profileTable.getFirstName().isEmpty() && profileTable.getLastName().isEmpty()){
            return  true;
        }

		if(profileTable != null && profileTable.getNric().isEmpty()){
			return  true;
		}

		if(profileTable != null && profileTable.getEmail().isEmpty()){
			return  true;
		}

		if(profileTable != null && profileTable.getAddress1().isEmpty()){
			return  true;
		}

		if(profileTable != null && profileTable.getPostcode().isEmpty()){
			return  true;
		}

		if(profileTable != null && profileTable.getCity().isEmpty()){
			return  true;
		}

		if(profileTable != null && profileTable.getState().isEmpty()){
			return  true;
		}

		return  false;
	}

	@OnClick(R.id.button_proceed)
	void onClickProceed() {
		app.saveEmail(profileTable.getEmail());
		// Passes the on-screen formatted amount, such as "12.50", not the raw bundle string.
		PaymentMethodListActivity.start(this, data, ServiceType.ZAKAT, tAmount.getText().toString());
	}

	@OnClick(R.id.button_edit)
	void onClickEdit() {
		Intent profile_intent = new Intent(this, ProfileActivity.class);
		// Request code 0 is what onActivityResult matches to recreate the screen.
		startActivityForResult(profile_intent, 0);
	}

	@Override
	public void onFailedLoadProfile(int messageResId) {
		// Logs out before showing the failure screen with the given message resource.
		logOut();
		FailureActivity.start(ZakatConfirmationActivity.this, getString(messageResId));
	}

	@Override
	public void showLoadingProgress(boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		// Visibility is set at once and again when the fade ends. A shown bar is therefore visible
		// during its fade-in, and a hidden one is gone immediately.
		mLoadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
		mLoadingProgress.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mLoadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reload the screen after returning from the profile editor
		if (requestCode == 0) {
			// recreate reruns onCreate with the same intent, so the profile is fetched again and
			// the proceed check redone with the edited details. Any result code triggers it.
			this.recreate();
		}
	}

	@Override
	public CompositeDisposable getDisposables() {
		return super.getCompositeDisposables();
	}
}
