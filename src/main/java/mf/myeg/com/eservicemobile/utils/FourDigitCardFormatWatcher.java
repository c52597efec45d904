/*
 * A TextWatcher that rebuilds the whole text after each edit. It drops every space, then inserts
 * one before every fifth, ninth and later character, so the characters form blocks of four. The
 * formatting flag makes the nested afterTextChanged call, triggered by its own replace, return at
 * once.
 */
package mf.myeg.com.eservicemobile.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a card number in blocks of four digits: "4111111111111111" shows as "4111 1111 1111 1111".
 * When an EditText is given, its cursor is kept at the end after regrouping.
 */
public class FourDigitCardFormatWatcher implements TextWatcher {

    private static final char SPACE = ' ';
    private static final int BLOCK = 4;

    private final EditText editText;
    private boolean formatting;

    public FourDigitCardFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Example: "41111" fills inBlock to 4 with "4111", then appends a space before the fifth
        // character, giving "4111 1".
        StringBuilder grouped = new StringBuilder();
        int inBlock = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == SPACE) {
                continue;
            }
            if (inBlock == BLOCK) {
                grouped.append(SPACE);
                inBlock = 0;
            }
            grouped.append(c);
            inBlock++;
        }
        // Text already in grouped form is left alone, so the cursor is not moved to the end.
        if (grouped.toString().contentEquals(s)) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), grouped);
        formatting = false;
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }
}
