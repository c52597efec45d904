/*
 * Silver zakat calculator for the "lzs" agency, built on inherited state (editTextWithUnits,
 * presenter, callbacks, shouldEnableCalculate). It asks for a weight in grams and a market price.
 * getObservableList reduces the two inputs to one flag that is true only while both hold text.
 * proceed passes the raw texts and the selected haul year to presenter.getLzsSilver.
 * inflateResultLayout picks eligible or not-eligible wording from zakatAmount and hands four
 * summary rows from createResult to a PpzResultView.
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

import timber.log.Timber;

public class LzsSilverZakat extends LzsZakatBase {

    /**
     * These are indices into editTextWithUnits, and proceed, getWeight and getMarketPrice read the
     * inputs by them, so they rely on the fields following the order createModels adds the models.
     */
    private static final int WEIGHT_FIELD = 0;
    private static final int MARKET_PRICE_FIELD = 1;

    public LzsSilverZakat(Context context, ViewGroup rootView, ZakatCalculatorPresenter presenter, IZakatSelectionActions callbacks) {
        super(context, rootView, presenter, callbacks);
    }

    @Override
    protected List<IModel> createModels() {
        // Weight is added first and market price second, matching WEIGHT_FIELD 0 and
        // MARKET_PRICE_FIELD 1; the gram unit sits at the end of its field and the currency at the
        // start.
        List<IModel> modelList = new ArrayList<>();

        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_silver_weight),
                context.getString(R.string.unit_gram),
                EditTextWithUnit.UNIT_END_ALIGNMENT));

        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_silver_market_price),
                context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        return modelList;
    }

    @Override
    public boolean showNisab() {
        return true;
    }

    @Override
    protected void prepareChildBindings() {
        //Nothing to do here
    }

    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> list = new ArrayList<>();
        // Each input becomes a stream that is true while its text is non-empty;
        // distinctUntilChanged drops repeats, so typing "1" then "12" emits true only once.
        Stream.of(editTextWithUnits).forEach(editTextWithUnit ->
                list.add(RxTextView.textChanges(editTextWithUnit.getEditText()).map(charSequence -> charSequence.length() > 0).distinctUntilChanged()));


        // combineLatest waits until every input has emitted once and then ANDs the latest flags,
        // so the result is true only while both weight and price hold text; it is returned as the
        // only element of the list.
        Observable<Boolean> triggerAggregator = Observable.combineLatest(list, objects ->
                Stream.of(objects).allMatch(o -> (Boolean) o)).distinctUntilChanged();

        List<Observable<Boolean>> observableList = new ArrayList<>();
        observableList.add(triggerAggregator);
        return observableList;
    }

    @Override
    public void proceed() {
        // Sends the field texts unparsed, together with the "lzs" agency id and the selected haul
        // year.
        presenter.getLzsSilver("lzs",
                callbacks.getSelectedHaulYear(),
                editTextWithUnits.get(WEIGHT_FIELD).getText(),
                editTextWithUnits.get(MARKET_PRICE_FIELD).getText());
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_silver_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup parent, double currentHaulAmount, double zakatAmount) {
        // With a non-null parent, inflate attaches the layout to parent and returns parent itself,
        // so resultView is the container rather than the inflated child.
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, parent);
        // Any positive zakatAmount counts as eligible; zero or a negative amount selects the
        // not-exceeded title and the not-entitled text.
        isEligible = zakatAmount > 0;
        String selectedHaulYear = callbacks.getSelectedHaulYear();
        String resultTitle = isEligible ? context.getString(R.string.zakat_lzs_silver_result_exceed_others_nisab) :
                context.getString(R.string.zakat_lzs_silver_result_not_exceed_others_nisab);

        String resultInfo = isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
                        ZakatHelper.getZakatStringFromType(context, zakatType),
                        selectedHaulYear);

        // When not eligible, the weight and price rows show 0 rather than what was typed; for
        // example, 250 g at 3.10 still displays 0 if zakatAmount is 0.
        double weight = isEligible ? getWeight() : 0;
        double marketPrice = isEligible ? getMarketPrice() : 0;
        new PpzResultView(context, resultView, zakatAmount,
                createResult(weight, marketPrice, currentHaulAmount, zakatAmount), resultTitle, resultInfo, this);

        shouldEnableCalculate.onNext(false);
        return resultView;
    }

    /**
     * Builds four rows in display order: weight, market price, total with a "(weight x price)"
     * note, and zakat to pay with a "(total x percentage)" note. total and payAmount are only
     * formatted, never recomputed from weight and price. The third argument is true for the total
     * row only when total is above 0, and always true for the zakat row.
     */
    private List<ZakatCalculatorResultItemModel> createResult(double weight, double marketPrice, double total, double payAmount) {
        List<ZakatCalculatorResultItemModel> list = new ArrayList<>();

        String titleWeight = context.getString(R.string.zakat_lzs_silver_weight);
        // Weight is turned into text by concatenation, so 250 becomes "250.0" before formatGram,
        // while money values go through formatDoublePriceDisplay.
        String weightValue = Common.formatGram(context, weight + "");
        String titleMarketPrice = context.getString(R.string.zakat_lzs_silver_market_price);
        String marketPriceValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(marketPrice));
        String totalTitle = context.getString(R.string.zakat_lzs_silver_total_value);
        String totalValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(total));
        String weightInfo = "(" + weightValue + " x " + marketPriceValue + ")";
        String payZakatTitle = context.getString(R.string.zakat_ppz_zakat_silver_title);
        String zakatValue = Common.formatCurrency(context, Common.formatDoublePriceDisplay(payAmount));
        String zakatInfo = "(" + totalValue + " x " + context.getString(R.string.zakat_percentage) + ")";

        list.add(new ZakatCalculatorResultItemModel(titleWeight, weightValue, false, ""));
        list.add(new ZakatCalculatorResultItemModel(titleMarketPrice, marketPriceValue, false, ""));
        list.add(new ZakatCalculatorResultItemModel(totalTitle, totalValue, total > 0, weightInfo));
        list.add(new ZakatCalculatorResultItemModel(payZakatTitle, zakatValue, true, zakatInfo));

        return list;
    }

    /**
     * Text that is not a number, such as an empty field or "abc", is logged and yields 0 instead
     * of throwing; getMarketPrice below does the same for the price field.
     */
    private double getWeight() {
        double weight = 0;
        try {
            weight = Double.parseDouble(editTextWithUnits.get(WEIGHT_FIELD).getText());
        } catch (NumberFormatException ex) {
            Timber.e(ex.getMessage());
        }
        return weight;
    }

    private double getMarketPrice() {
        double marketPrice = 0;
        try {
            marketPrice = Double.parseDouble(editTextWithUnits.get(MARKET_PRICE_FIELD).getText());
        } catch (NumberFormatException ex) {
            Timber.e(ex.getMessage());
        }
        return marketPrice;
    }
}
