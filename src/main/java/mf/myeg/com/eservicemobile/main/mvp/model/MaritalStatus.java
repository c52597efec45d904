/*
 * Pairs each marital status with a display string and builds a reverse map so a string can be
 * turned back into its constant.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

import java.util.HashMap;
import java.util.Map;

public enum MaritalStatus {
    SINGLE("SINGLE"),
    MARRIED("MARRIED"),
    DIVORCED("DIVORCED"),
    WIDOWED("WIDOWED"),
    NONE("Select Status"),
    UNKNOWN("");

    private static Map<String, MaritalStatus> map = new HashMap<String, MaritalStatus>();

    private final String name;

    static {
        for (MaritalStatus maritalStatus : MaritalStatus.values()) {
            map.put(maritalStatus.getName(), maritalStatus);
        }
    }

    MaritalStatus(String value) {
        name = value;
    }

    public String getName() {
        return name;
    }

    /**
     * Lookup is exact and case-sensitive: "Select Status" gives NONE, but "single" gives null.
     */
    public static MaritalStatus valueOfEnum(String name) {
        return map.get(name);
    }
}
