/*
 * Delivery address and delivery choice kept as a DBFlow row, with JPJDeliveryInfo_Table mapping
 * each protected field to a column keyed by id. Besides plain getters, it turns the stored option
 * codes into the numbers used by two different flows. It also builds display strings:
 * getOnlyAddress joins the address lines, and getFullAddress adds city, the state name looked up
 * from app resources, postcode and country.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

import mf.myeg.com.eservicemobile.R;

public class JPJDeliveryInfo extends BaseModel {

    /**
     * Fields are protected so the generated table adapter and helper in this package can read and
     * write them directly.
     */
    protected long id;
    protected String country;
    protected String postcode;
    protected String city;
    protected String state;
    protected String address1;
    protected String address2;
    protected String address3;
    protected int deliveryOptions;
    protected int deliveryType;


    public JPJDeliveryInfo() {
    }

    public JPJDeliveryInfo(long id, String country, String postcode, String city, String state, String address1, String
            address2, String address3, int deliveryOptions, int deliveryType) {
        this.id = id;
        this.country = country;
        this.postcode = postcode;
        this.city = city;
        this.state = state;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.deliveryOptions = deliveryOptions;
        this.deliveryType = deliveryType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public int getDeliveryOptions() {
        return deliveryOptions;
    }

    /**
     * Option 1 returns 1 when deliveryType is 1 and 3 otherwise; any other option returns 2. For
     * example, options 1 with type 2 gives 3, and options 0 gives 2.
     */
    public int getTranslatedRtxDeliveryOptions(){
        if(deliveryOptions==1){
            return deliveryType==1?deliveryType:3;
        }else {
            return 2;
        }
    }

    public int getTranslatedCDLDeliveryOptions(){
        // Option 1 maps to 3, and every other value maps to 2; deliveryType is ignored here.
        return deliveryOptions==1?3:2;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    /**
     * Needs a Context because the state name comes from string-array resources; a state id with no
     * match shows as the text "null" in the result.
     */
    public String getFullAddress(Context context) {
        return getOnlyAddress()
                + ", " + city
                + ", " + getStateFromID(context, state)
                + ", " + postcode
                + ", " + country;
    }

    // Maps a state id to its display name; both arrays share the same order.
    private String getStateFromID(Context context, String state) {
        final String[] stateArray = context.getResources().getStringArray(R.array.state_array);
        final String[] stateIdArray = context.getResources().getStringArray(R.array.state_id);
        // Spaces are stripped from each resource id before comparing, so an id written as "1 0"
        // matches a stored "10"; state must be non-null or equals throws.
        for (int i = 0; i < stateIdArray.length; i++) {
            if (state.equals(stateIdArray[i].replace(" ", ""))) {
                return stateArray[i];
            }
        }
        // Returns the literal four-letter text, not a null reference.
        return "null";
    }

    public String getOnlyAddress(){
        // address1 is always taken as the first part, and empty or null address2 and address3 are
        // skipped, so "A", "", "C" gives "A, C".
        String addressDelivery = address1;
        if (!TextUtils.isEmpty(address2)) {
            addressDelivery += ", " + address2;
        }
        if (!TextUtils.isEmpty(address3)) {
            addressDelivery += ", " + address3;
        }
        return addressDelivery;
    }
}
