/*
 * Builds and drives a two-mode income zakat form: one mode takes a single gross yearly income, the
 * other takes three income amounts, a fixed self allowance, eight dependant pickers and three
 * contribution amounts. A BehaviorSubject holds the chosen mode. The toggle handlers push a new
 * mode into it and then re-run the visibility switch, while the same subject, shared through a
 * replayed observable, gates two validity streams built from the input fields' text. proceed reads
 * the subject to choose which presenter request to send, and inflateResultLayout later builds the
 * result rows, recomputing the second mode's totals locally from the same fields. The index
 * constants tie every lookup to the order in which createModels adds each kind of model.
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
import mf.myeg.com.eservicemobile.customs.model.ContentHeaderLayoutModel;
import mf.myeg.com.eservicemobile.customs.model.CustomToggleButtonModel;
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.NumberPickerModel;
import mf.myeg.com.eservicemobile.customs.model.TextViewContentLayoutModel;
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

/**
 * Relies on inherited state, such as context, presenter, callbacks, the control lists, resultView,
 * isEligible, zakatType and shouldEnableCalculate; it declares only the mode subject itself.
 */
public class LzsIncomeZakat extends LzsZakatBase {

    /*********************************
     * ====Index NumberPicker====
     **********************************/
    private static final int MAX_PICKER = 99;
    /**
     * Positions in numberPickerList, counted over the NumberPickerModel entries in createModels
     * order, so WIFE_PICKER is the first picker added and CHILD_CARE_PICKER the eighth.
     */
    private static final int WIFE_PICKER = 0;
    private static final int IPT_PICKER = 1;
    private static final int UNEMPLOYED_PICKER = 2;
    private static final int CHILDREN_BIG_PICKER = 3;
    private static final int CHILDREN_SMALL_PICKER = 4;
    private static final int DISABILITY_PICKER = 5;
    private static final int CHRONIC_PICKER = 6;
    private static final int CHILD_CARE_PICKER = 7;

    /*********************************
     * ====Index EditText====
     **********************************/
    private static final int GROSS_INCOME_FIELD = 0;
    /**
     * Positions in editTextWithUnits, counted over EditTextWithUnitModel entries only: gross
     * income 0, wages 1 and so on up to the coop field at 6, named INSTITUTIONS_FIELD. Headers,
     * text rows and pickers added between them do not advance this count.
     */
    private static final int WAGES_FIELD = 1;
    private static final int RELEASE_AND_PROFESSIONAL_FIELD = 2;
    private static final int AL_MUSTAGHALLAT_FIELD = 3;
    private static final int EPF_FIELD = 4;
    private static final int TABUNG_HAJI_FIELD = 5;
    private static final int INSTITUTIONS_FIELD = 6;

    /*********************************
     * ====Index ToggleButton====
     **********************************/
    private static final int SELECTION_TOGGLE_BUTTON = 0;

    //For Self
    private static final String FOR_SELF = "10750.00";

    /*********************************
     * ====Amount For Numberpicker====
     **********************************/
    //For Wives
    private static final float FOR_WIVES = 5000.00f;

    //For Dependent IPT
    private static final float FOR_DEPENDENT_IPT = 2800.00f;

    //For Dependent Unemployed
    private static final float FOR_DEPENDENT_UNEMPLOYED = 2300.00f;

    //For Dependant Children
    private static final float FOR_DEPENDENT_CHILDREN_BIG = 2200.00f;

    //For Dependant Children (Small)
    private static final float FOR_DEPENDENT_CHILDREN_SMALL = 1450.00f;

    //For Dependant Disability
    private static final float FOR_DEPENDENT_CHILDREN_DISABILITY = 2400.00f;

    //For Dependant Chronic Patients
    private static final float FOR_DEPENDENT_CHRONIC_PATIENTS = 2400.00f;

    //For Child Care
    private static final float FOR_CHILD_CARE = 2300.00f;

    /**
     * Current calculation mode, created and seeded in prepareChildBindings, so it is null before
     * that runs. proceed, createResult and updateSavingsType read getValue synchronously, while
     * getObservableList turns it into a stream.
     */
    private BehaviorSubject<IZakatCalculator.LzsIncomeType> incomeType;

