/*
 * Shows the cart's waqf contributions as rows, each of which can switch into an edit mode to
 * change its amount, or be removed after a confirmation dialog. onBindViewHolder fills a row
 * through setupData and then calls editCart or done, depending on whether the position equals
 * selectedItemPos. The Edit tap in the holder's init sets that field. selectedItemPos and
 * lastItemSelectedPos are adapter-wide state shared by every holder, so only one row is in edit
 * mode at a time. Edits and removals change itemList, are written through WaqfCartDbHelper, and
 * are announced by posting true to WaqfEditCartActivity.isEdited.
 */
package mf.myeg.com.eservicemobile.adapters

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mf.myeg.com.eservicemobile.R
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit
import mf.myeg.com.eservicemobile.database.WaqfCartDbHelper
import mf.myeg.com.eservicemobile.databinding.LayoutWaqfEditCartItemBinding
import mf.myeg.com.eservicemobile.waqf.mvp.activities.WaqfEditCartActivity
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails
import timber.log.Timber

class WaqfEditCartAdapter(private var itemList: ArrayList<WaqfContributionDetails>, context: Context, private val listener: AdapterClickListener? = null) : RecyclerView.Adapter<WaqfEditCartAdapter.WaqfEditCartViewHolder>()
{
    /**
     * Every setupData call overwrites this, so it points at the amount field of the most recently
     * bound row; the text-watcher helpers read it from here rather than from their own binding.
     */
    private var etAmount: EditTextWithUnit? = null
    private var waqfAmount = 0.0
    /**
     * -1 means no row is in edit mode; the Edit tap sets it and onBindViewHolder compares it
     * against each position.
     */
    var selectedItemPos = -1
    /**
     * The row that was in edit mode before the latest Edit tap; it is refreshed so it rebinds in
     * read-only mode.
     */
    var lastItemSelectedPos = -1
    /**
     * A scratch list for the Done handler, which adds the rebuilt item, copies list[0] into
     * itemList and clears it again, so index 0 is always the fresh item.
     */
    var list: ArrayList<WaqfContributionDetails> = ArrayList()

