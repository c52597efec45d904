/*
 * Binds a list of waqf projects into a RecyclerView, showing for each its image, name, cost,
 * collected amount and a progress bar, plus an optional "show more" footer row. Item rows come
 * first and index straight into itemList; a footer position past the end of the list is counted
 * only while isLoadingMore is true. Clicking Contribute passes the row's model and position to the
 * AdapterClickListener, and the footer button asks the DataChangeListener to load more. The half,
 * quarter, thirdQuarter and progressStatus fields are overwritten on every item bind, so they hold
 * the values of the last row bound.
 */
package mf.myeg.com.eservicemobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfProjectListBinding
import mf.myeg.com.eservicemobile.databinding.ShowMoreFooterBinding
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectList
import timber.log.Timber

class WaqfProjectListAdapter(
    private var itemList: ArrayList<WaqfProjectList>,
    private val dataChangeListener: DataChangeListener,
    private val listener: AdapterClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_FOOTER = 1

    /**
     * While true, getItemCount adds one extra position, and getItemViewType maps that position to
     * the footer row after the items.
     */
    private var isLoadingMore = false

    var half = 0
    var quarter = 0.0
    var thirdQuarter = 0.0
    var progressStatus = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> WaqfProjectListViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.layout_waqf_project_list, parent, false)
            )
            VIEW_TYPE_FOOTER -> ShowMoreViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.show_more_footer, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WaqfProjectListViewHolder -> {
                Timber.d("test: $itemList")
                val data = itemList[position] as WaqfProjectList
                val binding = holder.binding
                Picasso.get()
                    .load(data.image)
                    .fit()
                    .centerCrop()
                    .into(binding.ivProjectImage)

                // The cost and the accumulated amount both keep their decimals, so a cost of
                // 1234.56 shows as RM 1234.56.
                val cost = data.cost.toString()
                val accumulated = data.accumulated
                binding.tvProjectName.text = data.name ?: ""
                binding.tvProjectCostValue.text = "RM ${
                    String.format("%.2f", cost.toDouble())
                }"
                binding.tvCollectionValue.text = "RM ${
                    String.format("%.2f", accumulated)
                }"

                binding.btnContribute.visibility = View.VISIBLE

                half = data.cost.toInt()/2
                quarter = data.cost.toInt() *.25
                thirdQuarter = data.cost.toInt() *.75
                // Buckets the collected amount into a coarse stage: with cost 1000, quarter is
                // 250, half 500 and thirdQuarter 750, so 200 gives 25, exactly 500 gives 50, 600
                // gives 65, 800 gives 75 and 1000 or more gives 100, while zero or an amount
                // landing on 250 or 750 falls to 0.
                progressStatus = when {
                    (data.accumulated < quarter) && (data.accumulated.toInt() != 0) -> { 25 }
                    (data.accumulated > quarter) && (data.accumulated.toInt() <= half) -> { 50 }
                    (data.accumulated > half) && (data.accumulated < thirdQuarter)  -> { 65 }
                    (data.accumulated > thirdQuarter) && (data.accumulated != data.cost)  -> { 75 }
                    data.accumulated >= data.cost -> { 100 }
                    else -> 0
                }
                val progressPercentage = (data.accumulated / data.cost.toDouble()) * 100
                val roundedProgress = progressPercentage.roundToInt().coerceIn(0, 100)
                // The bar uses the exact percentage, rounded and clamped to 0–100, but never drops
                // below 3: 1 collected of 1000 gives 0.1%, rounds to 0 and is drawn as 3.
                binding.piCollectionBar.progress = if (roundedProgress < 3) 3 else roundedProgress

                binding.btnContribute.setOnClickListener {
                    listener!!.onClick(data, position)
                }
            }
            is ShowMoreViewHolder -> {
                val viewHolder: ShowMoreViewHolder = holder as ShowMoreViewHolder
                val binding = viewHolder.binding
                binding.btnShowMore.setOnClickListener {
                    dataChangeListener.onLoadMore()
                }
            }
        }
    }

    interface DataChangeListener{
        fun onLoadMore()
    }

    interface AdapterClickListener{
        fun onClick(model: WaqfProjectList, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // Return different view types for regular items and footer
        return if (position < itemList.size) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_FOOTER
        }
    }

    override fun getItemCount(): Int {
        var size = itemList.size
        if (isLoadingMore) {
            size += 1
        }
        return size
    }

    inner class WaqfProjectListViewHolder(val binding: LayoutWaqfProjectListBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class ShowMoreViewHolder(val binding: ShowMoreFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
