/*
 * Converts a JSON object into an Address by reading seven string fields. Any field that is absent
 * or JSON null becomes an empty string, so none of these Address values is ever null. The sixth
 * constructor argument does not come from the JSON and is always an empty string.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.main.mvp.model.Address;

public class AddressTypeAdapter implements JsonDeserializer<Address> {

    @Override
    public Address deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object, such as an array or a bare
        // string, so this adapter expects an object at this position.
        JsonObject jsonObject = json.getAsJsonObject();

        // Every field follows the same rule: if it is present and not null, its string value is
        // used. For example, {"line1": null} and a missing "line1" both yield "".
        String line1 = jsonObject.has("line1") && !jsonObject.get("line1").isJsonNull() ? jsonObject.get("line1").getAsString() : "";
        String line2 = jsonObject.has("line2") && !jsonObject.get("line2").isJsonNull() ? jsonObject.get("line2").getAsString() : "";
        String line3 = jsonObject.has("line3") && !jsonObject.get("line3").isJsonNull() ? jsonObject.get("line3").getAsString() : "";
        String city = jsonObject.has("city") && !jsonObject.get("city").isJsonNull() ? jsonObject.get("city").getAsString() : "";
        String postcode = jsonObject.has("postcode") && !jsonObject.get("postcode").isJsonNull() ? jsonObject.get("postcode").getAsString() : "";
        String state = jsonObject.has("state") && !jsonObject.get("state").isJsonNull() ? jsonObject.get("state").getAsString() : "";
        String country = jsonObject.has("country") && !jsonObject.get("country").isJsonNull() ? jsonObject.get("country").getAsString() : "";

        // The argument order must match the Address constructor. The sixth slot always gets ""
        // because no JSON key feeds it.
        return new Address(line1, line2, line3, city, postcode, "", state, country);
    }
}
