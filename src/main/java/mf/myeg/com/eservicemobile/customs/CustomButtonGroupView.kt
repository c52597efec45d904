/*
 * Provides a contribution amount picker made of six preset buttons drawn as bevelled tiles above
 * an amount field. Clicking a preset copies its amount into the field with two decimals, tints
 * that button's background with the highlight color and resets the rest to the default color.
 * Callers read the field with getAmount and show or clear validation errors on its inner edit
 * text.
 */
package mf.myeg.com.eservicemobile.customs

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import mf.myeg.com.eservicemobile.R

class CustomButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val defaultStateColor = ContextCompat.getColor(context, R.color.md_white_1000)
    private val highlightedStateColor = ContextCompat.getColor(context, R.color.delivery_yellow)

    private val editTextSelectedValue: EditTextWithUnit
    private val buttons: Array<CustomRadioButton>
    private val drawables: Array<Drawable>

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_waqf_contribute_amount, this)

        editTextSelectedValue = findViewById(R.id.et_price)

        // The button order must match the drawables order below, because each button takes the
        // drawable at the same index (top-left, top, top-right, then the bottom row).
        buttons = arrayOf(
            findViewById(R.id.btn_price1),
            findViewById(R.id.btn_price2),
            findViewById(R.id.btn_price3),
            findViewById(R.id.btn_price4),
            findViewById(R.id.btn_price5),
            findViewById(R.id.btn_price6)
        )

        drawables = arrayOf(
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel_top_left)!!,
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel)!!,
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel_top_right)!!,
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel_bottom_left)!!,
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel_bottom)!!,
            ContextCompat.getDrawable(context, R.drawable.bg_white_bevel_bottom_right)!!
        )

        for (i in buttons.indices) {
            val button = buttons[i]
            if (i < drawables.size) {
                button.background = drawables[i]
                button.setOnClickListener(this)
            }
        }

        editTextSelectedValue.setEditTextMaxLength(7)
    }

    override fun onClick(v: View) {
        if (v is Button) {
            val selectedValue = v.text.toString()
            // Strips the currency prefix from the button label, so a label of RM 50 becomes 50 and
            // is written to the field as 50.00.
            val trimSelectedValue = selectedValue.replace("RM ", "")

            editTextSelectedValue.setText("%.2f".format(trimSelectedValue.toDouble()))

            // Every button is retinted on each click, so only the most recently clicked preset
            // stays highlighted.
            for (i in buttons.indices) {
                val button = buttons[i]
                if (i < drawables.size) {
                    val currentDrawable = drawables[i]
                    val wrappedDrawable = DrawableCompat.wrap(currentDrawable)

                    if (button == v) {
                        // Highlight the clicked button
                        DrawableCompat.setTint(wrappedDrawable, highlightedStateColor)
                    } else {
                        // Reset the background color for other buttons
                        DrawableCompat.setTint(wrappedDrawable, defaultStateColor)
                    }

                    button.background = wrappedDrawable
                }
            }
        }
    }

    /**
     * Returns whatever the field currently holds, which is either a formatted preset or an amount
     * the user typed.
     */
    val amount: String get() {
        return editTextSelectedValue.getText()
    }

    fun setError(errorMsg: String) {
        editTextSelectedValue.editText.error = errorMsg
    }

    fun clearError() {
        editTextSelectedValue.editText.error = null
    }
}
