/*
 * Handles clicks on one filter label, passing its position and view back to the activity.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.view.View
import android.widget.TextView

// Alternates between selecting and reselecting the filter on each click.
class WaqfProjectListFilterActivitySetOnclickClosure internal constructor(
    private val position: Int,
    private val activity: WaqfProjectListFilterActivity,
    private val textView: TextView
) : View.OnClickListener {
    private var category = 0
    /**
     * Starts false, so clicks call selectFilter, reselectFilter, selectFilter and so on; each
     * label's listener keeps its own flag.
     */
    private var selected = false

    override fun onClick(view: View) {
        category = position
        if (!selected) {
            activity.selectFilter(position, textView)
        } else {
            activity.reselectFilter(position, textView)
        }

        selected = !selected
    }
}
