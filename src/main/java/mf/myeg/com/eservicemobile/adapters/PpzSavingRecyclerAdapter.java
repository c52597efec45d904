/*
 * Edits a list of savings accounts. Each row shows "Account #n", a checkbox and an amount field,
 * and every row except the first has a delete button. Checkbox and amount edits are written
 * straight into the matching SavingsDatum (third and second values), found through the holder's
 * live adapter position. A sparse map records, per position, whether the amount is non-zero, and
 * after each bind or amount edit that position's flag is sent to the callback through
 * proceedBtnClick. Deleting removes the item from the shared list and notifies the RecyclerView.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IProceedButtonClick;
import mf.myeg.com.eservicemobile.customs.EditTextWithUnit;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SavingsDatum;

public class PpzSavingRecyclerAdapter extends RecyclerView.Adapter<PpzSavingRecyclerAdapter.ViewHolder>{

    private List<SavingsDatum> savingsDatumList;
    /**
     * Maps adapter position to whether that row's amount is non-zero; a position never recorded
     * reads as false. Keys are positions, so they do not move when an item is deleted.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    private IProceedButtonClick callBacks;

    public PpzSavingRecyclerAdapter(List<SavingsDatum> savingsDatumList, IProceedButtonClick callBacks) {
        this.savingsDatumList = savingsDatumList;
        this.callBacks = callBacks;
    }

    @Override
    public PpzSavingRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zakat_savings_item, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(PpzSavingRecyclerAdapter.ViewHolder viewHolder, int position) {
        // Numbering comes from the bound position, so position 0 shows "Account #1" and position 2
        // shows "Account #3".
        viewHolder.itemTitle.setText("Account #"+ (position + 1));
        viewHolder.checkBox.setChecked(savingsDatumList.get(position).getThird());
        // When the box changes, the listener looks the item up by the live adapter position, not
        // by the position bound here.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                savingsDatumList.get(viewHolder.getAdapterPosition()).setThird(isChecked);
            }
        });
        // The stored amount is turned into text by string concatenation before it is placed in the
        // inner EditText.
        viewHolder.editTextWithUnit.getEditText().setText(savingsDatumList.get(position).getSecond() + "");
        viewHolder.editTextWithUnit.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the flag while the text is still changing; afterTextChanged records it
                // again and also stores the amount. For example, typing "250" stores true, "0"
                // stores false, and clearing the field stores false.
                if (!TextUtils.isEmpty(s)) {
                    // Assumes the field holds only digits within int range, since Integer.parseInt
                    // throws NumberFormatException on anything else.
                    if (Integer.parseInt(s.toString()) != 0) {
                        sparseBooleanArray.append(viewHolder.getAdapterPosition(),true);
                    }
                    else {
                        sparseBooleanArray.append(viewHolder.getAdapterPosition(), false);
                    }
                } else {
                    sparseBooleanArray.append(viewHolder.getAdapterPosition(),false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The typed amount is saved; clearing the field saves 0 and the flag becomes
                    // false.
                    savingsDatumList.get(viewHolder.getAdapterPosition()).setSecond(Integer.parseInt(s.toString()));
                    if (Integer.parseInt(s.toString()) != 0) {
                        sparseBooleanArray.append(viewHolder.getAdapterPosition(),true);
                    }
                    else {
                        sparseBooleanArray.append(viewHolder.getAdapterPosition(), false);
                    }
                } else {
                    savingsDatumList.get(viewHolder.getAdapterPosition()).setSecond(0);
                    sparseBooleanArray.append(viewHolder.getAdapterPosition(),false);
                }
                // Reports only the edited row's flag, read back from the map just updated.
                callBacks.proceedBtnClick(getAllTrue(viewHolder.getAdapterPosition()));
            }
        });

        // the first account cannot be deleted
        if(position != 0) {
            // Rows after the first get a visible delete button wired to deleteItem; position 0
            // hides it.
            viewHolder.delete_btn.setVisibility(View.VISIBLE);
            viewHolder.delete_btn.setOnClickListener(v -> {
                // A row that is already being removed has no position.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Reads the live position at click time so the right item is removed even after
                // earlier rows were deleted.
                deleteItem(viewHolder.getAdapterPosition());
            });
        } else {
            viewHolder.delete_btn.setVisibility(View.GONE);
        }
        // Each bind reports the bound row's flag, which is false for a row whose amount was never
        // edited in this adapter.
        callBacks.proceedBtnClick(getAllTrue(viewHolder.getAdapterPosition()));
    }

    /**
     * Removes from the same list returned by getSavingsDatumList, so whoever holds that list sees
     * the removal. notifyItemRemoved then lets RecyclerView drop the row and shift the following
     * rows up.
     */
    private void deleteItem(int position) {
        getSavingsDatumList().remove(position);
        this.notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return savingsDatumList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zakat_savings_item_title)
        TextView itemTitle;

        @BindView(R.id.zakat_saving_amount)
        EditTextWithUnit editTextWithUnit;

        @BindView(R.id.zakat_savings_deposit_checkbox)
        AppCompatCheckBox checkBox;

        @BindView(R.id.zakat_savings_delete_btn)
        ImageView delete_btn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the adapter's own list reference, the one that checkbox edits, amount edits and
     * deletes change in place.
     */
    public List<SavingsDatum> getSavingsDatumList() {
        return savingsDatumList;
    }

    /**
     * Returns the stored non-zero flag for one position, or false when nothing was recorded for
     * it.
     */
    private boolean getAllTrue(int position) {
        return sparseBooleanArray.get(position);
    }
}
