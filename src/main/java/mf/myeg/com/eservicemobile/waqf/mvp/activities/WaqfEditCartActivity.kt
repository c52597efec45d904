/*
 * Shows the user's waqf contribution cart, shows its total, and opens payment confirmation. On
 * creation, saved rows from WaqfCartDbHelper are copied into the shared
 * WaqfGeneralContributionActivity.waqfCartList, but only when that list is empty. That list is
 * then shown through WaqfEditCartAdapter. The total is always summed from the database rows and
 * published through WaqfGeneralContributionActivity.totalWaqf. It is summed again whenever the
 * companion isEdited flag is set to true.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.adapters.WaqfEditCartAdapter
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfEditCartBinding
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails

class WaqfEditCartActivity : AppCompatActivity() {

    companion object {

        /**
         * This flag lives in the companion object, so every instance and any other class can set
         * it. The observer in setupView handles a true value and then sets the flag back to false,
         * so one edit triggers only one recount.
         */
        var isEdited: MutableLiveData<Boolean> = MutableLiveData()

    }
    /**
     * Read from the "agency" intent extra and passed on unchanged to the payment screen. It is
     * null if the extra is absent.
     */
    private var agency: String? = null

    private lateinit var binding: ActivityWaqfEditCartBinding

    private lateinit var db: WaqfCartDbHelper
    private lateinit var customAdapter: WaqfEditCartAdapter

    private val itemList = ArrayList<WaqfContributionDetails>()
    private var total = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waqf_edit_cart)
        agency = intent.getStringExtra("agency")
        db = WaqfCartDbHelper(this@WaqfEditCartActivity)

        setupView()
    }

    private fun setupView() {
        binding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.greenActive
            )
        )
        binding.toolbar.tvTitle.text = getString(R.string.contribute_waqf)
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // cartWasEmpty is checked once, before the copy starts. If the database has 3 rows and the
        // shared list is empty, the list gets 3 entries. If the shared list already holds any
        // item, nothing is added, so the same rows are not copied twice.
        if (!db.waqfCartList.isNullOrEmpty()) {
           val cartWasEmpty = WaqfGeneralContributionActivity.waqfCartList == null || WaqfGeneralContributionActivity.waqfCartList.isEmpty()
           db.waqfCartList.map {
               if (cartWasEmpty)
               { WaqfGeneralContributionActivity.waqfCartList.add(
                   WaqfContributionDetails(
                       it.category_id,
                       it.sector_id,
                       it.project_id,
                       it.project_name,
                       it.amount,
                       it.image,
                       it.waqf_type,
                       it.description
                   )
               )
               }
           }
        }

        // The adapter gets the shared list itself, not a copy. Tapping a row only shows a toast.
        customAdapter = WaqfEditCartAdapter(WaqfGeneralContributionActivity .waqfCartList, this,
            object : WaqfEditCartAdapter.AdapterClickListener {
                override fun onClick(
                    model: WaqfContributionDetails,
                    position: Int
                ) {
                    Toast.makeText(binding.root.context, "Contribute Waqf", Toast.LENGTH_SHORT)
                        .show()
                }
            })

        binding.btnContribute.setOnClickListener {
            startActivity(Intent(this, WaqfPaymentConfirmationActivity::class.java).apply {
                      // The cast is needed for the Serializable putExtra overload. It throws
                      // ClassCastException at runtime if the list's class is not Serializable.
                      putExtra("contribution_detail_cart", WaqfGeneralContributionActivity .waqfCartList as Serializable)
                putExtra("agency", agency)
                    })
        }

        binding.rvProjectList.adapter = customAdapter
        binding.rvProjectList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        calculateTotal()

        isEdited.observe(this, Observer {
            if (it) {
                calculateTotal()
                isEdited.value = false
            }
        })
    }

    /**
     * Sums the database rows, not the in-memory list. For example, amounts 10 and 25.5 give 35.5,
     * which is shown as "RM 35.50" using the default locale's decimal format.
     */
    private fun calculateTotal() {
        total = 0.0
        for (i in 0 until db.waqfCartList.size) {
            val data = db.waqfCartList[i]
            total += data.amount.toDouble()
        }
        WaqfGeneralContributionActivity.totalWaqf.value = total
        WaqfGeneralContributionActivity.totalWaqf.observe(this, androidx.lifecycle.Observer {
            binding.tvTotalWaqfAmount.text = "RM " + String.format("%.2f", it)
        })
        // A nonzero total returns early and leaves the button as it was. When the total is zero,
        // the button is disabled if the shared list is empty and enabled otherwise.
        if (total != 0.0) {
            return
        } else if (WaqfGeneralContributionActivity.waqfCartList == null || WaqfGeneralContributionActivity.waqfCartList.isEmpty())
        {
            binding.btnContribute.setEnabled(false)
        } else {
            binding.btnContribute.setEnabled(true)
        }

    }

}
