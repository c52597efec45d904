/*
 * String identifiers, each value spelling its constant's name exactly, so JPJ_RTX is "JPJ_RTX".
 * Several DEL_ entries repeat another key with that prefix, such as JPJ_RTX and DEL_JPJ_RTX.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class ServerStatusConstant {
    public static final String LOGIN = "LOGIN";
    public static final String PGW = "PGW";
    public static final String JPJ_RTX = "JPJ_RTX";
    public static final String JPJ_CDL = "JPJ_CDL";
    public static final String JPJ_SMN = "JPJ_SMN";
    public static final String PDRM_SMN = "PDRM_SMN";
    public static final String DEL_JPJ_RTX = "DEL_JPJ_RTX";
    public static final String DEL_JPJ_CDL = "DEL_JPJ_CDL";
    public static final String DEL_IMMI_FW = "DEL_IMMI_FW";
    public static final String DEL_IMMI_MAID = "DEL_IMMI_MAID";
    public static final String DEL_SPANCO = "DEL_SPANCO";
    public static final String DEL_INSOLVENCY = "DEL_INSOLVENCY";
}
