/*
 * Stored zakat record, a DBFlow BaseModel, holding the fitrah nisab, person count, nisab year,
 * agency, type and amount. It also holds the haul years that belong to it. These are loaded lazily
 * from the HaulYear table by matching this record's id, so the id must be set before getHaulYears
 * is first called. The zakat type starts as FITRAH unless a constructor or setter replaces it.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.utils.ZakatHelper;

public class ZakatInfo extends BaseModel {
    protected long id;
    protected double nisabFitrah;
    protected int noOfPerson;
    protected String nisabYear;
    protected String agencyId;

    protected ZakatHelper.ZakatTypes zakatType = ZakatHelper.ZakatTypes.FITRAH;

    protected List<HaulYear> haulYears;
    protected double amount;

    /**
     * Queries the database whenever the cached list is null or empty. A record with no haul years
     * therefore re-runs the query on every call, while a non-empty list is returned without
     * querying, even if it is stale.
     */
    public List<HaulYear> getHaulYears() {
        if (this.haulYears == null || this.haulYears.isEmpty()) {
            // The long id is cast to int for the comparison with the HaulYear id column, and the
            // query result replaces the cached list.
            this.haulYears = SQLite.select()
                    .from(HaulYear.class)
                    .where(HaulYear_Table.id.eq((int) this.id))
                    .queryList();
        }
        return haulYears;
    }

    public ZakatInfo() {
        this.haulYears = new ArrayList<>();
    }

    /**
     * Leaves zakatType at its FITRAH default and starts with an empty haul-year list, which the
     * first getHaulYears call fills from the database.
     */
    public ZakatInfo(long id, double nisabFitrah, int noOfPerson,
                     String nisabYear, String agencyId, double amount)
    {
        haulYears = new ArrayList<>();
        this.id=id;
        this.nisabFitrah = nisabFitrah;
        this.noOfPerson = noOfPerson;
        this.nisabYear =  nisabYear;
        this.agencyId = agencyId;
        this.amount = amount;
    }

    public ZakatInfo(long id, double nisabFitrah, int noOfPerson,
                     String nisabYear, String agencyId, ZakatHelper.ZakatTypes type, double amount, List<HaulYear> haulYears)
    {
        this.haulYears = new ArrayList<>();
        this.id=id;
        this.nisabFitrah = nisabFitrah;
        this.noOfPerson = noOfPerson;
        this.nisabYear =  nisabYear;
        this.agencyId = agencyId;
        this.zakatType = type;
        this.amount = amount;
        // Stores the caller's list reference in place of the empty list made above. A null or
        // empty list here makes getHaulYears query the database.
        this.haulYears = haulYears;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getNisabFitrah() {
        return nisabFitrah;
    }

    public void setNisabFitrah(double nisabFitrah) {
        this.nisabFitrah = nisabFitrah;
    }

    public int getNoOfPerson() {
        return noOfPerson;
    }

    public void setNoOfPerson(int noOfPerson) {
        this.noOfPerson = noOfPerson;
    }

    public String getNisabYear() {
        return nisabYear;
    }

    public void setNisabYear(String nisabYear) {
        this.nisabYear = nisabYear;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public ZakatHelper.ZakatTypes getZakatType() {
        return zakatType;
    }

    public void setZakatType(ZakatHelper.ZakatTypes zakatType) {
        this.zakatType = zakatType;
    }
}
