/*
 * Screen where the user types an ID, searches, picks results from a list and goes on to pay.
 * onSearchClicked checks the input, saves it as a suggestion, puts the query on the shared
 * GetDBKLAssessmentList and asks the presenter to run it. The presenter answers through setList,
 * setInfo, noAssessment or getError. Selection and expansion state live on the Mainvect items in
 * summonsList, which the adapter shares, so every change is made in place and followed by
 * notifyDataSetChanged. onPayClicked collects the selected items and forwards them, together with
 * fields of the last response, to the confirmation screen.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import mf.myeg.com.eservicemobile.callbacks.ISuggestionsActions;
import mf.myeg.com.eservicemobile.callbacks.ISummonsActions;
import mf.myeg.com.eservicemobile.customs.BottomMarginRecyclerViewDecoration;
import mf.myeg.com.eservicemobile.customs.SuggestionEditTextView;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.dbkl.domain.GetDBKLAssessmentList;
import mf.myeg.com.eservicemobile.dbkl.mvp.presenters.DBKLCheckAssessmentPresenter;
import mf.myeg.com.eservicemobile.dbkl.mvp.view.DBKLCheckAssessmentView;
import mf.myeg.com.eservicemobile.jpj.domain.JPJSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class DBKLCheckAssessmentActivity extends BaseCompatActivity implements DBKLCheckAssessmentView, ISuggestionsActions,
        ISummonsActions {

    private static final int SUMMONS_REQUEST_CODE = 1300;
    /**
     * Passed to the presenter each time suggestions are loaded or reloaded.
     */
    private static final int SUGGESTION_LIMIT = 3;
    /**
     * Passed to setSearch.setThreshold in initializeViews.
     */
    private static final int SEARCH_THRESHOLD = 1;
    /**
     * Blur radius applied to the pay bar's BlurView in setupBlur.
     */
    private static final float BLUR_RADIUS = 5f;
    private DBKLCheckAssessmentPresenter mDBKLCheckAseessmentPresenter;
    /**
     * The last response delivered by setInfo. onPayClicked reads the request ID, ID number, name
     * and charges from it, so it must be set before payment starts.
     */
    private SummonResponse mSummonResponse;
    @BindView(R.id.focus_thief)
    View focusThief;
    @BindView(R.id.set_search)
    SuggestionEditTextView setSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_no_result)
    View rlNoResult;
    @BindView(R.id.ll_recycler_view)
    View llRecyclerView;
    @BindView(R.id.search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.rl_root)
    View rlRoot;
    @BindView(R.id.sv_content)
    NestedScrollView scrollView;
    @BindView(R.id.fl_pay_summons)
    BlurView flPaySummons;
    @BindView(R.id.btn_pay_summons)
    Button btnPaySummons;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Replaced in initializePresenter by the presenter's list. The suggestion adapter is created
     * later and wraps that replaced list, so later updates clear and refill it in place.
     */
    private List<String> suggestionList = new ArrayList<>();
    private JPJSummonsListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<Mainvect> summonsList = new ArrayList<>();
    private SuggestionArrayAdapter suggestionAdapter;
    private JPJSummonsSuggestionsActions getSummonsSuggestions;
    private GetDBKLAssessmentList mGetAssessmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dbklcheck_summons);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.ceruleanBackground));
        tvTitle.setText(R.string.dbkl_service_title);

        // initializePresenter has to run before initializeViews. It reassigns suggestionList, and
        // the adapter built in initializeViews must wrap the new list.
        initializePresenter();
        initializeViews();
        recordScreenViewAnalytics(getClass().getSimpleName(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for this request code re-enables the search button.
        if(requestCode == SUMMONS_REQUEST_CODE){
            if(resultCode == RESULT_OK) {
                btnSearch.setEnabled(true);
            }
        }
    }

    private void initializeViews() {
        adapter = new JPJSummonsListAdapter(this, summonsList, this);

        rvSearchList.setNestedScrollingEnabled(false);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(adapter);
        rvSearchList.addItemDecoration(new BottomMarginRecyclerViewDecoration());

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // diff is the bottom of the content minus the bottom of the visible area. For
                // example, a child bottom of 2000 with height 800 and scrollY 1200 gives 0, so the
                // end is reached and the bar turns solid grey. Above 0 the bar stays transparent
                // so the blurred content shows through it.
                View view = v.getChildAt(scrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

                if (diff <= 0) {
                    flPaySummons.setBackgroundColor(ContextCompat.getColor(DBKLCheckAssessmentActivity.this, R
                            .color.greyBackground));
                } else {
                    flPaySummons.setBackgroundColor(ContextCompat.getColor(DBKLCheckAssessmentActivity.this,
                            R.color.transparentJPJSummonsBackground));
                }
            }
        });

        setupBlur();

        suggestionAdapter = new SuggestionArrayAdapter(this, suggestionList, true, this);

        setSearch.setAdapter(suggestionAdapter);
        setSearch.setThreshold(SEARCH_THRESHOLD);
        setSearch.setCallbacks(this);

        btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
    }

    private void setupBlur() {

        Drawable windowBackground = getWindow().getDecorView().getBackground();

        // Blurs what is drawn in rlRoot behind the pay bar, using the window background to clear
        // each frame.
        flPaySummons.setupWith((ViewGroup) rlRoot)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(BLUR_RADIUS)
                .setHasFixedTransformationMatrix(true);
    }

    private void initializePresenter() {
        EServiceMobileApplication app = ((EServiceMobileApplication) getApplication());
        RestRepository repository = new RestRepository(this, app.getSessionId());
        // The activity keeps this same instance so that onSearchClicked can set query parameters
        // on the object the presenter will execute.
        mGetAssessmentList = new GetDBKLAssessmentList(repository);
        getSummonsSuggestions = new JPJSummonsSuggestionsActions(((EServiceMobileApplication) getApplication()).getDatabase());

        mDBKLCheckAseessmentPresenter = new DBKLCheckAssessmentPresenter(mGetAssessmentList, getSummonsSuggestions);
        mDBKLCheckAseessmentPresenter.attachView(this);
        // Loads at most SUGGESTION_LIMIT saved searches. The returned list becomes the one the
        // suggestion adapter shows.
        suggestionList = mDBKLCheckAseessmentPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DBKLCheckAssessmentActivity.class);
        context.startActivity(starter);
    }

    /**
     * Both the back arrow and the logo are bound to this, so either click leaves the screen and
     * then records a back action.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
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
    public void setList(List<Mainvect> assessments) {
        // The list is refilled in place, then the search button is hidden and the results and pay
        // bar are shown.
        summonsList.clear();
        summonsList.addAll(assessments);
        adapter.notifyDataSetChanged();
        btnSearch.setVisibility(View.GONE);
        rlNoResult.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.VISIBLE);
        flPaySummons.setVisibility(View.VISIBLE);

        // Picks the bar colour the scroll listener would give. Content that can scroll starts
        // transparent. Content that fits counts as already at the bottom and gets grey.
        if(canScroll(scrollView)) {
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.transparentJPJSummonsBackground));
        }else{
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.greyBackground));
        }
    }

    @Override
    public void setInfo(SummonResponse response) {
        mSummonResponse = response;
    }

    @Override
    public void noAssessment() {
        // Shows the empty state and hides both the list and the pay bar.
        rlNoResult.setVisibility(View.VISIBLE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
    }

    @Override
    public void getError(int message) {
        showErrorActivity(getString(message));
        btnSearch.setEnabled(true);
    }

    private void showErrorActivity(String message) {
        // The service type is saved to the TempModel before FailureActivity starts.
        TempModel tempModel = ((EServiceMobileApplication) getApplication()).getDatabase()
                .getTempModel();
        tempModel.setServiceType(ServiceType.JPJSUMMONS);
        tempModel.save();
        FailureActivity.start(this, message, FailureActivity.FailType.SERVICES);
    }

    @Override
    public void onSuggestionAdded() {
        // Refilled in place because the adapter holds this exact list.
        suggestionList.clear();
        suggestionList.addAll(mDBKLCheckAseessmentPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT));
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch() {
        onSearchClicked();
    }

    @Override
    public void onClearSuggestion() {
        mDBKLCheckAseessmentPresenter.clearSuggestionList();
        suggestionList.clear();
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClearSearch() {
        btnSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuggestionEmpty(boolean isEmpty) {
        // When there are no suggestions, the button shows the empty-state text and is disabled.
        // Otherwise it shows the search title and is enabled.
        btnSearch.setText(isEmpty ? getString(R.string.jpj_summons_button_empty)
                : getString(R.string.title_activity_jpjcheck_summons));
        btnSearch.setEnabled(!isEmpty);
    }

    private void clearList(){
        summonsList.clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_search)
    void onSearchClicked() {
        // Pay and search are disabled and the pay label is reset before validation, so a stale
        // selection can't be paid while a new search is in progress.
        btnPaySummons.setEnabled(false);
        btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        btnSearch.setEnabled(false);
        String idNum = setSearch.getText();

        // Checks run in order: blank after trimming, then fewer than 3 characters (the untrimmed
        // length), then the whitespace and characters check. Only input that passes all three
        // reaches the request.
        if (idNum.trim().isEmpty()) {
            setSearch.setError(getString(R.string.error_invalid_id_empty));
        } else if (idNum.length() < 3){
            setSearch.setError(getString(R.string.error_invalid_id_length_jpj_summons));
        } else if(CheckUsernameValidity.hasWhiteSpaceAndCharacters(idNum)) {
            setSearch.setError(getString(R.string.error_whitespace));
        } else {
            focusThief.requestFocus();

            Common.hideKeyboard(this);

            // Old results are removed before the new request, so they can't stay visible or
            // selectable.
            clearList();

            // The suggestion is saved exactly as typed, while the request below sends the
            // uppercased value.
            mDBKLCheckAseessmentPresenter.addSuggestion(idNum, new Date());

            // The parameters must be set before presenter.getList, which executes this same use
            // case instance.
            mGetAssessmentList.getList(idNum.toUpperCase(), "1", ((EServiceMobileApplication) getApplication()).getUserName(),
                    NetworkHelper.getIPAddress(true));

            mDBKLCheckAseessmentPresenter.getList();
        }

        // Runs on every path, whether or not validation passed, so the suggestion dropdown always
        // closes.
        setSearch.getAutoCompleteTextView().dismissDropDown();
        recordActionAnalytics(this.getClass().getSimpleName(), "search");
    }

    @OnClick(R.id.btn_pay_summons)
    void onPayClicked() {
        // Only items marked selected through onSummonsSelected are forwarded.
        ArrayList<Mainvect> summonSelected = new ArrayList<>();
        double totalAmountPayable = 0.0;

        for (Mainvect temp : summonsList) {
            if (temp.getSelected()) {
                // Double.valueOf throws NumberFormatException if an amount is not numeric.
                totalAmountPayable += Double.valueOf(temp.getSummonAmt());
                summonSelected.add(temp);
            }
        }

        TempModel tempModel = ((EServiceMobileApplication) getApplication()).getDatabase()
                .getTempModel();
        // The service type is saved before the confirmation screen opens, just as
        // showErrorActivity does for failures.
        tempModel.setServiceType(ServiceType.DBKLASSESSMENT);
        tempModel.save();

        Intent intent = new Intent(this, GenericConfirmationActivity.class);
        Bundle data = new Bundle();
        // Reads from mSummonResponse, so setInfo must already have delivered a response.
        data.putString("RequestID", mSummonResponse.getRequestID());
        data.putString("IDNo", mSummonResponse.getIdNo());
        data.putString("Name", mSummonResponse.getName());
        data.putString("RequestID", mSummonResponse.getRequestID());
        data.putDouble("EServiceCharge", mSummonResponse.getGeteServiceCharge());
        data.putDouble("GST", mSummonResponse.getGstChargeForEServiceCharge());
        // putParcelableArrayList requires Mainvect to be Parcelable.
        data.putParcelableArrayList("SummonDetails", summonSelected);
        intent.putExtra("data", data);
        startActivity(intent);

        recordActionAnalytics(this.getClass().getSimpleName(), "proceed");
    }

    @Override
    public void onSummonsSelected(boolean isSelected, int position) {
        // Stores the flag on the item itself, then recounts every selected item. For example, 2
        // selected out of 3 enables pay and puts "2" into the button text. A count of 0 disables
        // it again.
        summonsList.get(position).setSelected(isSelected);

        int amount = 0;
        for (Mainvect temp : summonsList) {
            if(temp.getSelected()){
                amount += 1;
            }
        }

        if(amount > 0){
            btnPaySummons.setEnabled(true);
            btnPaySummons.setText(getString(R.string.jpj_summons_pay_summons, ""+amount));
        } else {
            btnPaySummons.setEnabled(false);
            btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSummonsExpanded(int position) {
        Mainvect clickedItem = summonsList.get(position);
        // The old state is read before everything is collapsed. Clicking an open item therefore
        // closes it, and clicking a closed one opens it alone.
        boolean isExpanded = clickedItem.getExpanded();
        for (Mainvect temp: summonsList) { //close everything
            temp.setExpanded(false);
        }
        clickedItem.setExpanded(!isExpanded); //open the clicked item
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the first child's height plus the vertical padding is more than the
     * viewport. For example, a viewport of 800 and a child of 900 with no padding returns true.
     * With no child it returns false.
     */
    private boolean canScroll(NestedScrollView scrollView) {
        boolean bool = false;
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            if (scrollView.getHeight() < childHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom()) {
                bool = true;
            }
        }
        return bool;
    }
}
