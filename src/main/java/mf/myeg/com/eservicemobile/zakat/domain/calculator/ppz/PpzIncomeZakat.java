/*
 * Runs the PPZ income zakat form. It inflates the form into the given parent and keeps the host's
 * Calculate action enabled or disabled through the callbacks. It sends the entered figures to the
 * presenter and builds the result view once an answer comes back. The gross/net choice lives in
 * incomeTypeSubject and decides which fields are required, which presenter request proceed makes
 * and how createResult labels the numbers. shouldEnableCalculate turns true on any edit or
 * gross/net switch and false once a result is shown, so a new calculation needs a change first.
 * The wife and child pickers only feed fixed per-head allowances into the net request.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.ppz;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.INumberPickerBtnAction;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.NumberPicker;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

/**
 * One object serves as the calculator, the number-picker listener and the result-action handler,
 * so the host, both pickers and the result view all call back into it.
 */
public class PpzIncomeZakat implements IZakatCalculator, INumberPickerBtnAction, IPpzResultActions {
    private static final ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.INCOME;
    /**
     * Agency key sent as the first argument of both presenter requests.
     */
    private static final String AGENCY_ID = "ppz";
    /**
     * Fixed allowances. FOR_SELF is shown once and sent unchanged in the net request. FOR_WIFE and
     * FOR_CHILDREN are multiplied by the picker counts, e.g. 2 wives give 6000.0.
     */
    private static final double FOR_SELF = 9000.0;
    private static final double FOR_WIFE = 3000.0;
    private static final double FOR_CHILDREN = 1000.0;

    @BindView(R.id.ll_content) View llContent;
    @BindView(R.id.etu_amount) EditTextWithUnit etAmount;
    @BindView(R.id.ll_net_per_year) View llNetPeryear;
    @BindView(R.id.tv_for_self_amount) TextView tvForSelfAmount;
    @BindView(R.id.rl_wives) View rlWives;
    @BindView(R.id.line_wives) View lineWives;
    @BindView(R.id.np_wives) NumberPicker npWives;
    @BindView(R.id.tv_for_wives) TextView tvForWives;
    @BindView(R.id.tv_for_wives_amount) TextView tvForWivesAmount;
    @BindView(R.id.np_children) NumberPicker npChildren;
    @BindView(R.id.rl_children) View rlChildren;
    @BindView(R.id.line_children) View lineChildren;
    @BindView(R.id.tv_for_children) TextView tvForChildren;
    @BindView(R.id.tv_for_children_amount) TextView tvForChildrenAmount;
    @BindView(R.id.etu_for_parents) EditTextWithUnit etForParents;
    @BindView(R.id.etu_epf_contributions) EditTextWithUnit etEpfContributions;
    @BindView(R.id.etu_contribution_to_others) EditTextWithUnit etContributionToOthers;
    @BindView(R.id.btn_gross) Button btnGross;
    @BindView(R.id.btn_net) Button btnNet;

    /**
     * Set by inflateResultLayout (true when the payable amount is above zero) and passed on when
     * the user pays; false until a result has been inflated.
     */
    private boolean isEligible = false;
    private View resultView;
    /**
     * BehaviorSubjects keep their latest value, so getValue() in proceed and createResult reads
     * the current income type, and combineLatest gets a starting value as soon as each one is
     * seeded.
     */
    private final BehaviorSubject<IncomeType> incomeTypeSubject = BehaviorSubject.create();
    /**
     * Gate for the Calculate action: true after any edit or gross/net switch, false right after a
     * result is shown.
     */
    private final BehaviorSubject<Boolean> shouldEnableCalculate = BehaviorSubject.create();

    private View rootView;
    private Context context;
    private ZakatCalculatorPresenter presenter;
    private IZakatSelectionActions callbacks;

    public PpzIncomeZakat(Context context, ViewGroup parent, ZakatCalculatorPresenter presenter, IZakatSelectionActions callbacks) {
        this.context = context;
        this.presenter = presenter;
        this.callbacks = callbacks;
        // With a non-null parent, LayoutInflater attaches the layout and returns the parent
        // itself, so rootView and the bindings below refer to that parent ViewGroup.
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_ppz_income, parent);
        ButterKnife.bind(this, rootView);

