/*
 * setState records the new state and swaps the background drawable. FOCUSED and ERROR each have
 * their own background, while NORMAL and VALIDATED share the normal one. Only VALIDATED adds the
 * tick as the end compound drawable. Every other state passes 0, which removes a tick left over
 * from an earlier state.
 */
package mf.myeg.com.eservicemobile.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import mf.myeg.com.eservicemobile.R;

/**
 * The input of a CustomEditText; its state picks the background, and a validated input shows a tick.
 */
public class InputEditText extends AppCompatEditText {

    public enum InputEditTextState {NORMAL, FOCUSED, ERROR, VALIDATED}

    /**
     * Starts as NORMAL, but no state background is applied until setState is first called. The
     * constructors do not call it.
     */
    private InputEditTextState state = InputEditTextState.NORMAL;

    public InputEditText(Context context) {
        super(context);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InputEditTextState getState() {
        return state;
    }

    public void setState(InputEditTextState state) {
        this.state = state;
        int background;
        // Cases other than FOCUSED and ERROR fall to the default, so VALIDATED looks like NORMAL
        // apart from the tick.
        switch (state) {
            case FOCUSED:
                background = R.drawable.edit_text_focus;
                break;
            case ERROR:
                background = R.drawable.edit_text_error;
                break;
            default:
                background = R.drawable.edit_text_normal;
        }
        setBackground(AppCompatResources.getDrawable(getContext(), background));
        // Relative placement puts the tick on the end side, so it appears on the left in
        // right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                state == InputEditTextState.VALIDATED ? R.drawable.icon_read_tick_svg : 0, 0);
    }
}
