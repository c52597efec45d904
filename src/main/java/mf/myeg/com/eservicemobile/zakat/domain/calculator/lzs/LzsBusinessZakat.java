/*
 * Builds a business zakat form of six currency inputs, split under a current-assets header and a
 * current-liability header. Proceeding is enabled only once every input is non-empty, and then the
 * six raw texts go to the presenter. The base constructor calls createModels first and
 * getObservableList later through its Rx setup, so the index constants below follow the order in
 * which createModels adds edit-text models. inflateResultLayout parses the same inputs again to
 * show assets against liabilities beside the zakat amount. It then pushes false into the shared
 * enable subject, so another calculation needs a further edit.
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
import mf.myeg.com.eservicemobile.customs.model.ZakatCalculatorResultItemModel;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.PpzResultView;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

public class LzsBusinessZakat extends LzsZakatBase {

  /**
   * These are positions in editTextWithUnits, counted over edit-text inputs only in createModels
   * order. Indices 0 to 2 are the cash, debtors and stocks inputs under the assets header; indices
   * 3 to 5 are the creditors, arrears and payable-tax inputs under the liability header.
   */
  private static final int AMOUNT_FIELD = 0;
  private static final int CREDIT_FIELD = 1;
  private static final int STOCK_FIELD = 2;
  private static final int DEBIT_FIELD = 3;
  private static final int LIABILITY_FIELD = 4;
  private static final int TAX_FIELD = 5;


  public LzsBusinessZakat(Context context, ViewGroup viewGroup, ZakatCalculatorPresenter presenter,
      IZakatSelectionActions zakatCallbackListeners) {
    super(context, viewGroup, presenter, zakatCallbackListeners);
  }

  @Override
  protected List<IModel> createModels() {
    // The order here is load-bearing: the index constants and proceed assume exactly this sequence
    // of edit-text models, and inserting an input shifts every later index.
    List<IModel> modelList = new ArrayList<>();
    modelList.add(new ContentHeaderLayoutModel(
        context.getString(R.string.zakat_lzs_current_assets),
        "",
        R.color.greenBackgroundTransparent));
    modelList.add(new EditTextWithUnitModel(
        context.getString(R.string.zakat_lzs_business_total_cash),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    modelList.add(new EditTextWithUnitModel(
        context.getString(R.string.zakat_lzs_business_debtors),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    modelList.add(new EditTextWithUnitModel(
        context.getString(R.string.zakat_lzs_business_stocks),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    modelList.add(new ContentHeaderLayoutModel(
        context.getString(R.string.zakat_lzs_current_liability),
        "",
        R.color.greenBackgroundTransparent));
    modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_business_creditors),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_business_arrears),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_business_current_payable_tax),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    return modelList;
  }

  @Override
  protected List<Observable<Boolean>> getObservableList() {
    List<Observable<Boolean>> observableList = new ArrayList<>();
    // Each input maps to true once its text is non-empty, and distinctUntilChanged drops the
    // repeats from every keystroke, so only empty/non-empty flips pass through.
    Stream.of(editTextWithUnits)
        .forEach(editTextWithUnit -> {
          Observable<Boolean> boolObservable = RxTextView.textChanges(editTextWithUnit.getEditText())
              .map(input -> input.length() > 0)
              .distinctUntilChanged();
          observableList.add(boolObservable);
        });

    // combineLatest waits until every input has emitted (RxTextView emits the current text on
    // subscription). It then yields true only when all six are non-empty, so five filled and one
    // blank gives false.
    Observable<Boolean> finalObservable =
        Observable.combineLatest(observableList, objects -> Stream.of(objects).allMatch(items -> {
          Timber.e("first" + items);
          return (boolean) items;
        })).distinctUntilChanged();

    // It is returned as a one-element list; the base class ORs this list, so with one element the
    // result is this flag unchanged.
    List<Observable<Boolean>> observables = new ArrayList<>();
    observables.add(finalObservable);
    return observables;
  }

  @Override
  protected void prepareChildBindings() {

  }

  @Override
  public void proceed() {
    // The texts are sent unparsed, in index order 0 to 5, with the agency key and the haul year
    // chosen in the selection callbacks.
    presenter.getLzsBusiness(AGENCY_ID, callbacks.getSelectedHaulYear(),
        editTextWithUnits.get(AMOUNT_FIELD).getText(), editTextWithUnits.get(CREDIT_FIELD).getText(),
        editTextWithUnits.get(STOCK_FIELD).getText(), editTextWithUnits.get(DEBIT_FIELD).getText(),
        editTextWithUnits.get(LIABILITY_FIELD).getText(), editTextWithUnits.get(TAX_FIELD).getText());
  }

  @Override
  public String getHeaderTitle() {
    return context.getString(R.string.zakat_ppz_zakat_business_title);
  }

  @Override
  public boolean showNisab() {
    return true;
  }

  @Override
  public View inflateResultLayout(ViewGroup viewGroup, double netZakatableAmount, double zakatAmount) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflating with a non-null root attaches the layout to viewGroup and returns viewGroup, so
    // resultView is that container.
    resultView = layoutInflater.inflate(R.layout.content_zakat_calculator_result, viewGroup);
    double totalAssets = 0.0;
    double totalLiability = 0.0;
    // Eligibility rests solely on the returned amount: any positive zakat counts, and zero or
    // negative does not.
    isEligible = zakatAmount > 0;

    String selectedHaulYear = callbacks.getSelectedHaulYear();
    String resultMessage = isEligible
        ? context.getString(R.string.zakat_ppz_result_exceed_nisab)
        : context.getString(R.string.zakat_ppz_result_not_exceed_nisab);
    String resultInformation = isEligible
        ? context.getString(R.string.zakat_ppz_result_entitled_zakat,
        ZakatHelper.getZakatStringFromType(context, zakatType),
        selectedHaulYear)
        : context.getString(R.string.zakat_ppz_result_not_entitled_zakat,
            ZakatHelper.getZakatStringFromType(context, zakatType),
            selectedHaulYear);
    // Totals are parsed only when eligible; otherwise both stay 0.0. Example: cash 1000, debtors
    // 500, stocks 200, creditors 300, arrears 100 and tax 50 give assets 1700 and liabilities 450.
    if (isEligible) {
      totalAssets = getTotalDebit();
      totalLiability = getTotalCredit();
    }
    new PpzResultView(context, resultView,
        zakatAmount,
        createResult(totalAssets, totalLiability, netZakatableAmount, zakatAmount),
        resultMessage, resultInformation, this);

    // This drives canProceed to false through the base bindings until triggerFormChanged fires on
    // the next edit.
    shouldEnableCalculate.onNext(false);
    return resultView;
  }

  /**
   * Builds a single row holding the business zakat title, the formatted zakat amount, and a detail
   * of assets minus liabilities in parentheses. With the numbers above the detail reads (1700 -
   * 450) after currency formatting.
   */
  private List<ZakatCalculatorResultItemModel> createResult(double totalDebit, double totalCredit, double netZakatableAmount, double zakatAmount) {
    List<ZakatCalculatorResultItemModel> resultItemModels = new ArrayList<>();
    String zakatLabel = context.getString(R.string.zakat_ppz_zakat_business_title);
    String zakatPayable = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatAmount));
    String zakatPayableDetail = "(" + Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalDebit)) +
        " - " + Common.formatCurrency(context, Common.formatDoublePriceDisplay(totalCredit)) + ")";

    resultItemModels.add(new ZakatCalculatorResultItemModel(zakatLabel, zakatPayable, true, zakatPayableDetail));
    return resultItemModels;
  }

  /**
   * Sums indices 0, 1 and 2; a blank or non-numeric input counts as 0.0 because parseField absorbs
   * the parse error.
   */
  private double getTotalDebit() {
    double debit1 = 0.0;
    double debit2 = 0.0;
    double debit3 = 0.0;
    try {
      debit1 = parseField(AMOUNT_FIELD);
      debit2 = parseField(CREDIT_FIELD);
      debit3 = parseField(STOCK_FIELD);
    } catch (NumberFormatException e) {
      Timber.e(e.getMessage());
    }
    return debit1 + debit2 + debit3;
  }

  /**
   * Sums indices 3, 4 and 5 in the same way.
   */
  private double getTotalCredit() {
    double credit1 = 0.0;
    double credit2 = 0.0;
    double credit3 = 0.0;
    try {
      credit1 = parseField(DEBIT_FIELD);
      credit2 = parseField(LIABILITY_FIELD);
      credit3 = parseField(TAX_FIELD);
    } catch (NumberFormatException e) {
      Timber.e(e.getMessage());
    }
    return credit1 + credit2 + credit3;
  }

  /**
   * Parses one input by index as a double. Empty or malformed text is logged and yields 0.0, so
   * one bad entry lowers a total instead of aborting the sum.
   */
  private double parseField(int field) {
    try {
      return Double.parseDouble(editTextWithUnits.get(field).getText());
    } catch (NumberFormatException e) {
      Timber.e(e.getMessage());
      return 0.0;
    }
  }
}
