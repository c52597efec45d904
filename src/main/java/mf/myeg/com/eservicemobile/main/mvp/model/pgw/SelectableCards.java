/*
 * Wraps a Card with a changeable selection flag by copying the card's bank, id, foreign flag,
 * expiry, type and masked number fields into this subclass, so a list of cards can mark which one
 * is chosen.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

public class SelectableCards extends Card{

    private boolean isSelected;

    /**
     * The card must be non-null. Its fields are copied one by one, so reassigning a field on the
     * source card later does not change this copy.
     */
    public SelectableCards(Card card, boolean isSelected){
        super();
        super.bankName = card.bankName;
        super.cardId = card.cardId;
        super.isForeign = card.isForeign;
        super.cardExpiryDate = card.cardExpiryDate;
        super.cardExpiryDateFormat = card.cardExpiryDateFormat;
        super.cardType = card.cardType;
        super.cardNumberMasked = card.cardNumberMasked;
        super.cardNumberLast = card.cardNumberLast;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
