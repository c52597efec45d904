/*
 * Runs a screen that looks up traffic summonses and lets the user pick some to pay. There are two
 * modes: one searches by the ID number stored in the user's profile, the other by a registration
 * number the user types. A search is checked by the presenter, saved as a suggestion, and its
 * query values are set on GetPDRMSummons before the presenter fetches results. Results come back
 * through the view callbacks setList, setInfo, noSummons and the error methods. The activity keeps
 * the list that the adapter shows, the selected count that drives the pay button, and the response
 * whose details feed the confirmation screen.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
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
import mf.myeg.com.eservicemobile.adapters.PDRMSummonsListAdapter;
import mf.myeg.com.eservicemobile.adapters.SuggestionArrayAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ISuggestionsActions;
import mf.myeg.com.eservicemobile.callbacks.ISummonsActions;
import mf.myeg.com.eservicemobile.callbacks.ISummonsImageActions;
import mf.myeg.com.eservicemobile.customs.BottomMarginRecyclerViewDecoration;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.customs.SimpleNotificationHeader;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.LostConnectionActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.ProfileEditActivity;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMImage;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMSummons;
import mf.myeg.com.eservicemobile.pdrm.domain.PDRMSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.pdrm.mvp.presenters.PDRMCheckSummonsPresenter;
import mf.myeg.com.eservicemobile.pdrm.mvp.view.PDRMCheckSummonsView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.KeyboardManager;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class PDRMCheckSummonsActivity extends BaseCompatActivity implements PDRMCheckSummonsView, ISuggestionsActions, ISummonsActions, ISummonsImageActions, ICancelActions {

    /**
     * Keys for the Bundle written in onSaveInstanceState and read back in onRestoreInstanceState;
     * both methods must use the same key for each value.
     */
    private static final String MAINTENANCE = "maintenance";
    private static final String SEARCH = "search";
    private static final String RESULT = "result";
    private static final String SUMMONCOUNT = "summoncount";
    private static final String COUNTRY = "country";
    private static final String RESPONSE = "response";
    private static final String SUMMONLIST = "list";
    /**
     * Passed to the presenter each time suggestions are loaded, as the limit on how many saved
     * searches it returns.
     */
    private static final int SUGGESTION_LIMIT = 3;
    /**
     * Handed to setThreshold on the search field when the views are set up.
     */
    private static final int SEARCH_THRESHOLD = 1;
    /**
     * onActivityResult re-enables the search button when a result with this code comes back OK.
     */
    private static final int SUMMONS_REQUEST_CODE = 1300;
    /**
     * Used to start LostConnectionActivity; onActivityResult retries the search on an OK result
     * and otherwise hides the progress bar.
     */
    private static final int CONNECTION_REQUEST_CODE = 1200;
    private static final float BLUR_RADIUS = 5;
    @BindView(R.id.simple_notification_header)
    SimpleNotificationHeader simpleNotificationHeader;
    /**
     * Read from the "payment_maintenance" extra and kept across recreation; while true the pay
     * button stays disabled, whatever is selected.
     */
    private boolean isPaymentMaintenance;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_summonses)
    TextView totalSummonses;
    @BindView(R.id.tv_footer_header)
    TextView tvFooterHeader;
    @BindView(R.id.tv_id_info)
    TextView tvIdInfo;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_profile_id_number)
    TextView tvProfileIdNum;
    @BindView(R.id.search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.ll_missing_profile_id)
    View llMissingId;
    @BindView(R.id.set_search)
    SuggestionEditTextView setSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.btn_malaysia)
    Button btnMalaysia;
    @BindView(R.id.btn_foreign)
    Button btnForeign;
    @BindView(R.id.rl_root)
    View rlRoot;
    @BindView(R.id.btn_pay_summons)
    Button btnPaySummons;
    @BindView(R.id.btn_go_to_previous)
    Button btnUpdateProfile;
    @BindView(R.id.fl_pay_summons)
    BlurView flPaySummons;
    @BindView(R.id.rl_no_result)
    View rlNoResult;
    @BindView(R.id.ll_recycler_view)
    View llRecyclerView;
    @BindView(R.id.tv_search_header)
    TextView tvSearchHeader;
    @BindView(R.id.helper_txt_layout)
    LinearLayout helperTextLayout;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.sv_content)
    NestedScrollView scrollView;
    @BindView(R.id.sticky_notification_background)
    RelativeLayout stickyNotificationBackground;

    /**
     * The adapter is built around this list instance, so it is always changed in place with clear
     * and addAll and never reassigned; a new list would leave the adapter showing stale rows.
     */
    private ArrayList<SummonList> summonsList = new ArrayList<>();
    /**
     * Set by setInfo or restored from saved state; onPayClicked and getSummonImage read from it
     * and expect it to be filled by then.
     */
    private PDRMResponse mSummonResponse;
    private PDRMSummonsListAdapter adapter;
    private PDRMCheckSummonsPresenter pdrmCheckSummonsPresenter;
    private EServiceMobileApplication app;
    /**
     * Replaced once in initializePresenter before the adapter wraps it; after that,
     * updateSuggestions and onClearSuggestion change it in place so the adapter sees the changes.
     */
    private List<String> suggestionList = new ArrayList<>();
    private SuggestionArrayAdapter suggestionAdapter;
    /**
     * Kept as a field because onSearchClicked sets the query values on it through getList before
     * the presenter runs the request.
     */
    private GetPDRMSummons getPDRMSummons;
    private CountryOfRegistration countryOfRegistration = CountryOfRegistration.MALAYSIA;
    /**
     * Recomputed from the list's selected flags in onSummonsSelected and reset to zero on each new
     * search.
     */
    private int selectedSummonCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds, or the bound views would be missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdrmcheck_summons);

        ButterKnife.bind(this);

        setNetworkConnectionListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvTitle.setText(getString(R.string.pdrm_service_title));
        // The extra is only present when the two-argument start is used; without it the flag keeps
        // its default of false.
        if (getIntent().hasExtra("payment_maintenance")) {
            isPaymentMaintenance = getIntent().getBooleanExtra("payment_maintenance", false);
        }
        // The presenter must exist before initializeViews, because onMalaysiaClicked at its end
        // calls updateSuggestions, which asks the presenter for suggestions.
        initializePresenter();
        initializeViews();
        recordScreenViewAnalytics(this.getClass().getSimpleName(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SUMMONS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                btnSearch.setEnabled(true);
            }
        } else if (requestCode == CONNECTION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                onSearchClicked();
            } else {
                hideProgressBar();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The layout manager's state holds the list's scroll position; it is saved only when a
        // manager is attached.
        if (rvSearchList.getLayoutManager() != null) {
            outState.putParcelable(RESULT, rvSearchList.getLayoutManager().onSaveInstanceState());
        }
        outState.putParcelableArrayList(SUMMONLIST, summonsList);
        outState.putParcelable(RESPONSE, mSummonResponse);
        outState.putSerializable(COUNTRY, countryOfRegistration);
        outState.putString(SEARCH, setSearch.getText());
        outState.putInt(SUMMONCOUNT, selectedSummonCount);
        outState.putBoolean(MAINTENANCE, isPaymentMaintenance);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        CountryOfRegistration country = (CountryOfRegistration) savedInstanceState.getSerializable(COUNTRY);

        // The mode is replayed first because both click handlers clear the search text and hide
        // the results. The text and list restored below would be wiped if this ran after them. A
        // missing country falls back to the Malaysia mode.
        if (country != null && country == CountryOfRegistration.FOREIGN) {
            onForeignClicked();
        } else {
            onMalaysiaClicked();
        }

        setSearch.setText(savedInstanceState.getString(SEARCH));
        mSummonResponse = savedInstanceState.getParcelable(RESPONSE);
        ArrayList<SummonList> restoredList = savedInstanceState.getParcelableArrayList(SUMMONLIST);
        // An empty or missing list is skipped, so the mode's default layout stays in place instead
        // of a "found" header with no rows.
        if (restoredList != null && !restoredList.isEmpty()) {
            setList(restoredList);
        }

        if (rvSearchList.getLayoutManager() != null) {
            rvSearchList.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(RESULT));
        }
        // setList above already refreshed the pay button, but before this count was restored.
        // updatePaySummonButton is called again below so the label and enabled state match the
        // restored selection.
        selectedSummonCount = savedInstanceState.getInt(SUMMONCOUNT);
        isPaymentMaintenance = savedInstanceState.getBoolean(MAINTENANCE);
        updatePaySummonButton();
        updateMaintenance();
    }

    private void initializeViews() {
        adapter = new PDRMSummonsListAdapter(this, summonsList, this, this);
        // The RecyclerView sits inside a NestedScrollView, so its own nested scrolling is turned
        // off and the outer view does all the scrolling.
        rvSearchList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSearchList.setLayoutManager(layoutManager);
        rvSearchList.setAdapter(adapter);
        rvSearchList.addItemDecoration(new BottomMarginRecyclerViewDecoration());

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View lastChild = view.getChildAt(scrollView.getChildCount() - 1);

            // Distance from the visible bottom to the end of the content. For example, content
            // ending at 2000 with a height of 800 and a scrollY of 1200 gives 0: the user is at
            // the end, so the pay bar gets a solid grey background. Any positive gap keeps it
            // transparent so the blur shows through.
            int diff = (lastChild.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

            if (diff <= 0) {
                flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.greyBackground));
            } else {
                flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.transparentJPJSummonsBackground));
            }
        });

        setupBlur();

        suggestionAdapter = new SuggestionArrayAdapter(this, suggestionList, true, this);
        setSearch.setAdapter(suggestionAdapter);
        setSearch.setThreshold(SEARCH_THRESHOLD);
        setSearch.setCallbacks(this);
        setSearch.getAutoCompleteTextView().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        btnMalaysia.setSelected(true);

        setSearch.setKeyboardType(KeyboardManager.ID_NUMBER);
        updateMaintenance();

        // Shown every time the views are set up, including when the activity is recreated.
        new GenericDialog().showDialog(this,
                this,
                getString(R.string.pdrm_summons_alert),
                "",
                getString(R.string.email_confirmation_ok),
                R.drawable.illus_modal_alert,
                false);

        tvFooterHeader.setText(getString(R.string.cdl_incorrect_details));
        btnUpdateProfile.setText(getString(R.string.update_profile));

        // Sets the starting mode, which also fills the profile ID and loads the ID-number
        // suggestions.
        onMalaysiaClicked();
    }

    private void updateMaintenance() {
        // Only shows the header; nothing here hides it again when the flag is false.
        if (isPaymentMaintenance) {
            simpleNotificationHeader.setVisibility(View.VISIBLE);
            simpleNotificationHeader.setMessage(getString(R.string.pdrm_pgw_down_notice));
            simpleNotificationHeader.setIndicator(ContextCompat.getDrawable(this, R.drawable.icon_status_stripe_svg));
        }
    }

    private void setupBlur() {
        // The window background is used to clear the blur frame, so see-through parts of rlRoot
        // are drawn over a solid base before blurring.
        final Drawable windowBackground = getWindow().getDecorView().getBackground();

        flPaySummons.setupWith((ViewGroup) rlRoot)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(BLUR_RADIUS)
                .setHasFixedTransformationMatrix(true);

    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // One repository, built with the app token, serves both the summons query and the image
        // query.
        RestRepository restRepository = new RestRepository(this, app.getToken());
        getPDRMSummons = new GetPDRMSummons(restRepository);
        pdrmCheckSummonsPresenter =
                new PDRMCheckSummonsPresenter(
                        getPDRMSummons,
                        new GetPDRMImage(restRepository, app.getDatabase()),
                        new PDRMSummonsSuggestionsActions(app.getDatabase()));
        pdrmCheckSummonsPresenter.attachView(this);
        // At this point countryOfRegistration still has its default MALAYSIA value, so the
        // ID-number suggestions are loaded.
        suggestionList = pdrmCheckSummonsPresenter.setGetPDRMSummonSuggestions(SUGGESTION_LIMIT, getIsIdNumber());
    }

    public static void start(Context context, boolean isPaymentMaintenance) {
        Intent starter = new Intent(context, PDRMCheckSummonsActivity.class);
        starter.putExtra("payment_maintenance", isPaymentMaintenance);
        context.startActivity(starter);
    }

    /**
     * Puts no maintenance extra, so the screen starts with payment enabled.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PDRMCheckSummonsActivity.class));
    }

    private void checkProfileId() {
        // Resets the view first, because an earlier showMissingId may have hidden the search
        // controls.
        resetView();
        ProfileTable profile = app.getDatabase().getProfile();

        // The NRIC takes priority: the passport is shown only when the NRIC is empty. If both are
        // empty, the search is replaced by the missing-ID message.
        if (!TextUtils.isEmpty(profile.getNric())) {
            tvProfileIdNum.setText(profile.getNric());
        } else if (!TextUtils.isEmpty(profile.getPassport())) {
            tvProfileIdNum.setText(profile.getPassport());
        } else {
            showMissingId();
        }
    }

    private void showMissingId() {
        llMissingId.setVisibility(View.VISIBLE);
        tvSearchHeader.setVisibility(View.GONE);
        tvProfileIdNum.setVisibility(View.GONE);
        tvIdInfo.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
        helperTextLayout.setVisibility(View.GONE);
        rlNoResult.setVisibility(View.GONE);
        tvFooterHeader.setVisibility(View.GONE);
        btnUpdateProfile.setVisibility(View.GONE);
    }

    private void resetView() {
        // Puts back the views that showMissingId and noSummons hide. It leaves the results list
        // and the pay bar alone; callers hide those themselves.
        rlNoResult.setVisibility(View.GONE);
        llMissingId.setVisibility(View.GONE);
        tvSearchHeader.setVisibility(View.VISIBLE);
        tvProfileIdNum.setVisibility(View.VISIBLE);
        tvIdInfo.setVisibility(View.VISIBLE);
        btnSearch.setVisibility(View.VISIBLE);
        helperTextLayout.setVisibility(View.VISIBLE);
        tvFooterHeader.setVisibility(View.VISIBLE);
        btnUpdateProfile.setVisibility(View.VISIBLE);
    }

    /**
     * Also bound as the click handler for two toolbar icons, so tapping them acts like the system
     * back.
     */
    @Override
    @OnClick({R.id.iv_action_one, R.id.iv_back})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }

    @OnClick({R.id.iv_info, R.id.btn_update_profile})
    public void onUpdateProfile() {
        ProfileEditActivity.start(this);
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
    public void setList(List<SummonList> items) {
        summonsList.clear();
        summonsList.addAll(items);
        adapter.notifyDataSetChanged();
        btnSearch.setVisibility(View.GONE);
        tvIdInfo.setVisibility(View.GONE);
        rlNoResult.setVisibility(View.GONE);
        llMissingId.setVisibility(View.GONE);
        helperTextLayout.setVisibility(View.GONE);
        // Any count above one uses the plural string; zero and one both use the singular one.
        String header = getString(items.size() > 1 ? R.string.summonses_found_plural : R.string.summonses_found_singular);
        totalSummonses.setText(String.format(header, items.size()));
        llRecyclerView.setVisibility(View.VISIBLE);
        flPaySummons.setVisibility(View.VISIBLE);
        // The scroll listener only runs when the user scrolls, so the pay bar's first background
        // is set here. Content that can scroll starts transparent, and content that fits starts
        // grey.
        if (canScroll(scrollView)) {
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.transparentJPJSummonsBackground));
        } else {
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.greyBackground));
        }
        updatePaySummonButton();
    }

    @Override
    public void setInfo(PDRMResponse response) {
        mSummonResponse = response;
    }

    @Override
    public void noSummons() {
        rlNoResult.setVisibility(View.VISIBLE);
        llMissingId.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
        helperTextLayout.setVisibility(View.GONE);
        tvIdInfo.setVisibility(View.GONE);
        tvFooterHeader.setVisibility(View.GONE);
        btnUpdateProfile.setVisibility(View.GONE);
    }

    @Override
    public void getError(int resId) {
        showErrorActivity(getString(resId));
        // Turns the search button back on, because onSearchClicked disables it while a request is
        // in flight.
        btnSearch.setEnabled(true);
    }

    @Override
    public void getError(String message) {
        showErrorActivity(message);
        btnSearch.setEnabled(true);
    }

    @Override
    public void getConnectionError() {
        Intent lostConnectionActivity = new Intent(this, LostConnectionActivity.class);
        startActivityForResult(lostConnectionActivity, CONNECTION_REQUEST_CODE);
    }

    @Override
    public void getValidationError(int resId) {
        setSearch.setError(getString(resId));
    }

    private void showErrorActivity(String message) {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        // Records the service type in the temporary model before the failure screen opens.
        TempModel tempModelDB = app.getDatabase().getTempModel();
        tempModelDB.setServiceType(ServiceType.PDRMSUMMONS);
        tempModelDB.save();

        FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
    }

    @Override
    public void updateSuggestions(boolean idType) {
        suggestionList.clear();
        suggestionList.addAll(pdrmCheckSummonsPresenter.setGetPDRMSummonSuggestions(SUGGESTION_LIMIT, idType));
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setImage(Bitmap bitmap) {
        // Skips the dialog once the activity is finishing, since showing a dialog on a closing
        // window can fail.
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.pdrm_dialog_photo);
            dialog.show();
            View ivCancel = dialog.findViewById(R.id.iv_cancel);
            ImageView imageView = dialog.findViewById(R.id.pdrm_dialog_photo);
            TextView tvNoImage = dialog.findViewById(R.id.tv_no_image);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(v -> dialog.dismiss());
            }

            // A null bitmap shows the "no image" text instead of an empty image view.
            if (bitmap == null) {
                imageView.setVisibility(View.GONE);
                tvNoImage.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
                tvNoImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSearch() {
        onSearchClicked();
    }

    @Override
    public void onClearSuggestion() {
        //Clearing the Suggestion List
        pdrmCheckSummonsPresenter.clearSuggestionList(getIsIdNumber());
        suggestionList.clear();
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClearSearch() {
        // Brings back the search button and helper text and hides all results, so the user can
        // type a new value.
        btnSearch.setVisibility(View.VISIBLE);
        helperTextLayout.setVisibility(View.VISIBLE);
        tvIdInfo.setVisibility(View.GONE);
        tvProfileIdNum.setVisibility(View.GONE);
        rlNoResult.setVisibility(View.GONE);
        llMissingId.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
        showKeyboard();
    }

    private void showKeyboard() {
        setSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the focus change came from code rather than a
        // tap.
        imm.toggleSoftInputFromWindow(setSearch.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public void onSuggestionEmpty(boolean empty) {
        // An empty search field disables the button and swaps its label, so no search runs with no
        // input.
        btnSearch.setText(getString(empty ? R.string.pdrm_summons_button_empty : R.string.pdrm_summons_button_check_summons));
        btnSearch.setEnabled(!empty);
    }

    private void clearList() {
        // Changed in place, because the adapter holds this same list.
        summonsList.clear();
        adapter.notifyDataSetChanged();
        recordActionAnalytics(this.getClass().getSimpleName(), "clear_suggestion");
    }

    /**
     * Enum constants are Serializable, which lets the mode be saved with putSerializable and read
     * back in onRestoreInstanceState.
     */
    private enum CountryOfRegistration {
        MALAYSIA,
        FOREIGN
    }

    @OnClick(R.id.btn_malaysia)
    void onMalaysiaClicked() {
        btnMalaysia.setSelected(true);
        btnForeign.setSelected(false);
        countryOfRegistration = CountryOfRegistration.MALAYSIA;

        tvSearchHeader.setText(getString(R.string.pdrm_summons_enter_mykad));
        setSearch.clear();
        setSearch.setKeyboardType(KeyboardManager.ID_NUMBER);
        // The search field is hidden in this mode because the ID number comes from the profile,
        // not from typing.
        setSearch.setVisibility(View.GONE);
        btnSearch.setVisibility(View.VISIBLE);
        tvIdInfo.setVisibility(View.VISIBLE);
        tvProfileIdNum.setVisibility(View.VISIBLE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
        btnSearch.setText(getString(R.string.pdrm_summons_button_check_summons));
        btnSearch.setEnabled(true);
        updateSuggestions(true);

        // Runs last. Its resetView can undo the visibility set above, and if the profile has no
        // ID, showMissingId hides the search button again.
        checkProfileId();
    }

    @OnClick(R.id.btn_foreign)
    void onForeignClicked() {
        btnMalaysia.setSelected(false);
        btnForeign.setSelected(true);
        countryOfRegistration = CountryOfRegistration.FOREIGN;

        // Reset first so the specific views below can then be hidden for this mode.
        resetView();
        tvSearchHeader.setText(getString(R.string.pdrm_summons_enter_reg_no));
        setSearch.clear();
        // The vehicle-number keyboard type and its second argument are passed to the custom field
        // as they stand.
        setSearch.setKeyboardType(KeyboardManager.VEHICLE_NUMBER, 20);
        setSearch.setVisibility(View.VISIBLE);
        btnSearch.setVisibility(View.VISIBLE);
        tvIdInfo.setVisibility(View.GONE);
        tvProfileIdNum.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
        llMissingId.setVisibility(View.GONE);
        tvFooterHeader.setVisibility(View.GONE);
        btnUpdateProfile.setVisibility(View.GONE);

        updateSuggestions(false);
    }

    @OnClick(R.id.btn_search)
    void onSearchClicked() {

        // Without a network the search goes straight to the failure screen and no request is made.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            Common.hideKeyboard(this);
            showErrorActivity(getString(R.string.error_no_connection));
            return;
        }
        // Disabled while the search is checked; each path below either restores it through
        // updatePaySummonButton or leaves it off until a result is chosen.
        btnPaySummons.setEnabled(false);
        int maintenanceStatus = MaintenanceHelper.serverStatusCheck(ServiceType.PDRMSUMMONS);

        // Status 1: partner service is down
        if (maintenanceStatus == 1) {
            new GenericDialog().showDialog(this,
                    this,
                    getString(R.string.partner_down_desc),
                    "",
                    getString(R.string.email_confirmation_ok),
                    R.drawable.illus_modal_maintenance_svg,
                    false);
            updatePaySummonButton();
            return;
        }

        btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        btnSearch.setEnabled(false);

        // The Malaysia mode searches with the profile ID shown on screen, and the foreign mode
        // with the text typed into the search field.
        String searchString = countryOfRegistration == CountryOfRegistration.MALAYSIA ?
                tvProfileIdNum.getText().toString() :
                setSearch.getText();

        if (pdrmCheckSummonsPresenter.validateSearch(searchString, getIsIdNumber())) {
            // Moving focus to a hidden view takes it off the search field, so the dropdown and
            // keyboard do not pop back up.
            focusThief.requestFocus();
            Common.hideKeyboard(this);
            clearList();
            selectedSummonCount = 0;
            updatePaySummonButton();
            // The search is saved as a suggestion, time-stamped and tagged with the current ID
            // kind, before the request is made.
            pdrmCheckSummonsPresenter.addSuggestion(searchString, new Date(), getIsIdNumber());
            // The uppercased value goes into the first argument in the Malaysia mode and the third
            // in the foreign mode. The other string arguments differ per mode and are passed as
            // they stand.
            if (countryOfRegistration == CountryOfRegistration.MALAYSIA) {
                getPDRMSummons.getList(
                        searchString.toUpperCase(),
                        null,
                        null,
                        null,
                        "1",
                        "1",
                        NetworkHelper.getIPAddress(true));
            } else {
                getPDRMSummons.getList(
                        null,
                        null,
                        searchString.toUpperCase(),
                        null,
                        "5",
                        "2",
                        NetworkHelper.getIPAddress(true));
            }

            // Runs the request set up above; results come back through setList, setInfo, noSummons
            // or the error callbacks.
            pdrmCheckSummonsPresenter.getSummons();
            setSearch.getAutoCompleteTextView().dismissDropDown();
            recordActionAnalytics(this.getClass().getSimpleName(), "search");
        }
    }

    @OnClick(R.id.btn_pay_summons)
    void onPayClicked() {
        ArrayList<SummonList> summonDetails = new ArrayList<>();
        // Keeps the selected summonses in their list order.
        for (SummonList summon : summonsList) {
            if (summon.getSelected()) {
                summonDetails.add(summon);
            }
        }

        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        TempModel tempModel = app.getDatabase().getTempModel();
        tempModel.setServiceType(ServiceType.PDRMSUMMONS);
        tempModel.save();
        Intent intent = new Intent(this, GenericConfirmationActivity.class);
        Bundle data = new Bundle();
        // mSummonResponse must already be set by setInfo or restored from saved state; the
        // confirmation screen reads these values under these exact keys.
        data.putString("IDNo", mSummonResponse.getIcNo());
        data.putString("Name", mSummonResponse.getUserFullName());
        data.putDouble("EServiceCharge", mSummonResponse.getServiceCharge().doubleValue());
        data.putDouble("GST", mSummonResponse.getGstChargeForEServiceCharge());
        data.putString("RequestID", mSummonResponse.getRequestId());
        if (countryOfRegistration == CountryOfRegistration.MALAYSIA) {
            data.putBoolean("ForeignCar", false);
        } else {
            data.putBoolean("ForeignCar", true);
            data.putString("CarRegistrationNo", setSearch.getText());
        }
        data.putParcelableArrayList("SummonDetails", summonDetails);
        intent.putExtra("data", data);
        startActivity(intent);
        recordActionAnalytics(this.getClass().getSimpleName(), "proceed");
    }

    @Override
    public void onSummonsSelected(boolean selected, int position) {
        summonsList.get(position).setSelected(selected);
        // Recounting every item, rather than adding or subtracting one, keeps the count right when
        // the same row is toggled more than once. For example, three rows with two selected give a
        // count of 2.
        selectedSummonCount = 0;
        for (SummonList summon : summonsList) {
            if (summon.getSelected()) {
                selectedSummonCount++;
            }
        }
        updatePaySummonButton();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSummonsExpanded(int position) {
        // Works like an accordion: every row is collapsed, then the tapped row gets the opposite
        // of its old state. At most one row is open, and tapping the open row closes it.
        SummonList locator = summonsList.get(position);
        boolean expanded = locator.getExpanded();
        for (SummonList summon : summonsList) {
            summon.setExpanded(false);
        }
        locator.setExpanded(!expanded);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getSummonImage(String summonNumber) {
        if (NetworkHelper.isNetworkAvailable(this)) {
            // Uses the IC number from the last response, so it depends on setInfo having run.
            pdrmCheckSummonsPresenter.getPhoto(mSummonResponse.getIcNo(), summonNumber);
        } else {
            showErrorActivity(getString(R.string.error_no_connection));
        }
    }

    private void updatePaySummonButton() {
        // Maintenance wins over everything else. After that, any selection enables payment and
        // shows the count, and no selection shows the "select" prompt.
        if (isPaymentMaintenance) {
            btnPaySummons.setEnabled(false);
            btnPaySummons.setText(R.string.pdrm_payment_unavailable);
        } else if (selectedSummonCount > 0) {
            btnPaySummons.setEnabled(true);
            btnPaySummons.setText(getString(R.string.jpj_summons_pay_summons, "" + selectedSummonCount));
        } else {
            btnPaySummons.setEnabled(false);
            btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        }
    }

    /**
     * True in the Malaysia mode; it tells the presenter to validate and save suggestions as ID
     * numbers rather than registration numbers.
     */
    private boolean getIsIdNumber() {
        return countryOfRegistration == CountryOfRegistration.MALAYSIA;
    }

    private boolean canScroll(NestedScrollView view) {
        // Compares the scroll view's height with its child's height plus padding. For example, a
        // height of 800 with a child of 1000 and no padding gives true. Without a child the result
        // is false.
        View child = view.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return view.getHeight() < childHeight + view.getPaddingTop() + view.getPaddingBottom();
        }
        return false;
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Hands the presenter the base activity's disposable container, so its subscriptions share
        // that container's lifetime.
        return super.getCompositeDisposables();
    }

    @Override
    public void connectionStatus(boolean isConnected) {
        // When disconnected, the network bar is refreshed if present, the sticky background is
        // shown, and searching is blocked until the connection returns.
        if (isConnected) {
            onClickNotification();
        } else {
             if (networkBar != null) {
                 networkBar.refreshLayout();
             }
            stickyNotificationBackground.setVisibility(View.VISIBLE);
            btnSearch.setEnabled(false);
        }
    }

    @Override
    public void onConnectionEstablished(boolean isConnected) {
        if (isConnected) {
            stickyNotificationBackground.setVisibility(View.GONE);
            // The button is turned back on only in the Malaysia mode or when the foreign search
            // field has text, the same rule onSuggestionEmpty uses.
            if (countryOfRegistration == CountryOfRegistration.MALAYSIA || !TextUtils.isEmpty(setSearch.getText())) {
                btnSearch.setEnabled(true);
            }
        } else {
            if (networkBar != null) {
                networkBar.refreshLayout();
            }
            stickyNotificationBackground.setVisibility(View.VISIBLE);
            btnSearch.setEnabled(false);
        }
    }

    /**
     * Left empty, so the cancel callback does nothing on this screen.
     */
    @Override
    public void onCancel() {

    }
}
