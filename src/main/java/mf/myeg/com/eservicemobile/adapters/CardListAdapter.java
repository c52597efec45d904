/*
 * Lists payment cards in a RecyclerView and supports two modes. In the normal mode, tapping a card
 * reports it through ClickListener.onItemClicked. In multi-select mode, each row shows a checkbox,
 * and each change of the checkbox reports the new number of selected cards. Selection is stored on
 * the SelectableCards objects in ccList, so getSelectedItems, removeSelectedItems and
 * clearSelectedItem all read or change the same flags that the rows show. Expired cards are greyed
 * out, show their expiry date instead of their number, and ignore taps on the row. Calls that
 * change the list or the mode refresh the whole RecyclerView with notifyDataSetChanged.
 */
package mf.myeg.com.eservicemobile.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.SelectableCards;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.EnumBankCardDrawable;
import mf.myeg.com.eservicemobile.utils.FourDigitCardFormatWatcher;

import timber.log.Timber;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.PgwCardsViewHolder> {

    private Context context;
    /**
     * The caller's list is used directly, so removals here also change it.
     */
    private List<SelectableCards> ccList;
    private ClickListener listener;
    /**
     * Decides both the view type of every row and whether bind shows the checkbox or the bank
     * logo.
     */
    private boolean isMultiSelectMode;


    public CardListAdapter(Context context, List<SelectableCards> ccList, boolean isMultiSelectMode, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isMultiSelectMode = isMultiSelectMode;
        this.ccList = ccList;
    }

    @NonNull
    @Override
    public PgwCardsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_card_row, parent, false);
        return new PgwCardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PgwCardsViewHolder holder, int position) {

        holder.bind(ccList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list. The other methods here iterate ccList without this check.
        if (ccList != null)
            return ccList.size();
        return 0;
    }

    public List<SelectableCards> getCcList() {
        return ccList;
    }

    /**
     * Flips the mode rather than setting it. The full refresh makes every row take the new view
     * type and rebind.
     */
    public void setMultiSelectMode() {
        isMultiSelectMode = !isMultiSelectMode;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the cards whose selected flag is true, in list order.
     */
    public List<SelectableCards> getSelectedItems() {
        List<SelectableCards> selectedItemList = new ArrayList<>();
        for (SelectableCards selectableCards : ccList) {
            if (selectableCards.isSelected()) {
                selectedItemList.add(selectableCards);
            }
        }
        return selectedItemList;
    }

    public void removeSelectedItems() {
        for (int x = 0; x < ccList.size(); x++) {
            if (ccList.get(x).isSelected()) {
                Timber.d("card removed at = %s", x);
                ccList.remove(x);
                // Steps back after a removal so the element that shifted into index x is checked
                // too. For example, if indexes 1 and 2 are selected, removing 1 moves the old
                // index 2 to 1, and x drops to 0 and then rises back to 1.
                x--;
            }
        }
        // Removing the selected cards also flips the mode, just as setMultiSelectMode does.
        isMultiSelectMode = !isMultiSelectMode;
        notifyDataSetChanged();
    }

    public void removeItem(String cardId) {
        for (SelectableCards selectableCards : ccList) {
            if (selectableCards.cardId.equals(cardId)) {
                ccList.remove(selectableCards);
                // Stops after the first match, so only one card with this id is removed, and the
                // for-each loop does not step on past the removal.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flags only. Nothing here tells the RecyclerView to redraw, so the checkboxes on
     * screen keep their state until the rows rebind.
     */
    public void clearSelectedItem() {
        for (int x = 0; x < ccList.size(); x++) {
            ccList.get(x).setSelected(false);
        }
    }

    /**
     * Every row gets the same type, chosen by the current mode. The row click handler reads this
     * type back to decide between toggling the checkbox and reporting a click.
     */
    @Override
    public int getItemViewType(int position) {
        if (isMultiSelectMode) {
            return PgwCardsViewHolder.MULTI_SELECTION;
        }
        return PgwCardsViewHolder.SINGLE_SELECTION;
    }

    private int getCardTypeDrawable(String cardType){
        // The match ignores case, so "visa" and "Visa" both get the Visa icon. Any other brand
        // gets the grey generic icon. bind calls this only for a non-null, non-empty type.
        switch (cardType.toUpperCase()) {
            case "VISA":
                return R.drawable.ic_icon_cc_visa_svg;
            case "AMEX":
                return R.drawable.ic_icon_cc_amex_svg;
            case "MASTERCARD":
                return R.drawable.ic_icon_cc_mastercard_svg;
        }

        return R.drawable.icon_cc_gray_svg;
    }

    private String numberMasking(String cardNumberMasked) {
        // Replaces each word character that has at least four more word characters directly after
        // it with X. For example, "1234567890123456" becomes "XXXXXXXXXXXX3456". Non-word
        // characters such as spaces or '*' break the run, so "************1234" is left unchanged.
        return cardNumberMasked.replaceAll("\\w(?=\\w{4})", "X");
    }

    class PgwCardsViewHolder extends RecyclerView.ViewHolder {

        static final int SINGLE_SELECTION = 1;
        static final int MULTI_SELECTION = 2;

        @BindView(R.id.card_wrapper)
        View cardWrapper;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_card_bank_name)
        TextView tvBankCardName;
        @BindView(R.id.iv_card_type)
        ImageView ivCardType;
        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.icon_selected)
        ImageView iconSelected;

        /**
         * The card this holder last bound. setChecked writes the selection both to it and to the
         * list entry at the bound position.
         */
        SelectableCards cc;
        /**
         * Set on each bind. It is read later by the row click handler and by the checkbox handler
         * when it restores the colours.
         */
        boolean isExpired;

        PgwCardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(SelectableCards cc, int position) {
            this.cc = cc;

            // An expired card shows its expiry date in red instead of the masked number, and its
            // logos and bank name are dimmed. The else branch undoes all of this, because the
            // holder may be reused from an expired row.
            if (Common.checkCreditCardExpiry(this.cc.cardExpiryDateFormat)) {
                tvCardNum.setText(this.cc.cardExpiryDateFormat);
                tvCardNum.setTextColor(context.getResources().getColor(R.color.redBackground));

                ivImage.setColorFilter(ContextCompat.getColor(context, R.color.color_disabled), PorterDuff.Mode.MULTIPLY);
                ivCardType.setColorFilter(ContextCompat.getColor(context, R.color.color_disabled), PorterDuff.Mode.MULTIPLY);
                tvBankCardName.setTextColor(context.getResources().getColor(R.color.text_disabled));
                isExpired = true;
            }else{
                tvCardNum.addTextChangedListener(new FourDigitCardFormatWatcher(null));
                tvCardNum.setText(numberMasking(this.cc.cardNumberMasked));
                tvCardNum.setTextColor(context.getResources().getColor(R.color.textColorGrey));
                ivImage.clearColorFilter();
                ivCardType.clearColorFilter();
                tvBankCardName.setTextColor(context.getResources().getColor(R.color.md_black_1000));
                isExpired = false;
            }

            // An empty or missing bank name clears both the text and the logo, so a reused holder
            // does not keep the previous card's bank.
            if (this.cc.bankName != null && !this.cc.bankName.isEmpty()) {
                tvBankCardName.setText(this.cc.bankName);
                ivImage.setImageResource(EnumBankCardDrawable.getBankLogoDrawable(this.cc.bankName));
            } else {
                tvBankCardName.setText("");
                ivImage.setImageDrawable(null);
            }

            // With no card type, the card-type icon is not touched.
            if (this.cc.cardType != null && !this.cc.cardType.isEmpty()) {
                ivCardType.setImageResource(getCardTypeDrawable(this.cc.cardType));
            }

            if (isMultiSelectMode) {
                //multiSelection mode

                checkBox.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
            }else{
                //normal mode

                //set visible/hide off checkbox and iv_image
                checkBox.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
            }
            // The old listener is detached first, because setChecked on a CheckBox fires its
            // listener when the state changes. Otherwise, restoring the stored state while binding
            // would restyle the row and call onItemSelectedClicked.
            checkBox.setOnCheckedChangeListener(null);
            setChecked(this.cc.isSelected(), position);
            if (!this.cc.isSelected()) {
                // A reused holder may still carry strike-through from a row that was checked, so
                // unselected rows clear it here.
                tvBankCardName.setPaintFlags(tvBankCardName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvCardNum.setPaintFlags(tvCardNum.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // A user check dims both logos, greys the text and strikes it through. An uncheck
            // restores the expired or the normal colours according to isExpired.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ivImage.setColorFilter(ContextCompat.getColor(context, R.color.color_disabled), PorterDuff.Mode.SRC_IN);
                    ivCardType.setColorFilter(ContextCompat.getColor(context, R.color.color_disabled), PorterDuff.Mode.SRC_IN);
                    tvBankCardName.setTextColor(context.getResources().getColor(R.color.text_disabled));
                    tvBankCardName.setPaintFlags(tvBankCardName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvCardNum.setPaintFlags(tvCardNum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvCardNum.setTextColor(context.getResources().getColor(R.color.text_disabled));
                } else {
                    ivImage.clearColorFilter();
                    ivCardType.clearColorFilter();
                    tvBankCardName.setPaintFlags(tvBankCardName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tvCardNum.setPaintFlags(tvCardNum.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                    if (isExpired) {
                        tvBankCardName.setTextColor(context.getResources().getColor(R.color.text_disabled));
                        tvCardNum.setTextColor(context.getResources().getColor(R.color.redBackground));
                    }else {
                        tvBankCardName.setTextColor(context.getResources().getColor(R.color.md_black_1000));
                        tvCardNum.setTextColor(context.getResources().getColor(R.color.textColorGrey));
                    }
                }
                setChecked(isChecked, position);
                // Reports the total number of selected cards across the whole list, not just this
                // row.
                listener.onItemSelectedClicked(getSelectedItems().size());
            });

            cardWrapper.setOnClickListener(v -> {
                // Taps on expired cards are ignored. So are taps on a holder already detached from
                // the adapter, which reports NO_POSITION.
                if (isExpired) return;

                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // In multi-select mode the tap is passed on to the checkbox, which toggles it and
                // runs the checked-change handler above.
                if (getItemViewType() == PgwCardsViewHolder.MULTI_SELECTION) {
                    //if on multiSelectMode

                    checkBox.performClick();
                } else {
                    // In single mode the card is marked unselected before it is reported through
                    // onItemClicked.
                    setChecked(false, position);
                    listener.onItemClicked(this.cc);
                }

            });

        }

        void setChecked(boolean isChecked, int position) {
            checkBox.setChecked(isChecked);
            cc.setSelected(isChecked);
            // Also updates the list entry at the bound position, which is normally the same object
            // as cc.
            ccList.get(position).setSelected(isChecked);
        }
    }

    /**
     * Implemented by the screen that hosts the list. onItemSelectedClicked receives the current
     * count of selected cards, and onItemClicked receives the card tapped in single mode.
     */
    public interface ClickListener {
        void onItemSelectedClicked(int items);

        void onItemClicked(SelectableCards selectableCards);
    }
}
