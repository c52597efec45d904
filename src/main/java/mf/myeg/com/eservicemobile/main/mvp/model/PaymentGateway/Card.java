/*
 * Holds one stored payment card's details as strings plus a foreign flag. Gson fills the fields
 * from JSON using their @SerializedName keys, and @Parcel lets Card$$Parcelable copy it through a
 * Parcel. The fields are package-private, so Card$$Parcelable in the same package reads and
 * assigns them directly instead of going through the accessors.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.PaymentGateway;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Card$$Parcelable builds instances with new Card(), so this class needs a no-argument
 * constructor.
 */
@Parcel
public class Card {

    @SerializedName("card_id")
    @Expose
    String cardId;

    @SerializedName("card_type")
    @Expose
    String cardType;

    @SerializedName("card_number_masked")
    @Expose
    String cardNumberMasked;

    @SerializedName("card_number_last")
    @Expose
    String cardNumberLast;

    @SerializedName("card_expiry_date")
    @Expose
    String cardExpiryDate;

    @SerializedName("card_expiry_date_format")
    @Expose
    String cardExpiryDateFormat;

    @Expose
    String bankName;

    /**
     * Likewise matched on the JSON key isForeign, and it defaults to false when the key is absent.
     */
    @Expose
    boolean isForeign;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public void setCardNumberMasked(String cardNumberMasked) {
        this.cardNumberMasked = cardNumberMasked;
    }

    public String getCardNumberLast() {
        return cardNumberLast;
    }

    public void setCardNumberLast(String cardNumberLast) {
        this.cardNumberLast = cardNumberLast;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getCardExpiryDateFormat() {
        return cardExpiryDateFormat;
    }

    public void setCardExpiryDateFormat(String cardExpiryDateFormat) {
        this.cardExpiryDateFormat = cardExpiryDateFormat;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isForeign() {
        return isForeign;
    }

    /**
     * The setter takes foreign but writes the isForeign field that the getter returns.
     */
    public void setForeign(boolean foreign) {
        isForeign = foreign;
    }
}
