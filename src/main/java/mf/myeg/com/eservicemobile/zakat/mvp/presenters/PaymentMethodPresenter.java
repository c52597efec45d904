/*
 * Drives the payment-method screen by fetching an encrypted payment-gateway URL and turning
 * displayed zakat agency and type names into short codes. getCreditCardUrl runs the GetPGWUrl use
 * case and reports the PGWResponse, or a server-down message, to the view. attachView must come
 * first, because every callback uses the stored view. convertAgency turns an agency name from
 * zakat_collection_centre_array into a header code. getMethod takes that header code plus a type
 * name and returns a code derived from the type's position in that agency's type array.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.presenters;

import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.zakat.domain.GetPGWUrl;
import mf.myeg.com.eservicemobile.zakat.mvp.views.PaymentMethodView;

import timber.log.Timber;

public class PaymentMethodPresenter implements Presenter<PaymentMethodView> {

    private GetPGWUrl mGetPGWUrl;

    private PaymentMethodView mPaymentMethodView;

    public PaymentMethodPresenter(GetPGWUrl getPGWUrl, EServiceMobileApplication application) {
        mGetPGWUrl = getPGWUrl;
    }

    @Override
    public void attachView(PaymentMethodView view) {
        mPaymentMethodView = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {

    }


    /**
     * Both outcomes switch the progress indicator off. Failures always show error_server_down and
     * log the throwable, whatever the cause.
     */
    public void getCreditCardUrl() {

        mGetPGWUrl.execute(new SingleObserver<PGWResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with the view's disposables lets the view cancel a
                // pending request.
                mPaymentMethodView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(PGWResponse pgwResponse) {
                mPaymentMethodView.onSuccessEncryptedURL(pgwResponse);
                mPaymentMethodView.showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                mPaymentMethodView.showProgress(false);
                mPaymentMethodView.onFailedEncryptedURL(R.string.error_server_down);
                timber.log.Timber.e(e.toString());
            }
        });
    }



    /**
     * Matching is by position in the resource array. Entry 0, or any name matching none of entries
     * 1 to 6, yields "PPZ"; for example, a name equal to entry 2 yields "PKZP". A non-matching
     * name reads up to index 6, so the array needs at least seven entries, and a null agency
     * throws on equals.
     */
    public String convertAgency(Context context, String agency) {

        final List<String> agencyList = Common.getArrayListFromResource(context, R.array.zakat_collection_centre_array);

        String headerType = "PPZ";
        if(!agency.equals(agencyList.get(0)))  {
            if(agency.equals(agencyList.get(1))) {
                headerType = "LZS";
            } else if(agency.equals(agencyList.get(2))) {
                headerType = "PKZP";
            } else if(agency.equals(agencyList.get(3))) {
                headerType = "PZNS";
            } else if(agency.equals(agencyList.get(4))) {
                headerType = "MAIP";
            } else if(agency.equals(agencyList.get(5))) {
                headerType = "JZNK";
            } else if(agency.equals(agencyList.get(6))) {
                headerType = "MAIJ";
            }
        }

        return headerType;
    }

    /**
     * Returns "0" when agency is none of the six header codes or the type is not found in that
     * agency's array. Otherwise the plain rule gives "00" plus the type's index, so index 3 gives
     * "003".
     */
    public String getMethod(Context context, String agency, String type) {
        String typeCode = "0";

        switch (agency) {
            case "PPZ":
                List<String> typeListPPZ = Common.getArrayListFromResource(context, R.array.zakat_ppz_type);

                for(String state: typeListPPZ) {
                    if(type.equals(state)) {
                        // indexOf returns the first occurrence, so a duplicated name in the array
                        // maps to its earlier position.
                        typeCode = "00"+typeListPPZ.indexOf(state);
                    }
                }
                break;
            case "LZS":
                List<String> typeListLZS = Common.getArrayListFromResource(context, R.array.zakat_lzs_type);

                for(String state: typeListLZS) {
                    if(type.equals(state)) {
                        typeCode = "00"+typeListLZS.indexOf(state);
                    }
                }
                break;
            case "PKZP":
                List<String> typeListPKZP = Common.getArrayListFromResource(context, R.array.zakat_pkzp_type);

                for(String state: typeListPKZP) {
                    // For PKZP the condition depends on type, not on the loop element, so
                    // positions 6 and 7 override the plain rule. A type at index 7 yields "010"
                    // instead of "007", and one at index 6 yields "009".
                    if(typeListPKZP.indexOf(type) == 6) {
                        typeCode = "009";
                    } else if(typeListPKZP.indexOf(type) == 7) {
                        typeCode = "010";
                    } else if(type.equals(state)) {
                        typeCode = "00"+typeListPKZP.indexOf(state);
                    }
                }
                break;
            case "PZNS":
                List<String> typeListPZNS = Common.getArrayListFromResource(context, R.array.zakat_pzns_type);

                for(String state: typeListPZNS) {
                    // PZNS positions 8 and 9 map to "009" and "010". Other found types use "00"
                    // plus their index.
                    if(typeListPZNS.indexOf(type) == 8) {
                        typeCode = "009";
                    } else if(typeListPZNS.indexOf(type) == 9) {
                        typeCode = "010";
                    } else if(type.equals(state)) {
                        typeCode = "00"+typeListPZNS.indexOf(state);
                    }
                }
                break;
            case "MAIP":
                List<String> typeListMAIP = Common.getArrayListFromResource(context, R.array.zakat_maip_type);

                for(String state: typeListMAIP) {
                    // MAIP remaps four positions: 4 to "005", 5 to "007", 6 to "009" and 7 to
                    // "010". Indices 0 to 3 keep the plain rule and give "000" to "003".
                    if(typeListMAIP.indexOf(type) == 4) {
                        typeCode = "005";
                    } else if(typeListMAIP.indexOf(type) == 5) {
                        typeCode = "007";
                    } else if(typeListMAIP.indexOf(type) == 6) {
                        typeCode = "009";
                    } else if(typeListMAIP.indexOf(type) == 7) {
                        typeCode = "010";
                    } else if(type.equals(state)) {
                        typeCode = "00"+typeListMAIP.indexOf(state);
                    }
                }
                break;
            case "JZNK":
                // The JZNK case reads the zakat_lznk_type array. Positions 8 and 9 become "009"
                // and "010".
                List<String> typeListJZNK = Common.getArrayListFromResource(context, R.array.zakat_lznk_type);

                for(String state: typeListJZNK) {
                    if(typeListJZNK.indexOf(type) == 8) {
                        typeCode = "009";
                    } else if(typeListJZNK.indexOf(type) == 9) {
                        typeCode = "010";
                    } else if(type.equals(state)) {
                        typeCode = "00"+typeListJZNK.indexOf(state);
                    }
                }
                break;
            case "MAIJ":
                List<String> typeListMAIJ = Common.getArrayListFromResource(context, R.array.zakat_johor_type);

                for(String state: typeListMAIJ) {
                    // MAIJ shifts positions 6 to 9 to "007", "008", "010" and "011". Earlier
                    // positions use the plain "00" plus index rule.
                    if(typeListMAIJ.indexOf(type) == 6) {
                        typeCode = "007";
                    } else if(typeListMAIJ.indexOf(type) == 7) {
                        typeCode = "008";
                    } else if(typeListMAIJ.indexOf(type) == 8) {
                        typeCode = "010";
                    } else if(typeListMAIJ.indexOf(type) == 9) {
                        typeCode = "011";
                    } else if(type.equals(state)) {
                        typeCode = "00"+typeListMAIJ.indexOf(state);
                    }
                }
                break;
        }

        // Logs the header code and the chosen type code at debug level before returning.
        Timber.d("Agency "+agency);
        Timber.d("TypeCode "+typeCode);

        return typeCode;
    }

}
