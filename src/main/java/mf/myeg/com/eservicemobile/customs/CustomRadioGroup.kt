/*
 * Implements single selection across CustomRadioButton children laid out in a row. Clicking a
 * button marks it checked, unchecks all the others by comparing view ids, and reports the new id
 * to the registered listener.
 */
package mf.myeg.com.eservicemobile.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class CustomRadioGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener{

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Starts at -1, meaning nothing is checked, and changes only through clicks.
     */
    var checkedButtonId: Int = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun onClick(view: View) {
        if (view is CustomRadioButton) {
            val buttonId = view.id

            // Clicking the button that is already checked does nothing, so the listener fires only
            // on a real change.
            if (buttonId != checkedButtonId) {
                setChecked(buttonId)
            }
        }
    }

    /**
     * Only buttons added here get the group as their click listener, and they need distinct ids
     * because selection matches on id.
     */
    fun addRadioButton(button: CustomRadioButton) {
        button.setOnClickListener(this)
        addView(button)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    private fun setChecked(buttonId: Int) {
        checkedButtonId = buttonId

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is CustomRadioButton) {
                childView.isChecked = childView.id == checkedButtonId
            }
        }

        onCheckedChangeListener?.onCheckedChanged(this, checkedButtonId)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: CustomRadioGroup, checkedButtonId: Int)
    }
}
