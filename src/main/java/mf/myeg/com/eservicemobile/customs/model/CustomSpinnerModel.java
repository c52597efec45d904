/*
 * Describes a spinner: the entries to show, a matching list of entries to save, a hint and a
 * header, plus styling flags. It reports itself as the SPINNER model kind, and nothing can be
 * changed after construction.
 */
package mf.myeg.com.eservicemobile.customs.model;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;

public class CustomSpinnerModel implements IModel {
    /**
     * This initializer's empty list is always replaced by the constructor argument, so passing
     * null leaves the field null.
     */
    private List<String> displayEntries = new ArrayList<>();
    private List<String> savedEntries;
    private String hint;
    private String header;
    private boolean isOpenSans;
    private int backgroundColorId;
    private boolean useDefaultMargin;

    /**
     * The lists are stored by reference, not copied, and their lengths are not checked against
     * each other. The font flag, the drawable background and the margin flag get fixed defaults,
     * and since there are no setters every instance keeps them.
     */
    public CustomSpinnerModel(List<String> displayEntries, List<String> savedEntries, String hint, String header) {
        this.displayEntries = displayEntries;
        this.savedEntries = savedEntries;
        this.hint = hint;
        this.header = header;
        this.isOpenSans = true;
        this.backgroundColorId = R.drawable.toggle_spinner_bg;
        this.useDefaultMargin = true;
    }

    public List<String> getDisplayEntries() {
        return displayEntries;
    }

    public List<String> getSavedEntries() {
        return savedEntries;
    }

    public String getHint() {
        return hint;
    }

    public String getHeader() {
        return header;
    }

    public boolean isOpenSans() {
        return isOpenSans;
    }

    public int getBackgroundColorId() {
        return backgroundColorId;
    }

    public boolean isUseDefaultMargin() {
        return useDefaultMargin;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.SPINNER;
    }
}
