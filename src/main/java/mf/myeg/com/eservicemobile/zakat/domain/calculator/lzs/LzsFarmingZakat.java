/*
 * Collects one harvest-total amount in ringgit, turns the calculate action on only once that field
 * has text, sends the raw text to the presenter, and renders the totals it gets back as a result
 * card. getObservableList() and proceed() index into editTextWithUnits, so they rely on that list
 * holding one entry per EditTextWithUnitModel from createModels(), in the same order. Once a
 * result card is built, shouldEnableCalculate is pushed false.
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
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

public class LzsFarmingZakat extends LzsZakatBase {

    /**
     * Position of the harvest field in editTextWithUnits; it matches the single model added in
     * createModels().
     */
    private static final int TOTAL_HARVEST_FIELD = 0;

    public LzsFarmingZakat(Context mContext, ViewGroup rootView, ZakatCalculatorPresenter presenter, IZakatSelectionActions callbacks) {
        super(mContext, rootView, presenter, callbacks);
    }

    @Override
    protected List<IModel> createModels() {
        // One field only, with the currency symbol shown before the number (UNIT_START_ALIGNMENT).
        List<IModel> editTextWithUnitModelList = new ArrayList<>();
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_farming_total),
                context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        return editTextWithUnitModelList;
    }

    @Override
    protected void prepareChildBindings() {
        // No-Op
    }

    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> editTextWatcherList = new ArrayList<>();

        // Each field maps to true when it has any text. distinctUntilChanged drops repeats while
        // typing, so going from "1" to "12" emits true only once.
        Stream.of(editTextWithUnits)
                .forEach(editTextWithUnit -> {
                    editTextWatcherList.add(RxTextView.textChanges(editTextWithUnit.getEditText())
                            .map(input -> input.length() > 0)
                            .distinctUntilChanged());
                });

        // combineLatest emits only after every field has emitted at least once (textChanges emits
        // the current text on subscribe). It then yields true only when all fields are non-empty.
        // Only emptiness is checked, so text such as "0" still counts.
        Observable<Boolean> combinedObservable =
                Observable.combineLatest(editTextWatcherList, objects -> Stream.of(objects)
                        .allMatch(value -> (Boolean) value))
                        .distinctUntilChanged();

        List<Observable<Boolean>> finalObservableList = new ArrayList<>();
        finalObservableList.add(combinedObservable);

        return finalObservableList;
    }

    @Override
    public void proceed() {
        // The field text goes to the presenter unparsed, together with the literal "lzs" tag and
        // the haul year currently selected in callbacks.
        presenter.getLzsFarming("lzs", callbacks.getSelectedHaulYear(), editTextWithUnits.get(TOTAL_HARVEST_FIELD).getText());
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_farming_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup viewGroup, double totalAmount, double totalZakatAmount) {
        // When inflate() is given a parent, it attaches the layout and returns that parent, so
        // resultView holds viewGroup.
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, viewGroup);

        // Eligibility depends only on the zakat amount being positive. totalAmount is not compared
        // against any nisab here.
        isEligible = totalZakatAmount > 0;

        String haulYear = callbacks.getSelectedHaulYear();

        String firstCardviewText = (isEligible) ?
                context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);

        String resultText = (isEligible) ?
                context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear);

        new PpzResultView(context, resultView, totalZakatAmount, createResult(totalAmount, totalZakatAmount), firstCardviewText,
                resultText, this);

        // Turns the calculate action off once a result is on screen.
        shouldEnableCalculate.onNext(false);

        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(final double totalAmount, final double totalZakatAmount) {
        List<ZakatCalculatorResultItemModel> userResultList = new ArrayList<>();

        String totalTitleText = context.getString(R.string.zakat_lzs_farming_total);
        String totalValueText = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalAmount));
        String zakatTitleText = context.getString(R.string.zakat_ppz_zakat_farming_title);
        String zakatValueText = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalZakatAmount));
        String formula = context.getString(R.string.zakat_percentage);
        // When zakat is zero or negative, the formula shows the zero-amount text instead of the
        // total. For example, a total of 5000 with zakat 0 gives "(<zero text> x <percentage>)". A
        // positive zakat gives "(<formatted 5000> x <percentage>)".
        String zakatResultText = (totalZakatAmount <= 0) ?
                "(" + "" + context.getString(R.string.zakat_zero_amount) + " " + "x" + " " + formula + ")" :
                "(" + "" + totalValueText + " " + "x" + " " + formula + ")";

        // The total row has the flag false and an empty formula. The zakat row below is the only
        // row with the flag true and a formula string.
        userResultList.add(new ZakatCalculatorResultItemModel(totalTitleText, totalValueText, false, ""));
        userResultList.add(new ZakatCalculatorResultItemModel(zakatTitleText, zakatValueText, true, zakatResultText));

        return userResultList;
    }

    @Override
    public boolean showNisab() {
        return true;
    }

}
