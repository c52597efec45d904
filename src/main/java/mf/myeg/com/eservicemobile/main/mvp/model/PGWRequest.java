/*
 * Groups zakat-related inputs for one request as plain strings, numbers included, so no parsing or
 * range check happens in this class.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class PGWRequest {
    private String username;
    private String zakatCalculationType;
    private String noOfPerson;
    private String agencyId;
    private String haulYear;
    private String zakatAmount;
    private String riceRate;

    /**
     * Argument order is username, calculation type, person count, agency, year, amount, rice rate;
     * since all are strings, two values passed in the wrong slots still compile.
     */
    public PGWRequest(String username, String zakatCalculationType, String noOfPerson, String agencyId, String haulYear, String zakatAmount, String riceRate) {
        this.username = username;
        this.zakatCalculationType = zakatCalculationType;
        this.noOfPerson = noOfPerson;
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.zakatAmount = zakatAmount;
        this.riceRate = riceRate;
    }

    /**
     * Setters exist for every field but noOfPerson, which only the constructor sets; no getters
     * are defined.
     */
    public void setZakatCalculationType(String zakatCalculationType) {
        this.zakatCalculationType = zakatCalculationType;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setHaulYear(String haulYear) {
        this.haulYear = haulYear;
    }

    public void setZakatAmount(String zakateAmount) {
        this.zakatAmount = zakateAmount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRiceRate(String riceRate) {
        this.riceRate = riceRate;
    }
}
