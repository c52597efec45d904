/*
 * Drives a summons search screen: the search handler validates the typed ID, saves it as a recent
 * suggestion and passes the request to the summons-list use case, then calls the presenter, and
 * results come back through setList, setInfo, noSummons or getError. Results live in summonsList,
 * which the list adapter displays, so every change to it is followed by notifyDataSetChanged. Row
 * callbacks toggle selection and expansion, and the pay button bundles the selected rows with the
 * last response and opens the confirmation screen. initializePresenter must run before
 * initializeViews, because the suggestion adapter wraps the list the presenter returns.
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
import mf.myeg.com.eservicemobile.dbkl.domain.GetDBKLSummonList;
import mf.myeg.com.eservicemobile.dbkl.mvp.presenters.DBKLCheckSummonsPresenter;
import mf.myeg.com.eservicemobile.dbkl.mvp.view.DBKLCheckSummonsView;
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

public class DBKLCheckSummonsActivity extends BaseCompatActivity implements DBKLCheckSummonsView, ISuggestionsActions, ISummonsActions {
    /**
     * Passed to setSearch.setThreshold; SUGGESTION_LIMIT below is the limit argument given to the
     * presenter each time the suggestion list is fetched.
     */
    private static final int SEARCH_THRESHOLD = 1;
    private static final int SUGGESTION_LIMIT = 3;
    private GetDBKLSummonList mGetSummonList;
    private DBKLCheckSummonsPresenter mDBKLCheckSummonsPresenter;
    private SummonResponse mSummonResponse;
    private SuggestionArrayAdapter suggestionAdapter;
    private JPJSummonsListAdapter adapter;

    /**
     * Given to the adapter in initializeViews and afterwards only cleared and refilled in place,
     * never replaced. The selection and expansion callbacks index into it by row position, so
     * positions must match the adapter's rows.
     */
    private ArrayList<Mainvect> summonsList = new ArrayList<>();
    /**
     * Replaced once in initializePresenter by the presenter's list, before the suggestion adapter
     * is built; after that it is only cleared and refilled in place.
     */
    private List<String> suggestionList = new ArrayList<>();

    /**
     * Compared in onActivityResult: an OK result with this code re-enables the search button.
     */
    private static final int SUMMONS_REQUEST_CODE = 1300;
    private static final float BLUR_RADIUS = 5f;
    private JPJSummonsSuggestionsActions getSummonsSuggestions;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbklcheck_summons);

        // Must come before any bound field is touched, here before the toolbar setup and
        // initializeViews.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.ceruleanBackground));
        tvTitle.setText(R.string.dbkl_service_title);

        // Order matters: the presenter setup fills suggestionList, which initializeViews then
        // hands to the suggestion adapter.
        initializePresenter();
        initializeViews();
        recordScreenViewAnalytics(getClass().getSimpleName(), false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search button is disabled while a search runs; this is one of the paths that turns
        // it back on.
        if (requestCode == SUMMONS_REQUEST_CODE && resultCode == RESULT_OK) {
            btnSearch.setEnabled(true);
        }
    }

    private void initializeViews() {
        adapter = new JPJSummonsListAdapter(this, summonsList, this);
        // Turning off the list's own nested scrolling lets the outer NestedScrollView scroll the
        // whole page, list included.
        rvSearchList.setNestedScrollingEnabled(false);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rvSearchList.setAdapter(adapter);
        rvSearchList.addItemDecoration(new BottomMarginRecyclerViewDecoration());
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Distance from the content's bottom to the visible bottom edge. Example: content
                // bottom 2000, view height 1200, scrollY 800 gives 2000 - 2000 = 0, so the end is
                // reached and the pay bar turns grey; while content remains below, it stays
                // translucent.
                int bottom = v.getChildAt(v.getChildCount() - 1).getBottom();
                int viewableHalf = (v.getHeight() + v.getScrollY());

                if (bottom - viewableHalf <= 0) {
                    flPaySummons.setBackgroundColor(ContextCompat.getColor(DBKLCheckSummonsActivity.this, R.color.greyBackground));
                } else {
                    flPaySummons.setBackgroundColor(ContextCompat.getColor(DBKLCheckSummonsActivity.this, R.color.transparentJPJSummonsBackground));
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

        // Blurs the content of rlRoot behind the pay bar. The window background clears each frame
        // before drawing, and the fixed transformation matrix tells the blur the bar's position
        // does not change.
        flPaySummons.setupWith((ViewGroup) rlRoot)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(BLUR_RADIUS)
                .setHasFixedTransformationMatrix(true);
    }

    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        // The use case is kept in mGetSummonList because onSearchClicked calls its getList
        // directly, before the presenter's getList.
        RestRepository repository = new RestRepository(this, application.getSessionId());
        mGetSummonList = new GetDBKLSummonList(repository);
        getSummonsSuggestions = new JPJSummonsSuggestionsActions(application.getDatabase());
        mDBKLCheckSummonsPresenter = new DBKLCheckSummonsPresenter(mGetSummonList, getSummonsSuggestions);
        // Attached before the suggestion fetch so the presenter already has its view.
        mDBKLCheckSummonsPresenter.attachView(this);
        suggestionList = mDBKLCheckSummonsPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DBKLCheckSummonsActivity.class);
        context.startActivity(starter);
    }


    /**
     * The back and logo icons route here as well as the system back key. Analytics are recorded
     * after super.onBackPressed.
     */
    @OnClick({R.id.iv_back, R.id.iv_logo})
    @Override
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
    public void setList(List<Mainvect> mainvect){
        // Refilled in place so the adapter sees the new rows. The search button is hidden and the
        // list and pay bar are shown.
        summonsList.clear();
        summonsList.addAll(mainvect);
        adapter.notifyDataSetChanged();
        btnSearch.setVisibility(View.GONE);
        rlNoResult.setVisibility(View.GONE);
        llRecyclerView.setVisibility(View.VISIBLE);
        flPaySummons.setVisibility(View.VISIBLE);
        // Scrollable content gets the translucent pay bar. Content that fits gets grey, matching
        // the scroll listener's end-of-content colour.
        if(canScroll(scrollView)){
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.transparentJPJSummonsBackground));
        } else {
            flPaySummons.setBackgroundColor(ContextCompat.getColor(this, R.color.greyBackground));
        }
    }

    @Override
    public void setInfo(SummonResponse summonResponse) {
        // Kept for onPayClicked, which reads the request ID, name, ID number and charges from it.
        mSummonResponse = summonResponse;
    }

    @Override
    public void noSummons() {
        rlNoResult.setVisibility(View.VISIBLE);
        llRecyclerView.setVisibility(View.GONE);
        flPaySummons.setVisibility(View.GONE);
    }

    @Override
    public void getError(int string) {
        showErrorActivity(getString(string));
        btnSearch.setEnabled(true);
    }

    private void showErrorActivity(String errorMessage) {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        TempModel temp = application.getDatabase().getTempModel();
        // The service type is saved to the temp model before the failure screen opens.
        temp.setServiceType(ServiceType.JPJSUMMONS);
        temp.save();
        FailureActivity.start(this, errorMessage, FailureActivity.FailType.SERVICES);
    }

    @Override
    public void onSuggestionAdded() {
        // Refreshed in place so the suggestion adapter keeps pointing at the same list.
        suggestionList.clear();
        suggestionList.addAll(mDBKLCheckSummonsPresenter.setGetJPJSummonSuggestions(SUGGESTION_LIMIT));
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch() {
        onSearchClicked();
    }

    @Override
    public void onClearSuggestion(){
        mDBKLCheckSummonsPresenter.clearSuggestionList();
        suggestionList.clear();
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClearSearch() {
        btnSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuggestionEmpty(boolean isEmpty) {
        // With no input the button shows the empty label and is disabled. Otherwise it shows the
        // search title and is enabled.
        btnSearch.setText(getString(isEmpty ? R.string.jpj_summons_button_empty : R.string.title_activity_jpjcheck_summons));
        btnSearch.setEnabled(!isEmpty);
    }


    private void clearList() {
        summonsList.clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_search)
    void onSearchClicked() {
        // The pay button is reset and search is disabled before validation runs. Only the result,
        // error and OK-activity-result paths shown here set btnSearch enabled again.
        btnPaySummons.setEnabled(false);
        btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        btnSearch.setEnabled(false);
        String vn = setSearch.getText();
        // Checks in order: blank after trimming, then fewer than 3 characters on the untrimmed
        // text, then the whitespace/character check. Example: "  ab" is not blank and has length
        // 4, so it reaches the third check.
        if (vn.trim().isEmpty()) {
            setSearch.setError(getString(R.string.error_invalid_id_empty));
        } else if (vn.length() < 3) {
            setSearch.setError(getString(R.string.error_invalid_id_length_jpj_summons));
        } else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(vn)) {
            setSearch.setError(getString(R.string.error_whitespace));
        } else {
            focusThief.requestFocus();
            Common.hideKeyboard(this);
            clearList();
            mDBKLCheckSummonsPresenter.addSuggestion(vn, new Date());
            // The use case gets the uppercased ID, a fixed "1", the user name and the device IP.
            // The presenter's getList is then called, and results return via the view callbacks.
            mGetSummonList.getList(vn.toUpperCase(), "1", ((EServiceMobileApplication) getApplication()).getUserName(), NetworkHelper.getIPAddress(true));
            mDBKLCheckSummonsPresenter.getList();
        }
        // Runs on every branch, so the dropdown closes whether or not validation passed.
        setSearch.getAutoCompleteTextView().dismissDropDown();
        recordActionAnalytics(getClass().getSimpleName(), "search");
    }

    @OnClick(R.id.btn_pay_summons)
    void onPayClicked() {
        ArrayList<Mainvect> listToBePaid = new ArrayList<>();
        double totalAmount = 0;
        // Collects the rows marked selected, in list order. Double.valueOf throws
        // NumberFormatException on a non-numeric amount.
        for(Mainvect m:summonsList){
            if(m.getSelected()){
                totalAmount +=  Double.valueOf(m.getSummonAmt());
                listToBePaid.add(m);
            }
        }
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        TempModel temp = application.getDatabase().getTempModel();
        temp.setServiceType(ServiceType.DBKLSUMMONS);
        temp.save();
        Intent intent = new Intent(this, GenericConfirmationActivity.class);
        Bundle bundle = new Bundle();
        // The bundle travels under the "data" extra; the confirmation screen reads these keys from
        // it.
        bundle.putString("RequestID", mSummonResponse.getRequestID());
        bundle.putString("IDNo", mSummonResponse.getIdNo());
        bundle.putString("Name", mSummonResponse.getName());
        bundle.putString("RequestID", mSummonResponse.getRequestID());
        bundle.putDouble("EServiceCharge", mSummonResponse.getGeteServiceCharge());
        bundle.putDouble("GST", mSummonResponse.getGstChargeForEServiceCharge());
        bundle.putParcelableArrayList("SummonDetails", listToBePaid);
        intent.putExtra("data", bundle);
        startActivity(intent);
        recordActionAnalytics(getClass().getSimpleName(), "proceed");
    }

    /**
     * Select or Remove from Pay Summon List
     *
     * @param isSelect   checking
     * @param vehicleNum summon position
     */
    @Override
    public void onSummonsSelected(boolean isSelect, int vehicleNum) {
        // vehicleNum is used as the row index into summonsList. Selections are then recounted over
        // the whole list. Example: 2 of 5 rows selected enables the button with the pay label
        // filled with "2"; zero selected restores the disabled "select" label.
        summonsList.get(vehicleNum).setSelected(isSelect);
        int size = 0;
        for (Mainvect m : summonsList) {
            if (m.getSelected() )
                size++;
        }
        if(size > 0){
            btnPaySummons.setEnabled(true);
            btnPaySummons.setText(getString(R.string.jpj_summons_pay_summons, ""+size));
        } else {
            btnPaySummons.setEnabled(false);
            btnPaySummons.setText(getString(R.string.jpj_summons_button_select_summonses));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Expand or collapse Summon
     *
     * @param vehicleNum summon position
     */
    @Override
    public void onSummonsExpanded(int vehicleNum) {
        // Keeps at most one row expanded. The tapped row's state is read before all rows are
        // collapsed, so tapping an open row closes it and tapping a closed one opens only that
        // row.
        Mainvect mainvect = summonsList.get(vehicleNum);

        boolean expand = mainvect.getExpanded();
        for (Mainvect m : summonsList) {
            m.setExpanded(false);
        }
        mainvect.setExpanded(!expand);

        adapter.notifyDataSetChanged();
    }

    /**
     * Compares the first child's height plus vertical padding with the view's height. Example:
     * height 1000, child 900, padding 50 + 50 gives 1000 < 1000, false. With no child it returns
     * false.
     */
    private boolean canScroll(NestedScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return scrollView.getHeight() < childHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        }
        return false;
    }


    @Override
    public CompositeDisposable getDisposables() {
        // Hands the base activity's CompositeDisposable to whoever uses this view interface.
        return super.getCompositeDisposables();
    }
}
