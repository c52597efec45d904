/*
 * Business zakat calculator for the "ppz" agency, in one of three modes chosen from a spinner:
 * working capital, growth capital or without account. A spinner selection updates
 * businessTypeSubject and shows only the fields that mode uses. One combined stream of the mode,
 * the filled state of each field and shouldEnableCalculate drives callbacks.setCanProceed. proceed
 * calls the presenter method for the current mode. inflateResultLayout shows the result and closes
 * shouldEnableCalculate, and any later edit reopens it so the form can be recalculated.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

public class PpzBusinessZakat implements IZakatCalculator, IPpzResultActions {
    /**
     * Agency id sent with every presenter request made by proceed.
     */
    private static final String AGENCY_ID = "ppz";

    /**
     * Used only to fetch the zakat name placed in the result texts.
     */
    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.BUSINESS;

    @BindView(R.id.cs_business_type)
    CustomSpinner csBusinessType;

    @BindView(R.id.etu_first)
    EditTextWithUnit etuFirst;

    @BindView(R.id.etu_second)
    EditTextWithUnit etuSecond;

    @BindView(R.id.etu_third)
    EditTextWithUnit etuThird;

    @BindView(R.id.etu_fourth)
    EditTextWithUnit etuFourth;

    @BindView(R.id.etu_fifth)
    EditTextWithUnit etuFifth;

    private PpzResultView result;

    /**
     * Set by inflateResultLayout from the last zakatAmount and reported back through onPayClicked.
     */
    private boolean isEligible = false;
    private View rootView, resultView;
    /**
     * Holds the current mode; as a BehaviorSubject, getValue returns the last choice
     * synchronously, which proceed, createResult and onBusinessTypeSelected depend on.
     */
    private final BehaviorSubject<BusinessType> businessTypeSubject = BehaviorSubject.create();
    /**
     * Gate that blocks proceeding after a result is shown: inflateResultLayout pushes false and
     * triggerFormChanged pushes true on each edit.
     */
    private final BehaviorSubject<Boolean> shouldEnableCalculate = BehaviorSubject.create();

    private IZakatSelectionActions callbacks;
    private Context context;
    private ZakatCalculatorPresenter presenter;

    public PpzBusinessZakat(Context aContext, ViewGroup rootView, ZakatCalculatorPresenter aPresenter, IZakatSelectionActions aCallback) {
        context = aContext;
        presenter = aPresenter;
        callbacks = aCallback;
        // inflate with a non-null root attaches the form to that ViewGroup and returns the
        // ViewGroup, which is what rootView and getRootLayout hold; ButterKnife then finds the
        // fields inside it.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_ppz_business, rootView);
        ButterKnife.bind(this, this.rootView);
        // Both subjects are seeded before initializeRxBindings so combineLatest has a value for
        // them at once; starting at NONE keeps proceeding disabled until a type is chosen.
        shouldEnableCalculate.onNext(true);
        businessTypeSubject.onNext(BusinessType.NONE);
        initializeRxBindings();
        initializeViews();
    }

    @Override
    public boolean showNisab() {
        return true;
    }

    /**
     * All five fields share one watcher, so any edit, even in a hidden field, reopens the
     * calculate gate after a result has been shown.
     */
    private void initializeViews() {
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

        etuFirst.getEditText().addTextChangedListener(watcher);
        etuSecond.getEditText().addTextChangedListener(watcher);
        etuThird.getEditText().addTextChangedListener(watcher);
        etuFourth.getEditText().addTextChangedListener(watcher);
        etuFifth.getEditText().addTextChangedListener(watcher);
    }

    private void initializeRxBindings() {
        // combineLatest emits only once all seven sources have a value; the RxTextView streams
        // emit the current text on subscription, so the first decision arrives immediately.
        Observable
                .combineLatest(
                        shouldEnableCalculate.map(b -> b).distinctUntilChanged(),
                        businessTypeSubject.map(type -> type).distinctUntilChanged(),
                        RxTextView.textChanges(etuFirst.getEditText()).map(t -> t.length() > 0).distinctUntilChanged(),
                        RxTextView.textChanges(etuSecond.getEditText()).map(t -> t.length() > 0).distinctUntilChanged(),
                        RxTextView.textChanges(etuThird.getEditText()).map(t -> t.length() > 0).distinctUntilChanged(),
                        RxTextView.textChanges(etuFourth.getEditText()).map(t -> t.length() > 0).distinctUntilChanged(),
                        RxTextView.textChanges(etuFifth.getEditText()).map(t -> t.length() > 0).distinctUntilChanged(),
                        (b, businessType, b1, b2, b3, b4, b5) -> {
                            // Only the fields visible in each mode are required: working capital
                            // needs first, second and fifth; growth capital needs all five;
                            // without account needs first and second. NONE yields false, and a
                            // false gate b overrides every mode.
                            switch (businessType) {
                                case WORKING_CAPITAL:
                                    return b && b1 && b2 && b5;
                                case GROWTH_CAPITAL:
                                    return b && b1 && b2 && b3 && b4 && b5;
                                case WITHOUT_ACCOUNT:
                                    return b && b1 && b2;
                                default:
                                    return false;
                            }
                        }).distinctUntilChanged().subscribe(aBoolean -> callbacks.setCanProceed(aBoolean));


        // The current position is also emitted on subscription, so the form starts in the matching
        // layout; distinctUntilChanged ignores reselecting the same position.
        RxAdapterView.itemSelections(csBusinessType.getSpinner()).map(integer -> integer)
                .distinctUntilChanged().subscribe(this::onBusinessTypeSelected);
    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup parent, double currentHaulAmount, double zakatAmount) {
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, parent);
        // Any positive zakatAmount marks the user eligible; this flag picks both texts below and
        // is what onPayClicked later reports.
        isEligible = zakatAmount > 0;
        String selectedHaulYear = callbacks.getSelectedHaulYear();
        String resultTitle =  isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);

        String resultInfo =  isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), selectedHaulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
                        ZakatHelper.getZakatStringFromType(context, zakatType),
                        selectedHaulYear);

        createResult(currentHaulAmount, zakatAmount);
        // The rows show currentHaulAmount as the eligible amount and zakatAmount as the amount to
        // pay.
        new PpzResultView(context, resultView, zakatAmount,
                createResult(currentHaulAmount, zakatAmount),resultTitle, resultInfo, this);

        // Closing the gate makes the combined stream emit false, so setCanProceed(false) holds
        // until the next edit calls triggerFormChanged.
        shouldEnableCalculate.onNext(false);
        return resultView;
    }

    private double calculateEligibleZakatIncome() {
        switch (businessTypeSubject.getValue()) {
            case WORKING_CAPITAL:
                return (Double.parseDouble(etuFirst.getText()) - Double.parseDouble(etuSecond.getText())) * (Double.parseDouble(etuFifth.getText()) / 100);
            case GROWTH_CAPITAL:
                return (Double.parseDouble(etuFirst.getText()) + Double.parseDouble(etuSecond.getText()) -
                        Double.parseDouble(etuThird.getText()) - Double.parseDouble(etuFourth.getText())) * (Double.parseDouble(etuFifth.getText()) / 100);
            default:
                return Double.parseDouble(etuFirst.getText()) - Double.parseDouble(etuSecond.getText());
        }
    }

    /**
     * Builds two rows, both flagged true. The first is the eligible amount, with a note explaining
     * the formula of the current mode. The second is the amount to pay, with a note quoting the
     * eligible amount, or the zero-amount string when payAmount is 0 or less; for example,
     * eligible 3000 with pay 0 quotes the zero text rather than 3000.
     */
    private List<ZakatCalculatorResultItemModel> createResult(double currentHaulAmount, double payAmount) {
        List<ZakatCalculatorResultItemModel> list = new ArrayList<>();

        String value1 = Common.formatDoublePriceDisplay(currentHaulAmount);
        String value2 = Common.formatDoublePriceDisplay(payAmount);

        String label1 = context.getString(R.string.zakat_ppz_result_eligible_zakat);
        String valueText1 =  Common.formatCurrency(context, value1);
        String label2 = context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay);
        String valueText2 = Common.formatCurrency(context, value2);

        String zakatAmount = payAmount <= 0 ? context.getString(R.string.zakat_zero_amount) :
                valueText1;

        String info1 = context.getString(R.string.zakat_ppz_business_zakat_calculation_info, zakatAmount);
        String info2;

        // NONE falls to the default and gets the without-account note.
        switch (businessTypeSubject.getValue()) {
            case WORKING_CAPITAL:
                info2 = context.getString(R.string.zakat_ppz_business_working_capital_eligible_zakat_info);
                break;
            case GROWTH_CAPITAL:
                info2 = context.getString(R.string.zakat_ppz_business_growth_capital_eligible_zakat_info);
                break;
            default:
                info2 = context.getString(R.string.zakat_ppz_business_without_account_eligible_zakat_info);
                break;
        }

        list.add(new ZakatCalculatorResultItemModel(label1, valueText1, true, info2));
        list.add(new ZakatCalculatorResultItemModel(label2, valueText2, true, info1));

        return list;
    }

    /**
     * Shows and relabels the fields for a mode; hidden fields keep whatever text they had, which
     * both the enable rule and proceed ignore for that mode.
     */
    private void updateZakatBusinessType(BusinessType type) {
        switch (type) {
            case WORKING_CAPITAL:
                etuFirst.setVisibility(View.VISIBLE);
                etuFirst.setHeader(context.getString(R.string.zakat_ppz_business_working_capital_current_asset));

                etuSecond.setVisibility(View.VISIBLE);
                etuSecond.setHeader(context.getString(R.string.zakat_ppz_business_working_capital_current_liability));

                etuThird.setVisibility(View.GONE);
                etuFourth.setVisibility(View.GONE);

                etuFifth.setVisibility(View.VISIBLE);
                etuFifth.setHeader(context.getString(R.string.zakat_ppz_business_working_capital_percentage_ownership));
                break;
            case GROWTH_CAPITAL:
                etuFirst.setVisibility(View.VISIBLE);
                etuFirst.setHeader(context.getString(R.string.zakat_ppz_business_growth_capital_owner_equity));

                etuSecond.setVisibility(View.VISIBLE);
                etuSecond.setHeader(context.getString(R.string.zakat_ppz_business_growth_capital_long_term_liability));

                etuThird.setVisibility(View.VISIBLE);
                etuThird.setHeader(context.getString(R.string.zakat_ppz_business_growth_capital_fixed_asset));

                etuFourth.setVisibility(View.VISIBLE);
                etuFourth.setHeader(context.getString(R.string.zakat_ppz_business_growth_capital_haf_fixed_asset));

                // Growth capital reuses the working-capital ownership-percentage header for the
                // fifth field.
                etuFifth.setVisibility(View.VISIBLE);
                etuFifth.setHeader(context.getString(R.string.zakat_ppz_business_working_capital_percentage_ownership));
                break;
            case WITHOUT_ACCOUNT:
                etuFirst.setVisibility(View.VISIBLE);
                etuFirst.setHeader(context.getString(R.string.zakat_ppz_business_without_account_revenue));

                etuSecond.setVisibility(View.VISIBLE);
                etuSecond.setHeader(context.getString(R.string.zakat_ppz_business_without_account_expenses));

                etuThird.setVisibility(View.GONE);
                etuFourth.setVisibility(View.GONE);
                etuFifth.setVisibility(View.GONE);
                break;
            // NONE hides all five fields.
            default:
                etuFirst.setVisibility(View.GONE);
                etuSecond.setVisibility(View.GONE);
                etuThird.setVisibility(View.GONE);
                etuFourth.setVisibility(View.GONE);
                etuFifth.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void populateData() {

    }

    @Override
    public void proceed() {
        // Each branch sends the fields its mode shows, in order. The two capital modes also pass
        // an empty string and callbacks.getNisab(). The default branch, which NONE also reaches,
        // sends only the first two fields.
        switch (businessTypeSubject.getValue()) {
            case WORKING_CAPITAL:
                presenter.getWorkingCapital(AGENCY_ID, callbacks.getSelectedHaulYear(),
                        "", callbacks.getNisab(), etuFirst.getText(), etuSecond.getText(), etuFifth.getText());
                break;
            case GROWTH_CAPITAL:
                presenter.getGrowthCapital(AGENCY_ID, callbacks.getSelectedHaulYear(),
                        "", callbacks.getNisab(), etuFirst.getText(), etuSecond.getText(),
                        etuThird.getText(), etuFourth.getText(), etuFifth.getText());
                break;
            default:
                presenter.getWithoutAccount(AGENCY_ID, callbacks.getSelectedHaulYear(),
                        etuFirst.getText(), etuSecond.getText());
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_business_title);
    }

    @Override
    public String getContentHeader() {
        return context.getString(R.string.zakat_agency);
    }

    @Override
    public String getContentInfo() {
        return context.getString(R.string.zakat_ppz_agency_name);
    }

    /**
     * Called on every text edit; reopening the gate lets the combined stream turn true again once
     * the required fields are filled.
     */
    @Override
    public void triggerFormChanged() {
        shouldEnableCalculate.onNext(true);
    }


    /**
     * Positions 1 to 3 map to the three modes; 0 and any other position map to NONE. The subject
     * is updated before the layout, so updateZakatBusinessType receives the new mode.
     */
    public void onBusinessTypeSelected(int position) {
        switch (position) {
            case 1:
                businessTypeSubject.onNext(BusinessType.WORKING_CAPITAL);
                break;
            case 2:
                businessTypeSubject.onNext(BusinessType.GROWTH_CAPITAL);
                break;
            case 3:
                businessTypeSubject.onNext(BusinessType.WITHOUT_ACCOUNT);
                break;
            default:
                businessTypeSubject.onNext(BusinessType.NONE);
        }

        updateZakatBusinessType(businessTypeSubject.getValue());
    }

    @Override
    public void onPayClicked(String haulYear) {
        // Reports the isEligible flag from the last inflateResultLayout, together with the
        // selected haul year and the haul year passed in.
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), haulYear);
    }
}
