/*
 * Runs the PPZ savings zakat calculator. It shows a list of savings accounts, lets the user add
 * rows, and allows proceeding while any account holds an amount above zero. proceed sends the haul
 * year and the adapter's account list to the presenter. inflateResultLayout shows a result,
 * records whether zakat is due, and disables proceeding again. A later pay click passes that
 * eligibility, the haul year and the submission id back through the selection callbacks, so a
 * result must be shown before pay is clicked.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.PpzSavingRecyclerAdapter;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.IProceedButtonClick;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SavingsDatum;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

/**
 * PPZ savings: the lowest balance of one or more accounts, sent as savingsData.
 */
public class PpzSavingsZakat implements IZakatCalculator, IPpzResultActions, IProceedButtonClick {

    /**
     * The agency id sent with the calculation request.
     */
    private static final String AGENCY_ID = "ppz";
    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.SAVINGS;
    private Context context;
    private ZakatCalculatorPresenter presenter;
    private IZakatSelectionActions callbacks;

    private View rootView;
    /**
     * Set by inflateResultLayout and read by onPayClicked, so it reflects the last result shown.
     */
    private boolean isEligible = false;

    /**
     * The adapter gets this same list. Rows added by the button and the amounts checked in
     * triggerFormChanged therefore all go through one shared list.
     */
    private List<SavingsDatum> savings = new ArrayList<>();
    private PpzSavingRecyclerAdapter adapter;

    public PpzSavingsZakat(Context context, ViewGroup parentLayout, ZakatCalculatorPresenter presenter,
                           IZakatSelectionActions callbacks) {
        this.context = context;
        this.presenter = presenter;
        this.callbacks = callbacks;

        // With a non-null root, inflate attaches the layout and returns that root. So rootView is
        // parentLayout itself, and later lookups search all of it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_ppz_savings, parentLayout);

        // The form starts with one empty account, so the list is never empty.
        savings.add(new SavingsDatum(0, false));
        adapter = new PpzSavingRecyclerAdapter(savings, this);
        RecyclerView rvSavings = rootView.findViewById(R.id.rv_savings);
        rvSavings.setLayoutManager(new LinearLayoutManager(context));
        rvSavings.setAdapter(adapter);

        rootView.findViewById(R.id.btn_add_account).setOnClickListener(v -> {
            savings.add(new SavingsDatum(0, false));
            // Only the new last row is announced, so existing rows keep their entered amounts on
            // screen.
            adapter.notifyItemInserted(savings.size() - 1);
        });
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup parentLayout, double savingsValue, double zakatAmount) {
        View resultView = LayoutInflater.from(context)
                .inflate(R.layout.content_zakat_calculator_result, parentLayout);
        // Only a zakat amount above zero counts as eligible. Zero or a negative value shows the
        // "not exceed nisab" texts.
        isEligible = zakatAmount > 0.0;

        String selectedHaulYear = callbacks.getSelectedHaulYear();
        String zakatName = ZakatHelper.getZakatStringFromType(context, zakatType);

        String nisabDesc = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String bottomDesc = isEligible
                ? context.getString(R.string.zakat_ppz_result_entitled_zakat, zakatName, selectedHaulYear)
                : context.getString(R.string.zakat_ppz_result_not_entitled_zakat, zakatName, selectedHaulYear);

        new PpzResultView(context, resultView, zakatAmount, createResult(savingsValue, zakatAmount),
                nisabDesc, bottomDesc, this);

        // Proceeding is disabled once a result is shown, so the calculation is not resent from the
        // result screen.
        callbacks.setCanProceed(false);
        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(double savingsValue, double zakatAmount) {
        List<ZakatCalculatorResultItemModel> items = new ArrayList<>();

        String value1 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(savingsValue));
        String value2 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatAmount));
        // With a zakat amount of 0, the formula row shows the zero-amount label instead of the
        // savings figure. The first row still shows the savings value.
        String value = zakatAmount <= 0.0 ? context.getString(R.string.zakat_zero_amount) : value1;
        String formula2 = "(" + value + " x " + context.getString(R.string.zakat_percentage) + ")";

        items.add(new ZakatCalculatorResultItemModel(context.getString(R.string.zakat_ppz_result_eligible_zakat), value1, false));
        items.add(new ZakatCalculatorResultItemModel(context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay), value2,
                true, formula2));
        return items;
    }

    @Override
    public void proceed() {
        // The adapter's list, not the local one, is what gets sent.
        presenter.getSavings(AGENCY_ID, callbacks.getSelectedHaulYear(), adapter.getSavingsDatumList());
    }

    /**
     * The adapter reports whether the edited account has a non-zero amount.
     */
    @Override
    public void proceedBtnClick(boolean isEligible) {
        // The check is recomputed across every account, so one zero account does not block
        // proceeding while another holds an amount.
        triggerFormChanged();
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_savings_title);
    }

    @Override
    public String getContentHeader() {
        return context.getString(R.string.zakat_agency);
    }

    @Override
    public String getContentInfo() {
        return context.getString(R.string.zakat_ppz_agency_name);
    }

    @Override
    public void triggerFormChanged() {
        boolean hasAmount = false;
        for (SavingsDatum datum : savings) {
            // The loop ORs across all rows, so a single account whose getSecond value is above
            // zero is enough to proceed.
            hasAmount |= datum.getSecond() > 0;
        }
        callbacks.setCanProceed(hasAmount);
    }

    @Override
    public void populateData() {
    }

    @Override
    public boolean showNisab() {
        return true;
    }

    @Override
    public void onPayClicked(String submissionId) {
        // The haul year is read again at pay time, so the callbacks' current selection is what
        // gets reported.
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), submissionId);
    }
}