        // Both subjects are seeded before initializeRxBindings subscribes, so combineLatest emits
        // the first enable state at once; gross is the default and its button is marked to match.
        incomeTypeSubject.onNext(IncomeType.GROSS);
        shouldEnableCalculate.onNext(true);
        btnGross.setSelected(true);
        // The self allowance is fixed, so its label is set once here and never updated.
        tvForSelfAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(FOR_SELF)));

        initializeRxBindings();
        initializeViews();
    }

    private void initializeViews() {
        // One watcher is shared by all four amount fields, and any edit reopens the Calculate gate
        // after a shown result closed it.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* Do nothing */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /* Do nothing */
            }

            @Override
            public void afterTextChanged(Editable s) {
                triggerFormChanged();
            }
        };

        etAmount.getEditText().addTextChangedListener(textWatcher);
        etForParents.getEditText().addTextChangedListener(textWatcher);
        etEpfContributions.getEditText().addTextChangedListener(textWatcher);
        etContributionToOthers.getEditText().addTextChangedListener(textWatcher);

        // Registers this object, an INumberPickerBtnAction, with both pickers so their buttons
        // reach onPlusClick and onMinusClick.
        npWives.setOnClickListener(this);
        npChildren.setOnClickListener(this);
    }

    private void initializeRxBindings() {
        // This local shadows the field. distinctUntilChanged drops the repeated true that
        // triggerFormChanged pushes on every keystroke.
        Observable<Boolean> shouldEnableCalculate = this.shouldEnableCalculate
                .map(enable -> enable)
                .distinctUntilChanged();

        // Each field is reduced to whether it holds any text. RxTextView emits the current text on
        // subscribe, so fields that start empty start as false.
        Observable<Boolean> isEtAmountFilled = RxTextView.textChanges(etAmount.getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> isParentsAmountFilled = RxTextView.textChanges(etForParents.getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> isEpfAmountFilled = RxTextView.textChanges(etEpfContributions.getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> isOthersAmountFilled = RxTextView.textChanges(etContributionToOthers.getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> isGrossSelected = incomeTypeSubject
                .map(incomeType -> incomeType == IncomeType.GROSS)
                .distinctUntilChanged();

        // Gross needs only the amount; net also needs the parents, EPF and other-contribution
        // fields; both need the gate open. The pickers only reopen the gate. E.g. net with amount and
        // EPF filled but parents empty gives false, so the host gets setCanProceed(false).
        Observable.combineLatest(
                shouldEnableCalculate,
                isEtAmountFilled,
                isParentsAmountFilled,
                isEpfAmountFilled,
                isOthersAmountFilled,
                isGrossSelected,
                (enable, etFilled, parentFilled , epfFilled , othersFilled, isGross) -> isGross ?
                        etFilled && enable : etFilled && enable && parentFilled && epfFilled && othersFilled)
                .distinctUntilChanged()
                .subscribe(s -> {
                    // Because of the distinctUntilChanged above, the host is told only when the
                    // combined state flips.
                    callbacks.setCanProceed(s);
        });

    }

    @Override
    public View getRootLayout() {
        return rootView;
    }

    @Override
    public View inflateResultLayout(ViewGroup viewGroup, double zakatAmountRequired, double zakatPayable) {
        // As in the constructor, inflating with a root returns that root, so resultView is the
        // given viewGroup.
        resultView = LayoutInflater.from(context).inflate(R.layout.content_zakat_calculator_result, viewGroup);
        String result, resultReason;
        // A payable amount of exactly zero counts as not eligible.
        isEligible = zakatPayable > 0.0;

        double amount = 0;
        // Empty or non-numeric amount text is logged and falls back to 0.
        try {
            amount = Double.parseDouble(etAmount.getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }
        String haulYear = callbacks.getSelectedHaulYear();

        result = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        resultReason = isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat, ZakatHelper.getZakatStringFromType(context, zakatType), haulYear);

        // The result view gets this object as its IPpzResultActions, which is how the pay action
        // reaches onPayClicked.
        PpzResultView ppzResultView = new PpzResultView(
                context,
                this.resultView,
                zakatPayable,
                createResult(amount, zakatAmountRequired, zakatPayable),
                result,
                resultReason,
                this);

        // Closes the gate, so Calculate stays disabled until an edit or a gross/net switch calls
        // triggerFormChanged.
        shouldEnableCalculate.onNext(false);
        return resultView;
    }

    private List<ZakatCalculatorResultItemModel> createResult(double amount, double zakatAmountRequired, double zakatPayable) {
        String title1, content1, title2, content2, info2;
        List<ZakatCalculatorResultItemModel> resultItemModels = new ArrayList<>();
        // Gross shows the entered amount and the payable amount returned for it.
        if (incomeTypeSubject.getValue() == IncomeType.GROSS) {
            title1 = context.getString(R.string.zakat_ppz_result_gross_income_year);
            content1 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(amount));
            title2 = context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay);
            content2 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatPayable));
            info2 = context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay_info);
        }
        else {
            title1 = context.getString(R.string.zakat_ppz_result_total_allowable);
            // Net shows amount minus zakatAmountRequired as the allowable total, then the payable amount.
            double total_allowable = amount - zakatAmountRequired;
            content1 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(total_allowable));
            title2 = context.getString(R.string.zakat_ppz_result_zakat_amount_to_pay);
            content2 = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatPayable));
            info2 = context.getString(R.string.zakat_ppz_income_zakat_income_info);
        }
        resultItemModels.add(new ZakatCalculatorResultItemModel(title1, content1, false));

        // Only the second row carries an info text.
        resultItemModels.add(new ZakatCalculatorResultItemModel(title2, content2, true, info2));

        return resultItemModels;
    }

    @OnClick({R.id.btn_gross, R.id.btn_net})
    void onGrossNetClicked(View v) {
        // Any view other than btn_gross means net. The value is pushed first, so getValue() on the
        // next line already returns the new type.
        incomeTypeSubject.onNext(v.getId() == R.id.btn_gross ? IncomeType.GROSS : IncomeType.NET);
        updateZakatIncomeType(incomeTypeSubject.getValue());
        // Reopens the gate, since switching type changes which fields are required.
        triggerFormChanged();
    }

    /**
     * Both types keep the form visible; only net also shows the net-per-year block.
     */
    private void updateZakatIncomeType(IncomeType incomeType) {
        switch (incomeType) {
            case GROSS:
                btnGross.setSelected(true);
                btnNet.setSelected(false);
                llContent.setVisibility(View.VISIBLE);
                llNetPeryear.setVisibility(View.GONE);
                break;
            case NET:
                btnGross.setSelected(false);
                btnNet.setSelected(true);
                llContent.setVisibility(View.VISIBLE);
                llNetPeryear.setVisibility(View.VISIBLE);
                break;
            default:
                btnGross.setSelected(false);
                btnNet.setSelected(false);
                llContent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void proceed() {
        // Gross sends an empty string in the third slot, the nisab and the amount text.
        if (incomeTypeSubject.getValue() == IncomeType.GROSS) {
            presenter.getGrossIncome(
                    AGENCY_ID,
                    callbacks.getSelectedHaulYear(),
                    "",
                    callbacks.getNisab(),
                    etAmount.getText()
            );
        } else {
            // Net sends "0" in the third slot and String.valueOf(9000.0), i.e. "9000.0", for self.
            // Wife and child totals are formatted by formatDoublePriceDisplay, and the parents,
            // EPF and other-contribution texts go as typed.
            presenter.getNetIncome(
                    AGENCY_ID,
                    callbacks.getSelectedHaulYear(),
                    "0",
                    String.valueOf(FOR_SELF),
                    calculateWivesAmount(npWives.getTotalNumber()),
                    calculateChildrenAmount(npChildren.getTotalNumber()),
                    etForParents.getText(),
                    etEpfContributions.getText(),
                    etContributionToOthers.getText(),
                    etAmount.getText()
            );
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_income_title);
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
        // The BehaviorSubject always accepts this, but the distinctUntilChanged in the bindings
        // passes only a change from false to true.
        shouldEnableCalculate.onNext(true);
    }

    @Override
    public boolean showNisab() {
        return true;
    }

    @Override
    public void onPlusClick(View v, boolean isReachedLimit) {
        // Any view other than np_wives is treated as the children picker; the row is redrawn from
        // the picker's current total, not from the click direction.
        if (v.getId() == R.id.np_wives) {
            updateWivesAmount(npWives.getTotalNumber());
        } else {
            updateChildrenAmount(npChildren.getTotalNumber());
        }
        triggerFormChanged();
    }

    @Override
    public void onMinusClick(View v, boolean isReachedLimit) {
        if (v.getId() == R.id.np_wives) {
            updateWivesAmount(npWives.getTotalNumber());
        } else {
            updateChildrenAmount(npChildren.getTotalNumber());
        }
        triggerFormChanged();
    }

    private void updateWivesAmount(int totalCount) {
        // A count of 0 hides the row and its divider. 1 uses the singular label and more use the
        // plural. The amount is count times 3000, so 3 wives show 9000.
        if (totalCount == 0) {
            rlWives.setVisibility(View.GONE);
            lineWives.setVisibility(View.GONE);
        } else {
            rlWives.setVisibility(View.VISIBLE);
            lineWives.setVisibility(View.VISIBLE);
            tvForWives.setText(totalCount > 1 ? context.getString(R.string.zakat_ppz_for_wives):
                    context.getText(R.string.zakat_ppz_for_wife));
            tvForWivesAmount.setText(Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(totalCount * FOR_WIFE)));
        }
    }

    /**
     * Same product as the displayed figure but without currency formatting, for the presenter
     * request.
     */
    private String calculateWivesAmount(int totalCount) {
        return Common.formatDoublePriceDisplay(totalCount * FOR_WIFE);
    }

    private void updateChildrenAmount(int totalCount) {
        // Same rule as for wives with 1000 per child, so 4 children show 4000.
        if (totalCount == 0) {
            rlChildren.setVisibility(View.GONE);
            lineChildren.setVisibility(View.GONE);
        } else {
            rlChildren.setVisibility(View.VISIBLE);
            lineChildren.setVisibility(View.VISIBLE);
            tvForChildren.setText(totalCount > 1 ? context.getString(R.string.zakat_ppz_for_children):
                    context.getText(R.string.zakat_ppz_for_child));
            tvForChildrenAmount.setText(Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(totalCount * FOR_CHILDREN )));
        }
    }

    private String calculateChildrenAmount(int totalCount) {
        return Common.formatDoublePriceDisplay(totalCount * FOR_CHILDREN);
    }

    @Override
    public void onPayClicked(String zakatAmountPayable) {
        // Eligibility comes from the latest inflateResultLayout, while the haul year is read again
        // at pay time.
        callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), zakatAmountPayable);
    }

    @Override
    public void populateData() {

    }
}
