/*
 * Presenter for the profile-edit screen. It reads the single stored profile row through DBFlow and
 * checks its fields, sending each failure to the view as an error message plus a focus request. It
 * also sends the row to the save use case and turns the server's reply or error into view
 * messages. The profileTable field is reloaded from the local database before each use, so every
 * check sees the latest saved row. attachView must run before any method that touches the view.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.SaveUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.SaveProfileResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.EditProfileView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;

import retrofit2.HttpException;

import timber.log.Timber;

public class EditProfilePresenter implements Presenter<EditProfileView> {

  /**
   * Set only by attachView. The save flow and the validators call it without a null check.
   */
  private EditProfileView view;
  private SaveUserProfileUseCase saveUserProfileUseCase;
  /**
   * Holds the single profile row. querySingle gives null when the table is empty, and each reader
   * reloads this field before using it, so the value loaded in the constructor is soon replaced.
   */
  private ProfileTable profileTable;

  public EditProfilePresenter(SaveUserProfileUseCase saveUserProfileUseCase) {
    this.saveUserProfileUseCase = saveUserProfileUseCase;
    profileTable =
        SQLite.select().from(ProfileTable.class).querySingle();
  }

  @Override
  public void attachView(EditProfileView view) {
    this.view = view;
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

  public void onSaveProfile() {
    //set variable value with latest profile table
    profileTable = SQLite.select().from(ProfileTable.class).querySingle();
    // With no stored row the method returns before showing progress or calling the use case, so
    // nothing is sent and the view is unchanged.
    if(profileTable != null){
      String username = profileTable.getUsername().trim();
      String email2 = profileTable.getEmail().trim();
      String motherMaiden2 = profileTable.getMotherMaiden().trim();
      String firstName2 = profileTable.getFirstName().trim();
      String lastName2 = profileTable.getLastName().trim();
      String nric2 = profileTable.getNric().trim();
      String passport2 = profileTable.getPassport().trim();
      String DOB2 = profileTable.getDateOfBirth().trim();
      String contactHome2 = profileTable.getContactHome().trim();
      String mobileNumber2 = profileTable.getContactMobile().trim();
      String occupation2 = profileTable.getOccupation().trim();
      String industry2 = profileTable.getIndustry().trim();
      // Gender and marital status are stored as name strings and turned back into enums. The other
      // fields are trimmed before sending.
      Gender gender2 = Gender.valueOfEnum(profileTable.getGender());
      String city2 = profileTable.getCity().trim();
      String postcode2 = profileTable.getPostcode().trim();
      String state2 = profileTable.getState().trim();
      String country2 = profileTable.getCountry().trim();
      String address1 = profileTable.getAddress1().trim();
      String address2 = profileTable.getAddress2().trim();
      String address3 = profileTable.getAddress3().trim();
      MaritalStatus maritalStatus = MaritalStatus.valueOfEnum(profileTable.getMaritalStatus());

      // Progress is shown before the request, and each onSuccess and onError path below hides it.
      view.showProgressBar();
      // The attributes are loaded into the use case before execute is called below. The argument
      // order follows the use case's parameter list, not the order the fields were read above.
      saveUserProfileUseCase.fillAttributes(username,
              email2,
              motherMaiden2,
              firstName2,
              lastName2,
              gender2,
              nric2,
              passport2,
              DOB2,
              address1,
              address2,
              address3,
              city2,
              postcode2,
              state2,
              country2,
              contactHome2,
              mobileNumber2,
              mobileNumber2,
              maritalStatus,
              occupation2,
              industry2

      );
    } else {
      return;
    }

    saveUserProfileUseCase.execute(new SingleObserver<SaveProfileResponse>() {


      @Override
      public void onSubscribe(Disposable d) {
        // The subscription is registered with the view's disposables, so the view controls its
        // lifetime.
        view.getDisposables().add(d);
      }

      @Override
      public void onSuccess(SaveProfileResponse getProfileResponse) {
        view.hideProgressBar();
        // A reply whose success flag is false is reported as a timeout message, not as a server
        // error.
        if (getProfileResponse.isSuccess()) {
          view.onSuccessEditProfile();
        }else{
          view.onFailedUpdateProfile(R.string.connection_timeout);
        }
      }

      @Override
      public void onError(Throwable e) {
        view.hideProgressBar();
        if (e instanceof HttpException) {
          HttpException exception = (HttpException) e;

          // HTTP 500 skips body parsing and shows the server-down message straight away.
          if(exception.code()==500){
            view.showError(R.string.error_server_down);
          }else{
            //get error message and display appropriate viewable error msg
            APIError apiError = ErrorUtils
                    .parseError(exception.response(), saveUserProfileUseCase.getRetrofit());

            switch (apiError.getCode()) {
              // Both of these codes are treated as an expired session.
              case "WSERROR012":
              case "WSERROR013":
                Timber.e(apiError.getCode() + " :" + apiError.toString());
                view.onSessionExpired(R.string.error_session_expired);
                break;
              // This code is reported as a username-not-available failure, not as a server error.
              case "WSERROR500":
                Timber.e(apiError.getCode() + " :" + apiError.toString());
                view.onFailedUpdateProfile(R.string.error_username_not_available);
                break;
              case "403":
                Timber.e("403: " + apiError.toString());
                view.showError(R.string.error_server_down);
                break;
              // Any code not matched above falls back to the server-down message.
              default:
                Timber.e(e.getMessage());
                view.showError(R.string.error_server_down);
                break;
            }
          }
        }else{
          // Failures that did not come from an HTTP response are only logged, and the generic
          // server-down message is shown.
          Timber.d("e: "+e.getMessage());
          view.showError(R.string.error_server_down);
        }
      }
    });
  }

  /**
   * Check if the stored username differs from the stored email
   */
  public boolean isUsernameChanged() {
    // Returns false when no row is stored. The comparison ignores case, so a username "Bob" with
    // email "bob" counts as unchanged.
    profileTable = SQLite.select().from(ProfileTable.class).querySingle();
    if (profileTable != null &&
            !profileTable.getUsername().equalsIgnoreCase(profileTable.getEmail())) {
      return true;
    } else {
      return false;
    }
  }


  //check empty first name with data in local DB
  private boolean checkEmptyName1MID() {
    profileTable =
        SQLite.select().from(ProfileTable.class).querySingle();
    // True only when a row exists and its first name is empty or whitespace only. With no row this
    // returns false, so no name error is raised.
    return profileTable != null && (profileTable.getFirstName().isEmpty()
        || isWhiteSpace(profileTable.getFirstName()));
  }

  private boolean checkEmptyMaritalStatus() {
    profileTable =
        SQLite.select().from(ProfileTable.class).querySingle();
    // Marital status counts as empty when it exactly matches the name of NONE or of UNKNOWN.
    return profileTable != null && (profileTable.getMaritalStatus()
        .equals(MaritalStatus.NONE.getName())
        || profileTable.getMaritalStatus()
        .equals(MaritalStatus.UNKNOWN.getName()));
  }

  /**
   * Returns false and sets the first-name error on the view. "A" fails the two-character minimum
   * and "Al" passes. The length includes spaces, so two spaces also pass here.
   */
  public boolean validateFirstName(String firstname) {

    if (TextUtils.isEmpty(firstname)) {
      view.getErrorFirstName(R.string.error_field_required);
      return false;
    }

    if (firstname.length() < 2) {
      view.getErrorFirstName(R.string.error_name_min);
      return false;
    }

    return true;
  }

  public boolean validateLastName(String lastName) {
    if (TextUtils.isEmpty(lastName)) {
      view.getErrorLastName(R.string.error_field_required);
      return false;
    }

    if (lastName.length() < 2) {
      view.getErrorLastName(R.string.error_last_name_min);
      return false;
    }

    return true;
  }

  public boolean validateId(String id) {
    // An empty id gives the required-field error before the character and length checks run.
    if (id.isEmpty()) {
      view.getErrorNric(R.string.error_mykad_required);
      return false;
    }

    //check special character and white space
    if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(id)) {
      view.getErrorNric(R.string.error_whitespace);
      return false;
    }

    //eligible mykad have min 12 and max 13 digit number
    if (id.length() >= 12 && id.length() <= 13) {
      return true;
    } else {
      // Only lengths 12 and 13 reach true; for example, 11 or 14 characters land here.
      view.getErrorNric(R.string.error_invalid_mykad_length);
      return false;
    }
  }

  public boolean validatePassport(String passport, boolean isMalaysian) {
    // An empty passport is an error only when isMalaysian is false. For flagged users, an empty
    // value passes every later check, because the length rule below applies only to non-empty
    // input.
    if (passport.isEmpty() && !isMalaysian) {
      view.getErrorPassport(R.string.delivery_error_empty_passport);
      return false;
    }
    //check special character and white space
    if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(passport)) {
      view.getErrorPassport(R.string.error_whitespace);
      return false;
    }

    // Allowed non-empty lengths are 2 to 20 inclusive. For example, "A" fails and a 20-character
    // value passes.
    if ((!passport.isEmpty()) && (passport.length() < 2 || passport.length() > 20)) {
      view.getErrorPassport(R.string.error_invalid_passport_length);
      return false;
    }

    return true;
  }

  public boolean validateContactNo(String phoneNumber) {
    if (phoneNumber.isEmpty()) {
      view.getErrorContactNo(R.string.error_empty_contact_number);
      return false;
    }
    // The length counts characters, not digits. "12345678" fails and "123456789" passes.
    if (phoneNumber.length() < 9) {
      view.getErrorContactNo(R.string.error_cdl_mobile_number_short);
      return false;
    }

    return true;
  }

  /**
   * Returns true when any check fails, which is the opposite of "valid". Each failed check reports
   * its own error and focus request, so several fields can be flagged in one call.
   */
  public boolean checkInputNotValid(Boolean emailVerified, String IC, String passport,
          boolean isMalaysian) {

    boolean hasError = false;
    // Reloaded here, and the private helpers reload it again before their own checks.
    profileTable = SQLite.select().from(ProfileTable.class).querySingle();

    // A verified email only requires a non-blank first name. Otherwise the full set of identity
    // fields is checked.
    if (emailVerified) {
      if (checkEmptyName1MID()) {
        view.showError(R.string.profile_error_name);
        hasError = true;
      }
    } else { //all field in profile must be valid

      // Defaults to empty, so a missing row produces the required-field error instead of a null
      // value.
      String firstname = "";

      //check firstname, lastname, id, passport and gender
      if (profileTable != null) {
        firstname = profileTable.getFirstName();
      }
      if (!validateFirstName(firstname)) {
        view.requestFocusFirstname();
        hasError = true;
      }

      String lastName = "";
      if (profileTable != null) {
        lastName = profileTable.getLastName();
      }

      // The last name is checked only when the first name passed, so at most one name error is
      // shown at a time.
      if (!hasError && !validateLastName(lastName)) {
        view.requestFocusLastname();
        hasError = true;
      }

      // The ID is checked only for flagged users. The passport is always checked, but an empty
      // passport is accepted when the flag is set.
      if ((isMalaysian) && !validateId(IC)) {
        view.requestFocusNric();
        hasError = true;
      }

      if (!validatePassport(passport, isMalaysian)) {
        view.requestFocusPassport();
        hasError = true;
      }

      // A gender stored as the UNKNOWN name is treated as not chosen.
      if (profileTable != null && profileTable.getGender().equals(Gender.UNKNOWN.getName())) {
        view.getErrorGender(R.string.profile_error_gender);
        view.requestFocusGender();
        hasError = true;
      }
    }

    // The mobile number and marital status are checked in both branches above.
    if (profileTable != null && !validateContactNo(profileTable.getContactMobile())) {
      view.requestFocusContactNo();
      hasError = true;
    }

    if (checkEmptyMaritalStatus()) {
      view.getErrorMarital(R.string.profile_error_marital);
      view.requestFocusMarital();
      hasError = true;

    }

    return hasError;
  }

  //space and tab also included in here
  private boolean isWhiteSpace(String input) {
    // trim removes every character at or below a space, tab included, so "\t " counts as
    // whitespace and "" also returns true.
    return input.trim().length() < 1;
  }

}