    /**
     * The mode subject is not created here but in prepareChildBindings.
     */
    public LzsIncomeZakat(Context context, ViewGroup resultLayout, ZakatCalculatorPresenter presenter,
                          IZakatSelectionActions callbacks) {
        super(context, resultLayout, presenter, callbacks);
    }

    @Override
    protected void prepareChildBindings() {
        // A BehaviorSubject keeps its latest mode, so getValue works at any time and each new
        // subscriber receives the current mode at once.
        incomeType = BehaviorSubject.create();
        // Seeding before updateSavingsType matters: that method switches on getValue, and a switch
        // on a null enum from an empty subject would throw.
        incomeType.onNext(IZakatCalculator.LzsIncomeType.METHOD1);
        // Applies the METHOD1 layout, so the gross income field starts as the only visible input
        // besides the toggle.
        updateSavingsType();
    }

    @Override
    protected List<IModel> createModels() {
        List<IModel> modelList = new ArrayList<>();

        // The single toggle, found later at SELECTION_TOGGLE_BUTTON in customToggleButtonList; a
        // left click selects METHOD1 and a right click METHOD2 in the handlers below.
        modelList.add(new CustomToggleButtonModel(context.getString(R.string.zakat_lzs_income_type), context.getString(R.string.zakat_lzs_income_without_kifayah),
                context.getString(R.string.zakat_lzs_income_with_kifayah), 0, 0, 0));

        // First edit field added, so it is GROSS_INCOME_FIELD; it is the only input shown in
        // METHOD1.
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.text_gross_income_per_year), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        /*********************************
         * ====Section A====
         **********************************/
        modelList.add(new ContentHeaderLayoutModel(context.getString(R.string.zakat_lzs_income_section_a), "", R.color.greenBackgroundTransparent));

