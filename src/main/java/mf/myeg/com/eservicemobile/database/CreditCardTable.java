/*
 * A DBFlow model for one saved card row. By extending BaseModel it can save and delete itself once
 * its CreditCardTable_Table adapter is registered in GeneratedDatabaseHolder. Each column is a
 * private field with a plain getter and setter. A username is stored with every card.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CreditCardTable extends BaseModel {
    /**
     * Row key, read and written through getId and setId.
     */
    private long id;

    /**
     * The accessors drop the "is" from the field name (isForeignCard and setForeignCard),
     * following bean naming for a boolean.
     */
    private boolean isForeignCard;

    private String cardNumber;

    /**
     * Expiry month and year are kept as two separate strings, not as a date.
     */
    private String cardExpiryMonth;

    private String cardExpiryYear;

    private String cardType;

    private String bankName;

    /**
     * An int, unlike the bank name, which is stored as text.
     */
    private int bankLogo;

    private String username;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isForeignCard() {
        return isForeignCard;
    }

    public void setForeignCard(boolean foreignCard) {
        isForeignCard = foreignCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public String getCardExpiryYear() {
        return cardExpiryYear;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
