/*
 * Groups five summons-related strings as public fields that the constructor fills and callers read
 * or change directly, with no getters or checks.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

public class JPJAdapterConfirmationResponse {

    public String car_number;
    public String summon_number;
    public String summon_amount;
    public String offence_type;
    public String summon_date;

    /**
     * Stores each argument as given, null included, in field order.
     */
    public JPJAdapterConfirmationResponse(String car_number, String summon_number, String summon_amount, String offence_type, String summon_date) {
        this.car_number = car_number;
        this.summon_number = summon_number;
        this.summon_amount = summon_amount;
        this.offence_type = offence_type;
        this.summon_date = summon_date;
    }

}
