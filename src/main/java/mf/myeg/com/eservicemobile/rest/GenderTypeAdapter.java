/*
 * Maps a JSON string to a Gender by comparing it, ignoring case, against each constant's name. The
 * first match is returned, and unmatched text falls back to UNKNOWN.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.main.mvp.model.Gender;

public class GenderTypeAdapter implements JsonDeserializer<Gender> {

    @Override
    public Gender deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        // For example, "MALE" and "male" resolve to the same constant; an unmatched value such as
        // "" ends the loop and yields UNKNOWN.
        for (Gender gender : Gender.values()) {
            if (gender.getName().equalsIgnoreCase(json.getAsString())) {
                return gender;
            }
        }
        return Gender.UNKNOWN;
    }
}
