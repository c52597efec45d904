package mf.myeg.com.eservicemobile.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import mf.myeg.com.eservicemobile.main.mvp.model.IdType

/**
 * Deserializer of APIs returning idType with string values
 * Translate the strings to the apps enum values
 */
class IdTypeAdapter : JsonDeserializer<IdType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IdType {
        for (type in IdType.values()) {
            if (type.name.equals(json!!.asString, true)) {
                return type
            }
        }
        return IdType.UNKNOWN
    }
}
