/*
 * Maps a JSON string to a MaritalStatus by comparing it, ignoring case, against each constant's
 * name. The first match is returned, and unmatched text falls back to UNKNOWN.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;

public class MaritalStatusTypeAdapter implements JsonDeserializer<MaritalStatus> {

    @Override
    public MaritalStatus deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        // Constants are checked in declaration order. For example, "SINGLE" and "single" resolve
        // the same way, while an unmatched value such as "" ends the loop and yields UNKNOWN.
        for (MaritalStatus maritalStatus : MaritalStatus.values()) {
            if (maritalStatus.getName().equalsIgnoreCase(json.getAsString())) {
                return maritalStatus;
            }
        }
        return MaritalStatus.UNKNOWN;
    }
}
