/*
 * Drives the gold form, where a two-way toggle switches between a jewellery mode (total weight and
 * price per gram) and an others mode (four weights and price per gram). goldType is the shared
 * state, seeded with JEWELLERIES in prepareChildBindings(). The toggle handlers push a new type
 * and call updateSavingsType() to show only that mode's fields. The validation observables read
 * goldType to decide which fields must be filled, and proceed() and the result builders branch on
 * its current value. prepareChildBindings() has to run before getObservableList() subscribes to
 * goldType, and after editTextWithUnits exists, because updateSavingsType() indexes it.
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
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.model.CustomToggleButtonModel;
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

public class LzsGoldZakat extends LzsZakatBase {

    /**
     * Index into customToggleButtonList. The click handlers use it to tell the gold-type toggle
     * apart from any other toggle.
     */
    private static final int SELECTION_TOGGLE_BUTTON = 0;
    /**
     * Current gold mode. Every switch in this class reads getValue(), so it has to hold a value
     * before any of them runs.
     */
    private BehaviorSubject<IZakatCalculator.LzsGoldType> goldType;

    /**
     * These indexes count only the EditTextWithUnitModel entries from createModels() and skip the
     * toggle model at list position 0. For example, GOLD_PRICE_FIELD = 5 is the sixth edit-text
     * model. Adding or reordering models means updating these constants.
     */
    private static final int TOTAL_WEIGHT_FIELD = 0;
    private static final int BULLION_FIELD = 1;
    private static final int CERTIFICATES_FIELD = 2;
    private static final int NON_WOMEN_JEWELLERY_FIELD = 3;
    private static final int PHYSICAL_GOLD_FIELD = 4;
    private static final int GOLD_PRICE_FIELD = 5;

    public LzsGoldZakat(Context mContext, ViewGroup rootView, ZakatCalculatorPresenter presenter, IZakatSelectionActions callbacks) {
        super(mContext, rootView, presenter, callbacks);
    }

    @Override
    protected void prepareChildBindings() {
        // Seeded before updateSavingsType() because a switch on a null enum throws
        // NullPointerException.
        goldType = BehaviorSubject.create();
        goldType.onNext(IZakatCalculator.LzsGoldType.JEWELLERIES);
        updateSavingsType();
    }

    @Override
    protected List<IModel> createModels() {
        List<IModel> editTextWithUnitModelList = new ArrayList<>();
        // The left option is jewelleries and the right option is others. This matches
        // onLeftButtonClick setting JEWELLERIES and onRightButtonClick setting OTHERS.
        editTextWithUnitModelList.add(new CustomToggleButtonModel(context.getString(R.string.zakat_lzs_gold_type_prompt),
                context.getString(R.string.zakat_lzs_gold_type_jewelleries), context.getString(R.string.zakat_lzs_gold_type_others), 0, 0, 0));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_total_weight),
                context.getString(R.string.unit_gram), EditTextWithUnit.UNIT_END_ALIGNMENT));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_coins),
                context.getString(R.string.unit_gram), EditTextWithUnit.UNIT_END_ALIGNMENT));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_certificates),
                context.getString(R.string.unit_gram), EditTextWithUnit.UNIT_END_ALIGNMENT));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_non_women_jewellery),
                context.getString(R.string.unit_gram), EditTextWithUnit.UNIT_END_ALIGNMENT));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_physical_gold),
                context.getString(R.string.unit_gram), EditTextWithUnit.UNIT_END_ALIGNMENT));
        editTextWithUnitModelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_gold_price_per_gram),
                context.getString(R.string.currency_malaysia), EditTextWithUnit.UNIT_START_ALIGNMENT));
        return editTextWithUnitModelList;
    }

    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> combinedObservableList = new ArrayList<>();

        // replay(1): it is connected before the base subscribes, and the first type must still reach it
        ConnectableObservable<IZakatCalculator.LzsGoldType> goldTypeObservable = goldType.map(lzsGoldType -> lzsGoldType)
                .distinctUntilChanged().replay(1);

        // Each field maps to whether it has any text. Hidden fields keep emitting, but each gate
        // below ignores the fields that belong to the other mode.
        Observable<Boolean> totalWeightObservable = RxTextView.textChanges(editTextWithUnits
                .get(TOTAL_WEIGHT_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        Observable<Boolean> bullionObservable = RxTextView.textChanges(editTextWithUnits
                .get(BULLION_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        Observable<Boolean> certificatesObservable = RxTextView.textChanges(editTextWithUnits
                .get(CERTIFICATES_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        Observable<Boolean> nonWomenJewelleryObservable = RxTextView.textChanges(editTextWithUnits
                .get(NON_WOMEN_JEWELLERY_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        Observable<Boolean> physicalGoldObservable = RxTextView.textChanges(editTextWithUnits
                .get(PHYSICAL_GOLD_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        // Price is required in both modes, so this observable feeds both gates.
        Observable<Boolean> priceObservable = RxTextView.textChanges(editTextWithUnits
                .get(GOLD_PRICE_FIELD).getEditText())
                .map(inputText -> inputText.length() > 0).distinctUntilChanged();

        // True only when JEWELLERIES is selected and both weight and price have text. With OTHERS
        // selected it stays false even if those fields are filled.
        Observable<Boolean> jewelleryObservable = Observable.combineLatest(goldTypeObservable, totalWeightObservable, priceObservable, (lzsGoldType, hasWeight, hasPrice) ->
                lzsGoldType == IZakatCalculator.LzsGoldType.JEWELLERIES && hasWeight && hasPrice).distinctUntilChanged();

        // True only when OTHERS is selected and all four weight fields plus the price have text.
        // Each gate requires a different type, so at most one of the two is true at any moment.
        Observable<Boolean> othersObservable = Observable.combineLatest(goldTypeObservable, bullionObservable,
                certificatesObservable, nonWomenJewelleryObservable, physicalGoldObservable, priceObservable, (lzsGoldType, hasBullion,
                                                                                                              hasCertificates,
                                                                                   hasNonWomenJewellery, hasPhysicalGold,
                                                                                   hasGoldPrice) -> lzsGoldType == IZakatCalculator.LzsGoldType.OTHERS &&
                hasBullion && hasCertificates && hasNonWomenJewellery && hasPhysicalGold && hasGoldPrice).distinctUntilChanged();

        // Connecting subscribes the shared chain to goldType. A BehaviorSubject hands its current
        // value to new subscribers, so the replay buffer gets the current mode straight away.
        goldTypeObservable.connect();

        combinedObservableList.add(jewelleryObservable);
        combinedObservableList.add(othersObservable);

        return combinedObservableList;
    }

    @Override
    public void proceed() {
        // Only the active mode's fields are sent, as raw text. Fields of the hidden mode keep
        // whatever was typed, but they are not passed on.
        switch (goldType.getValue()) {
            case JEWELLERIES:
                presenter.getLzsGold(goldType.getValue(), "lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(TOTAL_WEIGHT_FIELD).getText(), editTextWithUnits.get(GOLD_PRICE_FIELD).getText());
                break;
            case OTHERS:
                presenter.getLzsGold(goldType.getValue(), "lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(BULLION_FIELD).getText(), editTextWithUnits.get(CERTIFICATES_FIELD).getText(),
                        editTextWithUnits.get(NON_WOMEN_JEWELLERY_FIELD).getText(), editTextWithUnits.get(PHYSICAL_GOLD_FIELD).getText(),
                        editTextWithUnits.get(GOLD_PRICE_FIELD).getText());
                break;
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_gold_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup viewGroup, double totalAmount, double totalZakatAmount) {
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, viewGroup);
        // Eligibility depends only on the zakat amount being positive.
        isEligible = totalZakatAmount > 0;
        String haulYear = callbacks.getSelectedHaulYear();

        // The wording depends on both eligibility and the current gold mode.
        String firstCardviewText = getFirstCardviewText(isEligible);

        String resultText = (isEligible) ?
                context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear);

        // totalAmount and totalZakatAmount come from the caller. Weight and price are re-parsed
        // from the field text here so the valuation breakdown can be shown.
        new PpzResultView(context, resultView, totalZakatAmount, createResult(getTotalWeight(),
                getPricePerGram(), totalAmount, totalZakatAmount), firstCardviewText,
                resultText, this);

        shouldEnableCalculate.onNext(false);

        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(final double totalWeight, final double pricePerGram,
                                                              final double totalGoldValue, final double totalZakatAmount) {
        List<ZakatCalculatorResultItemModel> userResultList = new ArrayList<>();

        String totalGoldWeightText = context.getString(R.string.zakat_lzs_gold_total_weight);
        // Java's double-to-string conversion is used here, so 100 is shown as "100.0" and 12.5 as
        // "12.5" before unit formatting.
        String totalWeightValueText = Common.formatGram(context, "" + totalWeight);

        String priceTitleText = context.getString(R.string.zakat_lzs_gold_price_1_gram_gold);
        String priceValueText = Common.formatCurrency(context, Common.formatDoublePriceDisplay(pricePerGram));

        String totalGoldValueText = context.getString(R.string.zakat_lzs_gold_total_gold_value);
        String totalValueText = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalGoldValue));

        // The valuation line reads "(weight x price)", for example "(<50.0 g> x <price>)".
        String valuationResultText = "(" + "" + totalWeightValueText + " " + "x" + " " + priceValueText + ")";

        String totalTitleText = context.getString(R.string.zakat_ppz_zakat_gold_title);
        String zakatValueText = Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalZakatAmount));
        String formula = context.getString(R.string.zakat_percentage);
        // Unlike the farming card, the zakat formula always uses the total gold value, even when
        // the zakat amount is zero.
        String zakatResultText = "(" + "" + totalValueText + " " + "x" + " " + formula + ")";

        userResultList.add(new ZakatCalculatorResultItemModel(totalGoldWeightText, totalWeightValueText, false, ""));
        userResultList.add(new ZakatCalculatorResultItemModel(priceTitleText, priceValueText, false, ""));
        // The valuation row gets the flag and formula when the gold value is positive. With a
        // value of 0 the flag is false, although the formula string is still passed.
        userResultList.add(new ZakatCalculatorResultItemModel(totalGoldValueText, totalValueText,
                (totalGoldValue > 0), valuationResultText));
        userResultList.add(new ZakatCalculatorResultItemModel(totalTitleText, zakatValueText, true, zakatResultText));

        return userResultList;
    }

    /**
     * default covers OTHERS and any later enum value, which all use the "others" nisab wording.
     */
    private String getFirstCardviewText(boolean isExceedNisab) {
        String title;
        switch (goldType.getValue()) {
            case JEWELLERIES:
                title = (isExceedNisab) ?
                        context.getString(R.string.zakat_lzs_gold_result_exceed_jewelleries_nisab) :
                        context.getString(R.string.zakat_lzs_gold_result_not_exceed_jewelleries_nisab);
                break;

            default:
                title = (isExceedNisab) ?
                        context.getString(R.string.zakat_lzs_gold_result_exceed_others_nisab) :
                        context.getString(R.string.zakat_lzs_gold_result_not_exceed_others_nisab);
                break;
        }

        return title;
    }

    /**
     * Only the active mode's fields are read, so the other mode's variables stay 0 and the sum is
     * that mode's total. For example, OTHERS with 10, 5, empty and 2.5 gives 10 + 5 + 0 + 2.5 =
     * 17.5, because the empty field fails to parse and counts as 0.
     */
    private double getTotalWeight() {
        double totalWeight = 0, bullion = 0, certificates = 0, nonWomenJewellery = 0, physicalGold = 0;

        try {
            if (goldType.getValue() == IZakatCalculator.LzsGoldType.JEWELLERIES) {
                totalWeight = parseWeightField(TOTAL_WEIGHT_FIELD);
            } else {
                bullion = parseWeightField(BULLION_FIELD);
                certificates = parseWeightField(CERTIFICATES_FIELD);
                nonWomenJewellery = parseWeightField(NON_WOMEN_JEWELLERY_FIELD);
                physicalGold = parseWeightField(PHYSICAL_GOLD_FIELD);
            }
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }

        return totalWeight + bullion + certificates + nonWomenJewellery + physicalGold;
    }

    /**
     * Returns 0 for text that Double.parseDouble rejects, such as an empty string, and logs the
     * message.
     */
    private double parseWeightField(int field) {
        try {
            return Double.parseDouble(editTextWithUnits.get(field).getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
            return 0;
        }
    }

    /**
     * An unparsable price becomes 0, so the result card would show a zero price and a zero-based
     * valuation line.
     */
    private double getPricePerGram (){
       double pricePerGram = 0;
       try{
           pricePerGram = Double.parseDouble(editTextWithUnits.get(GOLD_PRICE_FIELD).getText());
       }catch (NumberFormatException e){
           Timber.e(e.getMessage());
       }

        return pricePerGram;
    }

    /**
     * Hides every field first and then shows only the current mode's fields, so nothing stays
     * visible from the mode that was just left. Text in hidden fields is kept. The default branch
     * leaves all fields hidden.
     */
    private void updateSavingsType() {
        switch (goldType.getValue()) {
            case JEWELLERIES:
                Stream.of(editTextWithUnits)
                        .forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));

                editTextWithUnits.get(TOTAL_WEIGHT_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(GOLD_PRICE_FIELD).setVisibility(View.VISIBLE);
                break;

            case OTHERS:
                Stream.of(editTextWithUnits)
                        .forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));

                editTextWithUnits.get(BULLION_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(CERTIFICATES_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(NON_WOMEN_JEWELLERY_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(PHYSICAL_GOLD_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(GOLD_PRICE_FIELD).setVisibility(View.VISIBLE);
                break;

            default:
                Stream.of(editTextWithUnits)
                        .forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                break;
        }
    }

    /**
     * super runs first. The identity check limits the change to the gold-type toggle. The new
     * OTHERS value reaches both gates through the connected goldType chain, so the gates
     * re-evaluate straight away.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);

        if (view == customToggleButtonList.get(SELECTION_TOGGLE_BUTTON)) {
            goldType.onNext(IZakatCalculator.LzsGoldType.OTHERS);
            updateSavingsType();
        }
    }

    /**
     * Same as the right-button handler, but sets JEWELLERIES, which brings back the weight and
     * price fields.
     */
    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        if (view == customToggleButtonList.get(SELECTION_TOGGLE_BUTTON)) {
            goldType.onNext(IZakatCalculator.LzsGoldType.JEWELLERIES);
            updateSavingsType();
        }
    }

    @Override
    public boolean showNisab() {
        return true;
    }

}
