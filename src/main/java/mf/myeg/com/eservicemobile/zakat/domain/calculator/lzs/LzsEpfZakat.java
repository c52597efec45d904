/*
 * Provides the single-input EPF calculator: one currency field for the total withdrawal, with
 * proceeding enabled once it is non-empty and its raw text sent to the presenter. The result shows
 * two rows, the withdrawal and the zakat. It depends on the base constructor calling createModels
 * before getObservableList. Like the business variant, it resets the shared enable flag after
 * showing a result, and it hides the nisab.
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

public class LzsEpfZakat extends LzsZakatBase {

  /**
   * This is the only edit-text model, so it sits at index 0.
   */
  private static final int TOTAL_WITHDRAWAL_FIELD = 0;

  public LzsEpfZakat(Context context, ViewGroup viewGroup, ZakatCalculatorPresenter presenter,
      IZakatSelectionActions zakatCallbackListeners) {
    super(context, viewGroup, presenter, zakatCallbackListeners);
  }

  @Override
  protected List<IModel> createModels() {
    List<IModel> modelList = new ArrayList<>();
    modelList.add(new EditTextWithUnitModel(context.getString(R.string.zakat_lzs_epf_total_withdrawal),
        context.getString(R.string.currency_malaysia),
        EditTextWithUnit.UNIT_START_ALIGNMENT));
    return modelList;
  }

  @Override
  protected List<Observable<Boolean>> getObservableList() {
    // With one input, the combined flag is simply whether the withdrawal text is non-empty.
    // Wrapping it in combineLatest and a list matches what the base class expects.
    List<Observable<Boolean>> observableList = new ArrayList<>();
    Stream.of(editTextWithUnits)
        .forEach(editTextWithUnit -> {
          Observable<Boolean> boolObservable = RxTextView.textChanges(editTextWithUnit.getEditText())
              .map(input -> input.length() > 0)
              .distinctUntilChanged();
          observableList.add(boolObservable);
        });
    Observable<Boolean> finalObservable =
        Observable.combineLatest(observableList, objects -> Stream.of(objects).allMatch(items -> (boolean) items))
            .distinctUntilChanged();

    List<Observable<Boolean>> observables = new ArrayList<>();
    observables.add(finalObservable);
    return observables;
  }

  @Override
  protected void prepareChildBindings() {

  }

  @Override
  public void proceed() {
    // The withdrawal text is sent unparsed, with the agency key and the selected haul year.
    presenter.getEpf(AGENCY_ID, callbacks.getSelectedHaulYear(), editTextWithUnits.get(TOTAL_WITHDRAWAL_FIELD).getText());
  }

  @Override
  public String getHeaderTitle() {
    return context.getString(R.string.zakat_ppz_zakat_epf_title);
  }

  @Override
  public boolean showNisab() {
    return false;
  }

  @Override
  public View inflateResultLayout(ViewGroup viewGroup, double netZakatableAmount, double zakatAmount) {


    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Inflating with a non-null root attaches the layout and returns viewGroup itself as
    // resultView.
    resultView = layoutInflater.inflate(R.layout.content_zakat_calculator_result, viewGroup);
    // Any positive zakat amount marks the user eligible; onPayClicked later forwards this flag.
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

    // netZakatableAmount is what createResult displays as the withdrawal in the first row.
    new PpzResultView(context, resultView,
        zakatAmount,
        createResult(netZakatableAmount, zakatAmount),
        resultMessage, resultInformation, this);

    // This sets canProceed to false until the next form change.
    shouldEnableCalculate.onNext(false);
    return resultView;
  }

  /**
   * Builds two rows: the withdrawal with an empty detail, then the EPF zakat with a detail of
   * withdrawal times the percentage string.
   */
  private List<ZakatCalculatorResultItemModel> createResult(double withrawalAmount, double zakatAmount) {
    List<ZakatCalculatorResultItemModel> resultItemModels = new ArrayList<>();
    String withdrawalLabel = context.getString(R.string.zakat_ppz_epf_total_withdrawal);
    String withdrawalAmount = Common.formatCurrency(context, Common.formatDoublePriceDisplay(withrawalAmount));
    String zakatLabel = context.getString(R.string.zakat_ppz_zakat_epf_title);
    String zakatPayable = Common.formatCurrency(context, Common.formatDoublePriceDisplay(zakatAmount));
    // When the zakat is zero or less, the zero-amount string replaces the withdrawal. For example,
    // a withdrawal of 10000 with zakat 0 shows the zero text, not 10000.
    String zakatPayableDetail = "(" + (zakatAmount <= 0 ? context.getString(R.string.zakat_zero_amount) : withdrawalAmount) +
        " x " + context.getString(R.string.zakat_percentage) + ")";
    resultItemModels.add(new ZakatCalculatorResultItemModel(withdrawalLabel, withdrawalAmount,
        false, ""));
    resultItemModels.add(new ZakatCalculatorResultItemModel(zakatLabel, zakatPayable,
        true, zakatPayableDetail));
    return resultItemModels;
  }
}
