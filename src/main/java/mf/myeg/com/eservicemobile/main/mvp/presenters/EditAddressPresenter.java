/*
 * Presenter for an address-editing screen. It checks city, postcode and address input, looks up
 * city and state for a postcode, and saves the stored profile. The check methods report each
 * problem to the attached view as a string resource plus an isMailing flag that says which address
 * block the error belongs to. Network work goes through two use cases whose results arrive in
 * SingleObserver callbacks; each subscription's Disposable is handed to the view's collection, and
 * outcomes become view calls. attachView must run before any other method, because each one
 * dereferences the view field.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.main.domain.SaveUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.SaveProfileResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.EditAddressView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class EditAddressPresenter implements Presenter<EditAddressView> {
    /**
     * Null until attachView assigns it, so calling any method below first throws a
     * NullPointerException.
     */
    EditAddressView view;
    private SaveUserProfileUseCase saveUserProfileUseCase;
    private GetCityAndStateFromPostcode getCityAndStateFromPostcode;

    public EditAddressPresenter(SaveUserProfileUseCase saveUserProfileUseCase,
                                GetCityAndStateFromPostcode getCityAndStateFromPostcode) {
        this.saveUserProfileUseCase = saveUserProfileUseCase;
        this.getCityAndStateFromPostcode = getCityAndStateFromPostcode;
    }

    @Override
    public void attachView(EditAddressView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStop() {

    }

    /**
     * Returns false after pushing an error for an empty or one-character city; e.g. "K" has length
     * 1 < 2 and gets error_cdl_city_short. The value is not trimmed, so two spaces pass, and null
     * input throws on isEmpty.
     */
    public boolean validateCity(String cdlcity, boolean isMailing) {
        if (cdlcity.isEmpty()) {
            view.getErrorCity(R.string.error_empty_city, isMailing);
            return false;
        } else if (cdlcity.length() < 2) {
            view.getErrorCity(R.string.error_cdl_city_short, isMailing);
            return false;
        }
        return true;
    }

    /**
     * Only length is checked, not content: "4300" has length 4 < 5 and gets
     * error_cdl_posscode_short, while "43000" or any longer string passes.
     */
    public boolean validatePostCode(String cdlposcode, boolean isMailing) {
        if (cdlposcode.isEmpty()) {
            view.getPostcodeLengthError(R.string.error_empty_postcode, isMailing);
            return false;
        } else if (cdlposcode.length() < 5) {
            view.getPostcodeLengthError(R.string.error_cdl_posscode_short, isMailing);
            return false;
        }
        return true;
    }

    /**
     * Trims before testing, so a whitespace-only address is rejected, unlike the city and postcode
     * checks above.
     */
    public boolean validateAddress(String cdladdress, boolean isMailing) {
        if (cdladdress.trim().isEmpty()) {
            view.getErrorAddress(R.string.profile_error_address, isMailing);
            return false;
        }
        return true;
    }


    /**
     * Takes no arguments; it re-sends the single ProfileTable row as it is stored, so edited
     * address values must already be written to that row before this is called. Every field is
     * trimmed and passed to the use case, and the result is reported through the view.
     */
    public void onSaveProfile() {
        ProfileTable profileTable = SQLite.select().from(ProfileTable.class).querySingle();
        if (profileTable != null) {
            // Every getter except getPassport is trimmed without a null check, so those columns
            // are expected to hold non-null values here.
            String cusername = profileTable.getUsername().trim();
            String cemail = profileTable.getEmail().trim();
            String ccontactmobileother = profileTable.getContactMobile().trim();
            String cmothermaiden = profileTable.getMotherMaiden().trim();
            String cfirstName = profileTable.getFirstName().trim();
            String clastName = profileTable.getLastName().trim();
            String cidno = profileTable.getNric().trim();
            // A missing passport is sent as an empty string rather than null.
            String cidpass = profileTable.getPassport() == null ? "" : profileTable.getPassport().trim();

            String cdob = profileTable.getDateOfBirth().trim();
            String ccontacthome = profileTable.getContactHome().trim();
            String ccontactmobile = profileTable.getContactMobile().trim();
            String coccupation = profileTable.getOccupation().trim();
            String cindustry = profileTable.getIndustry().trim();
            Gender genderType = Gender.valueOfEnum(profileTable.getGender());
            String cdlcity = profileTable.getCity().trim();
            String cdlcode = profileTable.getPostcode().trim();
            String cdlstate = profileTable.getState().trim();
            String cdlcountry = profileTable.getCountry().trim();
            String cdladdress1 = profileTable.getAddress1().trim();
            String cdladdress2 = profileTable.getAddress2().trim();
            String cdladdress3 = profileTable.getAddress3().trim();
            MaritalStatus maritalStatus = MaritalStatus.valueOfEnum(profileTable.getMaritalStatus());

            // The progress bar is shown only once a row exists; both onSuccess and onError below
            // hide it again.
            view.showProgressBar();

            // The use case is loaded with all values before execute is called, since execute
            // receives only the observer.
            saveUserProfileUseCase.fillAttributes(cusername, cemail, cmothermaiden, cfirstName, clastName,
                    genderType, cidno, cidpass, cdob, cdladdress1, cdladdress2, cdladdress3, cdlcity, cdlcode, cdlstate, cdlcountry,
                    ccontacthome, ccontactmobileother, ccontactmobile, maritalStatus, coccupation, cindustry);
        } else {
            // With no stored row the method returns before any progress bar or request, so the
            // view gets no callback at all.
            Timber.d(this.getClass().getSimpleName(), "profile table is null");
            return;
        }

        saveUserProfileUseCase.execute(new SingleObserver<SaveProfileResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Handing the Disposable to the view's collection lets the view cancel the pending
                // request together with its other subscriptions.
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(SaveProfileResponse response) {
                view.hideProgressBar();
                if (response.isSuccess()) {
                    view.onSuccessEditAddress();
                } else {
                    // A response that arrives but reports isSuccess false is shown with the
                    // connection_timeout message.
                    view.onFailedUpdateProfile(R.string.connection_timeout);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    // HTTP 500 is answered directly without reading the body; any other HTTP
                    // status has its body parsed into an APIError with the use case's Retrofit and
                    // is dispatched on that error's code string.
                    if (httpException.code() == 500) {
                        view.showError(R.string.error_server_down);
                    } else {
                        APIError error = ErrorUtils.parseError(httpException.response(),
                                saveUserProfileUseCase.getRetrofit());

                        // Only WSERROR500 goes to onFailedUpdateProfile and only WSERROR012 to
                        // session expiry; "0", "403" and unknown codes all show error_server_down.
                        // E.g. a 401 whose body carries WSERROR012 ends in onSessionExpired.
                        switch (error.getCode()) {
                            case "0":
                                Timber.e(e.getMessage());
                                view.showError(R.string.error_server_down);
                                break;
                            case "403":
                                Timber.e("403: " + error.toString());
                                view.showError(R.string.error_server_down);
                                break;
                            case "WSERROR500":
                                Timber.e("WSERROR500: " + error.toString());
                                view.onFailedUpdateProfile(R.string.error_server_down);
                                break;
                            case "WSERROR012":
                                Timber.e("WSERROR012: " + error.toString());
                                view.onSessionExpired(R.string.error_session_expired);
                                break;
                            default:
                                Timber.e(e.getMessage());
                                view.showError(R.string.error_server_down);
                        }
                    }
                } else {
                    // Failures that are not HTTP responses, such as timeouts or connection errors,
                    // all map to error_server_down here.
                    Timber.d("e: " + e.getMessage());
                    view.showError(R.string.error_server_down);
                }
            }
        });
    }

    /**
     * Looks up city and state for a postcode and hands the whole response to the view.
     * TextUtils.isEmpty treats null like "", so both get the empty-postcode error without any
     * request. No progress bar is shown for this lookup.
     */
    public void getCityAndState(final String postCode, final boolean isMailing) {
        if (!TextUtils.isEmpty(postCode)) {
            // The postcode is given to the use case before execute so the lookup runs for this
            // value.
            getCityAndStateFromPostcode.getPostCode(postCode);
            getCityAndStateFromPostcode.execute(new SingleObserver<CityAndStateResponse>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    view.getDisposables().add(disposable);
                }

                @Override
                public void onSuccess(CityAndStateResponse cityAndStateResponse) {
                    view.onGetPostcodeSuccess(cityAndStateResponse);
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof HttpException) {
                        APIError error = ErrorUtils.parseError(((HttpException) e).response(),
                                getCityAndStateFromPostcode.getRetrofit());
                        // WSERROR035 is the only code reported as an invalid postcode and
                        // WSERROR012 the only one reported as session expiry; every other code
                        // shows error_server_down against the postcode field of the block named by
                        // isMailing.
                        switch (error.getCode()) {
                            case "0":
                                Timber.e(e.getMessage());
                                view.getPostcodeConnectionError(R.string.error_server_down, isMailing);
                                break;
                            case "403":
                                Timber.e("403: " + error.getMessage());
                                view.getPostcodeConnectionError(R.string.error_server_down, isMailing);
                                break;
                            case "WSERROR012":
                                Timber.e("WSERROR012: " + error.toString());
                                view.onSessionExpired(R.string.error_session_expired);
                                break;
                            case "WSERROR035":
                                Timber.e("WSERROR035: " + error.toString());
                                view.getPostcodeConnectionError(R.string.error_postcode_invalid, isMailing);
                                break;
                            default:
                                Timber.e(e.getMessage());
                                view.getPostcodeConnectionError(R.string.error_server_down, isMailing);
                        }
                    } else if (e instanceof SocketTimeoutException) {
                        Timber.e(e.getMessage());
                        view.getPostcodeConnectionError(R.string.connection_timeout, isMailing);
                    } else {
                        Timber.e(e.getMessage());
                        view.getPostcodeConnectionError(R.string.error_server_down, isMailing);
                    }
                }
            });
        } else {
            view.getPostcodeLengthError(R.string.error_empty_postcode, isMailing);
        }
    }

    /**
     * Treats any successful lookup as a valid postcode and any error, including a network failure,
     * as invalid; the response content is ignored. Unlike getCityAndState, there is no empty check
     * before the request.
     */
    public void checkPostcodeValid(String postcode, final boolean isMailing) {
        view.showProgressBar();
        getCityAndStateFromPostcode.getPostCode(postcode);
        getCityAndStateFromPostcode.execute(new SingleObserver<CityAndStateResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(CityAndStateResponse cityAndStateResponse) {
                view.hideProgressBar();
                view.onValidPostcode(isMailing);
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgressBar();
                view.onInvalidPostcode(isMailing);
            }
        });
    }


    /**
     * Checks fields in a fixed order (postcode, city, state, address) and stops at the first
     * failure, so only one error is shown and one field focused. E.g. postcode "43000" with city
     * "" reports the empty city and never looks at state or address. The address is not trimmed
     * here, so "  " passes.
     */
    public boolean isInputValid(String address, String city, String state, String postcode, boolean isMailing) {
        boolean inputIsValid = true;
        if (postcode.isEmpty()) {
            view.getPostcodeLengthError(R.string.error_empty_postcode, isMailing);
            view.requestFocusPostcode(isMailing);
            inputIsValid = false;
        } else if (postcode.length() < 5) {
            view.getPostcodeLengthError(R.string.error_cdl_posscode_short, isMailing);
            view.requestFocusPostcode(isMailing);
            inputIsValid = false;
        } else if (city.isEmpty()) {
            view.getErrorCity(R.string.error_empty_city, isMailing);
            view.requestFocusCity(isMailing);
            inputIsValid = false;
        } else if (city.length() < 2) {
            view.getErrorCity(R.string.error_cdl_city_short, isMailing);
            view.requestFocusCity(isMailing);
            inputIsValid = false;
        } else if (state.isEmpty()) {
            view.getErrorState(R.string.error_one_empty_state, isMailing);
            view.requestFocusState(isMailing);
            inputIsValid = false;
        } else if (address.isEmpty()) {
            view.getErrorAddress(R.string.profile_error_address, isMailing);
            view.requestFocusAddress(isMailing);
            inputIsValid = false;
        }
        // Stays true only when none of the branches above fired.
        return inputIsValid;
    }

}
