/*
 * Shows one line per contribution detail with its project name and amount. It serves as the nested
 * list inside a sector row of WaqfConfirmationAdapter.
 */
package mf.myeg.com.eservicemobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mf.myeg.com.eservicemobile.databinding.LayoutContributionConfirmationItemDetailsBinding
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails

class WaqfConfirmationDetailsAdapter(private val items: ArrayList<WaqfContributionDetails>) :
    RecyclerView.Adapter<WaqfConfirmationDetailsAdapter.WaqfViewHolder>() {


    inner class WaqfViewHolder(val binding: LayoutContributionConfirmationItemDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(details: WaqfContributionDetails) {
            binding.model = details
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaqfViewHolder {
        val binding = LayoutContributionConfirmationItemDetailsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return WaqfViewHolder(binding)
    }

    /**
     * The list is read directly, so later changes appear only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WaqfViewHolder, position: Int) {
        val childItem = items[position]
        val binding = holder.binding
        // Binds the model first, then writes the name and amount text straight into the views.
        holder.bind(childItem)
        binding.tvProjectCategory.text = childItem.project_name
        // Shows two decimals in the device locale, so an amount of 7.5 appears as 7.50.
        binding.tvCategoryContribution.text = String.format("%.2f", childItem.amount.toDouble())
    }
}
