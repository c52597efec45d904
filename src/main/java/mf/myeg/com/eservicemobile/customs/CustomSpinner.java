/*
 * Combines a labelled Spinner with an error message. The layout is inflated and its views bound
 * first. XML attributes, or a CustomSpinnerModel passed to setData, then go through
 * initializeProperties, which sets the header, builds a HintSpinnerAdapter pairing saved values
 * with display texts, applies margins and background, and hides the error. setError shows a
 * message until onItemSelected handles a selection, clears it and forwards the position to the
 * registered ISelectActions.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.HintSpinnerAdapter;
import mf.myeg.com.eservicemobile.callbacks.ISelectActions;
import mf.myeg.com.eservicemobile.customs.model.CustomSpinnerModel;
import mf.myeg.com.eservicemobile.customs.model.IModel;

import timber.log.Timber;

public class CustomSpinner extends LinearLayout {

    @BindView(R.id.custom_spinner)
    Spinner sCustom;
    @BindView(R.id.error)
    TextView tvError;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private Context context;
    private ISelectActions callbacks;
    private boolean isOpenSans = true;
    private HintSpinnerAdapter adapter;
    private String hint;
    /**
     * Background used when the cs_entryBackground attribute is not set.
     */
    private final int DEFAULT_BACKGROUND = R.drawable.bg_spinner_yellow_3d;

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run before initializeProperties below, which writes to the bound views; those views
        // would still be null without it.
        init();
        int[] attrsArray = R.styleable.CustomSpinner;
        TypedArray ar = context.obtainStyledAttributes(attrs, attrsArray, defStyleAttr, 0);

        String headerText = ar.getString(R.styleable.CustomSpinner_cs_label);
        isOpenSans = ar.getBoolean(R.styleable.CustomSpinner_cs_isOpenSans, true);
        hint = ar.getString(R.styleable.CustomSpinner_cs_hint);
        CharSequence[] items = ar.getTextArray(R.styleable.CustomSpinner_cs_entries);
        CharSequence[] keys = ar.getTextArray(R.styleable.CustomSpinner_cs_keys);
        int bgId = ar.getResourceId(R.styleable.CustomSpinner_cs_entryBackground, DEFAULT_BACKGROUND);
        boolean useDefaultMargin = ar.getBoolean(R.styleable.CustomSpinner_cs_useDefaultMargin, false);

        List<String> savedEntries = new ArrayList<>();
        // When cs_keys is absent this list stays empty rather than null, so initializeProperties
        // does not fall back to the display entries for spinners built from XML.
        if (keys != null) {
            for (CharSequence c : keys) {
                savedEntries.add(c.toString());
            }
        }

        List<String> displayEntries = new ArrayList<>();
        if (items != null) {
            for (CharSequence c : items) {
                displayEntries.add(c.toString());
            }
        }

        initializeProperties(headerText, hint, displayEntries, savedEntries, isOpenSans, bgId, useDefaultMargin);
        // Recycled only after every attribute has been read from it.
        ar.recycle();
    }

    /**
     * Clears the activated and error state left by setFocus and setError once an item is picked,
     * then reports the position. Without a registered callback, only the error is cleared.
     */
    void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (tvError.getVisibility() == View.VISIBLE) {
            sCustom.setActivated(false);
            tvError.setVisibility(View.GONE);
        }
        if (callbacks != null) {
            callbacks.onItemSelected(this, position);
        }
    }

    public void setFocus() {
        sCustom.setActivated(true);
        tvError.requestFocus();
    }

    public void setOnItemSelectedListener(ISelectActions callbacks) {
        this.callbacks = callbacks;
    }

    public void setSelection(int position) {
        sCustom.setSelection(position);
    }

    public void setSelection(String key) {
        // Finds the position of a saved key in the adapter. The adapter exists after construction
        // because the constructor always hands initializeProperties a non-null display list.
        sCustom.setSelection(adapter.getPosition(key));
    }

    public void setDisplaySelection(String displayValue) {
        sCustom.setSelection(adapter.getPositionOfDisplayValue(displayValue));
    }

    public String getSelectedItem() {
        if (sCustom.getSelectedItem() != null) {
            return sCustom.getSelectedItem().toString();
        } else {
            return "";
        }
    }

    public String getSelectedDisplayValue() {
        if (sCustom.getSelectedItem() != null) {
            return sCustom.getSelectedItem().toString();
        } else {
            return "";
        }
    }

    /**
     * Returns the saved value the adapter pairs with the selected position rather than its display
     * text, and an empty string when nothing is selected.
     */
    public String getSelectedSavedValue() {
        if (sCustom.getSelectedItem() != null) {
            return adapter.getSavedValue(getSelectedItemPosition());
        } else {
            return "";
        }
    }

    public int getSelectedItemPosition() {
        return sCustom.getSelectedItemPosition();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_layout, this, true);
        ButterKnife.bind(this);
    }

    public void setError(CharSequence text) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(text);
    }

    public void setEntries(CharSequence[] entries) {
        // Passes the same entries as both saved and display values, so the keys equal the shown
        // texts. It uses whatever hint and font flag are currently stored.
        adapter = new HintSpinnerAdapter(context, entries, entries, hint, isOpenSans);
        sCustom.setAdapter(adapter);
        sCustom.setFocusable(true);
    }

    public void setEntries(List<String> entries) {
        adapter = new HintSpinnerAdapter(context, entries, entries, hint, isOpenSans);
        sCustom.setAdapter(adapter);
        sCustom.setFocusable(true);
    }

    public SpinnerAdapter getAdapter() {
        return sCustom.getAdapter();
    }

    public Spinner getSpinner() {
        return sCustom;
    }

    public void setData(IModel model) {
        // Any other model type, including null, is only logged, and the spinner keeps its current
        // state.
        CustomSpinnerModel pt = model instanceof CustomSpinnerModel ? (CustomSpinnerModel) model : null;
        if (pt != null) {
            initializeProperties(pt.getHeader(), pt.getHint(), pt.getDisplayEntries(), pt.getSavedEntries(), pt.isOpenSans(), pt.getBackgroundColorId(), pt.isUseDefaultMargin());
        } else
            Timber.e("Error: IModel is not CustomSpinnerModel");
    }

    private void initializeProperties(String header, String itemHint, List<String> displayEntries, List<String> savedEntries, boolean openSans, int bgColorId, boolean isUseDefaultMargin) {
        isOpenSans = openSans;
        hint = itemHint;
        if (TextUtils.isEmpty(header)) {
            tvHeader.setVisibility(View.GONE);
        } else {
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(header);
        }

        // Without saved values, the display texts double as keys.
        List<String> realSavedEntries = savedEntries == null ? displayEntries : savedEntries;

        // A null display list leaves the previous adapter in place.
        if (displayEntries != null) {
            adapter = new HintSpinnerAdapter(context, realSavedEntries, displayEntries, itemHint, isOpenSans);
            sCustom.setAdapter(adapter);
            sCustom.setFocusable(true);
        }

        if (isUseDefaultMargin) {
            int leftRightMargin = context.getResources().getDimensionPixelSize(R.dimen.edittext_margin);
            int topButtomMargin = context.getResources().getDimensionPixelSize(R.dimen.smedium);
            // The cast assumes llRoot's layout params are LinearLayout.LayoutParams. Left and
            // right get edittext_margin, top gets smedium, and the existing bottom margin is kept.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
            params.setMargins(leftRightMargin, topButtomMargin, leftRightMargin, params.bottomMargin);
            llRoot.setLayoutParams(params);
        }

        // With no hint, the spinner starts on index 1.
        if (TextUtils.isEmpty(hint)) {
            sCustom.setSelection(1);
        }

        sCustom.setBackgroundResource(bgColorId);
        // Any shown error is hidden whenever properties are applied again, including through
        // setData.
        tvError.setVisibility(GONE);
    }
}
