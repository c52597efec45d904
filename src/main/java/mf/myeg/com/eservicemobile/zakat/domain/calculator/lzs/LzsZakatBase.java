/*
 * Shared engine for this agency's zakat calculators. The constructor inflates a placeholder
 * layout, asks the subclass for input models, and builds one custom view per model into the
 * placeholder. Every input is wired so that any change marks the form as changed. Two
 * BehaviorSubjects, a form-changed flag and a spinner-validity flag, are combined with the
 * subclass's input-completeness observables into one canProceed value pushed to the selection
 * callbacks. Subclasses supply the models, those observables, the presenter call in proceed and
 * the result view; they also set isEligible, which onPayClicked forwards.
 */
package mf.myeg.com.eservicemobile.zakat.domain.calculator.lzs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.INumberPickerBtnAction;
import mf.myeg.com.eservicemobile.callbacks.IPpzResultActions;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.callbacks.IToggleBtnAction;
import mf.myeg.com.eservicemobile.callbacks.IZakatSelectionActions;
import mf.myeg.com.eservicemobile.customs.ContentHeaderLayout;
import mf.myeg.com.eservicemobile.customs.CustomSpinner;
import mf.myeg.com.eservicemobile.customs.CustomToggleButton;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.customs.NumberPicker;
import mf.myeg.com.eservicemobile.customs.TextViewContentLayout;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.utils.ZakatHelper;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.mvp.presenters.ZakatCalculatorPresenter;

import timber.log.Timber;

public abstract class LzsZakatBase implements IZakatCalculator, IPpzResultActions, INumberPickerBtnAction, ISelectActions, IToggleBtnAction {

  /**
   * This is the agency key that subclasses pass as the first presenter argument.
   */
  protected static final String AGENCY_ID = "lzs";
  /**
   * Set in the constructor by mapping the subclass's header title back to a zakat type; it is used
   * when wording result messages.
   */
  protected final ZakatHelper.ZakatTypes zakatType;
  /**
   * Written by subclasses when a result is inflated, and read by onPayClicked.
   */
  protected boolean isEligible = false;
  @BindView(R.id.ll_placeholder)
  LinearLayout llPlaceholder;
  protected View resultView;
  protected IZakatSelectionActions callbacks;
  /**
   * Form-changed flag: seeded true, set true by every edit, picker, spinner or toggle event, and
   * set false by subclasses after a result is shown.
   */
  protected final BehaviorSubject<Boolean> shouldEnableCalculate = BehaviorSubject.create();
  /**
   * True when every spinner has a selected position; it is seeded true, so a form without spinners
   * is never blocked by it.
   */
  protected final BehaviorSubject<Boolean> areAllSpinnerValid = BehaviorSubject.create();
  protected ZakatCalculatorPresenter presenter;
  /**
   * Filled by addModelsToView in model order. Subclass index constants and getObservableList read
   * it, so it must be populated before initializeRxBindings runs.
   */
  protected List<EditTextWithUnit> editTextWithUnits = new ArrayList<>();
  protected List<NumberPicker> numberPickerList = new ArrayList<>();
  protected List<CustomSpinner> customSpinnerList = new ArrayList<>();
  protected List<CustomToggleButton> customToggleButtonList = new ArrayList<>();
  protected List<ContentHeaderLayout> headerList = new ArrayList<>();
  protected List<TextViewContentLayout> textViewList = new ArrayList<>();
  protected Context context;
  protected View rootView;

  public LzsZakatBase(final Context context, final ViewGroup viewGroup,
      final ZakatCalculatorPresenter presenter, final IZakatSelectionActions zakatCallbackListeners) {
    // context is assigned first because getHeaderTitle, overridden by subclasses, reads it a few
    // lines below, before the subclass constructor body has run.
    this.context = context;
    this.presenter = presenter;
    this.callbacks = zakatCallbackListeners;
    zakatType = ZakatHelper.getZakatTypeFromString(context, getHeaderTitle());
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // The layout is attached to viewGroup and viewGroup is returned as rootView; ButterKnife then
    // finds ll_placeholder inside it.
    rootView = layoutInflater.inflate(R.layout.layout_lzs_placeholder, viewGroup);
    ButterKnife.bind(this, rootView);
    // Seeding both subjects before subscribing gives combineLatest a starting value from each,
    // since a BehaviorSubject replays its latest value to a new subscriber.
    shouldEnableCalculate.onNext(true);
    areAllSpinnerValid.onNext(true);

    // The order is required: views and their per-type lists must exist before listeners attach and
    // before initializeRxBindings calls getObservableList, and prepareChildBindings runs only once
    // those lists are filled.
    List<IModel> modelList = createModels();
    initializeViews(modelList);
    prepareChildBindings();
    initializeRxBindings();
  }

