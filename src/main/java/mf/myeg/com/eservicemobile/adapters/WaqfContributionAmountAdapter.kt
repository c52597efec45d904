/*
 * Adapter over a replaceable list of contribution details. It inflates each row through
 * DataBindingUtil and keeps the typed binding in its view holder. A click listener may be passed
 * in and defaults to null.
 */
package mf.myeg.com.eservicemobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfContributeAmountBinding
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails

class WaqfContributionAmountAdapter(
    private var itemList: ArrayList<WaqfContributionDetails>,
    private val listener: AdapterClickListener? = null
) : RecyclerView.Adapter<WaqfContributionAmountAdapter.WaqfContributionAmountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaqfContributionAmountViewHolder {
        // The row is inflated from a layout id rather than through the binding class, then cast to
        // the binding type the holder expects.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_waqf_contribute_amount,
            parent,
            false
        )
        return WaqfContributionAmountViewHolder(binding as LayoutWaqfContributeAmountBinding)
    }

    override fun onBindViewHolder(holder: WaqfContributionAmountViewHolder, position: Int) {
        val details = itemList[position]
    }

    inner class WaqfContributionAmountViewHolder(val binding: LayoutWaqfContributeAmountBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Counts whatever list itemList currently holds.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Callers receive the clicked model together with its position in the list.
     */
    interface AdapterClickListener {
        fun onClick(model: WaqfContributionDetails, position: Int)
    }
}
