/*
 * Builds the JSON body of a direct card payment field by field: the caller creates an empty
 * instance, calls the setters it needs, and Gson writes each value under its snake_case key. There
 * are no getters, so the object is write-only from Java. Nothing checks which fields were set or
 * whether they fit together.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /payment/v1/direct. The expiry date is YYMM; save_card is "1", "0" or absent.
 */
public class PGW2Request {

    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_email")
    private String customerEmail;
    @SerializedName("customer_id")
    private String customerId;
    /**
     * Kept as text, so the caller decides the number format; nothing here parses, rounds or checks
     * the amount.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("payment_channel_id")
    private String paymentChannelId;
    @SerializedName("product_description")
    private String productDescription;
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("order_no")
    private String orderNo;
    /**
     * Also a plain string; its format is whatever the caller passes.
     */
    @SerializedName("transaction_time")
    private String transactionTime;
    @SerializedName("credit_card_holder_name")
    private String creditCardHolderName;
    @SerializedName("credit_card_cvv")
    private String creditCardCvv;
    @SerializedName("save_card")
    private String saveCard;
    @SerializedName("credit_card_id")
    private String creditCardId;
    @SerializedName("credit_card_number")
    private String creditCardNumber;
    @SerializedName("credit_card_expiry_date")
    private String creditCardExpiryDate;

    /**
     * Every setter stores its argument unchanged, null included; a field that is never set stays
     * null.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentChannelId(String paymentChannelId) {
        this.paymentChannelId = paymentChannelId;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setCreditCardHolderName(String creditCardHolderName) {
        this.creditCardHolderName = creditCardHolderName;
    }

    /**
     * Stored like every other field and sent in the same JSON body as the rest of the card data.
     */
    public void setCreditCardCvv(String creditCardCvv) {
        this.creditCardCvv = creditCardCvv;
    }

    public void setSaveCard(String saveCard) {
        this.saveCard = saveCard;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCreditCardExpiryDate(String creditCardExpiryDate) {
        this.creditCardExpiryDate = creditCardExpiryDate;
    }
}
