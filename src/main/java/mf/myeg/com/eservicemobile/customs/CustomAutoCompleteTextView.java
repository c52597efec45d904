/*
 * An autocomplete text field whose background swaps between an error drawable and a normal search
 * drawable depending on a flag. setError stores the flag and reapplies the background, and
 * getBackground picks the drawable from the flag on each call.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import mf.myeg.com.eservicemobile.R;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private boolean hasError;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Drawable getBackground() {

        if (hasError)
            return AppCompatResources.getDrawable(getContext(), R.drawable.edit_text_error);
        else
            return AppCompatResources.getDrawable(getContext(), R.drawable.search_edit_text_normal);
    }

    /**
     * Takes a boolean rather than a message, so only the background changes.
     */
    public void setError(boolean hasError) {
        this.hasError = hasError;
        setBackground(getBackground());
    }
}
