/*
 * Shows a list of waqf projects fetched from the server and lets the user narrow it by sector on a
 * separate filter screen. Opening a project leads to a details screen whose result is saved as an
 * item in a local cart database. Filter state is shared through companion members of
 * WaqfProjectListFilterActivity, and the in-memory cart waqfCartList is shared through
 * WaqfGeneralContributionActivity. onCreate builds the view and fetches projects. Each onResume
 * then either rebuilds the filtered list from the fetched projects or fetches again, and finally
 * syncs the floating cart button with the database.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mf.myeg.com.eservicemobile.EServiceMobileApplication
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.adapters.WaqfProjectListAdapter
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper
import mf.myeg.com.eservicemobile.databinding.ActivityWaqfProjectListBinding
import mf.myeg.com.eservicemobile.main.domain.WaqfProjectListUseCase
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity
import mf.myeg.com.eservicemobile.rest.RestRepository
import mf.myeg.com.eservicemobile.utils.Common
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfGeneralContributionActivity.Companion.waqfCartList
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfGeneralContributionActivity.Companion.waqfSectorList
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfProjectListFilterActivity.Companion.isFiltered
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectList
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListData
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListResponse
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectSector
import retrofit2.HttpException
import timber.log.Timber

class WaqfProjectListActivity : BaseCompatActivity(),
    WaqfProjectListAdapter.DataChangeListener {

    private lateinit var binding: ActivityWaqfProjectListBinding
    private lateinit var db: WaqfCartDbHelper
    /**
     * Tracks whether the cart label on the floating button is currently shown; toggleCartAnimation
     * flips it every cycle.
     */
    private var isExpand = false

    private val handler: Handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()

    companion object {
        // Cleared and then refilled with one entry per successful fetch, so it holds at most one
        // element: the whole latest response. It is what gets handed to the filter screen.
        var waqfProjectList: ArrayList<WaqfProjectListData> = arrayListOf()
        var totalProject = 0
        // Both set to the server's total on each fetch; only totalProject is later replaced by the
        // filtered count.
        var totalAll = 0
    }

    private lateinit var customAdapter: WaqfProjectListAdapter
    /**
     * The unfiltered project list from the last successful fetch. Filtering and the added-project
     * card read it, so they depend on a fetch having completed.
     */
    private lateinit var projectList: ArrayList<WaqfProjectList>
    private lateinit var projectSector: List<WaqfProjectSector>
    private var filteredProjectList = arrayListOf<WaqfProjectList>()
    private lateinit var projectDetails: WaqfContributionDetails
    /**
     * Filled from the launching intent's "agency" extra and forwarded to the details and cart
     * screens.
     */
    private var agency = ""
    private val addProjectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // On success, takes the "contribution_detail" extra, stores it in the cart database unless
        // an equal item is already there, and rebuilds waqfCartList from the database so the two
        // match.
        if (it.resultCode == RESULT_OK) {
            projectDetails =
                it.data?.getParcelableExtra<WaqfContributionDetails>("contribution_detail")!!

            waqfCartList.clear()
            if (!db.waqfCartList.isNullOrEmpty() && db.waqfCartList.contains(projectDetails)) {

            } else {
                db.insertWaqfCartItem(projectDetails)
            }
            waqfCartList.addAll(db.waqfCartList)
            db.close()
            setupProjectAddedView()
        }
    }

    private val filterProjectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // When a filter is active, the label shows the count of matches. totalProject only
                // takes the filtered size when at least one project matched; otherwise it keeps
                // its previous value. Clearing the filter refetches the full list.
                if (isFiltered.value == true) {
                    binding.tvFilter.text =
                        "Filter (${WaqfProjectListFilterActivity.totalFiltered})"
                    filteredProjectList()
                    if (filteredProjectList.isNotEmpty()) {
                        initView(filteredProjectList)
                        totalProject = filteredProjectList.size
                    }
                    hideLoading()
                    customAdapter.notifyDataSetChanged()
                    setProjectCount(totalProject.toString())
                } else {
                    binding.tvFilter.text = getString(R.string.filter)
                    getProjectList()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waqf_project_list)
        db = WaqfCartDbHelper(this)
        setupView()
        getProjectList()
    }

    private fun setupView() {
        if (intent.hasExtra("agency")) {
            agency = intent.getStringExtra("agency")!!
        }
        // A cart holding 3 items shows the full-cart banner, which is the same limit the item
        // click enforces.
        with(binding) {
            toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this@WaqfProjectListActivity , R.color.greenActive))
            toolbar.tvTitle.text = getString(R.string.contribute_waqf)
            toolbar.ivBack.setOnClickListener {
                // Resets the shared filter state before leaving, so the next visit starts
                // unfiltered.
                isFiltered.value = false
                filteredProjectList.clear()
                WaqfProjectListFilterActivity.filteredList.clear()
                onBackPressedDispatcher.onBackPressed()
            }

            rlFilter.setOnClickListener {
                val bundle = Bundle()
                val intent = Intent(this@WaqfProjectListActivity, WaqfProjectListFilterActivity::class.java)
                // The filter screen receives the single-entry waqfProjectList as a Serializable
                // inside a bundle stored under "data".
                bundle.putSerializable("projectlist", waqfProjectList)
                intent.putExtra("data", bundle)
                filterProjectLauncher.launch(intent)
            }

            if (db.waqfCartList.size == 3) {
                llCartFull.visibility = View.VISIBLE
            } else {
                llCartFull.visibility = View.GONE
            }

            tvCheckoutNow.setOnClickListener {
                val intent = Intent(this@WaqfProjectListActivity, WaqfEditCartActivity::class.java)
                intent.putExtra("agency", agency)
                startActivity(intent)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupProjectAddedView() {
        binding.cvAddedProject.visibility = View.VISIBLE
        Picasso.get()
            .load(projectDetails.image)
            .fit().centerCrop()
            .into(binding.ivProjectImage)
        // Matches the project by converting the cart item's string project_id to Int. The progress
        // is the percentage collected: for example, accumulated 2500.0 and cost 10000.0 give 0.25
        // × 100, so the bar is set to 25.
        val findProject = projectList.firstOrNull { it.id == projectDetails.project_id?.toInt() }
        val accumulated = findProject?.accumulated
        val cost = findProject?.cost
        val progress = cost?.let { accumulated?.div(it) }?.times(100)

        binding.tvCollectionValue.text =
            Common.formatCurrency(this, Common.formatDoublePriceDisplay(accumulated!!))
        binding.tvProjectCostValue.text = Common.formatCurrency(this, Common.formatDoublePriceDisplay(cost!!))
        binding.piCollectionBar.progress = progress!!.toInt()
        // Scrolls back to the top so the newly shown added-project card is visible.
        binding.svProject.smoothScrollTo(0, 0)
    }

    private fun openProject(project: WaqfProjectList) {
        val intent = Intent(this, WaqfProjectDetailsActivity::class.java)
        intent.putExtra("project_details", project)
        intent.putExtra("agency", agency)
        // The result comes back to addProjectLauncher, which saves the chosen contribution to the
        // cart.
        addProjectLauncher.launch(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    private fun getProjectList() {
        showLoading()
        val wpluc =
            WaqfProjectListUseCase(RestRepository(this, (application as EServiceMobileApplication).sessionId))
        wpluc.setProjectList("", "ppz")
        wpluc.execute(object : SingleObserver<WaqfProjectListResponse> {
            override fun onSubscribe(d: Disposable) {
                // Keeping the subscription lets onDestroy clear it, so no callback reaches a
                // destroyed activity.
                disposables.add(d)
            }

            override fun onSuccess(response: WaqfProjectListResponse) {
                Timber.d("Check : $response")

                // Refreshes every shared copy of the response: the single-entry list for the
                // filter screen, the sector list, and both totals.
                waqfProjectList.clear()
                waqfProjectList.add(
                    WaqfProjectListData(
                        response.data.list,
                        response.data.sector,
                        response.data.total
                    )
                )

                projectList = arrayListOf()
                projectList.addAll(response.data.list)
                projectSector = response.data.sector
                waqfSectorList.clear()
                waqfSectorList.addAll(projectSector)
                totalProject = response.data.total
                totalAll = response.data.total
                setProjectCount(totalProject.toString())
                // An empty response leaves the previous adapter, if any, in place, while the count
                // still shows the new total.
                if (projectList.isNotEmpty()) {
                    initView(projectList)
                }
                hideLoading()
            }

            override fun onError(e: Throwable) {
                // An HttpException, meaning the server answered with an error status, gets the
                // server-down message; any other failure gets the generic message.
                if (e is HttpException) {
                    Toast.makeText(
                        this@WaqfProjectListActivity,
                        R.string.error_server_down,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@WaqfProjectListActivity,
                        R.string.error_unknown,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                hideLoading()
            }

        })
    }

    private fun initView(projectList: ArrayList<WaqfProjectList>) {
        // A fresh adapter is made for every list shown. Its click listener first rejects a project
        // already in waqfCartList, matched by id as a string. It then opens details only while the
        // database cart holds fewer than 3 items, and otherwise shows the full-cart banner.
        customAdapter =
            WaqfProjectListAdapter(projectList, this,
                object : WaqfProjectListAdapter.AdapterClickListener {

                    override fun onClick(model: WaqfProjectList, position: Int) {
                        val findProject = waqfCartList.firstOrNull {  it.project_id == model.id.toString() }
                        findProject?.let {
                            Toast.makeText(this@WaqfProjectListActivity, "Project already added to cart", Toast.LENGTH_SHORT).show()
                            return
                        }

                        if (db.waqfCartList.size < 3) {
                            openProject(model)
                            binding.llCartFull.visibility = View.GONE
                        } else {
                            binding.llCartFull.visibility = View.VISIBLE
                        }
                    }
                })

        binding.rvProjectList.adapter = customAdapter
        binding.rvProjectList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Rebuilding the list re-shows the added-project card whenever a contribution has already
        // been chosen during this activity's life.
        if (this::projectDetails.isInitialized) {
            setupProjectAddedView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after the filter screen closes and also on first start. With an active filter it
        // rebuilds from projectList without a network call.
        if (isFiltered.value == true) {
            binding.tvFilter.text = "Filter (${WaqfProjectListFilterActivity.totalFiltered})"
            filteredProjectList()
            hideLoading()
            customAdapter.notifyDataSetChanged()
            setProjectCount(WaqfProjectListFilterActivity.totalFiltered.toString())
        } else {
            binding.tvFilter.text = getString(R.string.filter)
            getProjectList()
        }
        db.close()
        // Cart syncing happens last, after the list work above.
        checkIntent()
    }

    /**
     * Keeps each project whose sector_id equals the id of any selected sector, in projectList
     * order. The contains check stops a project from being added twice when the same sector
     * appears more than once. With no sectors selected the list shown is empty and totalFiltered
     * becomes 0.
     */
    private fun filteredProjectList() {
        showLoading()
        if (WaqfProjectListFilterActivity.filteredList.isNotEmpty()) {
            filteredProjectList.clear()
            for (list in projectList) {
                for (sector in WaqfProjectListFilterActivity.filteredList) {
                    if (list.sector_id == sector.id) {
                        if (!filteredProjectList.contains(list)) {
                            filteredProjectList.add(list)
                        }
                    }
                }
            }
            initView(filteredProjectList)
            WaqfProjectListFilterActivity.totalFiltered = filteredProjectList.size
        } else {
            filteredProjectList.clear()
            initView(filteredProjectList)
            WaqfProjectListFilterActivity.totalFiltered = filteredProjectList.size
        }
    }

    /**
     * Only the number is bold: for a count of "12" the span covers characters 0 to 2, and the
     * label text follows after a space.
     */
    private fun setProjectCount(count: String) {
        val total = getString(R.string.total_project_list)
        val spannable = SpannableString("$count $total")
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, count.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTotalProjects.text = spannable
    }

    /**
     * A contribution passed back in through "contribution_detail_cart" is added to the cart once.
     * The extra is then removed, so a later onResume does not insert it again.
     */
    private fun checkIntent() {
        if (intent.hasExtra("contribution_detail_cart")) {
            projectDetails = intent.getParcelableExtra<Parcelable>("contribution_detail_cart")!! as WaqfContributionDetails
            waqfCartList.add(projectDetails)
            db.insertWaqfCartItem(projectDetails)
            db.close()
            intent.removeExtra("contribution_detail_cart")
        }

        setupFab()
    }

    /**
     * Rebuilds waqfCartList from the database. The floating cart button and its badge, showing the
     * database item count, appear only when the cart is non-empty.
     */
    private fun setupFab() {
        waqfCartList.clear()
        if (!db.waqfCartList.isNullOrEmpty()) {
            waqfCartList.addAll(db.waqfCartList)
            binding.layoutFab.root.visibility = View.VISIBLE
            binding.layoutFab.root.setOnClickListener {
                val intent = Intent(this, WaqfEditCartActivity::class.java)
                intent.putExtra("agency", agency)
                startActivity(intent)
            }
            binding.layoutFab.notificationBadge.text = db.waqfCartList.size.toString()
            toggleCartAnimation()
        } else {
            binding.layoutFab.root.visibility = View.GONE
        }
    }

    override fun onLoadMore() {
        TODO("Not yet implemented")
    }

    /**
     * Cancels any pending cycle before posting a new one, so repeated calls from onResume never
     * stack loops. Every 5000 ms it flips the cart label's visibility and reposts itself, until
     * onDestroy removes the callbacks.
     */
    private fun toggleCartAnimation() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            binding.layoutFab.tvCart.visibility = if (isExpand) View.GONE else View.VISIBLE
            isExpand = !isExpand
            toggleCartAnimation()
        }, 5000)
    }

    /**
     * Clears the shared filter state, the pending animation, and any in-flight request when the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFiltered.value = false
        filteredProjectList.clear()
        WaqfProjectListFilterActivity.filteredList.clear()
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
    }
}
