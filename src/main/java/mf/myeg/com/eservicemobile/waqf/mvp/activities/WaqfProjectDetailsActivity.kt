/*
 * Shows one waqf project, passed in as a parcelable, and returns the user's chosen contribution to
 * the calling activity. setupIntent reads the project and fills the view only when it is present:
 * image, name, collected and total amounts, a progress bar, description and start date. The
 * contribute button checks the amount field, packs it with the project ids into a
 * WaqfContributionDetails and finishes with RESULT_OK. The social icons build a project URL from
 * the agency extra and send it to the chosen app, or open the URL in a viewer when that app is
 * missing.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectDetailsBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.utils.Common
import mf.myeg.com.eservicemobile.utils.DateHelper
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectList

class WaqfProjectDetailsActivity : BaseCompatActivity() {
    private lateinit var binding: ActivityWaqfProjectDetailsBinding
    private lateinit var projectDetails: WaqfProjectList
    private var agency: String? = null

    companion object {
        /**
         * getShareableUrl uses only UAT_ENDPOINT.
         */
        const val UAT_ENDPOINT = "https://api.waqf.example"
        const val LIVE_ENDPOINT = "https://api.waqf.example"
        /**
         * Package names compared against the installed activities that accept a plain-text send.
         */
        const val FB_PACKAGE = "com.facebook.katana"
        const val X_PACKAGE = "com.twitter.android"
        const val LINKEDIN_PACKAGE = "com.linkedin.android"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waqf_project_details)
        setupToolBar()
        setupIntent()
        setupPresenter()
    }

    private fun setupToolBar() {
        val toolBar = binding.toolbar
        toolBar.tvTitle.text = getString(R.string.contribute_waqf)
        toolBar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.redBackground))

        toolBar.ivClose.setOnClickListener {
            finish()
        }

        toolBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.greyBackground
            )
        )
    }

    private fun setupPresenter() {
    }

    private fun setupIntent() {
        if (intent.hasExtra("project_details")) {
            // setupView runs here, before agency is read below. That works because the share URL
            // is built only when an icon is clicked.
            projectDetails = intent.getParcelableExtra("project_details")!!
            setupView()
        }
        if (intent.hasExtra("agency")) {
            agency = intent.getStringExtra("agency")
        }
    }

    private fun setupView() {
        binding.projectItemLayout.ivProjectImage.let {
            Picasso.get()
                .load(projectDetails.image)
                .fit()
                .centerCrop()
                .into(it)
        }

        with(binding.projectItemLayout) {
            tvProjectName.text = projectDetails.name

            // The total cost is reformatted to two decimals before currency formatting, so a cost
            // of 1500 is passed on as "1500.00".
            val totalCost = projectDetails.cost.toString()

            tvCollectionValue.text = Common.formatCurrency(
                this@WaqfProjectDetailsActivity,
                projectDetails.accumulated.toString()
            )
            tvProjectCostValue.text = Common.formatCurrency(
                this@WaqfProjectDetailsActivity,
                String.format("%.2f", totalCost.toDouble())
            )

            // Calculating the percentage of collection
            val collectedAmount = projectDetails.accumulated
            val totalAmount = projectDetails.cost
            // toInt drops any fraction, so a share of 33.9 puts the bar at 33.
            val collectionPercentage = (collectedAmount / totalAmount) * 100

            piCollectionBar.progress = collectionPercentage.toInt()

        }

        val description = projectDetails.description
        // Converting the spanned result to a String drops the HTML formatting and keeps only the
        // text.
        val descriptionSpanned = Html.fromHtml(description).toString()
        binding.tvItemDescription.text = descriptionSpanned

        binding.tvItemLocation.text = ""

        binding.tvItemDate.text = DateHelper.formatDate(
            "yyyy-MM-dd",
            "dd MMM yyyy",
            projectDetails.start_date ?: ""
        )

        binding.btnContribute.setOnClickListener {
            // An empty or whitespace-only amount shows the error and keeps the screen open.
            if (binding.cbgAmount.amount.isBlank()) {
                binding.cbgAmount.setError("Please choose or enter amount")
            } else {
                val intent = Intent()
                // The caller receives the details under "contribution_detail" in the result
                // intent.
                intent.putExtra("contribution_detail", addToCart())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.tvViewMap.setOnClickListener {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show()
        }

        binding.btnTakeMeUp.setOnClickListener {
            Common.scrollToView(binding.svContent, binding.projectItemLayout.ivProjectImage)
        }

        binding.ivFb.setOnClickListener {
            shareToMedia(getShareableUrl(), FB_PACKAGE)
        }
        binding.ivX.setOnClickListener {
            shareToMedia(getShareableUrl(), X_PACKAGE)
        }
        binding.ivLinkedin.setOnClickListener {
            shareToMedia(getShareableUrl(), LINKEDIN_PACKAGE)
        }
        binding.ivWhatsapp.setOnClickListener {
            shareToMedia(getShareableUrl(), WHATSAPP_PACKAGE)
        }
    }

    /**
     * Fields come from the project plus the amount currently entered in cbgAmount; the ids are
     * sent as strings.
     */
    private fun addToCart(): WaqfContributionDetails {
        return WaqfContributionDetails(
            "2",
            projectDetails.sector_id.toString(),
            projectDetails.id.toString(),
            projectDetails.name,
            binding.cbgAmount.amount,
            projectDetails.image,
            "2",
            ""
        )
    }

    private fun shareToMedia(url: String, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        // Lists every activity that can take a plain-text send, then checks whether one of them
        // belongs to the requested package.
        val listInfo: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        val platformInstalled = listInfo.any { it.activityInfo.packageName == packageName }
        if (platformInstalled) {
            val messageIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
                setPackage(packageName)
            }
            startActivity(messageIntent)
        } else {
            Toast.makeText(this, "Apps not installed", Toast.LENGTH_SHORT).show()
            // Falls back to opening the URL with any app that handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

    }

    private fun getShareableUrl(): String {
        // For example, with agency "abc" and project id 12, the URL ends in
        // /abc/project-detail/12.
        return "$UAT_ENDPOINT/$agency/project-detail/${projectDetails.id}"
    }
}
