/*
 * Shows a header, an error line and two buttons of which only one can be selected. It is set up
 * either from XML attributes at construction or from a model passed to setData, and both paths end
 * in initializeProperties. Inflation and binding in init must come before any attribute handling,
 * since every step touches bound views. A click or setSelection marks one button as selected,
 * hides the error and notifies the registered IToggleBtnAction. setError shows the error until the
 * next click or re-initialization.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IToggleBtnAction;
import mf.myeg.com.eservicemobile.customs.model.CustomToggleButtonModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;

import timber.log.Timber;

public class CustomToggleButton extends LinearLayout {

    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.error)
    TextView tvError;
    @BindView(R.id.btn_option_left)
    Button btnLeft;
    @BindView(R.id.btn_option_right)
    Button btnRight;
    @BindView(R.id.ct_root)
    View root;

    /**
     * Values of the initial-selection setting. Any other number falls through to no selection.
     */
    public static final int INITIAL_LEFT = 0;
    public static final int INITIAL_RIGHT = 1;
    public static final int INITIAL_NONE = 2;

    public enum ToggleButtonSelection {
        LEFT, RIGHT, NONE
    }

    /**
     * Only initializeProperties updates this field. Clicks and setSelection change the buttons'
     * selected state but leave this field as it is.
     */
    private ToggleButtonSelection selection;
    /**
     * Null until setToggleButtonListener is called. Clicks still toggle the buttons when no
     * listener is set.
     */
    private IToggleBtnAction callbacks;
    /**
     * Kept to resolve drawables and dimensions in setData and initializeProperties.
     */
    private Context context;

    public CustomToggleButton(Context context) {
        this(context, null);
    }

    public CustomToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.selection = ToggleButtonSelection.LEFT;
        this.context = context;

        // Must come before the attribute read, because initializeProperties writes to the bound
        // views.
        init();

        // Attributes are read by index from the styleable array. Missing strings come back null,
        // and a missing initial selection defaults to 0, which is INITIAL_LEFT.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton, defStyle, 0);

        String header = typedArray.getString(R.styleable.CustomToggleButton_ctb_header);
        String options_left = typedArray.getString(R.styleable.CustomToggleButton_ctb_leftOption);
        String options_right = typedArray.getString(R.styleable.CustomToggleButton_ctb_rightOption);
        Drawable drawableLeft = typedArray.getDrawable(R.styleable.CustomToggleButton_ctb_leftDrawable);
        Drawable drawableRight = typedArray.getDrawable(R.styleable.CustomToggleButton_ctb_rightDrawable);
        int initialSelection = typedArray.getInt(R.styleable.CustomToggleButton_ctb_initialSelection,
                0);
        boolean isDefaultMargin = typedArray.getBoolean(R.styleable.CustomToggleButton_ctb_useDefaultMargin, false);
        initializeProperties(header, options_left, options_right, drawableLeft, drawableRight, initialSelection, isDefaultMargin);

        // Returns the TypedArray to the framework, so it must not be used after this line.
        typedArray.recycle();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_toggle_button_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The error stays visible until a button click or the next initializeProperties hides it.
     */
    public void setError(CharSequence message) {
        tvError.setVisibility(VISIBLE);
        tvError.setText(message);
    }

    public void setFocus() {
        root.requestFocus();
    }

    public Button getLeftBtn() {
        return btnLeft;
    }

    public Button getRightBtn() {
        return btnRight;
    }

    public void setToggleButtonListener(IToggleBtnAction callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * LEFT and RIGHT go through the click handlers, so a selection made in code also clears the
     * error and fires the callback. NONE only deselects both buttons, without notifying.
     */
    public void setSelection(ToggleButtonSelection selection) {
        switch (selection) {
            case LEFT:
                onLeftButtonClick();
                break;
            case RIGHT:
                onRightButtonClick();
                break;
            default:
                onNoneSelected();
                break;
        }
    }

    void onNoneSelected() {
        btnRight.setSelected(false);
        btnLeft.setSelected(false);
    }

    /**
     * Called both from the binder's click listener and from setSelection.
     */
    @OnClick(R.id.btn_option_left)
    void onLeftButtonClick() {
        btnLeft.setSelected(true);
        btnRight.setSelected(false);
        if (tvError.getVisibility() == VISIBLE) {
            tvError.setVisibility(GONE);
        }
        if (callbacks != null)
            callbacks.onLeftButtonClick(this);
    }

    @OnClick(R.id.btn_option_right)
    void onRightButtonClick() {
        btnRight.setSelected(true);
        btnLeft.setSelected(false);
        if (tvError.getVisibility() == VISIBLE) {
            tvError.setVisibility(GONE);
        }
        if (callbacks != null)
            callbacks.onRightButtonClick(this);
    }

    public ToggleButtonSelection getSelection() {
        if (btnLeft.isSelected()) {
            return ToggleButtonSelection.LEFT;
        }
        if (btnRight.isSelected()) {
            return ToggleButtonSelection.RIGHT;
        }
        return ToggleButtonSelection.NONE;
    }

    /**
     * Any other IModel type is logged and ignored, and the current state stays as it is.
     */
    public void setData(IModel model) {
        CustomToggleButtonModel customToggleButtonModel = model instanceof CustomToggleButtonModel
                ? (CustomToggleButtonModel) model : null;

        if (customToggleButtonModel != null) {
            String header = customToggleButtonModel.getHeaderText();
            String option_left = customToggleButtonModel.getLeftText();
            String option_right = customToggleButtonModel.getRightText();

            Drawable drawableLeft = null;
            // Resource ids of zero or below mean no icon, and the button then keeps whatever
            // drawable it already had.
            if (customToggleButtonModel.getLeftSrc() > 0) {
                drawableLeft = AppCompatResources.getDrawable(context, customToggleButtonModel.getLeftSrc());
            }

            Drawable drawableRight = null;
            if (customToggleButtonModel.getRightSrc() > 0) {
                drawableRight = AppCompatResources.getDrawable(context, customToggleButtonModel.getRightSrc());
            }

            int initial_selection = customToggleButtonModel.getInitialSelection();
            boolean isDefaultMargin = customToggleButtonModel.isUseDefaultMargin();

            initializeProperties(header, option_left, option_right, drawableLeft, drawableRight, initial_selection, isDefaultMargin);
        } else {
            Timber.e("Error: IModel is not CustomToggleButtonModel");
        }
    }

    private void initializeProperties(String header, String option_left, String option_right, Drawable drawableLeft, Drawable drawableRight, int initialselection, boolean isDefaultMargin) {
        if (TextUtils.isEmpty(header)) {
            tvHeader.setVisibility(GONE);
        } else {
            tvHeader.setVisibility(VISIBLE);
            tvHeader.setText(header);
        }
        btnLeft.setText(option_left);
        btnRight.setText(option_right);

        if (drawableLeft != null) {
            btnLeft.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }
        if (drawableRight != null) {
            btnRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }

        // Maps 0 to left, 1 to right, and anything else, including INITIAL_NONE, to neither
        // button.
        switch (initialselection) {
            case INITIAL_LEFT:
                btnLeft.setSelected(true);
                btnRight.setSelected(false);
                selection = ToggleButtonSelection.LEFT;
                break;
            case INITIAL_RIGHT:
                btnLeft.setSelected(false);
                btnRight.setSelected(true);
                selection = ToggleButtonSelection.RIGHT;
                break;
            default:
                btnLeft.setSelected(false);
                btnRight.setSelected(false);
                selection = ToggleButtonSelection.NONE;
                break;
        }
        // Replaces the left, top and right margins with the dimension resources and keeps the
        // existing bottom margin. The cast requires root's layout params to be LinearLayout
        // params, or it throws.
        if (isDefaultMargin) {
            int edittextMargin = context.getResources().getDimensionPixelSize(R.dimen.edittext_margin);
            int smedium = context.getResources().getDimensionPixelSize(R.dimen.smedium);

            LayoutParams lp = (LayoutParams) root.getLayoutParams();
            lp.setMargins(edittextMargin, smedium, edittextMargin, lp.bottomMargin);

            root.setLayoutParams(lp);
        }

        // Hide error by default
        tvError.setVisibility(GONE);
    }
}