    private val db = WaqfCartDbHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaqfEditCartViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LayoutWaqfEditCartItemBinding>(layoutInflater, R.layout.layout_waqf_edit_cart_item, parent, false)
        return WaqfEditCartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WaqfEditCartViewHolder, position: Int)
    {
        // The click lambdas below capture this item and this position as they were at bind time.
        val item = itemList[position]
        holder.setupData(item,position)
        // setupData runs first to reset content and colours, so a recycled view never keeps the
        // previous row's state before its mode is chosen.
        if(position == selectedItemPos)
        {
            holder.editCart(item,position)
        }
        else{
            holder.done(item,position)
        }

        // The dialog opens; its Remove button deletes the database row for the item's project_id.
        holder.binding.tvRemove.setOnClickListener { holder.removeItem(item,position)
        }
        }

    override fun getItemCount(): Int {
        return itemList.size
    }


    interface AdapterClickListener
    {
        fun onClick(model: WaqfContributionDetails, position: Int)
    }



    inner class WaqfEditCartViewHolder(val binding: LayoutWaqfEditCartItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is registered once per holder and reads adapterPosition at tap time, not at
         * bind time. For example, with last = -1, tapping Edit on row 2 sets selected = last = 2
         * and rebinds row 2 in edit mode. Tapping row 0 next rebinds row 2 (now done mode, since 2
         * ≠ 0), sets last = 0 and rebinds row 0.
         */
        init {
            binding.tvEdit.setOnClickListener {

            selectedItemPos = adapterPosition
            when {
                lastItemSelectedPos == -1 -> {
                    lastItemSelectedPos = selectedItemPos
                }
                else -> {

                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos

                }
            }
            notifyItemChanged(selectedItemPos)
        }

    }
        /**
         * Even positions get greyBackground and odd ones get greySecondaryBackground. Type "1"
         * rows use the general-waqf layout, and every other type uses the special layout with
         * project name and optional image.
         */
        fun setupData(item: WaqfContributionDetails,position: Int) {
            etAmount = binding.etWaqfAmount
            if(position%2 == 0){
                binding.llMain.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.greyBackground))
            }
            else{
                binding.llMain.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.greySecondaryBackground))
            }
            if (item.waqf_type == "1") {
                binding.llSpecialWaqf.visibility = View.GONE
                binding.llSpecialWaqfDesc.visibility = View.GONE
                binding.llGeneralWaqf.visibility = View.VISIBLE
            } else {
                binding.llSpecialWaqf.visibility = View.VISIBLE
                binding.llSpecialWaqfDesc.visibility = View.VISIBLE
                binding.llGeneralWaqf.visibility = View.GONE
                if(!item.image.isNullOrEmpty()){
                    Picasso.get().load(item.image).fit().centerCrop().into(binding.ivSpecialWaqf)
                } else {
                    Picasso.get().cancelRequest(binding.ivSpecialWaqf)
                    binding.ivSpecialWaqf.setImageDrawable(null)
                }
            }
            binding.tvGeneralWaqf.text = binding.tvGeneralWaqf.context.getString(R.string.general_waqf)
            binding.tvGeneralWaqfAmount.text = "RM ${"%.2f".format(item.amount.toDouble())}"
            binding.tvSpecialWaqfDesc.text = item.project_name
            binding.tvSpecialWaqf.text = binding.tvSpecialWaqf.context.getString(R.string.special_waqf)
            binding.tvSpecialWaqfAmount.text = "RM ${"%.2f".format(item.amount.toDouble())}"
            binding.etWaqfAmount.setText("%.2f".format(item.amount.toDouble()))
            binding.etWaqfAmount.setEditTextMaxLength(7)
        }

        /**
         * Shows the amount input and hides the footer. For type "1" it also hides the fixed amount
         * text, which done makes visible again.
         */
        fun editCart(item: WaqfContributionDetails, position: Int) {
            binding.llWaqfAmount.visibility = View.VISIBLE
            binding.llFooterItem.visibility = View.GONE
            if (item.waqf_type == "1") {
                binding.llSpecialWaqf.visibility = View.GONE
                binding.llSpecialWaqfDesc.visibility = View.GONE
                binding.tvGeneralWaqfAmount.visibility = View.GONE
                binding.llGeneralWaqf.visibility = View.VISIBLE
            } else {
                binding.llSpecialWaqf.visibility = View.VISIBLE
                binding.llSpecialWaqfDesc.visibility = View.VISIBLE
                binding.llGeneralWaqf.visibility = View.GONE
            }

            binding.tvDone.setOnClickListener {

                // Strips the "RM " prefix before parsing, so "RM 15" becomes "15". The field shows
                // "RM 15.00", while the stored amount stays "15" as typed.
                val amount = binding.etWaqfAmount.text.toString().replace("RM ", "")
                val parsedAmount = amount.toDoubleOrNull() ?: return@setOnClickListener
                WaqfEditCartActivity.isEdited.postValue(true)
                if (item.waqf_type == "1") {
                    binding.tvGeneralWaqfAmount.text = "RM ${"%.2f".format(parsedAmount)}"
                }
                else{
                    binding.tvSpecialWaqfAmount.text = "RM ${"%.2f".format(parsedAmount)}"
                }
                list.add(WaqfContributionDetails(item.category_id,item.sector_id,item.project_id,item.project_name,amount,item.image,item.waqf_type,item.description))
                // Replaces the row in place without a notify call, so the screen relies on the
                // text set just above until the next rebind.
                itemList[position] = list[0]
                list.clear()
                val newData = WaqfContributionDetails(item.category_id,item.sector_id,item.project_id,item.project_name,amount,item.image,item.waqf_type,item.description)
                db.updateCartItem(newData)
                selectedItemPos = -1
                // Switches the views back to read-only mode directly, without going through
                // onBindViewHolder.
                done(item,position)
            }
        }

        /**
         * Read-only mode: hides the input and shows the footer. It restores tvGeneralWaqfAmount,
         * which editCart hid for type "1".
         */
        fun done(item: WaqfContributionDetails, position: Int) {
            binding.llWaqfAmount.visibility = View.GONE
            binding.llFooterItem.visibility = View.VISIBLE
            if (item.waqf_type == "1") {
                binding.llSpecialWaqf.visibility = View.GONE
                binding.llSpecialWaqfDesc.visibility = View.GONE
                binding.llGeneralWaqf.visibility = View.VISIBLE
                binding.tvGeneralWaqfAmount.visibility = View.VISIBLE
            } else {
                binding.llSpecialWaqf.visibility = View.VISIBLE
                binding.llSpecialWaqfDesc.visibility = View.VISIBLE
                binding.llGeneralWaqf.visibility = View.GONE
            }
        }

        fun removeItem(item: WaqfContributionDetails,position: Int) {

            val dialog = Dialog(binding.root.context)
            dialog.requestWindowFeature(1)
            // Not cancelable, so only the close, remove and back-to-cart buttons dismiss it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_remove_waqf_project_item)

            val amount = dialog.findViewById<TextView>(R.id.tv_waqf_amount)

            // etWaqfAmount holds the two-decimal text from setupData, so this reads like "RM
            // 10.00".
            amount.text = "RM ${binding.etWaqfAmount.text.toString()}"

            val waqfDesc = dialog.findViewById<TextView>(R.id.tv_waqf_desc)

            if (item.waqf_type == "1") {
                waqfDesc.text = waqfDesc.context.getString(R.string.general_waqf)
            } else {
                waqfDesc.text = item.project_name
            }

            val close = dialog.findViewById<TextView>(R.id.tv_close)
            close.setOnClickListener{
                dialog.dismiss()
            }
            val remove = dialog.findViewById<Button>(R.id.btn_remove)
            remove.setOnClickListener {
                // Earlier removals shift positions without rebinding, so prefer the holder's current position
                val currentPos = if (adapterPosition != RecyclerView.NO_POSITION) adapterPosition else position
                // When the last row is removed the list is emptied and fully refreshed. Otherwise
                // only the one row is removed and animated out.
                if (itemList.size <= 1) {
                    itemList.clear()
                    notifyDataSetChanged()
                } else {
                    itemList.removeAt(currentPos)
                    notifyItemRemoved(currentPos)
                }
                item.project_id?.let { db.deleteCartItem(it) }
                // Any confirmed removal marks the cart as edited, just as the Done handler does.
                WaqfEditCartActivity.isEdited.postValue(true)
                dialog.dismiss()
            }

            val backToCart = dialog.findViewById<TextView>(R.id.tv_back_to_cart)
            backToCart.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
            val window = dialog.window
            // The layout is set after show so the dialog spans the full width, with height
            // following its content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }

        /**
         * Needs etAmount to have been set by a prior setupData, otherwise the !! throws. It
         * attaches the watcher to the inner editText and reapplies the 7-character limit.
         */
        fun initializeViews(item: WaqfContributionDetails,position: Int)
        {
            val textWatcher: TextWatcher = object : TextWatcher
            {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
                {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
                {
                }

                override fun afterTextChanged(s: Editable)
                {
                    //trigger form validation
                    triggerFormChanged()
                }

            }

            etAmount!!.editText.addTextChangedListener(textWatcher)
            etAmount!!.setEditTextMaxLength(7)
        }

        /**
         * Parses the current amount only to check it; the parsed value is dropped, and a
         * non-numeric entry is logged instead of thrown.
         */
        fun triggerFormChanged() {
            try {
                etAmount!!.text.toDouble()
            } catch (nfe: NumberFormatException) {
                Timber.e(nfe.message)
            }
        }


    }
}
