/*
 * Zakat centre codes, each paired with a display string that getName returns.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

/**
 * Zakat Centre Literal
 **/
public enum ZakatCentre {
    /**
     * UNKNOWN maps to "Unknown", not to its constant name.
     */
    PPZ("PPZ"), LZS("LZS"), PKZP("PKZP"), PZNS("PZNS"), MAIP("MAIP"), LZNK("LZNK"), MAIJ("MAIJ"), UNKNOWN("Unknown");

    private final String name;

    ZakatCentre(String s) {
        name = s;
    }

    public String getName() {
        return name;
    }
}
