/*
 * Copies every field of a Card into a Card subtype that adds a selection flag.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.PaymentGateway;

public class SelectableCards extends Card {

    private boolean isSelected;

    /**
     * Each field is copied through its setter, so a field added to Card must also be copied here
     * or it stays null or false.
     */
    public SelectableCards(Card card, boolean isSelected) {
        setBankName(card.getBankName());
        setCardId(card.getCardId());
        setForeign(card.isForeign());
        setCardExpiryDate(card.getCardExpiryDate());
        setCardExpiryDateFormat(card.getCardExpiryDateFormat());
        setCardType(card.getCardType());
        setCardNumberMasked(card.getCardNumberMasked());
        setCardNumberLast(card.getCardNumberLast());
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
