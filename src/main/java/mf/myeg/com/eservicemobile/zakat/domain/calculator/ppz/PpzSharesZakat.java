/*
 * Runs the PPZ shares zakat calculator in two modes chosen by a pair of toggle buttons. Owned
 * shares take a unit count and a lowest price; traded shares take a unit count with buying and
 * selling prices. Every edit and every mode switch calls triggerFormChanged, which allows
 * proceeding only when the current mode's prices are filled and the unit count is a positive
 * number. proceed sends the current mode's fields to the matching presenter call.
 * inflateResultLayout shows a result, records eligibility and disables proceeding, and
 * onPayClicked later reports that eligibility through the callbacks.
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

/**
 * PPZ shares: units owned with their lowest price, or units traded with their buying and selling prices.
 */
public class PpzSharesZakat implements IZakatCalculator, IPpzResultActions {

    /**
     * The agency id sent with both the owned and the traded request.
     */
    private static final String AGENCY_ID = "ppz";
    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.SHARES;
    private Context context;
    private ZakatCalculatorPresenter presenter;
    private IZakatSelectionActions callbacks;

    private View rootView;
    private boolean isEligible = false;
    /**
     * Starts as OWNED to match the Owned button, which the constructor selects. It decides which
     * fields are checked and sent.
     */
    private SharesType sharesType = SharesType.OWNED;

    private Button btnOwned;
    private Button btnTraded;
    private EditTextWithUnit etuTotalUnit;
    private EditTextWithUnit etuLowestPrice;
    private EditTextWithUnit etuBuyingPrice;
    private EditTextWithUnit etuSellingPrice;

    public PpzSharesZakat(Context context, ViewGroup parentLayout, ZakatCalculatorPresenter presenter,
                          IZakatSelectionActions callbacks) {
        this.context = context;
        this.presenter = presenter;
        this.callbacks = callbacks;

        // A non-null root makes inflate attach the layout and return that root, so rootView is
        // parentLayout and the field lookups search it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_ppz_shares, parentLayout);
        btnOwned = rootView.findViewById(R.id.btn_owned);
        btnTraded = rootView.findViewById(R.id.btn_traded);
        etuTotalUnit = rootView.findViewById(R.id.etu_total_unit);
        etuLowestPrice = rootView.findViewById(R.id.etu_lowest_price);
        etuBuyingPrice = rootView.findViewById(R.id.etu_buying_price);
        etuSellingPrice = rootView.findViewById(R.id.etu_selling_price);

        // Only the selection state is set here. The layout's initial visibility of the price
        // fields has to match owned mode until a button is clicked.
        btnOwned.setSelected(true);
        btnOwned.setOnClickListener(this::onOwnedTradedClicked);
        btnTraded.setOnClickListener(this::onOwnedTradedClicked);

        // afterTextChanged is used so the check reads the field's final text after each edit.
        TextWatcher watcher = new TextWatcher() {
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
        };
        // One watcher serves all four fields, including hidden ones. Editing a hidden field
        // re-runs the check, but only the current mode's fields affect it.
        for (EditTextWithUnit field : new EditTextWithUnit[]{etuTotalUnit, etuLowestPrice, etuBuyingPrice, etuSellingPrice}) {
            field.getEditText().addTextChangedListener(watcher);
        }
    }

    private void onOwnedTradedClicked(View view) {
        // The clicked view's id sets the mode. Any view other than the Owned button counts as
        // Traded.
        boolean isOwned = view.getId() == R.id.btn_owned;

        btnOwned.setSelected(isOwned);
        btnTraded.setSelected(!isOwned);
        sharesType = isOwned ? SharesType.OWNED : SharesType.TRADED;

        // Owned shows only the lowest price; Traded shows buying and selling instead. Hidden
        // fields keep their text but are neither checked nor sent.
        etuLowestPrice.setVisibility(isOwned ? View.VISIBLE : View.GONE);
        etuBuyingPrice.setVisibility(isOwned ? View.GONE : View.VISIBLE);
        etuSellingPrice.setVisibility(isOwned ? View.GONE : View.VISIBLE);
        // The required fields change with the mode, so proceeding is re-evaluated straight away.
        triggerFormChanged();
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup parentLayout, double sharesValue, double zakatAmount) {
        View resultView = LayoutInflater.from(context)
                .inflate(R.layout.content_zakat_calculator_result, parentLayout);
        // Eligibility is set only here, so onPayClicked needs a result shown first.
        isEligible = zakatAmount > 0.0;

        String selectedHaulYear = callbacks.getSelectedHaulYear();
        String zakatName = ZakatHelper.getZakatStringFromType(context, zakatType);

        String nisabDesc = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String bottomDesc = isEligible
                ? context.getString(R.string.zakat_ppz_result_entitled_zakat, zakatName, selectedHaulYear)
                : context.getString(R.string.zakat_ppz_result_not_entitled_zakat, zakatName, selectedHaulYear);

        new PpzResultView(context, resultView, zakatAmount, createResult(sharesValue, zakatAmount),
                nisabDesc, bottomDesc, this);

        // Proceeding is disabled once a result is shown, so the same request is not resent from
        // the result screen.
        callbacks.setCanProceed(false);
        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(double sharesValue, double zakatAmount) {
        List<ZakatCalculatorResultItemModel> items = new ArrayList<>();

        String value1 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(sharesValue));
        String value2 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatAmount));
        // With a zakat amount of 0, the formula shows the zero-amount label instead of the shares
        // value. The first row still shows the value itself.
        String value = zakatAmount <= 0.0 ? context.getString(R.string.zakat_zero_amount) : value1;
        String formula2 = "(" + value + " x " + context.getString(R.string.zakat_percentage) + ")";

        items.add(new ZakatCalculatorResultItemModel(context.getString(R.string.zakat_ppz_result_eligible_zakat), value1, false));
        items.add(new ZakatCalculatorResultItemModel(context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay), value2,
                true, formula2));
        return items;
    }

    @Override
    public void proceed() {
        // Each branch sends only the fields visible in that mode.
        if (sharesType == SharesType.OWNED) {
            presenter.getSharesOwned(AGENCY_ID, callbacks.getSelectedHaulYear(), etuTotalUnit.getText(),
                    etuLowestPrice.getText());
        } else {
            presenter.getSharesTraded(AGENCY_ID, callbacks.getSelectedHaulYear(), etuTotalUnit.getText(),
                    etuBuyingPrice.getText(), etuSellingPrice.getText());
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_shares_title);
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
        // Owned needs a lowest price. Traded needs both a buying and a selling price; an empty
        // selling price blocks proceeding even when the buying price is filled.
        boolean hasPrices = sharesType == SharesType.OWNED
                ? !TextUtils.isEmpty(etuLowestPrice.getText())
                : !TextUtils.isEmpty(etuBuyingPrice.getText()) && !TextUtils.isEmpty(etuSellingPrice.getText());
        // The unit count must also parse to more than zero, so "0", "-3" and "abc" all keep
        // proceeding disabled. Price text is only checked for being non-empty.
        callbacks.setCanProceed(hasPrices && !TextUtils.isEmpty(etuTotalUnit.getText())
                && isPositiveNumber(etuTotalUnit.getText()));
    }

    private boolean isPositiveNumber(String text) {
        try {
            // Any text Double.parseDouble rejects counts as not positive.
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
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
        // The haul year is read again at pay time, so the current selection is reported.
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), submissionId);
    }
}
