/*
 * Shows a screen with two waqf choices: contributing directly or browsing projects. onCreate
 * inflates the data-binding layout, then setupView reads the agency from the application, styles
 * the toolbar and wires both buttons. Each button starts its target activity with that agency in
 * the "agency" extra. The companion start helper opens this screen with no extras.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfSelectionBinding

class WaqfSelectionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setupView runs; setupView and every click handler read it.
     */
    private lateinit var binding: ActivityWaqfSelectionBinding
    /**
     * Stays empty until setupView fills it; the click lambdas read this field when clicked, not
     * when wired.
     */
    private var agency = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_waqf_selection)
        setupView()
    }

    private fun setupView() {
        // Read once per activity instance, so a later change in application state is not seen
        // until the activity is recreated.
        agency = (application as EServiceMobileApplication).getWakafState()

        binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.greenActive))
        binding.toolbar.tvTitle.text = getString(R.string.contribute_waqf)
        // Goes through the dispatcher so registered back callbacks run before the default finish.
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        onContributeWaqf()
        onViewProjects()
    }

    private fun onContributeWaqf() {
        binding.btnContribute.setOnClickListener {
            val intent = Intent(this, WaqfGeneralContributionActivity::class.java).apply {
                putExtra("agency", agency)
            }

            startActivity(intent)
        }
    }

    private fun onViewProjects() {
        binding.btnViewProjects.setOnClickListener {
            val intent = Intent(this, WaqfProjectListActivity::class.java).apply {
                putExtra("agency", agency)
            }
            startActivity(intent)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WaqfSelectionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
