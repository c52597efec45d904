/*
 * Drives a delivery-details form: it checks address, city, state and postcode input, looks up city
 * and state for a postcode, and fetches either a road tax or a CDL record. Every outcome is
 * reported back through the attached GenericDeliveryView. Each request registers its subscription
 * in the view's disposables and ends in either a response call or an error (a string resource or
 * text) on the view. Which record fetch can run depends on the constructor used, since each
 * constructor sets only one of the two record use cases. attachView must run before any other
 * method, because all of them call the view.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.view.GenericDeliveryView;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class GenericDeliveryPresenter implements Presenter<GenericDeliveryView> {

    private GenericDeliveryView mGenericDeliveryView;
    private GetJPJCDLResponse mGetJPJCDLResponse;
    private GetJPJRoadTaxResponse mGetJPJRoadTaxResponse;
    private GetCityAndStateFromPostcode mGetCityAndStateFromPostcode;
    private JPJErrorHelper mJPJErrorHelper;
    private static final String LOG_TAG = GenericDeliveryPresenter.class.getSimpleName();

    /**
     * Sets only the road tax use case, so mGetJPJCDLResponse stays null and getCDLResponse must
     * not be called on an instance built here.
     */
    public GenericDeliveryPresenter(GetJPJRoadTaxResponse getJpjRoadTaxResponse,
                                    GetCityAndStateFromPostcode getCityAndStateFromPostcode,
                                    JPJErrorHelper jpjErrorHelper) {
        this.mGetJPJRoadTaxResponse = getJpjRoadTaxResponse;
        this.mGetCityAndStateFromPostcode = getCityAndStateFromPostcode;
        this.mJPJErrorHelper = jpjErrorHelper;
    }

    /**
     * Counterpart of the road tax constructor: mGetJPJRoadTaxResponse stays null, so only
     * getCDLResponse and the postcode lookup can run on this instance.
     */
    public GenericDeliveryPresenter(GetJPJCDLResponse getJPJCDLResponse,
                                    GetCityAndStateFromPostcode getCityAndStateFromPostcode,
                                    JPJErrorHelper jpjErrorHelper) {
        this.mGetJPJCDLResponse = getJPJCDLResponse;
        this.mGetCityAndStateFromPostcode = getCityAndStateFromPostcode;
        this.mJPJErrorHelper = jpjErrorHelper;
    }

    @Override
    public void attachView(GenericDeliveryView view) {
        // Every validation and request method writes to this view, so it has to be attached before
        // any of them is called.
        mGenericDeliveryView = view;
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
     * Checks postcode, city, state and address in that order and stops at the first failure,
     * showing its error and moving focus there. It returns true only when all of them pass. When
     * validation is requested the strings must be non-null, since isEmpty and trim are called on
     * them directly.
     */
    public boolean isInputValid(boolean shouldValidate,
                                String address,
                                String city,
                                String state,
                                String postcode,
                                String telNo) {

        // nothing to check when validation is not requested
        if (!shouldValidate) {
            return true;
        }

            if (postcode.isEmpty()) {
                mGenericDeliveryView.getErrorPostcode(R.string.error_empty_postcode);
                mGenericDeliveryView.requestFocusPostcode();
            } else if (postcode.length() < 5) {
                mGenericDeliveryView.getErrorPostcode(R.string.error_cdl_posscode_short);
                mGenericDeliveryView.requestFocusPostcode();
            } else if (city.isEmpty()) {
                mGenericDeliveryView.getErrorCity(R.string.error_empty_city);
                mGenericDeliveryView.requestFocusCity();
            } else if (city.length() < 2) {
                mGenericDeliveryView.getErrorCity(R.string.error_cdl_city_short);
                mGenericDeliveryView.requestFocusCity();
            } else if (state.isEmpty()) {
                mGenericDeliveryView.getErrorState(R.string.error_one_empty_state);
                mGenericDeliveryView.requestFocusState();
            } else if (address.trim().isEmpty()) {
                mGenericDeliveryView.getErrorAddress(R.string.profile_error_address);
                mGenericDeliveryView.requestFocusAddress();
            } else {
                return true;
            }

        // Reached from every failing branch above, since only the final else returns true.
        return false;
    }

    /**
     * Same postcode rules as isInputValid but without moving focus, so one field can be checked on
     * its own.
     */
    public boolean validatePostcode(String postcode){
        if (postcode.isEmpty()) {
            mGenericDeliveryView.getErrorPostcode(R.string.error_empty_postcode);
            return false;
        }else if (postcode.length() < 5) {
            mGenericDeliveryView.getErrorPostcode(R.string.error_cdl_posscode_short);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Mirrors the city checks of isInputValid without the focus request; "K" fails and "KL"
     * passes.
     */
    public boolean validateCity(String city){
        if (city.isEmpty()) {
            mGenericDeliveryView.getErrorCity(R.string.error_empty_city);
            return false;
        } else if (city.length() < 2) {
            mGenericDeliveryView.getErrorCity(R.string.error_cdl_city_short);
            return false;
        }else{
            return true;
        }
    }

    public boolean validateAddress(String address){
        if (address.trim().isEmpty()) {
            mGenericDeliveryView.getErrorAddress(R.string.profile_error_address);
            return false;
        }else{
            return true;
        }
    }

    /**
     * Fetches the road tax record. It counts as found only when the agency code equals "SUCCESS"
     * exactly (case-sensitive) and the status message equals "Success" ignoring case.
     */
    public void getRoadTaxResponse() {

        mGenericDeliveryView.showProgressBar();
        mGetJPJRoadTaxResponse.execute(new SingleObserver<JPJRoadTaxResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the view's disposables collection, so the view holds this subscription
                // alongside its others.
                mGenericDeliveryView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJRoadTaxResponse JPJRoadTaxResponse) {
                mGenericDeliveryView.hideProgressBar();

                if (JPJRoadTaxResponse.getAgencyCode() != null && JPJRoadTaxResponse.getAgencyCode().equals("SUCCESS")){

                    String statusMsg = JPJRoadTaxResponse.getStatusMsg();

                    // Agency success combined with a non-success status text is turned into a
                    // message through JPJErrorHelper rather than shown raw.
                    if (!statusMsg.equalsIgnoreCase("Success")) {
                        mGenericDeliveryView.getErrorMessage(mJPJErrorHelper.checkJPJError(statusMsg));
                    } else {
                        mGenericDeliveryView.getResponse(JPJRoadTaxResponse);
                    }
                }else {
                    // Any other or null agency code shows the agency's own message, or the generic
                    // error when that message is null or empty.
                    if (TextUtils.isEmpty(JPJRoadTaxResponse.getAgencyMessage())){
                        mGenericDeliveryView.getErrorMessage(R.string.error_generic);
                    }else {
                        mGenericDeliveryView.getErrorMessage(JPJRoadTaxResponse.getAgencyMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
                mGenericDeliveryView.hideProgressBar();
                // Every request failure maps to the same server-down message after the error is
                // logged.
                mGenericDeliveryView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    /**
     * Same success rules as getRoadTaxResponse applied to the CDL record; this needs an instance
     * built with the CDL constructor.
     */
    public void getCDLResponse() {

        mGenericDeliveryView.showProgressBar();
        mGetJPJCDLResponse.execute(new SingleObserver<JPJCDLResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mGenericDeliveryView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(JPJCDLResponse jpjcdlResponse) {
                // Hidden before the checks below, so the bar closes even when they throw.
                mGenericDeliveryView.hideProgressBar();
                try {

                    if (jpjcdlResponse.getAgencyCode() != null && jpjcdlResponse.getAgencyCode().equals("SUCCESS")) {
                        String statusMsg = jpjcdlResponse.getStatusMsg();

                        if (!statusMsg.equalsIgnoreCase("Success")) {
                            mGenericDeliveryView.getErrorMessage(mJPJErrorHelper.checkJPJError(statusMsg));
                        } else {
                            mGenericDeliveryView.getResponse(jpjcdlResponse);
                        }
                    }else {
                        if (TextUtils.isEmpty(jpjcdlResponse.getAgencyMessage())){
                            mGenericDeliveryView.getErrorMessage(R.string.error_generic);
                        }else {
                            mGenericDeliveryView.getErrorMessage(jpjcdlResponse.getAgencyMessage());
                        }
                    }
                }catch (Exception e){
                    // A NullPointerException, such as from a null status message, is shown as no
                    // record found; other exceptions produce no message.
                    if(e instanceof NullPointerException) {
                        mGenericDeliveryView.getErrorMessage(R.string.jpj_cdl_no_record);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mGenericDeliveryView.hideProgressBar();
                mGenericDeliveryView.getErrorMessage(R.string.error_server_down);
            }
        });
    }

    public void getCityAndState(String postCode) {
        // TextUtils.isEmpty treats null like empty, so a null or empty postcode skips the request
        // and shows the empty-postcode error instead. Otherwise the postcode is stored on the use
        // case before execute, so the request carries it.
        if (!TextUtils.isEmpty(postCode)) {
            mGetCityAndStateFromPostcode.getPostCode(postCode);
            mGetCityAndStateFromPostcode.execute(new SingleObserver<CityAndStateResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mGenericDeliveryView.getDisposables().add(d);
                }

                @Override
                public void onSuccess(CityAndStateResponse cityAndStateResponse) {
                    // Only a non-null result is handed to the view; a null one leaves the fields
                    // unchanged with no error.
                    if (cityAndStateResponse != null) {
                        mGenericDeliveryView.getResponse(cityAndStateResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // This logging can throw when the error has no cause; the catch logs that
                    // failure so it cannot stop the error mapping below.
                    try{
                        Timber.tag("LOG").e(e.getCause().getMessage());
                        Timber.tag("LOG").e("This is an error");
                    }catch (Throwable th){
                        Timber.tag(LOG_TAG).d("Throwable : " + th.getLocalizedMessage());
                    }
                    {
                        // This block runs for every error, whether or not the logging above
                        // succeeded.
                        Timber.tag(LOG_TAG).d("Throwable : " + e.getLocalizedMessage());
                        if (e instanceof HttpException){
                            Timber.tag(LOG_TAG).e("This is an error");
                            // For HTTP errors, the error body is parsed with the use case's
                            // Retrofit instance into an APIError whose code selects the message.
                            Response response = ((HttpException) e).response();
                            APIError apiResponse = ErrorUtils.parseError(response, mGetCityAndStateFromPostcode.getRetrofit());
                            // Codes "0", "403" and any unlisted code give server-down;
                            // "WSERROR012" gives session expired; "WSERROR035" gives invalid
                            // postcode. All of them go to the postcode field's secondary error.
                            switch (apiResponse.getCode()){
                                case "0" :
                                    Timber.tag(LOG_TAG).d("e-code 0: " + e.getLocalizedMessage());
                                    Timber.tag(LOG_TAG).d("e-code 0: " + apiResponse.toString());
                                    mGenericDeliveryView.getOtherErrorPostcode(R.string.error_server_down);
                                    Timber.e("0");
                                    break;

                                case "403" :
                                    Timber.tag(LOG_TAG).d("e-code 0: " + e.getLocalizedMessage());
                                    Timber.tag(LOG_TAG).d("e-code 403: " + apiResponse.toString());
                                    Timber.tag(LOG_TAG).d("e-code 403: " + apiResponse.getMessage());
                                    mGenericDeliveryView.getOtherErrorPostcode(R.string.error_server_down);
                                    Timber.e("403");
                                    break;
                                case "WSERROR012" :
                                    mGenericDeliveryView.getOtherErrorPostcode(R.string.error_session_expired);
                                    break;

                                case "WSERROR035" :
                                    Timber.tag(LOG_TAG).d("e-code 0: " + e.getLocalizedMessage());
                                    Timber.tag(LOG_TAG).d("e-code 035: " + apiResponse.toString());
                                    mGenericDeliveryView.getOtherErrorPostcode(R.string.error_postcode_invalid);
                                    break;
                                default:
                                    Timber.tag(LOG_TAG).d("e-api: " + apiResponse.toString());
                                    mGenericDeliveryView.getOtherErrorPostcode(R.string.error_server_down);
                                    Timber.e("def");
                                    break;
                            }
                        }else{
                            // Failures that are not HTTP errors, such as a lost connection, also
                            // show server-down.
                            mGenericDeliveryView.getOtherErrorPostcode(R.string.error_server_down);
                            Timber.tag(LOG_TAG).d("e: " + e.getLocalizedMessage());
                            Timber.e("unknown");
                        }
                    }
                }
            });
        }else
            mGenericDeliveryView.getErrorPostcode(R.string.error_empty_postcode);
        }
}
