/*
 * Implements BinInfoService with no network access: checkBin and checkCard read none of their
 * arguments and return null instead of a Single.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.main.mvp.model.BinInfo.BinInfoResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.BinLookup.BinLookupResponse;
import mf.myeg.com.eservicemobile.rest.BinInfoService;

public class BinInfoServiceOffline implements BinInfoService{
    /**
     * Returns null for every card number and mode passed in.
     */
    @Override
    public Single<BinLookupResponse> checkBin(String number, String mode) {
        return null;
    }

    @Override
    public Single<BinInfoResponse> checkCard(String authorization, String userAgent, String origin,String cardMask) {
        return null;
    }
}
