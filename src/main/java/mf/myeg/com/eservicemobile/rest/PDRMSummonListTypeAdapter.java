/*
 * Maps one JSON object of a summons reply to a SummonList: each key is read by its exact name with
 * Gson, converted to a String, Double or Boolean, and handed in a fixed order to the SummonList
 * constructor. Only enforcementDate tolerates a JSON null; any other missing or null key throws
 * and fails the whole parse. The adapter holds no state, so one instance can serve any number of
 * elements.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;

public class PDRMSummonListTypeAdapter implements JsonDeserializer<SummonList> {

    /**
     * Fields are read one after another, so the first bad one stops the parse: a missing key makes
     * jo.get return a Java null and the getAs call throws NullPointerException, while a JSON null
     * throws UnsupportedOperationException.
     */
    @Override
    public SummonList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException unless the element is a JSON object, so an array or null
        // payload is rejected here.
        JsonObject jo = json.getAsJsonObject();
        // A JSON boolean is read as is; a string is parsed so that only "true", in any case, gives
        // true. The value is auto-boxed and never null.
        Boolean blackListed = jo.get("blackListed").getAsBoolean();
        String districtCode = jo.get("districtCode").getAsString();
        JsonElement enforcementDate1 = jo.get("enforcementDate");
        String enforcementDate;
        // A JSON null becomes "", but an absent key yields a Java null, fails this test and throws
        // NullPointerException in the else branch.
        if(enforcementDate1 instanceof JsonNull)
            enforcementDate = "";
        else
            enforcementDate = enforcementDate1.getAsString();
        String lawCode1 = jo.get("lawCode1").getAsString();
        String lawCode2 = jo.get("lawCode2").getAsString();
        String lawCode3 = jo.get("lawCode3").getAsString();
        // getAsDouble takes a JSON number or a numeric string, so 12.5 and "12.50" both give 12.5;
        // a non-numeric string throws NumberFormatException.
        Double offenceAmount = jo.get("offenceAmount").getAsDouble();
        Double offenceAmount1 = jo.get("offenceAmount1").getAsDouble();
        Double offenceAmount2 = jo.get("offenceAmount2").getAsDouble();
        Double offenceAmount3 = jo.get("offenceAmount3").getAsDouble();
        String offenceDateTime = jo.get("offenceDateTime").getAsString();
        String offenceDetails1 = jo.get("offenceDetails1").getAsString();
        String offenceDetails2 = jo.get("offenceDetails2").getAsString();
        String offenceDetails3 = jo.get("offenceDetails3").getAsString();
        Double offenceOriginalAmount = jo.get("offenceOriginalAmount").getAsDouble();
        Double offenceOriginalAmount1 = jo.get("offenceOriginalAmount1").getAsDouble();
        Double offenceOriginalAmount2 = jo.get("offenceOriginalAmount2").getAsDouble();
        Double offenceOriginalAmount3 = jo.get("offenceOriginalAmount3").getAsDouble();
        Boolean opsikap = jo.get("opsikap").getAsBoolean();
        Boolean photo = jo.get("photo").getAsBoolean();
        String sectionCode1 = jo.get("sectionCode1").getAsString();
        String sectionCode2 = jo.get("sectionCode2").getAsString();
        String sectionCode3 = jo.get("sectionCode3").getAsString();
        Double summonAmount = jo.get("summonAmount").getAsDouble();
        String summonId = jo.get("summonId").getAsString();
        Double summonOriginalAmount = jo.get("summonOriginalAmount").getAsDouble();
        String vehicleNo = jo.get("vehicleNo").getAsString();
        Boolean warrant = jo.get("warrant").getAsBoolean();
        String paymentStatus = jo.get("paymentStatus").getAsString();

        // Neighbouring arguments share types, so a swap would still compile; keep the
        // constructor's order. The final two arguments are always false, not read from the JSON.
        return new SummonList(
                blackListed,
                districtCode,
                enforcementDate,
                lawCode1,
                lawCode2,
                lawCode3,
                offenceAmount,
                offenceAmount1,
                offenceAmount2,
                offenceAmount3,
                offenceDateTime,
                offenceDetails1,
                offenceDetails2,
                offenceDetails3,
                offenceOriginalAmount,
                offenceOriginalAmount1,
                offenceOriginalAmount2,
                offenceOriginalAmount3,
                opsikap,
                photo,
                sectionCode1,
                sectionCode2,
                sectionCode3,
                summonAmount,
                summonId,
                summonOriginalAmount,
                vehicleNo,
                warrant,
                paymentStatus,
                false,
                false
        );
    }
}
