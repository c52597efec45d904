/*
 * Drives a shares zakat form with six holdings amounts and four cost amounts, and allows
 * calculation only when every amount field has text. proceed sends all ten raw texts to the
 * presenter. When a positive zakat result comes back, the same fields are parsed locally to show a
 * holdings total and a costs total beside the supplied net amount and zakat. Unparsable fields
 * count as zero in those local totals.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.model.ContentHeaderLayoutModel;
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.TextViewContentLayoutModel;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

public class LzsSharesZakat extends LzsZakatBase {

    /**
     * Indices address editTextWithUnits only, so the header and note models in createModels take
     * no index: 0–5 are the fields under the first header and 6–9 the fields under the second.
     */
    private static final int SHARES_FIELD = 0;
    private static final int UNIT_TRUST_FIELD = 1;
    private static final int ETF_FIELD = 2;
    private static final int REIT_FIELD = 3;
    private static final int INVESTMENTS_FIELD = 4;
    private static final int CASH_PROFIT_FIELD = 5;
    private static final int BROKERAGE_FIELD = 6;
    private static final int CAPITAL_FIELD = 7;
    private static final int RETURNS_FIELD = 8;
    private static final int INSTALLMENT_FIELD = 9;

    public LzsSharesZakat(Context context, ViewGroup inflater, ZakatCalculatorPresenter presenter, IZakatSelectionActions callback) {
        super(context, inflater, presenter, callback);
    }

    @Override
    protected void prepareChildBindings() {
        //abstract method
    }


    @Override
    protected List<IModel> createModels() {
        List<IModel> models = new ArrayList<>();
        models.add(new ContentHeaderLayoutModel(context.getString(R.string.zakat_lzs_shares_first_title), "", R.color.greenBackgroundTransparent));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_listed_shares), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_unit_trust_shares), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_etf), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_reit), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_investments), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_cash_profit), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        // The note and the second header sit between the sixth and seventh edit fields but take no
        // field index.
        models.add(new TextViewContentLayoutModel("", "", context.getString(R.string.zakat_lzs_shares_note)));
        models.add(new ContentHeaderLayoutModel(context.getString(R.string.zakat_lzs_shares_second_title), "", R.color.greenBackgroundTransparent));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_brokerage), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_capital), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_returns), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_shares_installments), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        return models;
    }


    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> obv = new ArrayList<>();
        List<Observable<Boolean>> nonEmptyObv = new ArrayList<>();
        // Adds one non-empty flag per edit field, each emitted only on change.
        Stream.of(editTextWithUnits).forEach(editTextWithUnit -> nonEmptyObv.add(RxTextView.textChanges(editTextWithUnit.getEditText())
                .map(text -> text.length() > 0)
                .distinctUntilChanged()));
        // The list form of combineLatest hands over the latest flags as an Object array, so each
        // flag is cast back to Boolean. The result is true only when all ten fields hold text, and
        // it first emits after every field has reported once. Example: nine filled fields and an
        // empty installment field give false.
        Observable<Boolean> allFilledObv = Observable.combineLatest(nonEmptyObv, state -> Stream.of(state)
                .allMatch(o -> (Boolean) o)).distinctUntilChanged();
        obv.add(allFilledObv);
        return obv;
    }


    @Override
    public void proceed() {
        // Sends the texts unparsed, in the same field order as the index constants.
        presenter.getLzsShares("lzs",
                callbacks.getSelectedHaulYear(),
                editTextWithUnits.get(SHARES_FIELD).getText(),
                editTextWithUnits.get(UNIT_TRUST_FIELD).getText(),
                editTextWithUnits.get(ETF_FIELD).getText(),
                editTextWithUnits.get(REIT_FIELD).getText(),
                editTextWithUnits.get(INVESTMENTS_FIELD).getText(),
                editTextWithUnits.get(CASH_PROFIT_FIELD).getText(),
                editTextWithUnits.get(BROKERAGE_FIELD).getText(),
                editTextWithUnits.get(CAPITAL_FIELD).getText(),
                editTextWithUnits.get(RETURNS_FIELD).getText(),
                editTextWithUnits.get(INSTALLMENT_FIELD).getText());
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_shares_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup inflater, double value, double zakatValue) {
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, inflater);
        // A zakat amount of zero or less counts as not eligible.
        isEligible = zakatValue > 0;
        String haulYearSelected = callbacks.getSelectedHaulYear();
        String whetherExceedNisab = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) : context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String isEntitledZakat = isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYearSelected) : context.getString(R.string.zakat_ppz_result_not_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYearSelected);
        // Totals are parsed from the fields only when eligible; otherwise both rows show zero,
        // while value still comes from the caller.
        double totalDebit = isEligible ? getTotalDebit() : 0;
        double totalCredit = isEligible ? getTotalCredit() : 0;
        PpzResultView ppzResultView = new PpzResultView(context, resultView, zakatValue, createResult(totalDebit, totalCredit, value, zakatValue), whetherExceedNisab, isEntitledZakat, this);
        shouldEnableCalculate.onNext(false);
        return resultView;
    }

    /**
     * Builds four rows: holdings total, costs total, the net amount with the note "(total -
     * costs)", and zakat with the note "(net x percentage)". The net row's flag is true only when
     * value is positive. The net figure shown is the caller's value and is not recomputed from the
     * two totals here.
     */
    private List<ZakatCalculatorResultItemModel> createResult(double totalDebit, double totalCredit, double value, double zakatValue) {
        List<ZakatCalculatorResultItemModel> models = new ArrayList<>();
        String firstHeader = context.getString(R.string.zakat_lzs_shares_total_value);
        String firstHeaderValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalDebit));
        String secondHeader = context.getString(R.string.zakat_lzs_shares_total_costs);
        String secondHeaderValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalCredit));
        String thirdHeader = context.getString(R.string.zakat_lzs_shares_total_amount);
        String thirdHeaderValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(value));
        String thirdNisabValue = "(" + firstHeaderValue + " - " + secondHeaderValue + ")";
        String fourthHeader = context.getString(R.string.zakat_ppz_zakat_shares_title);
        String fourthHeaderValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatValue));
        String fourthNisabValue = "(" + thirdHeaderValue + " x " + context.getString(R.string.zakat_percentage) + ")";

        models.add(new ZakatCalculatorResultItemModel(firstHeader, firstHeaderValue, false, ""));
        models.add(new ZakatCalculatorResultItemModel(secondHeader, secondHeaderValue, false, ""));
        models.add(new ZakatCalculatorResultItemModel(thirdHeader, thirdHeaderValue, value > 0, thirdNisabValue));
        models.add(new ZakatCalculatorResultItemModel(fourthHeader, fourthHeaderValue, true, fourthNisabValue));

        return models;
    }


    /**
     * Sums the six holdings fields. Example: shares "5000", unit trust "abc" and the others "0"
     * give 5000.0, because parseField reads "abc" as 0.0.
     */
    private double getTotalDebit() {
        double sharesValue = 0.0;
        double unitTrustValue = 0.0;
        double etfValue = 0.0;
        double reitValue = 0.0;
        double investmentsValue = 0.0;
        double cashProfitValue = 0.0;

        // parseField handles NumberFormatException itself, so one bad field yields 0.0 for that
        // field only and the remaining fields are still summed.
        try {
            sharesValue = parseField(SHARES_FIELD);
            unitTrustValue = parseField(UNIT_TRUST_FIELD);
            etfValue = parseField(ETF_FIELD);
            reitValue = parseField(REIT_FIELD);
            investmentsValue = parseField(INVESTMENTS_FIELD);
            cashProfitValue = parseField(CASH_PROFIT_FIELD);
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }

        return sharesValue + unitTrustValue + etfValue + reitValue + investmentsValue + cashProfitValue;
    }


    /**
     * Sums the four cost fields the same way, with each unparsable field counting as zero.
     */
    private double getTotalCredit() {
        double brokerageValue = 0.0;
        double capitalValue = 0.0;
        double returnsValue = 0.0;
        double installmentsValue = 0.0;

        try {
            brokerageValue = parseField(BROKERAGE_FIELD);
            capitalValue = parseField(CAPITAL_FIELD);
            returnsValue = parseField(RETURNS_FIELD);
            installmentsValue = parseField(INSTALLMENT_FIELD);
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }

        return brokerageValue + capitalValue + returnsValue + installmentsValue;
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3". Text it
     * rejects, including a comma-grouped amount like "1,000", is logged and read as 0.0.
     */
    private double parseField(int field) {
        try {
            return Double.parseDouble(editTextWithUnits.get(field).getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
            return 0.0;
        }
    }


    @Override
    public boolean showNisab() {
        return true;
    }
}
