/*
 * Turns one JSON object into a Mainvect. It reads fourteen named keys, takes each as a string, and
 * passes them in order to the Mainvect constructor with two trailing false flags. Gson calls
 * deserialize for each JSON value it converts to Mainvect through this adapter, so a list is
 * converted one element at a time.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;

public class SummonListTypeAdapter implements JsonDeserializer<Mainvect> {

    @Override
    public Mainvect deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is an array or a
        // primitive, so each entry must be a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement vehicleRegNo = jsonObject.get("vehicleRegNo");
        // Every key is required. A missing key makes get return null, so getAsString throws
        // NullPointerException. An explicit JSON null also throws, so one absent field fails the
        // whole parse. Numeric values are accepted as their text, so 150 becomes "150".
        String stringVehicleRegNo = vehicleRegNo.getAsString();

        JsonElement summonType = jsonObject.get("summonType");
        String stringSummonType = summonType.getAsString();

        JsonElement summonSn = jsonObject.get("summonSn");
        String stringSummonSn = summonSn.getAsString();

        JsonElement summonDate = jsonObject.get("summonDate");
        String stringSummonDate = summonDate.getAsString();

        JsonElement distCode = jsonObject.get("distCode");
        String stringDistCode = distCode.getAsString();

        JsonElement offenceDate = jsonObject.get("offenceDate");
        String stringOffenceDate = offenceDate.getAsString();

        JsonElement offenceTime = jsonObject.get("offenceTime");
        String stringOffenceTime = offenceTime.getAsString();

        JsonElement offenceLoc = jsonObject.get("offenceLoc");
        String stringOffenceLoc = offenceLoc.getAsString();

        JsonElement offenceDesc = jsonObject.get("offenceDesc");
        String stringOffenceDesc = offenceDesc.getAsString();

        JsonElement actSpeed = jsonObject.get("actSpeed");
        String stringActSpeed = actSpeed.getAsString();

        JsonElement permSpeed = jsonObject.get("permSpeed");
        String stringPermSpeed = permSpeed.getAsString();

        JsonElement blstStatus = jsonObject.get("blstStatus");
        String stringBlstStatus = blstStatus.getAsString();

        JsonElement summonAmt = jsonObject.get("summonAmt");
        String stringSummonAmt = summonAmt.getAsString();

        JsonElement category = jsonObject.get("category");
        String stringCategory = category.getAsString();

        // All arguments are strings passed by position, so their order must match the
        // constructor's parameters. Swapping two lines here still compiles and would put, for
        // example, the offence date where the summon date belongs. The two booleans are always
        // false.
        Mainvect mainvect = new Mainvect(
                stringVehicleRegNo,
                stringSummonType,
                stringSummonSn,
                stringSummonDate,
                stringDistCode,
                stringOffenceDate,
                stringOffenceTime,
                stringOffenceLoc,
                stringOffenceDesc,
                stringActSpeed,
                stringPermSpeed,
                stringBlstStatus,
                stringSummonAmt,
                stringCategory,
                false,
                false
        );
        return mainvect;
    }
}
