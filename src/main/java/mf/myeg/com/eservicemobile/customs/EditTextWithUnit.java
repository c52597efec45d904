/*
 * Provides a numeric input field with an optional header and a unit label overlaid at its start or
 * end. It is set up from XML attributes at construction or from a model through setData, and both
 * routes go through initializeProperties. The unit label is placed by gravity, and the input's
 * padding on that side grows by the label's measured width so that typed text stays clear of it.
 * The remaining methods read or change the input's text, length limit and background.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.model.EditTextWithUnitModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;

import timber.log.Timber;

public class EditTextWithUnit extends LinearLayout {
    /**
     * Alignment codes. -1 leaves the label's background, position and the input's padding
     * untouched.
     */
    public static int UNIT_START_ALIGNMENT = 0;
    public static int UNIT_END_ALIGNMENT = 1;
    public static int UNIT_INVALID_ALIGNMENT = -1;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    // Label widths currently added to the input's left and right padding.
    private int unitPaddingLeft = 0;
    private int unitPaddingRight = 0;

    public EditTextWithUnit(Context context) {
        this(context, null);
    }

    public EditTextWithUnit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithUnit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation and binding must run before the attributes are applied, because
        // initializeProperties writes to the bound views.
        init();

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.edit_text_unit, defStyle, 0);

        String unit = typedArray.getString(R.styleable.edit_text_unit_etu_unitText);
        // When an attribute is unset, the defaults are no alignment and decimals allowed.
        int unit_alignment = typedArray.getInt(R.styleable.edit_text_unit_etu_unitAlignment, -1);
        String header = typedArray.getString(R.styleable.edit_text_unit_etu_header);
        boolean hasDecimals = typedArray.getBoolean(R.styleable.edit_text_unit_etu_hasDecimals, true);

        initializeProperties(header,unit, unit_alignment, hasDecimals);

        typedArray.recycle();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text_unit, this, true);
        ButterKnife.bind(this);
    }

    public void setHeader(String s) {
        if(TextUtils.isEmpty(s)){
            tvHeader.setVisibility(GONE);
        }else{
            tvHeader.setVisibility(VISIBLE);
            tvHeader.setText(s);
        }
    }

    /**
     * A null or empty unit leaves the label's current text in place.
     */
    private void initializeProperties(String header ,String s, int alignment, boolean hasDecimals) {
        if (!TextUtils.isEmpty(s)) {
            tvUnit.setText(s);
        }

        if(alignment == UNIT_START_ALIGNMENT)
        {
           tvUnit.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.edit_text_unit_start));
        }else if(alignment == UNIT_END_ALIGNMENT){
            tvUnit.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.edit_text_unit_end));
        }

        if(TextUtils.isEmpty(header)){
            tvHeader.setVisibility(GONE);
        }else{
            tvHeader.setVisibility(VISIBLE);
            tvHeader.setText(header);
        }

        if(alignment != UNIT_INVALID_ALIGNMENT){
            // The label is measured here, before layout, so that its width is known for the
            // padding. For example, a 40px label at the start raises the input's left padding from
            // 12px to 52px.
            tvUnit.measure(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            int tv_width = tvUnit.getMeasuredWidth();
            // The gravity in these params positions the label only inside a FrameLayout parent.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (alignment == UNIT_START_ALIGNMENT) {
                layoutParams.gravity = Gravity.START;
                etAmount.setPadding(etAmount.getPaddingLeft() - unitPaddingLeft + tv_width, etAmount.getPaddingTop(),
                        etAmount.getPaddingRight() - unitPaddingRight, etAmount.getPaddingBottom());
                unitPaddingLeft = tv_width;
                unitPaddingRight = 0;
            } else {
                layoutParams.gravity = Gravity.END;
                etAmount.setPadding(etAmount.getPaddingLeft() - unitPaddingLeft, etAmount.getPaddingTop(),
                        etAmount.getPaddingRight() - unitPaddingRight + tv_width, etAmount.getPaddingBottom());
                unitPaddingLeft = 0;
                unitPaddingRight = tv_width;
            }
            tvUnit.setLayoutParams(layoutParams);
        }

        // Without decimals the input takes whole numbers only. With decimals, the input type from
        // the layout is kept.
        if (!hasDecimals) {
            etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Replaces every existing input filter with a single length limit.
     */
    public void setEditTextMaxLength(int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        etAmount.setFilters(FilterArray);
    }

    public void setText(String s) {
        etAmount.setText(s);
    }

    public String getText() {
        return etAmount.getText().toString();
    }

    public EditText getEditText() {
        return etAmount;
    }

    public void setEditTextBackground(int color) {
        etAmount.setBackgroundColor(color);
    }

    /**
     * A model of any other type is logged and changes nothing.
     */
    public void setData(IModel model) {
        EditTextWithUnitModel editTextWithUnitModel = model instanceof EditTextWithUnitModel
                ? (EditTextWithUnitModel) model : null;

        if (editTextWithUnitModel != null) {
            String header = editTextWithUnitModel.getHeader();
            int unit_alignment = editTextWithUnitModel.getUnitAlignment();
            String unit = editTextWithUnitModel.getUnit();
            boolean hasDecimals = editTextWithUnitModel.isHasDecimals();
            initializeProperties(header, unit, unit_alignment, hasDecimals);
        } else {
            Timber.e("Error: IModel is not EditTextWithUnitModel");
        }
    }

}
