package mf.myeg.com.eservicemobile.utils;

public class EnumTypeHelper {

    /**
     * The constant's name for analytics ("PAYMENT_GATEWAY"), or "" when there is none.
     */
    public static String getName(Enum<?> type) {
        return type == null ? "" : type.name();
    }
}
