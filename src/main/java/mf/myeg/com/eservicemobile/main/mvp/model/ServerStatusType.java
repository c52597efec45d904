/*
 * Integer codes for delivery kinds, numbered contiguously from 0 to 6 with no gaps or repeats,
 * starting at DELIVERY_IMMI.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public class ServerStatusType {
    public static final int DELIVERY_IMMI = 0;
    public static final int DELIVERY_RTX = 1;
    public static final int DELIVERY_RTX_BIKE = 2;
    public static final int DELIVERY_MAID = 3;
    public static final int DELIVERY_CDL = 4;
    public static final int DELIVERY_SPANCO = 5;
    public static final int DELIVERY_INSOLVENCY = 6;
}
