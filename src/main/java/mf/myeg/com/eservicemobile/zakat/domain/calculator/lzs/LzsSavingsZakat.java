/*
 * Drives a savings zakat form with three alternative input methods chosen from a spinner. A
 * BehaviorSubject holds the chosen method. Spinner selection updates it and then shows only that
 * method's amount fields. getObservableList combines the method with per-field non-empty flags
 * into three Boolean streams, each true only when its method is chosen and its fields are filled.
 * proceed reads the same value to send only that method's texts to the presenter, and
 * inflateResultLayout builds a two-row result whose first label also follows the method.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.model.CustomSpinnerModel;
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

public class LzsSavingsZakat extends LzsZakatBase {

    /**
     * Index into customSpinnerList; the method selector is the only spinner and is the first model
     * added in createModels.
     */
    private static final int SELECTION_SPINNER = 0;
    /**
     * These indices address editTextWithUnits and follow the order in which createModels adds the
     * six edit-text models after the spinner, so reordering one without the other would read the
     * wrong field.
     */
    private static final int LOWEST_SAVING_BALANCE_FIELD = 0;
    private static final int LOWEST_BALANCE_FIELD = 1;
    private static final int INTEREST_FIELD = 2;
    private static final int LOWEST_BALANCE_ACCOUNT_1_FIELD = 3;
    private static final int LOWEST_BALANCE_ACCOUNT_2_FIELD = 4;
    private static final int LOWEST_BALANCE_ACCOUNT_3_FIELD = 5;
    /**
     * Current savings method, read synchronously with getValue by proceed, getFirstHeader and
     * updateSavingsType, while the validation streams observe its changes.
     */
    private BehaviorSubject<IZakatCalculator.LzsSavingsType> savingsType;

    public LzsSavingsZakat(Context context, ViewGroup inflater, ZakatCalculatorPresenter presenter, IZakatSelectionActions callback) {
        super(context, inflater, presenter, callback);
    }

    @Override
    protected void prepareChildBindings() {
        // Seeded with NONE so the switch statements reading getValue have a value before any
        // selection; with NONE no request is sent and all fields stay hidden.
        savingsType = BehaviorSubject.create();
        savingsType.onNext(IZakatCalculator.LzsSavingsType.NONE);
    }


    @Override
    protected List<IModel> createModels() {
        List<IModel> models = new ArrayList<>();
        List<String> displayValues = getDisplayEntries();
        // The same list serves as both values and display entries; onItemSelected works from the
        // selected position, not from these strings.
        models.add(new CustomSpinnerModel(displayValues, displayValues, context.getString(R.string.zakat_lzs_savings_method_prompt), ""));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_lowest_saving_balance), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_lowest_balance), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_interest), context.getString(R.string.percentage), EditTextWithUnit.UNIT_END_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_lowest_balance_account_1), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_lowest_balance_account_2), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        models.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_savings_lowest_balance_account_3), context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        return models;
    }

    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> obv = new ArrayList<>();
        // publish makes the three combinations below share one subscription to savingsType;
        // map(type -> type) passes values through unchanged, and distinctUntilChanged drops a
        // repeated selection of the same method.
        ConnectableObservable<IZakatCalculator.LzsSavingsType> sharedSavingsType = savingsType.map(type -> type).distinctUntilChanged().publish();
        // Each flag is true when its field's text is non-empty and is emitted only on change; any
        // text counts, including text that is not a number.
        Observable<Boolean> lowestSavingBalanceObv = RxTextView.textChanges(editTextWithUnits.get(LOWEST_SAVING_BALANCE_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();
        Observable<Boolean> lowestBalanceObv = RxTextView.textChanges(editTextWithUnits.get(LOWEST_BALANCE_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();
        Observable<Boolean> interestObv = RxTextView.textChanges(editTextWithUnits.get(INTEREST_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();
        Observable<Boolean> lowestBalanceAcc1Obv = RxTextView.textChanges(editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_1_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();
        Observable<Boolean> lowestBalanceAcc2Obv = RxTextView.textChanges(editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_2_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();
        Observable<Boolean> lowestBalanceAcc3Obv = RxTextView.textChanges(editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_3_FIELD).getEditText()).map(text -> text.length() > 0).distinctUntilChanged();

        // combineLatest emits only after the type and every listed flag have emitted once, then on
        // any change. Each result requires its own method to be selected, so at most one of the
        // three streams is true at a time. Example: METHOD2 with lowest balance filled and
        // interest empty gives false, and it turns true once interest is typed.
        Observable<Boolean> lowestSavingBalance = Observable.combineLatest(sharedSavingsType, lowestSavingBalanceObv, (type, field) ->
                (type == IZakatCalculator.LzsSavingsType.METHOD1) && field).distinctUntilChanged();
        Observable<Boolean> balanceAfterInterest = Observable.combineLatest(sharedSavingsType, lowestBalanceObv, interestObv, (type, field1, field2) ->
                (type == IZakatCalculator.LzsSavingsType.METHOD2) && field1 && field2).distinctUntilChanged();
        Observable<Boolean> lowestBalanceAllAccount = Observable.combineLatest(sharedSavingsType, lowestBalanceAcc1Obv, lowestBalanceAcc2Obv, lowestBalanceAcc3Obv, (type, field1, field2, field3) ->
                (type == IZakatCalculator.LzsSavingsType.METHOD3) && field1 && field2 && field3).distinctUntilChanged();
        // connect subscribes the published stream to savingsType; before this call nothing flows
        // to the three combinations.
        sharedSavingsType.connect();
        obv.add(lowestSavingBalance);
        obv.add(balanceAfterInterest);
        obv.add(lowestBalanceAllAccount);
        return obv;
    }

    private List<String> getDisplayEntries() {
        return Arrays.asList(context.getResources().getStringArray(R.array.lzs_savings_types));
    }


    @Override
    public void proceed() {
        // NONE matches no case, so nothing is sent until a method is chosen. Each case passes the
        // method, the fixed "lzs" code, the selected haul year and only that method's field texts,
        // unparsed.
        switch (savingsType.getValue()) {
            case METHOD1: {
                presenter.getLzsSavings(savingsType.getValue(),
                        "lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(LOWEST_SAVING_BALANCE_FIELD).getText());
            }
            break;

            case METHOD2: {
                presenter.getLzsSavings(savingsType.getValue(),
                        "lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(LOWEST_BALANCE_FIELD).getText(),
                        editTextWithUnits.get(INTEREST_FIELD).getText());
            }
            break;

            case METHOD3: {
                presenter.getLzsSavings(savingsType.getValue(),
                        "lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_1_FIELD).getText(),
                        editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_2_FIELD).getText(),
                        editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_3_FIELD).getText());
            }
            break;
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_savings_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup inflater, double value, double zakatValue) {
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, inflater);
        // A zakat amount above zero counts as eligible; zero or a negative amount picks the
        // not-exceed-nisab and not-entitled texts instead.
        isEligible = zakatValue > 0;
        String haulYearSelected = callbacks.getSelectedHaulYear();
        String whetherExceedNisab = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) : context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String isEntitledZakat = isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYearSelected) : context.getString(R.string.zakat_ppz_result_not_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYearSelected);
        // The first row's label comes from the method held in savingsType at the time the result
        // is built.
        PpzResultView ppzResultView = new PpzResultView(context, resultView, zakatValue, createResult(getFirstHeader(savingsType.getValue()), value, zakatValue), whetherExceedNisab, isEntitledZakat, this);
        // Pushes false into shouldEnableCalculate after the result view is built.
        shouldEnableCalculate.onNext(false);

        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(String firstHeader, double value, double zakatValue) {
        List<ZakatCalculatorResultItemModel> models = new ArrayList<>();
        // Both amounts go through formatDoublePriceDisplay and then formatCurrency. The zakat
        // row's note reuses the formatted first amount, giving text shaped like "(<formatted
        // value> x <zakat_percentage string>)".
        String firstHeaderValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(value));
        String secondHeader = context.getString(R.string.zakat_ppz_zakat_savings_title);
        String zakatValueStr = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatValue));
        String nisabValue = "(" + firstHeaderValue + " x " + context.getString(R.string.zakat_percentage) + ")";

        // The first row has no note and a false flag; the zakat row carries the note and a true
        // flag.
        models.add(new ZakatCalculatorResultItemModel(firstHeader, firstHeaderValue, false, ""));
        models.add(new ZakatCalculatorResultItemModel(secondHeader, zakatValueStr, true, nisabValue));

        return models;
    }


    private String getFirstHeader(IZakatCalculator.LzsSavingsType savingsType) {
        switch (savingsType) {
            case METHOD1:
                return context.getString(R.string.zakat_lzs_savings_lowest_saving_balance);
            case METHOD2:
                return context.getString(R.string.zakat_lzs_savings_balance_after_interest);
            case METHOD3:
            // NONE falls into the default together with METHOD3, so an unset method still gets the
            // all-accounts label.
            default:
                return context.getString(R.string.zakat_lzs_savings_lowest_balance_all_account);
        }
    }

    @Override
    public void onItemSelected(View adapterView, int position) {
        // The base handler runs first. Only the method spinner is handled further here, matched by
        // identity against the first spinner in customSpinnerList.
        super.onItemSelected(adapterView, position);
        if (adapterView == customSpinnerList.get(SELECTION_SPINNER)) {
            // Positions 1–3 map to METHOD1–METHOD3, so entries 1–3 of lzs_savings_types must stay
            // in that order. Position 0 and any position above 3 give NONE. Example: picking
            // position 2 emits METHOD2, which shows the lowest-balance and interest fields.
            switch (position) {
                case 1:
                    savingsType.onNext(IZakatCalculator.LzsSavingsType.METHOD1);
                    break;
                case 2:
                    savingsType.onNext(IZakatCalculator.LzsSavingsType.METHOD2);
                    break;
                case 3:
                    savingsType.onNext(IZakatCalculator.LzsSavingsType.METHOD3);
                    break;
                default:
                    savingsType.onNext(IZakatCalculator.LzsSavingsType.NONE);
                    break;
            }
            // Runs after onNext, so getValue already returns the new method.
            updateSavingsType();
        }
    }

    private void updateSavingsType() {
        // Every case first hides all six fields and then shows only those the method uses, so
        // switching methods never leaves the previous method's fields visible. Hidden fields keep
        // their text.
        switch (savingsType.getValue()) {
            case METHOD1:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                editTextWithUnits.get(LOWEST_SAVING_BALANCE_FIELD).setVisibility(View.VISIBLE);
                break;

            case METHOD2:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                editTextWithUnits.get(LOWEST_BALANCE_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(INTEREST_FIELD).setVisibility(View.VISIBLE);
                break;

            case METHOD3:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_1_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_2_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(LOWEST_BALANCE_ACCOUNT_3_FIELD).setVisibility(View.VISIBLE);
                break;

            default:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                break;
        }
    }

    @Override
    public boolean showNisab() {
        return true;
    }
}
