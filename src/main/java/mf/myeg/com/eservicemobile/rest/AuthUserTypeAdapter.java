/*
 * Converts a JSON object into an AuthUser, or into null when no usable username is present.
 * Missing or null string fields become empty strings, and missing or null booleans become false.
 * The nested "Address" object is handed back to the Gson context, so it is parsed by whatever
 * Address deserializer that Gson instance has, such as AddressTypeAdapter. Callers of this adapter
 * must therefore handle a null user as well as users with blank fields.
 */
package mf.myeg.com.eservicemobile.rest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;

import timber.log.Timber;

public class AuthUserTypeAdapter implements JsonDeserializer<AuthUser> {

    @Override
    public AuthUser deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // The username is the gate. If it is absent or JSON null, the whole result is null rather
        // than a user with blank fields.
        if (!jsonObject.has("username") || jsonObject.get("username").isJsonNull()) {
            Timber.tag("AuthUserTypeAdapter").d("jsonnull");
            return null;
        }
        // Logs the complete received JSON at debug level, including fields such as sessionId.
        Timber.tag("AuthUserTypeAdapter").d(jsonObject.toString());

        // The early return above guarantees the guard here is true, so username is always taken
        // from the JSON.
        String username = jsonObject.has("username") && !jsonObject.get("username").isJsonNull() ? jsonObject.get("username").getAsString() : "";
        String sessionId = jsonObject.has("sessionId") && !jsonObject.get("sessionId").isJsonNull() ? jsonObject.get("sessionId").getAsString() : "";
        String email = jsonObject.has("email") && !jsonObject.get("email").isJsonNull() ? jsonObject.get("email").getAsString() : "";
        String firstName = jsonObject.has("firstName") && !jsonObject.get("firstName").isJsonNull() ? jsonObject.get("firstName").getAsString() : "";
        String lastName = jsonObject.has("lastName") && !jsonObject.get("lastName").isJsonNull() ? jsonObject.get("lastName").getAsString() : "";
        // For a JSON string such as "true", Gson's getAsBoolean parses the text; any other text
        // yields false.
        boolean isOneMidAccount = jsonObject.has("onemidAccount") && !jsonObject.get("onemidAccount").isJsonNull() ? jsonObject.get("onemidAccount").getAsBoolean() : false;
        String phone = jsonObject.has("phone") && !jsonObject.get("phone").isJsonNull() ? jsonObject.get("phone").getAsString() : "";

        Address address;
        // The key is "Address" with a capital A, unlike the lowercase keys above. A lowercase
        // "address" key is ignored, and an empty Address is used instead.
        if (!jsonObject.has("Address") || jsonObject.get("Address").isJsonNull()) {
            address = new Address();
        } else {
            // Going through the context lets a registered Address deserializer handle the nested
            // object, so the same blank-field defaults apply there.
            address = context.deserialize(jsonObject.get("Address"), Address.class);
        }

        boolean accountTermination= jsonObject.has("account_termination_flag") && !jsonObject.get("account_termination_flag").isJsonNull() ? jsonObject.get("account_termination_flag").getAsBoolean() : false;

        // The constructor takes phone before isOneMidAccount, which differs from the order the
        // fields are read above; keep this order in sync with AuthUser.
        return new AuthUser(username, sessionId, email, firstName, lastName, phone, isOneMidAccount, address,accountTermination);
    }
}
