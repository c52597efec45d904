/*
 * Fills a confirmation list with one row per contribution item. Items whose waqf_type is not "2"
 * show a general-waqf label and their own amount. Type "2" items gather the details of every item
 * in their sector, sum them and take the sector name from the activity's shared waqfSectorList.
 * They then show those details in a nested list driven by WaqfConfirmationDetailsAdapter.
 */
package mf.myeg.com.eservicemobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.LayoutContributionConfirmationItemBinding
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfGeneralContributionActivity
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionItem

class WaqfConfirmationAdapter(private val items: ArrayList<WaqfContributionItem>) :
    RecyclerView.Adapter<WaqfConfirmationAdapter.WaqfViewHolder>() {
    /**
     * Handed to every nested detail list, so detail views created for one parent row can be reused
     * by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    inner class WaqfViewHolder(val binding: LayoutContributionConfirmationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(details: WaqfContributionItem) {
            binding.model = details
            // Applies the model at once instead of on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaqfViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = LayoutContributionConfirmationItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return WaqfViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WaqfViewHolder, position: Int) {
        val details = items[position]
        val childList = ArrayList<WaqfContributionDetails>()
        val binding = holder.binding
        holder.bind(details)
        // Any type other than the string "2", including an empty one, takes the general path.
        if (details.waqf_type != "2") {
            binding.tvProjectCategory.text = binding.tvProjectCategory.context.getString(R.string.general_waqf)
            // Formatted to two decimals in the device locale, so an amount of 10 shows as 10.00.
            binding.tvCategoryContribution.text = String.format("%.2f", details.amount.toDouble())
        } else {
            var totalDonationPerParent = 0.0
            run {
                // Scans the whole list, not just this item, so items sharing a sector add up. For
                // example, details of 5 and 7.5 in sector 3 give 12.50, and every row of that
                // sector repeats the same total and child list.
                items.onEach {
                    if (it.sector_id == details.sector_id) {
                        it.details.onEach { waqfContributionDetails ->
                            if (waqfContributionDetails.sector_id == it.sector_id) {
                                childList.add(
                                    WaqfContributionDetails(
                                        waqfContributionDetails.category_id,
                                        waqfContributionDetails.sector_id,
                                        waqfContributionDetails.project_id,
                                        waqfContributionDetails.project_name,
                                        waqfContributionDetails.amount,
                                        waqfContributionDetails.image,
                                        waqfContributionDetails.waqf_type,
                                        waqfContributionDetails.description
                                    )
                                )
                                totalDonationPerParent += waqfContributionDetails.amount.toDouble()
                            }
                        }
                    }
                }
            }
            // The sector is matched by comparing its id as text. If several sectors match, the
            // last one's name is shown.
            WaqfGeneralContributionActivity.waqfSectorList.onEach {
                if (it.id.toString() == details.sector_id) {
                    binding.tvProjectCategory.text = it.name
                    binding.tvCategoryContribution.text = String.format("%.2f", totalDonationPerParent)
                }
            }
            binding.rvChild.apply {
                val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                layoutManager = manager
                adapter = WaqfConfirmationDetailsAdapter(childList)
                setRecycledViewPool(viewPool)
            }
        }
    }
}
