/*
 * Lets the user pick or type a contribution amount and add it as one cart item, then opens the
 * cart editor. onCreate binds the layout and opens the cart database helper. setupView then wires
 * the preset tiles, the toolbar and the contribute button. initializeViews adds a text watcher
 * that keeps waqfAmount in step with the amount field. contribute writes the item to the database
 * and refreshes the shared companion lists that other screens read.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper
import mf.myeg.com.eservicemobile.databinding.ActivityGeneralWaqfBinding
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectSector
import timber.log.Timber

class WaqfGeneralContributionActivity : BaseCompatActivity() {

    /**
     * State held in the companion is shared across the whole process and outlives this screen;
     * contribute rebuilds waqfCartList from the database whenever the cart already has rows.
     */
    companion object {
        @JvmField
        var waqfCartList: ArrayList<WaqfContributionDetails> = ArrayList()
        var waqfSectorList: ArrayList<WaqfProjectSector> = ArrayList()
        var totalWaqf: MutableLiveData<Double> = MutableLiveData(0.0)
    }

    private lateinit var binding: ActivityGeneralWaqfBinding
    private lateinit var db: WaqfCartDbHelper

    private var etAmount: EditTextWithUnit? = null

    /**
     * Latest parsed amount in ringgit, starting at 0.0; only triggerFormChanged and the contribute
     * button's minimum step write it.
     */
    private val waqfAmount = MutableLiveData(0.0)

    /**
     * Stays empty unless the launching Intent carries an "agency" extra, and is passed on
     * unchanged to WaqfEditCartActivity.
     */
    private var agency: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_waqf)

        // One helper per activity instance; contribute closes it after writing the cart.
        db = WaqfCartDbHelper(this)

        setupView()
        // Must follow setupView, because setupView is the only place that assigns etAmount and
        // initializeViews dereferences it with !!.
        initializeViews()
    }

    private fun setupView() {

        if (intent.hasExtra("agency")) {
            agency = intent.getStringExtra("agency")!!
        }
        // Every preset tile starts in its unselected background and the field starts empty. The
        // watcher is not attached yet, so clearing the text here leaves waqfAmount at 0.0.
        reset()
        binding.generalWaqfAmount.setText("")
        binding.generalWaqfAmount.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        // Example: an empty field parses to 0.0, so a tap sets waqfAmount to 10.0 and the cart
        // item is stored with the amount text "10.0".
        binding.btnContribute.setOnClickListener {
            // amounts below RM10 are raised to the minimum before contributing
            if (waqfAmount.value!! >= 10 || waqfAmount.value!! >= 10) {
                contribute()
            } else {
                waqfAmount.value = 10.0
                contribute()
            }
        }

        waqfAmount.observe(this) {
            it?.let { }
        }

        binding.toolbar.tvTitle.text = getString(R.string.general_waqf)
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.redBackground))

        binding.toolbar.ivClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        if (agency == "ppz") {
            binding.tvGeneralWaqf.text = "PPZ Kuala Lumpur"
            binding.tvGeneralWaqf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_logo_ppz, 0, 0, 0)
        } else {
            binding.tvGeneralWaqf.text = "PPZ Kuala Lumpur"
            binding.tvGeneralWaqf.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_logo_ppz, 0, 0, 0)
        }

        binding.tvGeneralWaqfDesc.text = getString(R.string.general_waqf_desc)

        // Each preset tile writes its amount into the field and gives only itself the yellow
        // background, putting the other five back to white. The six handlers differ only in the
        // amount and in which tile is highlighted.
        binding.tvRm10.setOnClickListener {
            binding.generalWaqfAmount.setText("10.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_yellow_bevel_bottom_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
        }
        binding.tvRm25.setOnClickListener {
            binding.generalWaqfAmount.setText("25.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_top_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_yellow_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
        }
        binding.tvRm50.setOnClickListener {
            binding.generalWaqfAmount.setText("50.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_top_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_yellow_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
        }
        binding.tvRm100.setOnClickListener {
            binding.generalWaqfAmount.setText("100.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_top_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_yellow_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
        }
        binding.tvRm250.setOnClickListener {
            binding.generalWaqfAmount.setText("250.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_top_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_yellow_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
        }
        binding.tvRm500.setOnClickListener {
            binding.generalWaqfAmount.setText("500.00")
            binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_top_left)
            binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
            binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
            binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
            binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
            binding.tvRm500.setBackgroundResource(R.drawable.bg_yellow_bevel_bottom_right)
        }

        // Assigned as the last step of setupView; calling initializeViews before this line would
        // throw on the !! dereference.
        etAmount = binding.generalWaqfAmount

    }

    private fun initializeViews() {
        // Each change re-parses the whole field text rather than using the changed range.
        etAmount!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                triggerFormChanged()
            }
        })

        etAmount!!.setEditTextMaxLength(7)
    }

    /**
     * Parses the field text as a Double. Text that does not parse, such as "" or ".", logs the
     * exception and stores 0.0, while "25.00" stores 25.0.
     */
    fun triggerFormChanged() {

        var amount = 0.0
        try {
            amount = etAmount!!.text.toDouble()
        } catch (ex: NumberFormatException) {
            Timber.e(ex.message)
        }

        waqfAmount.value = amount
    }

    /**
     * Builds the item with waqfAmount's Double turned to text as the fifth constructor argument,
     * so 25.0 becomes "25.0". It then syncs the database and the shared list and opens the cart
     * editor.
     */
    private fun contribute() {
        val generalWaqfItem = WaqfContributionDetails(
            "1",
            "", "", "", waqfAmount.value.toString(),"","1",""
        )

        // If the cart already has rows, the shared list is cleared and refilled from the database.
        // A new row is inserted only when no existing waqf_type contains the character "1". The
        // check matches by substring, so a type such as "10" also blocks the insert and shows the
        // toast instead.
        if (!db.waqfCartList.isNullOrEmpty()) {
            waqfCartList.clear()
            if (db.waqfCartList.none { it.waqf_type?.contains("1") == true }) {
                db.insertWaqfCartItem(generalWaqfItem)
            } else {
                Toast.makeText(this, "Already have general waqf in cart", Toast.LENGTH_SHORT).show()
            }
            // Refills from db.waqfCartList after the insert step, so the shared list follows
            // whatever the database returns rather than holding generalWaqfItem directly.
            waqfCartList.addAll(db.waqfCartList)
            db.close()

        }else {
            waqfCartList.add(generalWaqfItem)
            db.insertWaqfCartItem(generalWaqfItem)
            db.close()
        }
        // Runs on both paths, including when the insert was refused, so a tap always ends on the
        // cart editor with the same agency value.
        startActivity(Intent(this, WaqfEditCartActivity::class.java).apply {
            putExtra("agency", agency)
        })
    }

    /**
     * Puts all six preset tiles back to their white backgrounds; the amount field and waqfAmount
     * are left as they are.
     */
    private fun reset() {
        binding.tvRm10.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
        binding.tvRm25.setBackgroundResource(R.drawable.bg_white_bevel)
        binding.tvRm50.setBackgroundResource(R.drawable.bg_white_bevel_top_right)
        binding.tvRm100.setBackgroundResource(R.drawable.bg_white_bevel_bottom_left)
        binding.tvRm250.setBackgroundResource(R.drawable.bg_white_bevel_bottom)
        binding.tvRm500.setBackgroundResource(R.drawable.bg_white_bevel_bottom_right)
    }
}
