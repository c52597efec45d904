/*
 * Shows seven sector filter chips for waqf projects and keeps the chosen sectors in
 * companion-object state that outlives this screen. The intent's bundle supplies project data, and
 * its sectors label the chips with counts. Each sector has a MutableLiveData flag of 0 or 1; the
 * observers set up in observeFilter repaint its chip and add or remove matching sectors in
 * filteredList whenever the flag changes. selectFilter, reselectFilter and resetFilter write the
 * flags. The filter button sums the flags into totalFiltered, sets isFiltered and finishes with
 * RESULT_OK, while onResume clears every flag unless isFiltered is true.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import java.util.Locale

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectListFilterBinding
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectList
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListData
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectSector

class WaqfProjectListFilterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWaqfProjectListFilterBinding
    private var db: WaqfCartDbHelper? = null
    /**
     * Filled in setupView by concatenating each WaqfProjectListData's list and sector entries in
     * order, so a sector that appears in several entries is held several times.
     */
    private var projectList: java.util.ArrayList<WaqfProjectList> = arrayListOf()
    private var projectSector: java.util.ArrayList<WaqfProjectSector> = arrayListOf()
    private var waqfProject: java.util.ArrayList<WaqfProjectListData> = arrayListOf()

    /**
     * Set by checkCategory: true when that sector's flag is written as 0, false when it is written
     * as 1.
     */
    private var resetEconomy: Boolean = false
    private var resetEducation: Boolean = false
    private var resetSocial: Boolean = false
    private var resetHealth: Boolean = false
    private var resetEmergency: Boolean = false
    private var resetHousing: Boolean = false
    private var resetScience: Boolean = false
    /**
     * Running selection count kept by plusData and minusData and floored at 0; the filter button
     * overwrites it with the sum of the flags.
     */
    private var count: Int = 0

    /**
     * Static state shared by every instance of this activity and readable from other screens, so
     * selections survive finishing and reopening this screen.
     */
    companion object {
        var totalFiltered = 0
        var isFiltered: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Holds the sectors whose name contains a selected category; observeMethod keeps it in
         * step with the flags.
         */
        var filteredList: java.util.ArrayList<WaqfProjectSector> = arrayListOf()

        /**
         * Per-sector flags where 0 means unselected; the filter button adds all seven, so with
         * only 0 and 1 written the sum is the number of selected sectors.
         */
        var economy: MutableLiveData<Int> = MutableLiveData(0)
        var education: MutableLiveData<Int> = MutableLiveData(0)
        var social: MutableLiveData<Int> = MutableLiveData(0)
        var health: MutableLiveData<Int> = MutableLiveData(0)
        var emergency: MutableLiveData<Int> = MutableLiveData(0)
        var housing: MutableLiveData<Int> = MutableLiveData(0)
        var science: MutableLiveData<Int> = MutableLiveData(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_waqf_project_list_filter)
        // setupView runs first so projectSector is filled before the observers, which receive the
        // current flag values once the activity starts, look up sectors in it.
        setupView()
        observeFilter()
    }

    private fun setupView() {
        // Collect the projects and sectors passed in the intent
        val bundle = intent.getBundleExtra("data")
        // With no bundle all three lists stay empty, and setTextData then labels only the All
        // chip.
        if (bundle != null) {
            waqfProject = bundle.getSerializable("projectlist") as java.util.ArrayList<WaqfProjectListData>
            waqfProject.forEach {
                projectList.addAll(it.list)
                projectSector.addAll(it.sector)
            }
        }
        setTextData()

        // Observer for Filtering Activity
        isFiltered.observe(this) {
            if (totalFiltered != 0) {
                // postValue delivers later; the observer then runs again with the matching value
                // and changes nothing, so it does not loop.
                if (it != true) isFiltered.postValue(true)
                binding.tvAllFilters.setBackgroundResource(R.drawable.bg_button_white_3d)
            } else if (it != false) {
                isFiltered.postValue(false)
            }
        }

        binding.tvClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnFilter.setOnClickListener {
            // For example, economy 1 and health 1 with the rest 0 give 2, so totalFiltered is 2
            // and isFiltered becomes true.
            val countSum = economy.value!! + education.value!! + emergency.value!! +
                    health.value!! + housing.value!! + science.value!! + social.value!!
            count = countSum
            totalFiltered = countSum
            // setValue notifies observers at once, before the activity finishes.
            isFiltered.value = totalFiltered != 0
            setResult(RESULT_OK, Intent())
            finish()
        }

        binding.rlReset.setOnClickListener {
            resetFilter()
        }

        allFilterClicked()
        // Each closure receives the flag's value at the time setupView runs, as an Int, not the
        // LiveData itself.
        setOnclick(binding.cvEconomy, binding.tvEconomy, economy.value!!)
        setOnclick(binding.cvEducation, binding.tvEducation, education.value!!)
        setOnclick(binding.cvEmergency, binding.tvEmergency, emergency.value!!)
        setOnclick(binding.cvHealth, binding.tvHealth, health.value!!)
        setOnclick(binding.cvHousing, binding.tvHousing, housing.value!!)
        setOnclick(binding.cvScience, binding.tvScience, science.value!!)
        setOnclick(binding.cvSocial, binding.tvSocial, social.value!!)
    }

    private fun allFilterClicked() {
        // stateChanged belongs to this one listener and is independent of isFiltered and the
        // sector flags.
        binding.cvAllFilters.setOnClickListener(object : View.OnClickListener {
            private var stateChanged: Boolean = false
            override fun onClick(v: View) {
                // The first click only paints the All chip white; the second paints it yellow and
                // clears every flag; the cycle then repeats.
                if (stateChanged) {
                    binding.tvAllFilters.setBackgroundResource(R.drawable.bg_spinner_yellow_3d)
                    resetFilter()
                } else {
                    binding.tvAllFilters.setBackgroundResource(R.drawable.bg_button_white_3d)
                }

                stateChanged = !stateChanged // change the state of filter button
            }
        })
    }

    fun observeFilter() {
        // Each observer is tied to this activity's lifecycle and also receives the current static
        // value on start, so a reopened screen shows the earlier selection.
        economy.observe(this) {
            observeMethod(it!!, binding.tvEconomy, "economy")
        }

        education.observe(this) {
            observeMethod(it!!, binding.tvEducation, "education")
        }

        emergency.observe(this) {
            observeMethod(it!!, binding.tvEmergency, "emergency")
        }

        housing.observe(this) {
            observeMethod(it!!, binding.tvHousing, "housing")
        }

        health.observe(this) {
            observeMethod(it!!, binding.tvHealth, "health")
        }

        science.observe(this) {
            observeMethod(it!!, binding.tvScience, "science")
        }

        social.observe(this) {
            observeMethod(it!!, binding.tvSocial, "social")
        }
    }

    private fun observeMethod(value: Int, view: TextView, type: String) {
        // Any non-zero flag counts as selected: the chip turns yellow and the matching sectors
        // join filteredList; 0 reverses both.
        if (value != 0) {
            view.setBackgroundResource(R.drawable.bg_spinner_yellow_3d)
            addFilterItem(type)
        } else {
            view.setBackgroundResource(R.drawable.bg_button_white_3d)
            removeFilterItem(type)
        }
    }

    private fun setOnclick(category: CardView, item: TextView, liveData: Int) {
        category.setOnClickListener(WaqfProjectListFilterActivitySetOnclickClosure(liveData, this, item))
    }

    /**
     * checker is the sector's flag before the click: 0 selects it, any other value clears it.
     */
    fun selectFilter(checker: Int, textView: TextView) {
        if (checker == 0) {
            textView.setBackgroundResource(R.drawable.bg_spinner_yellow_3d)
            plusData()
            // The category string is the TextView's toString() result, matched by substring in
            // checkCategory.
            checkCategory(textView.toString(), 1, false)
        } else {
            textView.setBackgroundResource(R.drawable.bg_button_white_3d)
            minusData()
            checkCategory(textView.toString(), 0, true)
        }
    }

    /**
     * Inverse of selectFilter: a checker of 0 clears the sector and any other value selects it.
     */
    fun reselectFilter(checker: Int, textView: TextView) {
        if (checker == 0) {
            textView.setBackgroundResource(R.drawable.bg_button_white_3d)
            minusData()
            checkCategory(textView.toString(), 0, true)
        } else {
            textView.setBackgroundResource(R.drawable.bg_spinner_yellow_3d)
            plusData()
            checkCategory(textView.toString(), 1, false)
        }
    }

    /**
     * Separate ifs rather than else-if, so a string naming several sectors sets each one and a
     * string naming none changes nothing. Each write fires that flag's observer.
     */
    private fun checkCategory(category: String, value: Int, reset: Boolean) {
        if (category.contains("economy")) {
            economy.value = value
            resetEconomy = reset
        }

        if (category.contains("education")) {
            education.value = value
            resetEducation = reset
        }

        if (category.contains("emergency")) {
            emergency.value = value
            resetEmergency = reset
        }

        if (category.contains("health")) {
            health.value = value
            resetHealth = reset
        }

        if (category.contains("housing")) {
            housing.value = value
            resetHousing = reset
        }

        if (category.contains("science")) {
            science.value = value
            resetScience = reset
        }

        if (category.contains("social")) {
            social.value = value
            resetSocial = reset
        }
    }

    private fun setTextData() {
        if (projectSector.isNotEmpty()) {
            projectSector.forEach { sector ->
                val name = sector.name.lowercase(Locale.getDefault())
                // when takes only the first keyword found, and a later sector with the same
                // keyword overwrites the earlier label.
                when {
                    name.contains("economy") -> {
                        binding.tvEconomy.text = "${getString(R.string.economy)} (${sector.count})"
                    }
                    name.contains("education") -> {
                        binding.tvEducation.text =
                            "${getString(R.string.education)} (${sector.count})"
                    }
                    name.contains("emergency") -> {
                        binding.tvEmergency.text =
                            "${getString(R.string.emergency)} (${sector.count})"
                    }
                    name.contains("health") -> {
                        binding.tvHealth.text = "${getString(R.string.health)} (${sector.count})"
                    }
                    name.contains("housing") -> {
                        binding.tvHousing.text = "${getString(R.string.housing)} (${sector.count})"
                    }
                    name.contains("science") -> {
                        binding.tvScience.text = "${getString(R.string.science)} (${sector.count})"
                    }
                    name.contains("social") -> {
                        binding.tvSocial.text = "${getString(R.string.social)} (${sector.count})"
                    }
                }
            }
        }
        // The All label takes its number from WaqfProjectListActivity.totalAll, not from the
        // sector counts.
        binding.tvAllFilters.text = "All (${WaqfProjectListActivity.totalAll})"
    }

    private fun resetFilter() {
        // totalFiltered is zeroed before isFiltered is set, so the isFiltered observer takes its
        // else branch and does not post true again.
        totalFiltered = 0
        // Writing 0 makes each observer paint its chip white and drop its sectors from
        // filteredList, on top of the explicit repaint below.
        economy.value = 0
        education.value = 0
        social.value = 0
        health.value = 0
        emergency.value = 0
        housing.value = 0
        science.value = 0
        isFiltered.value = false
        binding.tvAllFilters.setBackgroundResource(R.drawable.bg_spinner_yellow_3d)
        binding.tvEconomy.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvEducation.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvEmergency.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvHousing.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvHealth.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvScience.setBackgroundResource(R.drawable.bg_button_white_3d)
        binding.tvSocial.setBackgroundResource(R.drawable.bg_button_white_3d)
    }

    private fun plusData() {
        binding.tvAllFilters.setBackgroundResource(R.drawable.bg_button_white_3d)
        // Both branches leave count one higher; for example, 0 becomes 1 and 2 becomes 3.
        if (count == 0) count = 1 else count++
    }

    private fun minusData() {
        // Decrements but never goes below 0, so clearing with nothing counted keeps 0.
        if (count != 0) count-- else count = 0
    }

    private fun addFilterItem(category: String) {
        projectSector.forEach {
            val name = it.name.lowercase(Locale.ROOT)
            // Names are lowercased with Locale.ROOT here but with the default locale in
            // setTextData; the contains check stops a sector from being added twice.
            if (name.contains(category) && !filteredList.contains(it)) {
                filteredList.add(it)
            }
        }
    }

    private fun removeFilterItem(category: String) {
        projectSector.forEach {
            val name = it.name.lowercase(Locale.ROOT)
            // Removes every matching sector that is present, including repeated entries from
            // projectSector.
            if (name.contains(category) && filteredList.contains(it)) {
                filteredList.remove(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unless the last filter press left a selection active, any chips chosen without pressing
        // the filter button are cleared on return to this screen.
        if (isFiltered.value == false) {
            resetFilter()
        }
    }
}
