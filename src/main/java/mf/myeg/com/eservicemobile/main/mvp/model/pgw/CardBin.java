/*
 * Groups the two JSON shapes of a card BIN lookup as static nested classes. The outer class has no
 * members and serves only as a namespace, and Gson fills both inner types from the response.
 */
package mf.myeg.com.eservicemobile.main.mvp.model.pgw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of POST /mobile/v1/bins: bank, country and brand of each card BIN.
 */
public class CardBin {

    /**
     * A null list means the answer had no "data" key.
     */
    public static class CardBinResponse {

        @SerializedName("data")
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }
    }

    /**
     * Has no setters, so its three strings are filled only by Gson.
     */
    public static class Datum {

        @SerializedName("bank")
        private String bank;
        @SerializedName("country")
        private String country;
        @SerializedName("card")
        private String card;

        public String getBank() {
            return bank;
        }

        public String getCountry() {
            return country;
        }

        public String getCard() {
            return card;
        }
    }
}
