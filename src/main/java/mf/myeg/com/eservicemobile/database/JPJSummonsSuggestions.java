/*
 * A DBFlow row holding one search text and the date it was queried. The Date column is stored
 * through the DateConverter that GeneratedDatabaseHolder registers.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class JPJSummonsSuggestions extends BaseModel {
    private long id;

    private Date dateQueried;

    private String query;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDateQueried() {
        return dateQueried;
    }

    public void setDateQueried(Date dateQueried) {
        this.dateQueried = dateQueried;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
