package mf.myeg.com.eservicemobile.main.domain;

import java.io.Serializable;

/**
 * Enum that contains the different service names
 */
public enum ServiceType implements Serializable {
    CDL,
    RTX,
    ZAKAT,
    JPJSUMMONS,
    PDRMSUMMONS,
    DELIVERYSTATUS,
    DBKLSUMMONS,
    DBKLASSESSMENT,
    LOGIN,
    PAYMENT_GATEWAY,
    WAQF,
    UNKNOWN;
}
