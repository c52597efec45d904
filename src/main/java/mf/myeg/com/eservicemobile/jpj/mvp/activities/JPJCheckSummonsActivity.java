/*
 * Screen where a user enters an ID number, looks up traffic summonses, selects some and moves on
 * to a confirmation screen to pay them. A search starts in onSearchClicked, which checks the
 * network, checks server maintenance and validates the input. It then stores the query as a
 * suggestion, passes it to the GetJPJSummonList instance shared with the presenter, and asks the
 * presenter to fetch. The presenter answers through the view callbacks setList, setInfo,
 * noSummons, getError and onConnectionError. The activity holds summonsList, which backs the
 * result adapter, and selectedSummonCount, which drives the pay button. A payment-maintenance flag
 * from the launch intent blocks paying and shows a notice.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.JPJSummonsListAdapter;
import mf.myeg.com.eservicemobile.adapters.SuggestionArrayAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ISuggestionsActions;
import mf.myeg.com.eservicemobile.callbacks.ISummonsActions;
import mf.myeg.com.eservicemobile.customs.BottomMarginRecyclerViewDecoration;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.SimpleNotificationHeader;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJSummonList;
import mf.myeg.com.eservicemobile.jpj.domain.JPJSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJCheckSummonsPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCheckSummonsView;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class JPJCheckSummonsActivity extends BaseCompatActivity implements JPJCheckSummonsView,
        ISuggestionsActions, ISummonsActions, ICancelActions {

	/**
	 * Keys for the bundle written in onSaveInstanceState and read in onRestoreInstanceState; the
	 * two methods must use the same key for each value.
	 */
	private static final String RESULT = "result";
	private static final String SEARCH = "search";
	private static final String SUMMONLIST = "list";
	private static final String RESPONSE = "response";
	private static final String SUMMONCOUNT = "summoncount";
	private static final String MAINTENANCE = "maintenance";
	/**
	 * Request codes let onActivityResult tell a summons result from a LostConnectionActivity
	 * result.
	 */
	private static final int SUMMONS_REQUEST_CODE = 1300;
	private static final float BLUR_RADIUS = 5.0f;
	private static final int CONNECTION_REQUEST_CODE = 1200;
	/**
	 * SUGGESTION_LIMIT caps how many past searches the presenter returns; SEARCH_THRESHOLD is
	 * passed to the search field's setThreshold.
	 */
	private static final int SUGGESTION_LIMIT = 3;
	private static final int SEARCH_THRESHOLD = 1;
	private JPJCheckSummonsPresenter mJPJCheckSummonsPresenter;
	/**
	 * The same GetJPJSummonList instance goes to the presenter in initializePresenter and is also
	 * called directly in onSearchClicked.
	 */
	private GetJPJSummonList mGetSummonList;
	private JPJSummonsSuggestionsActions getSummonsSuggestions;
	private SummonResponse mSummonResponse;
	private JPJSummonsListAdapter adapter;
	/**
	 * Handed to the result adapter; it is only changed in place with clear and addAll, each
	 * followed by notifyDataSetChanged.
	 */
	private ArrayList<Mainvect> summonsList = new ArrayList<>();
	private SuggestionArrayAdapter suggestionAdapter;
	/**
	 * Reassigned in initializePresenter before initializeViews builds suggestionAdapter from it;
	 * after that it is only updated in place.
	 */
	private List<String> suggestionList = new ArrayList<>();
	/**
	 * Recounted from scratch in onSummonsSelected and saved with the instance state;
	 * updatePaySummonButton reads it.
	 */
	private int selectedSummonCount = 0;
	/**
	 * Taken from the launch intent, saved and restored; when true the pay button stays disabled
	 * and a notice header is shown.
	 */
	private boolean isPaymentMaintenance;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.sv_content)
	NestedScrollView scrollView;
	@BindView(R.id.helper_txt_layout)
	LinearLayout helperTextLayout;
	@BindView(R.id.tv_id_info)
	View tvIdInfo;
	@BindView(R.id.btn_pay_summons)
	Button btnPaySummons;
	@BindView(R.id.btn_search)
	Button btnSearch;
	@BindView(R.id.ll_recycler_view)
	View llRecyclerView;
	@BindView(R.id.rl_no_result)
	View rlNoResult;
	@BindView(R.id.fl_pay_summons)
	BlurView flPaySummons;
	@BindView(R.id.search_list)
	RecyclerView rvSearchList;
	@BindView(R.id.rl_root)
	View rlRoot;
	@BindView(R.id.set_search)
	SuggestionEditTextView setSearch;
	@BindView(R.id.focus_thief)
	View focusThief;
	@BindView(R.id.simple_notification_header)
	SimpleNotificationHeader simpleNotificationHeader;
	@BindView(R.id.sticky_notification_background)
	RelativeLayout stickyNotificationBackground;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jpjcheck_summons);
		ButterKnife.bind(this);
		setNetworkConnectionListener(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
		tvTitle.setText(getString(R.string.jpj_service_title));

		// The extra is present only when the two-argument start was used; otherwise the flag keeps
		// its default of false.
		if (getIntent().hasExtra("payment_maintenance")) {
			isPaymentMaintenance = getIntent().getBooleanExtra("payment_maintenance", false);
		}

		// The presenter must be set up first, because initializeViews builds the suggestion
		// adapter from the list the presenter returned.
		initializePresenter();
		initializeViews();
		recordScreenViewAnalytics(getClass().getSimpleName(), false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An OK result from the connection screen retries the search automatically.
		if (requestCode == SUMMONS_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				btnSearch.setEnabled(true);
			}
		} else if (requestCode == CONNECTION_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				onSearchClicked();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the list scroll position, results, response, query, selection count and flag, so a
		// recreated screen shows the same results without a new request.
		if (rvSearchList.getLayoutManager() != null) {
			outState.putParcelable(RESULT, rvSearchList.getLayoutManager().onSaveInstanceState());
		}
		outState.putParcelableArrayList(SUMMONLIST, summonsList);
		outState.putParcelable(RESPONSE, mSummonResponse);
		outState.putString(SEARCH, setSearch.getText());
		outState.putInt(SUMMONCOUNT, selectedSummonCount);
		outState.putBoolean(MAINTENANCE, isPaymentMaintenance);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		setSearch.setText(savedInstanceState.getString(SEARCH));
		mSummonResponse = savedInstanceState.getParcelable(RESPONSE);
		ArrayList<Mainvect> summonList = savedInstanceState.getParcelableArrayList(SUMMONLIST);
		// Results are restored only when the saved list has items, so an empty list leaves the
		// initial search layout visible.
		if (summonList != null && !summonList.isEmpty()) {
			setList(summonList);
		}

		if (rvSearchList.getLayoutManager() != null) {
			rvSearchList.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(RESULT));
		}

		selectedSummonCount = savedInstanceState.getInt(SUMMONCOUNT);
		// Holds the value onCreate read from the intent. onCreate already showed the maintenance
		// dialog through initializeViews, so it is shown again only when the restored flag turns
		// maintenance on; for example, intent true and restored true gives no second dialog.
		boolean wasPaymentMaintenance = isPaymentMaintenance;
		isPaymentMaintenance = savedInstanceState.getBoolean(MAINTENANCE);

		updatePaySummonButton();
		if (isPaymentMaintenance && !wasPaymentMaintenance) {
			updateMaintenance();
		}
	}

	private void initializeViews() {
		adapter = new JPJSummonsListAdapter(this, summonsList, this);
		// Turned off so the list scrolls together with the outer NestedScrollView instead of on
		// its own.
		rvSearchList.setNestedScrollingEnabled(false);
		rvSearchList.setLayoutManager(new LinearLayoutManager(this));
		rvSearchList.setAdapter(adapter);
		rvSearchList.addItemDecoration(new BottomMarginRecyclerViewDecoration());
		// Measures how far the bottom of the last child lies below the visible area. At zero or
		// less the view is scrolled to the end and the pay bar becomes opaque grey; otherwise it
		// is translucent. Example: child bottom 2000, height 800, scrollY 1200 gives 0, so grey.
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Changing the end scroll state of the button.
				if (v.getChildAt(v.getChildCount() - 1).getBottom() -
						(v.getHeight() + v.getScrollY()) <= 0) {
					((BlurView) flPaySummons).setBackgroundColor(ContextCompat.getColor(JPJCheckSummonsActivity.this, R.color.greyBackground));
				} else {
					((BlurView) flPaySummons).setBackgroundColor(ContextCompat.getColor(JPJCheckSummonsActivity.this, R.color.transparentJPJSummonsBackground));

				}
			}
		});

		setupBlur();
		suggestionAdapter = new SuggestionArrayAdapter(this, suggestionList, true, this);
		setSearch.setAdapter(suggestionAdapter);
		setSearch.setThreshold(SEARCH_THRESHOLD);
		setSearch.setCallbacks(this);
		// The search field uses the ID-number keyboard from KeyboardManager.
		setSearch.setKeyboardType(KeyboardManager.ID_NUMBER, 12);
		btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
		// Runs here so that a maintenance flag from the intent shows its header and dialog when
		// the screen is first created.
		updateMaintenance();
	}

	/**
	 * Acts only when the flag is true; it never hides the header.
	 */
	private void updateMaintenance() {
		if (isPaymentMaintenance) {
			simpleNotificationHeader.setVisibility(View.VISIBLE);
			simpleNotificationHeader.setMessage(getString(R.string.payment_service_down_notification));
			simpleNotificationHeader.setIndicator(ContextCompat.getDrawable(JPJCheckSummonsActivity.this, R.drawable.icon_status_stripe_svg));
			new GenericDialog().showDialog(this, this, getString(R.string.payment_service_down_transaction_dialog),
					"", getString(R.string.email_confirmation_ok), R.drawable.illus_cancel_payment_svg, false);
		}
	}

	/**
	 * Three states: nothing selected means disabled with the select prompt; items selected during
	 * maintenance means disabled with the service-down text; otherwise enabled with the count.
	 * Example: two selected and no maintenance formats the pay text with "2".
	 */
	private void updatePaySummonButton() {
		if (selectedSummonCount > 0) {
			if (isPaymentMaintenance) {
				btnPaySummons.setEnabled(false);
				btnPaySummons.setText(R.string.payment_service_down_btn);

			} else {
				btnPaySummons.setEnabled(true);
				btnPaySummons.setText(getString(R.string.jpj_summons_pay_summons, selectedSummonCount + ""));
			}
		} else {
			btnPaySummons.setEnabled(false);
			btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
		}
	}

	/**
	 * The blur view draws a blurred copy of rlRoot behind the pay bar and clears each frame with
	 * the window background.
	 */
	private void setupBlur() {
		final Drawable background = getWindow().getDecorView().getBackground();
		flPaySummons.setupWith((ViewGroup) rlRoot)
				.setFrameClearDrawable(background)
				.setBlurAlgorithm(new RenderScriptBlur(this))
				.setBlurRadius(BLUR_RADIUS)
				.setHasFixedTransformationMatrix(true);
	}

	/**
	 * Builds a REST repository from the application token and a suggestion source from the app
	 * database. It attaches the view before loading the first suggestions.
	 */
	private void initializePresenter() {
		EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
		RestRepository restRepository = new RestRepository(this, app.getToken());
		mGetSummonList = new GetJPJSummonList(restRepository);
		getSummonsSuggestions = new JPJSummonsSuggestionsActions(app.getDatabase());
		mJPJCheckSummonsPresenter = new JPJCheckSummonsPresenter(mGetSummonList, getSummonsSuggestions);
		mJPJCheckSummonsPresenter.attachView(this);
		suggestionList = mJPJCheckSummonsPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT);
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, JPJCheckSummonsActivity.class);
		context.startActivity(starter);
	}

	public static void start(Context context, boolean isPaymentMaintenance) {
		Intent starter = new Intent(context, JPJCheckSummonsActivity.class);
		starter.putExtra("payment_maintenance", isPaymentMaintenance);
		context.startActivity(starter);
	}

	/**
	 * Bound to both the back and close buttons; the analytics event is recorded after the default
	 * back handling.
	 */
	@Override
	@OnClick({R.id.ib_back, R.id.ib_close})
	public void onBackPressed() {
		super.onBackPressed();
		recordActionAnalytics(getClass().getSimpleName(), "back");
	}

	@Override
	public void showProgressBar() {
		super.showLoading();
	}

	@Override
	public void disableProgressBar() {
		super.hideLoading();
	}

	@Override
	public void setList(List<Mainvect> list) {
		summonsList.clear();
		summonsList.addAll(list);
		adapter.notifyDataSetChanged();
		btnSearch.setVisibility(View.GONE);
		helperTextLayout.setVisibility(View.GONE);
		tvIdInfo.setVisibility(View.GONE);
		rlNoResult.setVisibility(View.GONE);
		llRecyclerView.setVisibility(View.VISIBLE);
		flPaySummons.setVisibility(View.VISIBLE);
		if (canScroll(scrollView)) {
			((BlurView) flPaySummons).setBackgroundColor(ContextCompat.getColor(JPJCheckSummonsActivity.this, R.color.transparentJPJSummonsBackground));
		} else {
			((BlurView) flPaySummons).setBackgroundColor(ContextCompat.getColor(JPJCheckSummonsActivity.this, R.color.greyBackground));
		}
	}

	@Override
	public void setInfo(SummonResponse response) {
		mSummonResponse = response;
	}

	@Override
	public void noSummons() {
		rlNoResult.setVisibility(View.VISIBLE);
		llRecyclerView.setVisibility(View.GONE);
		flPaySummons.setVisibility(View.GONE);
		btnSearch.setVisibility(View.GONE);
		helperTextLayout.setVisibility(View.GONE);
		tvIdInfo.setVisibility(View.GONE);
	}

	@Override
	public void getError(int str) {
		showErrorActivity(getString(str));
		btnSearch.setEnabled(true);
	}

	@Override
	public void getError(String message) {
		showErrorActivity(message);
		btnSearch.setEnabled(true);
	}

	@Override
	public void onConnectionError() {
		// The result comes back in onActivityResult, which retries the search on OK.
		startActivityForResult(new Intent(JPJCheckSummonsActivity.this, LostConnectionActivity.class), CONNECTION_REQUEST_CODE);
	}

	/**
	 * Records JPJSUMMONS as the service type in the shared TempModel before opening
	 * FailureActivity.
	 */
	private void showErrorActivity(String error) {
		TempModel tempModel = ((EServiceMobileApplication)  getApplication()).getDatabase().getTempModel();
		tempModel.setServiceType(ServiceType.JPJSUMMONS);
		tempModel.save();
		FailureActivity.start(this, error, FailureActivity.FailType.SERVICES);
	}

	@Override
	public void onSuggestionAdded() {
		suggestionList.clear();
		suggestionList.addAll(mJPJCheckSummonsPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT));
		suggestionAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSearch() {
		onSearchClicked();
	}

	@Override
	public void onClearSuggestion() {
		mJPJCheckSummonsPresenter.clearSuggestionList();
		suggestionList.clear();
		suggestionAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClearSearch() {
		btnSearch.setVisibility(View.VISIBLE);
		helperTextLayout.setVisibility(View.VISIBLE);
		tvIdInfo.setVisibility(View.VISIBLE);
		rlNoResult.setVisibility(View.GONE);
		Common.showKeyboard(this);
	}

	@Override
	public void onSuggestionEmpty(boolean isEmpty) {
		btnSearch.setText(isEmpty ? getString(R.string.jpj_summons_button_empty)
				: getString(R.string.title_activity_jpjcheck_summons));
		btnSearch.setEnabled(!isEmpty);
	}

	private void clearList() {
		// Empties the results before a new search; the analytics label is "clear_suggestion".
		summonsList.clear();
		adapter.notifyDataSetChanged();
		recordActionAnalytics(getClass().getSimpleName(), "clear_suggestion");
	}

	@OnClick(R.id.btn_search)
	void onSearchClicked() {
		if (!NetworkHelper.isNetworkAvailable(this)) {
			Common.hideKeyboard(this);
			showErrorActivity(getString(R.string.error_no_connection));
			return;
		}
		// Disabled for the whole search; only the maintenance branch restores it at once through
		// updatePaySummonButton.
		btnPaySummons.setEnabled(false);
		if (MaintenanceHelper.serverStatusCheck(ServiceType.JPJSUMMONS) == 1) {
			new GenericDialog().showDialog(this, this,
					getString(R.string.partner_down_desc), "",
					getString(R.string.email_confirmation_ok), R.drawable.illus_modal_maintenance_svg, false);
			updatePaySummonButton();
		} else {
			// Resets the label to the select prompt; the button stays disabled until a selection
			// change calls updatePaySummonButton.
			btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
			String input = setSearch.getText();
			if (input.trim().isEmpty()) {
				setSearch.setError(getString(R.string.error_invalid_id_empty));
			} else if (input.length() < 4) {
				setSearch.setError(getString(R.string.delivery_error_short_id_no_non_roc));
			} else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(input)) {
				setSearch.setError(getString(R.string.error_whitespace));
			} else {
				btnSearch.setEnabled(false);
				focusThief.requestFocus();
				Common.hideKeyboard(this);
				clearList();
				mJPJCheckSummonsPresenter.addSuggestion(input, new Date());
				mGetSummonList.getList(input.toUpperCase(), "1",
						((EServiceMobileApplication) getApplication()).getUserName(), NetworkHelper.getIPAddress(true));
				mJPJCheckSummonsPresenter.getList();
			}
			// Runs for every non-maintenance path, including validation errors.
			setSearch.getAutoCompleteTextView().dismissDropDown();
			recordActionAnalytics(getClass().getSimpleName(), "search");
		}
	}

	@OnClick(R.id.btn_pay_summons)
	void onPayClicked() {
		ArrayList<Mainvect> selectedList = new ArrayList<>();
		for (Mainvect mainvect : summonsList) {
			if (mainvect.getSelected()) {
				selectedList.add(mainvect);
			}
		}

		TempModel tempModel = ((EServiceMobileApplication)  getApplication()).getDatabase().getTempModel();
		tempModel.setServiceType(ServiceType.JPJSUMMONS);
		tempModel.save();
		Intent intent = new Intent(this, GenericConfirmationActivity.class);
		Bundle data = new Bundle();
		data.putString("RequestID", mSummonResponse.getRequestID());
		data.putString("IDNo", mSummonResponse.getIdNo());
		data.putString("Name", mSummonResponse.getName());
		data.putString("mTID", mSummonResponse.getMtid());
		data.putDouble("EServiceCharge", mSummonResponse.getGeteServiceCharge());
		data.putDouble("GST", mSummonResponse.getGstChargeForEServiceCharge());
		data.putString("IDType", mSummonResponse.getIdType());
		data.putParcelableArrayList("SummonDetails", selectedList);
		intent.putExtra("data", data);
		startActivity(intent);
		recordActionAnalytics(getClass().getSimpleName(), "proceed");
	}

	@Override
	public void onSummonsSelected(boolean isChecked, int position) {
		summonsList.get(position).setSelected(isChecked);
		selectedSummonCount = 0;
		for (Mainvect mainvect : summonsList) {
			if (mainvect.getSelected()) {
				selectedSummonCount++;
			}
		}
		updatePaySummonButton();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSummonsExpanded(int position) {
		Mainvect mainvect = summonsList.get(position);
		boolean isExpanded = mainvect.getExpanded();
		for (Mainvect mainvectItems : summonsList) {
			mainvectItems.setExpanded(false);
		}
		mainvect.setExpanded(!isExpanded);
		adapter.notifyDataSetChanged();
	}

	/**
	 * True when the viewport is shorter than the first child plus the vertical padding; false when
	 * there is no child.
	 */
	private boolean canScroll(NestedScrollView v) {
		View child = v.getChildAt(0);
		if (child != null) {
			int childHeight = (child).getHeight();
			return v.getHeight() < childHeight + v.getPaddingTop() + v.getPaddingBottom();
		}
		return false;
	}

	@Override
	public CompositeDisposable getDisposables() {
		return super.getCompositeDisposables();
	}

	@Override
	public void onCancel() {
		// do nothing
	}

	@Override
	public void connectionStatus(boolean isConnected) {
		if (networkBar != null) {
			if (isConnected) {
				onClickNotification();
			} else {
				networkBar.refreshLayout();
				stickyNotificationBackground.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(setSearch.getText())) {
					btnSearch.setEnabled(false);
				}
			}
		}
	}

	@Override
	public void onConnectionEstablished(boolean isConnected) {
		if (networkBar != null) {
			if (isConnected) {
				stickyNotificationBackground.setVisibility(View.GONE);
			} else {
				networkBar.refreshLayout();
				stickyNotificationBackground.setVisibility(View.VISIBLE);
				btnSearch.setEnabled(false);
			}
		}
	}
}
