/*
 * Drives the PPZ EPF zakat form with a single withdrawal-amount field, enabling the callbacks'
 * proceed action only while that field parses to a positive number. proceed() sends the raw field
 * text, the agency id and the haul year held by the callbacks to the presenter.
 * inflateResultLayout takes a withdrawal value and a zakat amount, builds the result rows and
 * descriptions, records eligibility and switches proceeding off. onPayClicked reports the
 * eligibility recorded by the last inflateResultLayout call, so it is meaningful only after a
 * result has been shown.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

public class PpzEpfZakat implements IZakatCalculator, IPpzResultActions {

    /**
     * Sent unchanged with every presenter request from proceed().
     */
    private static final String AGENCY_ID = "ppz";
    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.EPF;
    private Context context;
    private ZakatCalculatorPresenter presenter;
    private IZakatSelectionActions callbacks;

    private View rootView;
    private View resultView;
    /**
     * Written only in inflateResultLayout, so it stays false if a pay click arrives before any
     * result has been built.
     */
    private boolean isEligible = false;

    @BindView(R.id.etu_total_withdrawal)
    EditTextWithUnit etuTotalWithdrawal;


    public PpzEpfZakat(Context context, ViewGroup parentLayout, ZakatCalculatorPresenter presenter,
                    IZakatSelectionActions callbacks) {
        this.context = context;
        this.presenter = presenter;
        this.callbacks = callbacks;

        // With a non-null root, LayoutInflater.inflate attaches the layout to parentLayout and
        // returns parentLayout itself, so rootView is the parent and the bound field is found
        // among its descendants.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_ppz_epf, parentLayout);
        // Must run before initializeViews, because etuTotalWithdrawal is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, rootView);

        initializeViews();
    }

    private void initializeViews() {

        etuTotalWithdrawal.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-validating after every edit keeps the proceed state in step with the current
                // text, including after a result has switched it off.
                triggerFormChanged();
            }
        });
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup parentLayout, double withdrawalValue,
                                    double zakatAmount) {

        // As in the constructor, this returns parentLayout with the result layout attached, not
        // the result layout alone.
        resultView = LayoutInflater.from(context)
                .inflate(R.layout.content_zakat_calculator_result, parentLayout);
        // A zakat amount of exactly 0.0 or below counts as not eligible and selects the second
        // string in each of the two choices below.
        isEligible = zakatAmount > 0.0;

        String selectedHaulYear = callbacks.getSelectedHaulYear();

        String nisabDesc = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String bottomDesc;
        if (isEligible) {
            bottomDesc = context.getString(R.string.zakat_ppz_result_entitled_zakat,
                    ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear);
        } else {
            bottomDesc = context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
                    ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear);
        }

        // Passes this as the result actions, and onPayClicked is the handler this class supplies
        // for them.
        new PpzResultView(context, resultView, zakatAmount,
                createResult(withdrawalValue, zakatAmount),
                nisabDesc, bottomDesc, this);

        // Proceeding stays disabled while the result is shown, until the next edit runs
        // triggerFormChanged again.
        callbacks.setCanProceed(false);
        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(double withdrawalValue,
                                                              double zakatAmount) {
        List<ZakatCalculatorResultItemModel> items = new ArrayList<>();

        String title1 = context.getString(R.string.zakat_ppz_epf_total_withdrawal);
        String value1 = Common.formatCurrency(context,
                Common.formatDoublePriceDisplay(withdrawalValue));

        String title2 = context.getString(R.string.zakat_ppz_zakat_epf_title);
        String value2 = Common.formatCurrency(context,
                Common.formatDoublePriceDisplay(zakatAmount));

        String zakat = context.getString(R.string.zakat_percentage);
        // The formula shows the withdrawal only when zakat is due: with withdrawal 1000.0 and
        // zakat 25.0 it reads value1 x the percentage string, and with zakat 0.0 it reads the
        // zero-amount string x the percentage string.
        String value = zakatAmount <= 0.0 ? context.getString(R.string.zakat_zero_amount) : value1;
        String formula2 = "(" + value + " x " + zakat + ")";

        // The withdrawal row has no formula; only the zakat row is flagged to display formula2.
        items.add(new ZakatCalculatorResultItemModel(title1, value1, false));
        items.add(new ZakatCalculatorResultItemModel(title2, value2, true, formula2));

        return items;
    }

    @Override
    public void proceed() {
        // Sends the field text rather than a parsed number; triggerFormChanged only enables
        // proceeding when that text parses to a value above zero.
        presenter.getEpf(AGENCY_ID, callbacks.getSelectedHaulYear(),
                etuTotalWithdrawal.getText());
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_epf_title);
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
        double value = 0.0;
        try {
            // Empty or non-numeric text throws NumberFormatException and leaves value at 0.0, so
            // "" or "abc" blocks proceeding, as do "0" and "-3", while "12.5" allows it.
            value = Double.parseDouble(etuTotalWithdrawal.getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }
        callbacks.setCanProceed(!TextUtils.isEmpty(etuTotalWithdrawal.getText()) && value > 0.0);
    }

    @Override
    public void populateData() {
    }

    @Override
    public boolean showNisab() {
        return false;
    }

    @Override
    public void onPayClicked(String submissionId) {
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), submissionId);
    }
}
