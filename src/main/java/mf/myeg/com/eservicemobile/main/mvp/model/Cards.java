package mf.myeg.com.eservicemobile.main.mvp.model;

import java.util.HashMap;
import java.util.Map;

public enum Cards {
        VISA("^4[0-9]$"),
        MASTERCARD("^5[1-5]$"),
        DISCOVER("^6(?:011|5[0-9]{2})$"),
        AMEX("^3[47]$"),
        UNKNOWN("");
        private final String name;
        private static Map<String, Cards> map = new HashMap<String, Cards>();

        //default constructor with value
        private Cards(String name)
        {
            this.name = name;
        }

        /**
         * @return card number pattern of this card type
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
            for (Cards gs : Cards.values())
                map.put(gs.getName(), gs);
        }

        /**
         * @param typeStr string type for enum value
         * @return enum constant or null if not found
         */
        public static Cards valueOfEnum(String typeStr)
        {
            return map.get(typeStr);
        }
}
