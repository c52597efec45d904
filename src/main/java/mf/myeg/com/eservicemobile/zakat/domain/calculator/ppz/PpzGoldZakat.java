/*
 * Drives the PPZ gold zakat form: a kept/used toggle and a gold-weight field, with proceeding
 * enabled only while the weight parses to a positive number. proceed() sends the weight text, the
 * haul year, the agency id and whether the gold is kept to the presenter. inflateResultLayout
 * takes a gold value and a zakat amount and builds descriptions and result rows that depend on the
 * current goldType. The per-gram price is derived from the nisab text held by the callbacks, and
 * for used gold the weight shown is reduced by URUF. Pay clicks report the eligibility recorded by
 * the last result.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class PpzGoldZakat implements IZakatCalculator, IPpzResultActions {

    private static final String AGENCY_ID = "ppz";
    /**
     * Weight in grams subtracted from used gold in createResult, with the result floored at zero.
     */
    private static final int URUF = 150; // 150 gram

    /**
     * Divisor that turns the nisab amount from the callbacks into a price per gram in
     * calculatePricePerGram.
     */
    private static final double NISAB = 85.0; // 85 gram

    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.GOLD;

    private Context context;
    private ZakatCalculatorPresenter presenter;
    private IZakatSelectionActions callbacks;

    private View rootView;
    private View resultView;

    private boolean isEligible = false;
    /**
     * Starts as KEPT to match btnKept being selected in the constructor.
     */
    private GoldType goldType = GoldType.KEPT;

    @BindView(R.id.btn_kept)
    Button btnKept;

    @BindView(R.id.btn_used)
    Button btnUsed;

    @BindView(R.id.etu_weight)
    EditTextWithUnit etuWeight;


    public PpzGoldZakat(Context context, ViewGroup parentLayout, ZakatCalculatorPresenter presenter,
                        IZakatSelectionActions callbacks) {
        this.context = context;
        this.presenter = presenter;
        this.callbacks = callbacks;

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_ppz_gold, parentLayout);
        ButterKnife.bind(this, rootView);

        // Gives the toggle a visible initial state that agrees with the default goldType.
        btnKept.setSelected(true);
        initializeViews();
    }

    private void initializeViews() {

        etuWeight.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                triggerFormChanged();
            }
        });
    }

    /**
     * One handler serves both buttons: exactly one is selected afterwards, and goldType and the
     * field header follow the clicked button.
     */
    @OnClick({R.id.btn_kept, R.id.btn_used})
    void onKeptUsedClicked(View view) {
        boolean isKept = view.getId() == R.id.btn_kept;

        btnKept.setSelected(isKept);
        btnUsed.setSelected(!isKept);

        goldType = isKept ? GoldType.KEPT : GoldType.USED;

        etuWeight.setHeader(isKept ? context.getString(R.string.zakat_ppz_gold_kept)
                : context.getString(R.string.zakat_ppz_gold_used));
        // Re-reports the proceed state after a toggle; it depends only on the weight text.
        triggerFormChanged();
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup parentLayout, double goldValue, double zakatAmount) {
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result,
                parentLayout);
        // Zakat at or below 0.0 means not eligible and selects the "not exceed" and "not entitled"
        // strings.
        isEligible = zakatAmount > 0.0;

        String selectedHaulYear = callbacks.getSelectedHaulYear();

        String type1 = getKeptOrUsed();
        String type2 = goldType == GoldType.KEPT
                ? context.getString(R.string.zakat_ppz_gold_kept_nisab)
                : context.getString(R.string.zakat_ppz_gold_used_nisab);

        String nisabDesc = isEligible ? context.getString(R.string.zakat_ppz_gold_result_exceed_nisab,
                type1, type2) : context.getString(R.string.zakat_ppz_gold_result_not_exceed_nisab,
                type1, type2);
        String bottomDesc;
        if (isEligible) {
            bottomDesc = context.getString(R.string.zakat_ppz_result_entitled_zakat,
                    ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear);
        } else {
            bottomDesc = context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
                    ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear);
        }

        // Parses the field again and expects it to still hold the numeric text that
        // triggerFormChanged accepted; non-numeric text would throw NumberFormatException here.
        double weight = Double.parseDouble(etuWeight.getText());
        new PpzResultView(context, resultView, zakatAmount, createResult(weight,
                goldValue, zakatAmount),
                nisabDesc, bottomDesc, this);

        // Proceeding stays off until the next weight edit or toggle calls triggerFormChanged.
        callbacks.setCanProceed(false);
        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(double goldWeight, double goldValue,
                                                              double zakatAmount) {
        List<ZakatCalculatorResultItemModel> items = new ArrayList<>();

        // Visible for both
        String value1 = Common.formatGram(context, goldWeight + "");

        // Visible for both
        String title2 = context.getString(R.string.zakat_ppz_gold_price_example);
        // Formatted per-gram price, shown as its own row and reused inside the formulas.
        String value2 = calculatePricePerGram();

        // The computed rows show their formulas only when zakat is due; the weight and price rows
        // never do.
        boolean shouldDisplayFormula = zakatAmount > 0.0;

        String heading1;
        String title3, value3, formula3;
        String title4, value4, formula4;

        // Visible only for gold used
        String title5, value5, formula5;
        boolean hasFifthItem;

        String zakat = context.getString(R.string.zakat_percentage);

        // Kept gold gives four rows: weight, price per gram, value, and zakat. value3 is the
        // goldValue passed in, not weight times price recomputed here; formula3 only displays that
        // product, for example weight 100.0 and a price of 200.00.
        if (goldType == GoldType.KEPT) {
            heading1 = context.getString(R.string.zakat_ppz_gold_kept_weight_header);

            title3 = context.getString(R.string.zakat_ppz_gold_result_gold_value);
            value3 = Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(goldValue));
            formula3 = "(" + value1 + " x " + value2 + ")";

            title4 = context.getString(R.string.zakat_ppz_gold_result_gold_zakat_amount);
            value4 = Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(zakatAmount));
            formula4 = "(" + value3 + " x " + zakat + ")";

            title5 = "";
            value5 = "";
            formula5 = "";
            hasFifthItem = false;
        } else {
            heading1 = context.getString(R.string.zakat_ppz_gold_used_weight_header);

            // gold used is only counted above the uruf weight
            double weightAboveUruf = goldWeight - URUF;
            if (weightAboveUruf < 0.0)
                weightAboveUruf = 0.0;

            title3 = context.getString(R.string.zakat_ppz_gold_result_gold_weight);
            // goldWeight + "" uses Double's text form (200.0 becomes "200.0"), while URUF + ""
            // gives "150".
            formula3 = "(" + value1 + " - " + Common.formatGram(context, URUF + "") + ")";
            value3 = Common.formatGram(context, "" + weightAboveUruf);

            title4 = context.getString(R.string.zakat_ppz_gold_result_gold_value);
            formula4 = "(" + value3 + " x " + value2 + ")";
            value4 = Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(goldValue));

            title5 = context.getString(R.string.zakat_ppz_gold_result_gold_zakat_amount);
            value5 = Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(zakatAmount));

            // When no zakat is due, the last formula shows the zero-amount string instead of the
            // gold value.
            String total = value4;
            if (zakatAmount <= 0.0)
                total = context.getString(R.string.zakat_zero_amount);

            formula5 = "(" + total + " x " + zakat + ")";
            hasFifthItem = true;
        }

        // The row order is fixed: weight, price per gram, then the two or three computed rows.
        items.add(new ZakatCalculatorResultItemModel(heading1, value1, false));
        items.add(new ZakatCalculatorResultItemModel(title2, value2, false));
        items.add(new ZakatCalculatorResultItemModel(title3, value3, shouldDisplayFormula, formula3));
        items.add(new ZakatCalculatorResultItemModel(title4, value4, shouldDisplayFormula, formula4));

        if (hasFifthItem) {
            items.add(new ZakatCalculatorResultItemModel(title5, value5, shouldDisplayFormula,
                    formula5));
        }

        return items;
    }

    private String getKeptOrUsed() {
        return goldType == GoldType.KEPT ? context.getString(R.string.zakat_ppz_kept)
                : context.getString(R.string.zakat_ppz_used);
    }

    /**
     * Price per gram is the nisab divided by 85; for example, a nisab of 17000 gives 200.00.
     * Unparseable nisab text is logged and gives a price of 0.
     */
    private String calculatePricePerGram() {
        double nisab = 0.0;
        try {
            nisab = Double.parseDouble(callbacks.getNisab());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }

        double result = nisab / NISAB;
        return Common.formatCurrency(context, Common.formatDoublePriceDisplay(result));
    }

    @Override
    public void proceed() {
        // The final argument is true for kept gold and false for used gold.
        presenter.getGold(AGENCY_ID, callbacks.getSelectedHaulYear(),
                etuWeight.getText(), goldType == GoldType.KEPT);
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_gold_title);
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
            // Empty or non-numeric weight leaves value at 0.0, so proceeding is allowed only when
            // the text is present and parses above zero.
            value = Double.parseDouble(etuWeight.getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }
        callbacks.setCanProceed(!TextUtils.isEmpty(etuWeight.getText()) && value > 0.0);
    }

    @Override
    public void populateData() {
    }

    @Override
    public boolean showNisab() {
        // Unlike the EPF form, this form asks for the nisab to be shown, and calculatePricePerGram
        // reads the nisab back through the callbacks.
        return true;
    }

    @Override
    public void onPayClicked(String submissionId) {
        // isEligible comes from the most recent inflateResultLayout call and is false if no result
        // has been built.
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), submissionId);
    }
}