        //Wages
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_wages), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        //Release/professional
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_release), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        //Al-Mustaghallat
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_al_mustaghallat), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        /*********************************
         * ====Section B====
         **********************************/
        modelList.add(new ContentHeaderLayoutModel(context.getString(R.string.zakat_lzs_income_section_b), "", R.color.greenBackgroundTransparent));
        // Headers and text rows are shown or hidden as whole groups by updateSavingsType, so they
        // need no index constants.
        modelList.add(new TextViewContentLayoutModel("", "", context.getString(R.string.zakat_lzs_income_section_b1)));
        //For Self
        modelList.add(new TextViewContentLayoutModel(context.getString(R.string.zakat_ppz_for_self),
                Common.formatCurrency(context, FOR_SELF), ""));

        //For Wives
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_ppz_number_of_wife), 4, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_ppz_for_wife), context.getString(R.string.zakat_ppz_for_wives),
                FOR_WIVES));

        //For Dependant IPT
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_ipt), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_lzs_for_dependant), context.getString(R.string.zakat_lzs_for_dependants),
                FOR_DEPENDENT_IPT));

        //For Dependant Unemployed
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_unemployed), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_lzs_for_dependant), context.getString(R.string.zakat_lzs_for_dependants),
                FOR_DEPENDENT_UNEMPLOYED));

        //For Dependant Children (Big)
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_children_big), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_ppz_for_child), context.getString(R.string.zakat_ppz_for_children),
                FOR_DEPENDENT_CHILDREN_BIG));

        //For Dependant Children (Small)
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_children_small), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_ppz_for_child), context.getString(R.string.zakat_ppz_for_children),
                FOR_DEPENDENT_CHILDREN_SMALL));

        // Separates the second group of pickers, but all pickers share one numberPickerList, so
        // DISABILITY_PICKER continues the count at 5.
        modelList.add(new TextViewContentLayoutModel("", "", context.getString(R.string.zakat_lzs_income_section_b2)));


        //Disability
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_children_disability), 4, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_ppz_for_child), context.getString(R.string.zakat_ppz_for_children),
                FOR_DEPENDENT_CHILDREN_DISABILITY));

        //Chronic Patients
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_dependant_chronic_patients), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_lzs_for_dependant), context.getString(R.string.zakat_lzs_for_dependants),
                FOR_DEPENDENT_CHRONIC_PATIENTS));

        //Child Care
        modelList.add(new NumberPickerModel(context.getString(R.string.zakat_lzs_income_child_care_cost), MAX_PICKER, 0, false, true,
                R.drawable.icon_female, context.getString(R.string.zakat_ppz_for_child), context.getString(R.string.zakat_ppz_for_children),
                FOR_CHILD_CARE));

        //Section C
        modelList.add(new ContentHeaderLayoutModel(context.getString(R.string.zakat_lzs_income_section_c), "", R.color.greenBackgroundTransparent));

        //Employee EPF
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_employee_epf), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        //Section C subheader
        modelList.add(new TextViewContentLayoutModel("", "", context.getString(R.string.zakat_lzs_income_section_c_subheader)));

        //Tabung Haji
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_tabung_haji), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        //Coop
        modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_income_coop), context.getString(R.string.currency_malaysia),
                EditTextWithUnit.UNIT_START_ALIGNMENT));

        // Reordering or inserting a model of an indexed kind here shifts the constants at the top
        // of the class, and every lookup by index would then read the wrong control.
        return modelList;
    }

    @Override
    protected List<Observable<Boolean>> getObservableList() {
        List<Observable<Boolean>> observableList = new ArrayList<>();

        // The identity map plus distinctUntilChanged means a repeated press on the same side emits
        // nothing new. replay(1) shares one subscription to the subject between both validity
        // streams and caches the latest mode for each of them.
        ConnectableObservable<IZakatCalculator.LzsIncomeType> sharedIncomeType = incomeType
                .map(type -> type)
                .distinctUntilChanged()
                .replay(1); // connected before the base subscribes, and the first type must still reach it


        // RxTextView.textChanges emits the current text on subscription and then each change. The
        // mapping only checks that the field is non-empty, so text that does not parse as a number
        // still counts as filled.
        Observable<Boolean> grossIncomeInputObservable = RxTextView.textChanges(editTextWithUnits.get(GROSS_INCOME_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        // The six METHOD2 fields use the same non-empty check. Each is deduplicated, so the
        // combined stream only reacts when a field switches between empty and filled.
        Observable<Boolean> wagesInputObservable = RxTextView.textChanges(editTextWithUnits.get(WAGES_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();

        Observable<Boolean> releaseInputObservable = RxTextView.textChanges(editTextWithUnits.get(RELEASE_AND_PROFESSIONAL_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();


        Observable<Boolean> mustaghallatInputObservable = RxTextView.textChanges(editTextWithUnits.get(AL_MUSTAGHALLAT_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();


        Observable<Boolean> epfInputObservable = RxTextView.textChanges(editTextWithUnits.get(EPF_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();


        Observable<Boolean> tabungInputObservable = RxTextView.textChanges(editTextWithUnits.get(TABUNG_HAJI_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();


        Observable<Boolean> coopInputObservable = RxTextView.textChanges(editTextWithUnits.get(INSTITUTIONS_FIELD).getEditText())
                .map(charSequence -> charSequence.length() > 0)
                .distinctUntilChanged();


        // True only while METHOD1 is selected and the gross income field is non-empty.
        // combineLatest waits for a value from both sources, which the replayed mode and the
        // initial text emission supply right away.
        Observable<Boolean> isMethod1Valid = Observable.combineLatest(sharedIncomeType, grossIncomeInputObservable, (incomeType, isNumeric) -> incomeType ==
                IZakatCalculator.LzsIncomeType.METHOD1 && isNumeric).distinctUntilChanged();


        // True only in METHOD2 with all six amount fields non-empty; the pickers take no part.
        // Example: METHOD2 with the coop field blank yields false, and any METHOD1 selection
        // yields false however these fields are filled.
        Observable<Boolean> isMethod2Valid = Observable.combineLatest(sharedIncomeType, wagesInputObservable, releaseInputObservable,
                mustaghallatInputObservable, epfInputObservable, tabungInputObservable, coopInputObservable,
                (useMethod2, wagesInput, releaseInput, mustaghallatInput, epfInput, tabungInput, coopInput) -> useMethod2 ==
                        IZakatCalculator.LzsIncomeType.METHOD2 && wagesInput && releaseInput && mustaghallatInput && epfInput && tabungInput && coopInput)
                .distinctUntilChanged();

        // Connecting subscribes the replay to the subject, which already holds METHOD1 from
        // prepareChildBindings, so that value is cached before either validity stream is
        // subscribed. If this method ran before prepareChildBindings, incomeType would be null and
        // the chain above would throw.
        sharedIncomeType.connect();

        // Because each stream requires its own mode, at most one of the two can be true at a time.
        observableList.add(isMethod1Valid);
        observableList.add(isMethod2Valid);

        return observableList;
    }

    @Override
    public void proceed() {
        // Reads the mode at click time, so it matches whatever updateSavingsType last made
        // visible.
        switch (incomeType.getValue()) {
            case METHOD1:
                // Sends only the raw gross income text, with the selected haul year and the nisab
                // from callbacks; the third argument is an empty string.
                presenter.getGrossIncome("lzs", callbacks.getSelectedHaulYear(), "",
                        callbacks.getNisab(), editTextWithUnits.get(GROSS_INCOME_FIELD).getText());
                break;
            case METHOD2:
                // Every value is sent as text: edit fields as typed, FOR_SELF as its constant
                // string, and each picker's getAmount result turned into a string by concatenation
                // with an empty string. The gross income field is not read in this branch.
                presenter.getLzsIncomeMethod2("lzs", callbacks.getSelectedHaulYear(),
                        editTextWithUnits.get(WAGES_FIELD).getText(),
                        editTextWithUnits.get(RELEASE_AND_PROFESSIONAL_FIELD).getText(),
                        editTextWithUnits.get(AL_MUSTAGHALLAT_FIELD).getText(),
                        FOR_SELF,
                        numberPickerList.get(WIFE_PICKER).getAmount() + "",
                        numberPickerList.get(IPT_PICKER).getAmount() + "",
                        numberPickerList.get(UNEMPLOYED_PICKER).getAmount() + "",
                        numberPickerList.get(CHILDREN_BIG_PICKER).getAmount() + "",
                        numberPickerList.get(CHILDREN_SMALL_PICKER).getAmount() + "",
                        numberPickerList.get(DISABILITY_PICKER).getAmount() + "",
                        numberPickerList.get(CHRONIC_PICKER).getAmount() + "",
                        numberPickerList.get(CHILD_CARE_PICKER).getAmount() + "",
                        editTextWithUnits.get(EPF_FIELD).getText() + "",
                        editTextWithUnits.get(TABUNG_HAJI_FIELD).getText() + "",
                        editTextWithUnits.get(INSTITUTIONS_FIELD).getText());
                break;
        }
    }

    @Override
    public String getHeaderTitle() {
        return context.getString(R.string.zakat_ppz_zakat_income_title);
    }

    @Override
    public View inflateResultLayout(ViewGroup mainLayout, double grossIncome, double zakat) {


        // inflate with a non-null root attaches the layout to mainLayout and returns mainLayout
        // itself, so resultView holds the parent and not just the inflated child.
        resultView = LayoutInflater.from(this.context)
                .inflate(R.layout.content_zakat_calculator_result, mainLayout);
        // A zakat of 0 or less counts as not eligible and selects the not-exceed-nisab title and
        // not-entitled text. Both texts are formatted with the zakat type name and the haul year.
        isEligible = zakat > 0;
        String haulYear = callbacks.getSelectedHaulYear();
        String resultTitle = isEligible ? context.getString(R.string.zakat_ppz_result_exceed_nisab) :
                context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
        String resultString = isEligible ? context.getString(R.string.zakat_ppz_result_entitled_zakat,
                ZakatHelper.getZakatStringFromType(context, zakatType), haulYear) :
                context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
                        ZakatHelper.getZakatStringFromType(context, zakatType), haulYear);

        // The PpzResultView is created for its work on resultView and is not kept; this class is
        // passed as its last argument.
        new PpzResultView(context, resultView, zakat, createResult(grossIncome, zakat), resultTitle, resultString, this);
        // Turns calculation off once a result is on screen.
        shouldEnableCalculate.onNext(false);
        return resultView;
    }

    /**
     * Builds the result rows for the current mode: two rows for METHOD1, three for METHOD2.
     */
    private List<ZakatCalculatorResultItemModel> createResult(double grossIncome, double zakat) {
        List<ZakatCalculatorResultItemModel> resultsList = new ArrayList<>();

        //Gross Income
        if (incomeType.getValue() == IZakatCalculator.LzsIncomeType.METHOD1) {
            // METHOD1 shows the grossIncome passed in and the zakat, with a formula string that
            // multiplies the formatted income by the zakat_percentage text.
            String totalGrossIncomeTitle = context.getString(R.string.text_gross_income_per_year);
            String totalGrossIncomeAmount = Common.formatCurrency(context,
                    Common.formatDoublePriceDisplay(grossIncome));

            String zakatTitle = context.getString(R.string.zakat_ppz_zakat_income_title);
            String zakatAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakat));

            String formula = "(" + totalGrossIncomeAmount + " x " + context.getString(R.string.zakat_percentage) + ")";

            resultsList.add(new ZakatCalculatorResultItemModel(totalGrossIncomeTitle,
                    totalGrossIncomeAmount, false, ""));

            // The boolean here follows grossIncome > 0, while the income row above always passes
            // false with an empty string.
            resultsList.add(new ZakatCalculatorResultItemModel(zakatTitle,
                    zakatAmount, grossIncome > 0, formula));
        } else {
            // METHOD2 recomputes the income and deduction totals from the fields instead of taking
            // them from the caller, and shows the grossIncome argument as the eligible amount.
            String totalIncomeTitle = context.getString(R.string.zakat_lzs_income_result_total_income);
            String totalIncomeAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(getTotalIncome()));
            String totalIncomeInfo = context.getString(R.string.zakat_lzs_income_result_total_income_info);

            String totalDeductionsTitle = context.getString(R.string.zakat_lzs_income_result_total_deductions);
            String totalDeductionsAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(getTotalDeductions()));
            String totalDeductionsInfo = context.getString(R.string.zakat_lzs_income_result_total_deductions_info);

            String eligibleTitle = context.getString(R.string.text_eligible_zakat);
            String eligibleAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(grossIncome));

            // The formula only shows the two formatted totals with a minus sign between them.
            // Example: totals of 54000 and 16030 appear side by side, and the difference itself is
            // not computed here, since the eligible row shows grossIncome.
            String formula = "(" + totalIncomeAmount + " - " + totalDeductionsAmount + ")";

            resultsList.add(new ZakatCalculatorResultItemModel(totalIncomeTitle,
                    totalIncomeAmount, true, totalIncomeInfo));

            resultsList.add(new ZakatCalculatorResultItemModel(totalDeductionsTitle,
                    totalDeductionsAmount, true, totalDeductionsInfo));

            resultsList.add(new ZakatCalculatorResultItemModel(eligibleTitle,
                    eligibleAmount, grossIncome > 0, formula));
        }

        return resultsList;
    }

    /**
     * Sums the wages, release/professional and Al-Mustaghallat fields. parseField already turns
     * blank or non-numeric text into 0, so one bad field does not zero the others. Example: 48000,
     * 6000 and an empty field give 54000.0.
     */
    private double getTotalIncome() {
        double release = 0.00, wages = 0.00, mustagallat = 0.00;
        try {
            release = parseField(RELEASE_AND_PROFESSIONAL_FIELD);
            wages = parseField(WAGES_FIELD);
            mustagallat = parseField(AL_MUSTAGHALLAT_FIELD);
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }
        return release + wages + mustagallat;
    }

    /**
     * Sums FOR_SELF, all eight picker amounts and the three contribution fields. Example: with
     * every picker amount 0, EPF 5280 and the other two fields empty, the total is 10750 + 5280 =
     * 16030.0.
     */
    private double getTotalDeductions() {
        double wifeAmount = numberPickerList.get(WIFE_PICKER).getAmount();
        double iptAmount = numberPickerList.get(IPT_PICKER).getAmount();
        double unemployedAmount = numberPickerList.get(UNEMPLOYED_PICKER).getAmount();
        double childrenBigAmount = numberPickerList.get(CHILDREN_BIG_PICKER).getAmount();
        double childrenSmallAmount = numberPickerList.get(CHILDREN_SMALL_PICKER).getAmount();
        double disabilityAmount = numberPickerList.get(DISABILITY_PICKER).getAmount();
        double chronicAmount = numberPickerList.get(CHRONIC_PICKER).getAmount();
        double childCareAmount = numberPickerList.get(CHILD_CARE_PICKER).getAmount();
        double self = 0, employeeEpf = 0.00, tabungHajiAmount = 0.00, coopAmount = 0.00;
        try {
            // FOR_SELF is kept as a String because proceed sends it as text; here it is parsed
            // back to 10750.0.
            self = Double.parseDouble(FOR_SELF);
            employeeEpf = parseField(EPF_FIELD);
            tabungHajiAmount = parseField(TABUNG_HAJI_FIELD);
            coopAmount = parseField(INSTITUTIONS_FIELD);
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
        }
        return self + wifeAmount + iptAmount + unemployedAmount + childrenBigAmount + childrenSmallAmount + disabilityAmount +
                chronicAmount + childCareAmount + employeeEpf + tabungHajiAmount + coopAmount;
    }

    /**
     * Reads an edit field by index. It logs and returns 0.0 when Double.parseDouble rejects the
     * text, which includes an empty field.
     */
    private double parseField(int field) {
        try {
            return Double.parseDouble(editTextWithUnits.get(field).getText());
        } catch (NumberFormatException e) {
            Timber.e(e.getMessage());
            return 0.0;
        }
    }


    /**
     * Visibility switch for the current mode. Every branch first hides all edit fields and then
     * shows what the mode needs; the toggle is in none of these lists and stays visible. Hidden
     * fields keep their text, so switching back shows earlier input again.
     */
    private void updateSavingsType() {
        switch (incomeType.getValue()) {
            case METHOD1:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                Stream.of(headerList).forEach(contentHeaderLayout -> contentHeaderLayout.setVisibility(View.GONE));
                Stream.of(textViewList).forEach(textViewContentLayout -> textViewContentLayout.setVisibility(View.GONE));
                Stream.of(numberPickerList).forEach(numberPicker -> numberPicker.setVisibility(View.GONE));
                // Only the gross income field remains, because all headers, text rows and pickers
                // belong to METHOD2.
                editTextWithUnits.get(GROSS_INCOME_FIELD).setVisibility(View.VISIBLE);
                break;
            case METHOD2:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                Stream.of(headerList).forEach(contentHeaderLayout -> contentHeaderLayout.setVisibility(View.VISIBLE));
                Stream.of(textViewList).forEach(textViewContentLayout -> textViewContentLayout.setVisibility(View.VISIBLE));
                Stream.of(numberPickerList).forEach(numberPicker -> numberPicker.setVisibility(View.VISIBLE));
                // Every edit field except GROSS_INCOME_FIELD is shown, matching the six fields
                // that isMethod2Valid checks and proceed sends.
                editTextWithUnits.get(WAGES_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(RELEASE_AND_PROFESSIONAL_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(AL_MUSTAGHALLAT_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(EPF_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(TABUNG_HAJI_FIELD).setVisibility(View.VISIBLE);
                editTextWithUnits.get(INSTITUTIONS_FIELD).setVisibility(View.VISIBLE);
                break;
            // Any other mode hides every input, the gross income field included.
            default:
                Stream.of(editTextWithUnits).forEach(editTextWithUnit -> editTextWithUnit.setVisibility(View.GONE));
                Stream.of(headerList).forEach(contentHeaderLayout -> contentHeaderLayout.setVisibility(View.GONE));
                Stream.of(textViewList).forEach(textViewContentLayout -> textViewContentLayout.setVisibility(View.GONE));
                Stream.of(numberPickerList).forEach(numberPicker -> numberPicker.setVisibility(View.GONE));
        }
    }

    @Override
    public void onRightButtonClick(View rightButton) {
        // The base handler runs first, before the mode changes.
        super.onRightButtonClick(rightButton);
        // Compared by reference against the one toggle, so clicks from any other toggle view leave
        // the mode unchanged.
        if (rightButton == customToggleButtonList.get(SELECTION_TOGGLE_BUTTON)) {
            // The subject must be updated before updateSavingsType, which reads getValue. The push
            // also re-evaluates both validity streams through the replayed mode.
            incomeType.onNext(IZakatCalculator.LzsIncomeType.METHOD2);
            updateSavingsType();
        }
    }

    @Override
    public void onLeftButtonClick(View leftButton) {
        super.onLeftButtonClick(leftButton);
        if (leftButton == customToggleButtonList.get(SELECTION_TOGGLE_BUTTON)) {
            // Mirrors onRightButtonClick, selecting METHOD1 and restoring its single-field layout.
            incomeType.onNext(IZakatCalculator.LzsIncomeType.METHOD1);
            updateSavingsType();
        }
    }

    @Override
    public boolean showNisab() {
        // Returns true for both modes.
        return true;
    }
}
