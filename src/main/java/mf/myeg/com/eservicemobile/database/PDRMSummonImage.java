/*
 * Plain DBFlow model for one stored summons image: an id key, the summonId it belongs to and the
 * image held as a String, read and written by PDRMSummonImage_Table through its getters and
 * setters.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PDRMSummonImage extends BaseModel {
    private long id;

    private String summonId;

    private String imageInString;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSummonId() {
        return summonId;
    }

    public void setSummonId(String summonId) {
        this.summonId = summonId;
    }

    public String getImageInString() {
        return imageInString;
    }

    public void setImageInString(String imageInString) {
        this.imageInString = imageInString;
    }
}
