/*
 * Callbacks a CustomEditText form uses for keyboard done and next, focus and text changes, and for
 * deciding whether a field needs checking and whether it passes.
 */
package mf.myeg.com.eservicemobile.callbacks;

import mf.myeg.com.eservicemobile.customs.CustomEditText;

public interface IValidationActions {

    void onDone(CustomEditText prevView);
    void onNext(CustomEditText prevView);

    void onFocusChanged(CustomEditText customEditText, boolean hasFocus);
    void onTextChanged(CustomEditText customEditText, String message);

    boolean validate(CustomEditText customEditText);
    boolean needsValidation(CustomEditText customEditText);
}
