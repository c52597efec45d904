package mf.myeg.com.eservicemobile.main.mvp.model;

import java.util.HashMap;
import java.util.Map;

public enum Gender {
    MALE("MALE"),
    FEMALE("FEMALE"),
    NONE("Select Gender"),
    UNKNOWN("");

    private final String name;
    private static Map<String, Gender> map = new HashMap<String, Gender>();

    //default constructor with value
    private Gender(String name)
    {
        this.name = name;
    }

    /**
     * @return string representation of gender
     */
    public String getName()
    {
        return this.name == null ? "" : this.name;
    }

    // initialize/populate map with possible enum values
    // NOTE: this approach allows using this enum as value mapping
    // but static block is called after constructor
    static
    {
        for (Gender gs : values())
            map.put(gs.getName(), gs);
    }

    /**
     * @param typeStr string type for enum value
     * @return enum constant or null if not found
     */
    public static Gender valueOfEnum(String typeStr)
    {
        return map.get(typeStr);
    }
}