  private void initializeViews(final List<IModel> modelList) {
    // Clearing first leaves the placeholder holding only views built from this model list.
    llPlaceholder.removeAllViews();
    for (IModel model : modelList) {
      addModelsToView(model);
    }

    // One watcher is shared by every edit text; it ignores the content and only flags the form as
    // changed after each edit.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        Timber.e("text changedddd");
        triggerFormChanged();
      }
    };

    Stream.of(editTextWithUnits)
        .forEach(editTextWithUnit -> editTextWithUnit.getEditText().addTextChangedListener(textWatcher));
    // Pickers, spinners and toggles route their events to this class, and each of those handlers
    // ends in triggerFormChanged.
    Stream.of(numberPickerList)
        .forEach(numberPicker -> numberPicker.setOnClickListener(LzsZakatBase.this));
    Stream.of(customSpinnerList)
        .forEach(customSpinner -> customSpinner.setOnItemSelectedListener(LzsZakatBase.this));
    Stream.of(customToggleButtonList)
        .forEach(toggleButton -> toggleButton.setToggleButtonListener(LzsZakatBase.this));
  }

  /**
   * Creates the view for the model's type, hands it the model, records it in that type's list and
   * appends it to the placeholder, so each list follows model order. A type not matched here is
   * skipped; a null model type throws NullPointerException at the switch.
   */
  private void addModelsToView(final IModel iModel) {
    IModel.ModelType modelType = iModel.getModelType();
    switch (modelType) {

      case HEADER:
        ContentHeaderLayout headerLayout = new ContentHeaderLayout(context);
        headerLayout.setData(iModel);
        headerList.add(headerLayout);
        llPlaceholder.addView(headerLayout);
        break;
      case EDITTEXT:
        EditTextWithUnit editTextWithUnit = new EditTextWithUnit(context);
        editTextWithUnit.setData(iModel);
        editTextWithUnits.add(editTextWithUnit);
        llPlaceholder.addView(editTextWithUnit);
        break;
      case TEXTVIEW:
        TextViewContentLayout contentLayout = new TextViewContentLayout(context);
        contentLayout.setData(iModel);
        textViewList.add(contentLayout);
        llPlaceholder.addView(contentLayout);
        break;
      case PICKER:
        NumberPicker numberPicker = new NumberPicker(context);
        numberPicker.setData(iModel);
        numberPickerList.add(numberPicker);
        llPlaceholder.addView(numberPicker);
        break;
      case SPINNER:
        CustomSpinner customSpinner = new CustomSpinner(context);
        customSpinner.setData(iModel);
        customSpinnerList.add(customSpinner);
        llPlaceholder.addView(customSpinner);
        break;
      case TOGGLE:
        CustomToggleButton toggleButton = new CustomToggleButton(context);
        toggleButton.setData(iModel);
        customToggleButtonList.add(toggleButton);
        llPlaceholder.addView(toggleButton);
        break;
    }
  }

  @Override
  public void populateData() {

  }

  @Override
  public View getRootLayout() {
    return rootView;
  }

  @Override
  public String getContentHeader() {
    return this.context.getString(R.string.zakat_agency);
  }

  @Override
  public String getContentInfo() {
    return context.getString(R.string.zakat_lzs_agency_name);
  }

  @Override
  public void triggerFormChanged() {
    shouldEnableCalculate.onNext(true);
  }

  @Override
  public void onPayClicked(String zakatAmount) {
    // Forwards the eligibility from the last inflated result, the currently selected haul year,
    // and the amount string supplied by the result view.
    callbacks.setResults(isEligible, callbacks.getSelectedHaulYear(), zakatAmount);
  }

  @Override
  public void onPlusClick(View view, boolean enableMinus) {
    triggerFormChanged();
  }

  @Override
  public void onMinusClick(View view, boolean enableMinus) {
    triggerFormChanged();
  }

  @Override
  public void onItemSelected(View parentView, int position) {
    // Every spinner is rechecked, not just the one that changed, and a negative position marks the
    // set invalid. With no spinners, allMatch returns true.
    boolean allSelected = Stream.of(customSpinnerList)
        .allMatch(customSpinner -> customSpinner.getSelectedItemPosition() >= 0);
    areAllSpinnerValid.onNext(allSelected);
    triggerFormChanged();
  }

  @Override
  public void onRightButtonClick(View view) {
    triggerFormChanged();
  }

  @Override
  public void onLeftButtonClick(View view) {
    triggerFormChanged();
  }

  protected abstract List<IModel> createModels();

  protected abstract List<Observable<Boolean>> getObservableList();

  // Proceeding is allowed when the form changed, all spinners are valid and any child input group is complete.
  private void initializeRxBindings() {

    // The identity maps change nothing, while distinctUntilChanged collapses the repeated true
    // sent on each keystroke.
    Observable<Boolean> amountEnableCalculate = shouldEnableCalculate
        .map(isChecked -> isChecked)
        .distinctUntilChanged();

    Observable<Boolean> spinnerEnableCalculate = areAllSpinnerValid
        .map(isValid -> isValid)
        .distinctUntilChanged();

    List<Observable<Boolean>> canCalulateList = new ArrayList<>();
    canCalulateList.add(amountEnableCalculate);
    canCalulateList.add(spinnerEnableCalculate);

    // True only when the form has changed since the last result and all spinners are valid.
    Observable<Boolean> finalCalculateObservable =
        Observable.combineLatest(canCalulateList, objects -> Stream.of(objects).allMatch(items -> {
          Timber.e("first" + items);
          return (boolean) items;
        })).distinctUntilChanged();

    // Subclass observables are ORed, so any one true suffices; each shown subclass returns one
    // observable, so this equals that flag. The list must not be empty, because combineLatest over
    // no sources completes without emitting and canProceed would never be set.
    Observable<Boolean> finalObservable =
        Observable.combineLatest(getObservableList(), objects -> Stream.of(objects).anyMatch(items -> {
          Timber.e("second" + items);
          return (boolean) items;
        })).distinctUntilChanged();

    // Example: after a result the form flag is false, so canProceed is false even with every input
    // filled. Editing any input makes it true again, provided the inputs are still complete.
    Observable.combineLatest(finalCalculateObservable, finalObservable, (calculate, btnToggle) -> calculate && btnToggle)
        .distinctUntilChanged()
        .subscribe(canProceed -> callbacks.setCanProceed(canProceed));
  }

  protected abstract void prepareChildBindings();
}
