/*
 * Implements a counter widget that shows an integer between a minimum and a maximum, with minus
 * and plus buttons that step it by one and an optional info row with a unit label and a price
 * total. The constructor inflates and binds the views in init, then reads XML attributes and
 * passes them to initializeProperties. setData follows the same path from a NumberPickerModel. The
 * text in value_txt is the only store of the current count: the click handlers, getTotalNumber and
 * getAmount all parse it back, so whatever is written there must be a plain integer. After each
 * step both buttons and the info row are recomputed, and the registered callback is notified last.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.INumberPickerBtnAction;
import mf.myeg.com.eservicemobile.customs.model.IModel;
import mf.myeg.com.eservicemobile.customs.model.NumberPickerModel;
import mf.myeg.com.eservicemobile.utils.Common;

import timber.log.Timber;

public class NumberPicker extends LinearLayout {
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  @BindView(R.id.number_picker_decrement_button)
  ImageButton decrement_btn;
  @BindView(R.id.number_picker_value)
  TextView value_txt;
  @BindView(R.id.number_picker_title)
  TextView title_txt;
  @BindView(R.id.number_picker_increment_button)
  ImageButton increment_btn;
  @BindView(R.id.rl_info)
  View rlInfo;
  @BindView(R.id.iv_info)
  ImageView ivInfo;
  @BindView(R.id.tv_info)
  TextView tvInfo;
  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.line_picker) View line;

  /**
   * Upper bound of the count; plus stops once the displayed value equals it. It is set only
   * through setRange.
   */
  private int MAX_PERSONS;
  /**
   * Lower bound; also the fallback that getTotalNumber returns when the text can't be read.
   */
  private int MIN_PERSONS;
  /**
   * When true and the minimum is 0, getInitialValue treats 1 as the lowest value, so minus is
   * already disabled at 1.
   */
  private boolean disableZero = false;
  private INumberPickerBtnAction callBacks;
  private Context context;
  private boolean showInfo = false;
  private String singularText = "";
  private String pluralText = "";
  /**
   * Price per unit; updateInfo and getAmount multiply it by the count, e.g. 2.5 × 3 = 7.5. At zero
   * the amount view is hidden.
   */
  private float increment = 0;

  public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    // init must come first because initializeProperties writes to the views it inflates and binds.
    init();
    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, defStyle, 0);
    String header = a.getString(R.styleable.NumberPicker_np_title);
    // Defaults when the attributes are absent: maximum 99, minimum 0, and further down increment
    // 0.
    int maxValue = a.getInteger(R.styleable.NumberPicker_np_maxValue, 99);
    int minValue = a.getInteger(R.styleable.NumberPicker_np_minValue, 0);
    disableZero = a.getBoolean(R.styleable.NumberPicker_np_disableZero, false);
    showInfo = a.getBoolean(R.styleable.NumberPicker_np_showInfo, false);
    Drawable src = a.getDrawable(R.styleable.NumberPicker_np_src);
    singularText = a.getString(R.styleable.NumberPicker_np_singularText);
    pluralText = a.getString(R.styleable.NumberPicker_np_pluralText);
    increment = a.getFloat(R.styleable.NumberPicker_np_increment, 0);
    initializeProperties(header, maxValue, minValue, src, showInfo, singularText, pluralText,
        increment);
    // Returns the TypedArray to the framework; it must not be read after this.
    a.recycle();
  }

  /**
   * Chains with null attributes, so every styled value takes its default and the null title hides
   * the title view.
   */
  public NumberPicker(Context context) {
    this(context, null);
  }

  public NumberPicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Nothing may touch the bound fields before this runs. The starting text comes from a string
   * resource and must parse as an integer, because the click handlers read it back with
   * Integer.parseInt.
   */
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.number_picker_layout, this, true);
    ButterKnife.bind(this);
    //Button must be initially disabled
    decrement_btn.setEnabled(false);
    value_txt.setText(getContext().getString(R.string.zakat_fitrah_default_no_person_value));
    // The info row stays hidden until updateInfo sees a positive count with showInfo on.
    rlInfo.setVisibility(GONE);
  }

  /**
   * Steps the count down unless it is already at MIN_PERSONS, refreshes both buttons and the info
   * row, then tells the callback whether minus is still usable. Example: minimum 0 with
   * disableZero, value 2 → 1; 1 <= getInitialValue(0) = 1, so minus is disabled and the callback
   * gets false.
   */
  @OnClick(R.id.number_picker_decrement_button) void onMinusClick() {
    int value = Integer.parseInt(value_txt.getText().toString());
    if (value > MIN_PERSONS) {
      value--;
      value_txt.setText(String.valueOf(value));
    }
    // In resetPlusBtn true disables plus, so after a step below the maximum this re-enables it.
    final boolean isMaxReached = (value == MAX_PERSONS);
    final boolean isMinReached = (value <= getInitialValue(MIN_PERSONS));
    resetPlusBtn(isMaxReached);
    resetMinusBtn(!isMinReached);
    updateInfo(getTotalNumber());
    if (callBacks != null) {
      callBacks.onMinusClick(this, !isMinReached);
    }
  }

  /**
   * Steps up unless at MAX_PERSONS. Example: range 0..3 at 2 → 3; isMaxReached becomes true, plus
   * is disabled and the callback receives true.
   */
  @OnClick(R.id.number_picker_increment_button) void onPlusClick() {
    int value = Integer.parseInt(value_txt.getText().toString());
    if (value < MAX_PERSONS) {
      value++;
      value_txt.setText(String.valueOf(value));
    }
    final boolean isMaxReached = (value == MAX_PERSONS);
    final boolean activateMinusBtn = (value > getInitialValue(MIN_PERSONS));
    resetPlusBtn(isMaxReached);
    resetMinusBtn(activateMinusBtn);
    updateInfo(getTotalNumber());
    if (callBacks != null) {
      callBacks.onPlusClick(this, isMaxReached);
    }
  }

  /**
   * Replaces any earlier callback, and null stops notifications. The parameter type differs from
   * View.setOnClickListener, so this overloads it and does not override it.
   */
  public void setOnClickListener(INumberPickerBtnAction callBacks) {
    this.callBacks = callBacks;
  }

  /**
   * Returns MIN_PERSONS both when the views are unbound and when the text doesn't parse; only the
   * parse failure is logged.
   */
  public int getTotalNumber() {
    if (value_txt != null) {
      try {
        return Integer.parseInt(value_txt.getText().toString());
      } catch (Exception e) {
        Timber.e(e.getMessage());
        return MIN_PERSONS;
      }
    } else {
      return MIN_PERSONS;
    }
  }

  /**
   * Callers must keep the value within the range: it is written as is, and only the minus button
   * is refreshed, while plus and the info row keep their state.
   */
  public void setValue(int value) {
    value_txt.setText(value + "");
    resetMinusBtn(value > getInitialValue(MIN_PERSONS) );
  }

  /**
   * true enables minus with the normal background; false disables it and uses the decrement
   * drawable.
   */
  public void resetMinusBtn(boolean activate) {
    decrement_btn.setBackground(
        AppCompatResources.getDrawable(getContext(), activate ? R.drawable.btn_number_picker_normal : R.drawable.btn_number_picker_decrement));
    decrement_btn.setClickable(activate);
    decrement_btn.setEnabled(activate);
  }

  /**
   * The flag works the other way from resetMinusBtn: true means the maximum is reached, so plus is
   * disabled with the disabled drawable, and false enables it.
   */
  public void resetPlusBtn(boolean activate) {
    increment_btn.setBackground(AppCompatResources.getDrawable(getContext(),
        activate ? R.drawable.btn_number_picker_increment_disabled
            : R.drawable.btn_number_picker_increment));
    increment_btn.setClickable(!activate);
    increment_btn.setEnabled(!activate);
  }

  /**
   * Resetting the display to minValue also refreshes the minus button; the plus button is left
   * unchanged.
   */
  public void setRange(int minValue, int maxValue) {
    MIN_PERSONS = minValue;
    MAX_PERSONS = maxValue;
    setValue(minValue);
  }

  public void setTitle(String str) {
    title_txt.setText(str);
    title_txt.setVisibility(View.VISIBLE);
  }

  /**
   * Example: minimum 0 with disableZero gives 1; minimum 2 gives 2 whatever the flag.
   */
  private int getInitialValue(int initialValue) {
    return initialValue == 0 && disableZero ? (initialValue + 1) : initialValue;
  }

  /**
   * Uses the singular label for a count of 1 and the plural above 1. Example: increment 5 and
   * count 3 give a total of 15, formatted through Common; a zero increment hides the amount but
   * keeps the label.
   */
  private void updateInfo(int unit) {
    if (!showInfo || unit <= 0) {
      rlInfo.setVisibility(GONE);
    } else {
      if (rlInfo.getVisibility() != View.VISIBLE) {
        rlInfo.setVisibility(View.VISIBLE);
      }
      tvInfo.setText(unit > 1 ? pluralText : singularText);
      float total = increment * (float) unit;
      if(total > 0) {
        tvAmount.setVisibility(VISIBLE);
        tvAmount.setText(Common.formatCurrency(context, Common.formatDoublePriceDisplay(total)));
      } else {
        tvAmount.setVisibility(GONE);
      }
    }
  }

  /**
   * A NumberPickerModel's src is a drawable resource id, resolved here. A null model is only
   * logged and leaves the picker unchanged.
   */
  public void setData(IModel model) {
    NumberPickerModel numberPickerModel = ((NumberPickerModel) model);
    if (numberPickerModel != null) {
      initializeProperties(numberPickerModel.getHeader(), numberPickerModel.getMaxValue(),
          numberPickerModel.getMinValue(),
          AppCompatResources.getDrawable(context, numberPickerModel.getSrc()),
          numberPickerModel.isShowInfo(), numberPickerModel.getSingleText(),
          numberPickerModel.getPluralText(), numberPickerModel.getIncrements());
    } else {
      Timber.e("Error: IModel is not NumberPickerModel");
    }
  }

  /**
   * No updateInfo call follows, so new showInfo, label and increment values appear in the info row
   * only after the next click.
   */
  private void initializeProperties(final String header, int maxValue, int minValue,
      final Drawable src, boolean showInfo, String singularText, String pluralText, float increment) {
    this.singularText = singularText;
    this.pluralText = pluralText;
    // A null or empty title hides the title view.
    if(TextUtils.isEmpty(header)){
      title_txt.setVisibility(GONE);
    } else {
      title_txt.setText(header);
      title_txt.setVisibility(VISIBLE);
    }
    setRange(minValue, maxValue);
    // A null drawable keeps the current icon.
    if (src != null) {
      ivInfo.setImageDrawable(src);
    }
    // A missing singular or plural text falls back to the other one
    if(!TextUtils.isEmpty(this.singularText) && TextUtils.isEmpty(pluralText)) {
      this.pluralText = this.singularText;
    } else if (!TextUtils.isEmpty(pluralText) && TextUtils.isEmpty(this.singularText)) {
      this.singularText = pluralText;
    } else if (TextUtils.isEmpty(pluralText) && TextUtils.isEmpty(this.singularText)) {
      // When both labels are null or empty they become "", so tvInfo never receives null.
      this.pluralText =  this.singularText = "";
    }
    this.showInfo = showInfo;
    this.increment = increment;
    int marginTop =context.getResources().getDimensionPixelSize(R.dimen.edittext_margin);
    int vmedium =context.getResources().getDimensionPixelSize(R.dimen.smedium);
    LayoutParams params = (LayoutParams) llRoot.getLayoutParams();
    // Top margin comes from smedium and bottom from edittext_margin; left and right are kept. This
    // runs on every call, overriding the layout's vertical margins.
    params.setMargins(params.leftMargin, vmedium, params.rightMargin, marginTop);
    llRoot.setLayoutParams(params);
  }

  /**
   * Example: increment 2.5 and count 4 → 10.0; an increment of 0 always gives 0.
   */
  public double getAmount(){
    return increment * (double) getTotalNumber();
  }
}
