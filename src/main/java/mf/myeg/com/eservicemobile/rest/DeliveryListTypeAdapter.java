/*
 * Converts a JSON object into a DeliveryOfficerModel from three string fields. Any field that is
 * absent or JSON null becomes an empty string.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryOfficerModel;

/**
 * The class is package-private, so it can only be registered with Gson from code in this package.
 */
class DeliveryListTypeAdapter implements JsonDeserializer<DeliveryOfficerModel> {

    @Override
    public DeliveryOfficerModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        String firstName = jsonObject.has("firstName") && !jsonObject.get("firstName").isJsonNull() ? jsonObject.get("firstName").getAsString() : "";
        String lastName = jsonObject.has("lastName") && !jsonObject.get("lastName").isJsonNull() ? jsonObject.get("lastName").getAsString() : "";
        // The JSON key "contactNo" feeds the phone number argument; a key named "phoneNumber"
        // would be ignored.
        String phoneNumber = jsonObject.has("contactNo") && !jsonObject.get("contactNo").isJsonNull() ? jsonObject.get("contactNo").getAsString() : "";

        return new DeliveryOfficerModel(firstName, lastName, phoneNumber);
    }
}
