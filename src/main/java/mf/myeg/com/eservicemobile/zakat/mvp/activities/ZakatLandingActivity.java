/*
 * Shows the list of zakat agencies and opens the next screen for the one chosen. The screen runs
 * in normal or fitrah mode, set by an intent extra. In normal mode the list is filled at once with
 * every agency selectable. In fitrah mode the presenter fetches availability first, and each
 * agency is marked by its flag in the response. The list rows are built from AGENCIES in order,
 * and a tapped position is mapped back through the same array. Choosing an agency starts
 * ZakatFitrahActivity in fitrah mode, or ZakatTypeSelectionActivity otherwise.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.ZakatLandingAdapter;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.main.domain.ZakatFitrahAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.FailureActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatLandingPresenter;
import mf.myeg.com.eservicemobile.zakat.mvp.views.ZakatLandingView;

/**
 * Lets the user choose a zakat agency, then opens zakat fitrah (fitrah mode, for agencies whose fitrah is open) or
 * the zakat type selection.
 */
public class ZakatLandingActivity extends BaseCompatActivity implements ZakatLandingView, ILandingItemSelected {

    /**
     * The intent extra key for the mode. When it is absent, normal mode is used.
     */
    private static final String IS_FITRAH = "is_fitrah";

    // The agencies that have their own id, name and rates in ZakatHelper
    private static final ZakatHelper.ZakatAgency[] AGENCIES = {
            ZakatHelper.ZakatAgency.MAIWP, ZakatHelper.ZakatAgency.LZS, ZakatHelper.ZakatAgency.PZNS,
            ZakatHelper.ZakatAgency.JZNK, ZakatHelper.ZakatAgency.TBS, ZakatHelper.ZakatAgency.PZS,
            ZakatHelper.ZakatAgency.ZPP, ZakatHelper.ZakatAgency.MAIK};

    /**
     * Its adapter is set only by setAgencies. In fitrah mode the list stays empty until
     * availability arrives.
     */
    private RecyclerView rvAgencies;
    private ZakatLandingPresenter presenter;
    private boolean isFitrah;

    public static void start(Context context) {
        // Opens the screen in normal mode.
        start(context, false);
    }

    public static void start(Context context, boolean isFitrah) {
        Intent intent = new Intent(context, ZakatLandingActivity.class);
        intent.putExtra(IS_FITRAH, isFitrah);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_landing);
        setNetworkConnectionListener(this);
        // The extra is read once here and then decides the header text, the data loaded and the
        // activity opened on selection.
        isFitrah = getIntent().getBooleanExtra(IS_FITRAH, false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.menu_zakat);
        ((TextView) findViewById(R.id.tv_header_title)).setText(isFitrah ? R.string.zakat_fitrah_header_title
                : R.string.zakat_header_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        rvAgencies = findViewById(R.id.rv_zakat_agencies);
        rvAgencies.setLayoutManager(new LinearLayoutManager(this));

        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        presenter = new ZakatLandingPresenter(new ZakatFitrahAvailabilityUseCase(new RestRepository(this, app.getSessionId())));
        // The view is attached before the availability request is made, so the response can reach
        // updateFitrahAvailability.
        presenter.attachView(this);

        if (isFitrah) {
            // In fitrah mode the list is filled only from the availability response.
            presenter.getFitrahAvailability();
        } else {
            // A null response marks every agency as available.
            setAgencies(null);
        }
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    /**
     * Fills the list; with no availability response every agency can be chosen.
     */
    private void setAgencies(ZakatFitrahAvailabilityResponse response) {
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        List<Integer> flags = new ArrayList<>();
        List<Integer> availability = new ArrayList<>();
        // Names, codes, flags and availability are parallel lists built in AGENCIES order. The
        // adapter's positions therefore line up with the AGENCIES index used in onItemSelected.
        for (ZakatHelper.ZakatAgency agency : AGENCIES) {
            names.add(ZakatHelper.getZakatAgencyName(this, agency));
            codes.add(ZakatHelper.getAgencyId(agency));
            // MAIWP gets its own flag icon; every other agency shares the state flag.
            flags.add(agency == ZakatHelper.ZakatAgency.MAIWP ? R.drawable.ic_icon_flag_kul : R.drawable.ic_icon_flag_state);
            // Availability goes to the adapter as 1 or 0 rather than a boolean: 1 when there is no
            // response or the agency's flag is set.
            availability.add(response == null || isFitrahAvailable(response, agency) ? 1 : 0);
        }
        rvAgencies.setAdapter(new ZakatLandingAdapter(this, names, codes, flags, this, availability));
    }

    private static boolean isFitrahAvailable(ZakatFitrahAvailabilityResponse response, ZakatHelper.ZakatAgency agency) {
        // Each agency reads its own flag from the response. MAIK has no case and falls to the
        // default.
        switch (agency) {
            case MAIWP:
                return response.isPPZAvailable();
            case LZS:
                return response.isLZSAvailable();
            case TBS:
                return response.isTBSAvailable();
            case JZNK:
                return response.isLZNKAvailable();
            case PZNS:
                return response.isPBMAINSAvailable();
            case PZS:
                return response.isMUISAvailable();
            case ZPP:
                return response.isZPPAvailable();
            default:
                // the response has no flag for this agency
                return true;
        }
    }

    @Override
    public void onItemSelected(int position) {
        Bundle data = new Bundle();
        // The position indexes AGENCIES directly, so it relies on the adapter keeping the order of
        // setAgencies.
        data.putSerializable("zakatagency", AGENCIES[position]);
        // resume is always false here, so the next screen starts a new flow.
        data.putBoolean("resume", false);
        Intent intent = new Intent(this, isFitrah ? ZakatFitrahActivity.class : ZakatTypeSelectionActivity.class);
        // The agency and the resume flag travel together in one bundle under the "data" extra.
        intent.putExtra("data", data);
        startActivity(intent);
        // The analytics action is the chosen agency's id.
        recordActionAnalytics(getClass().getSimpleName(), ZakatHelper.getAgencyId(AGENCIES[position]));
    }

    @Override
    public void updateFitrahAvailability(ZakatFitrahAvailabilityResponse response) {
        // Rebuilds the whole list, replacing the adapter with one that carries the response's
        // availability.
        setAgencies(response);
    }

    @Override
    public void showError(int resId) {
        // A failure opens FailureActivity with the message. The landing screen itself stays open.
        FailureActivity.start(this, getString(resId), FailureActivity.FailType.OTHERS);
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
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }
}
