/*
 * Validates the fields of a registration form, reports each problem to the attached
 * RegistrationView, and submits the registration through the use cases. Simple field rules are
 * checked locally and return a boolean at once. The e-mail and username checks also query the
 * server and update the isEmailAvailable and isUserAvailable flags from their callbacks. An e-mail
 * goes to the OneMID check first, and the general availability check starts only once that check
 * reports it available. Registration goes through onAcceptTnc, which reruns onClickRegister's
 * checks before calling the register use case. attachView must come before any other call, because
 * every path uses the view.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.CheckEmailValidity;
import mf.myeg.com.eservicemobile.main.domain.CheckPasswordValidity;
import mf.myeg.com.eservicemobile.main.domain.CheckUsernameValidity;
import mf.myeg.com.eservicemobile.main.domain.EmailAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.domain.OneMidEmailUseCase;
import mf.myeg.com.eservicemobile.main.domain.RegisterUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.UsernameAvailabilityUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.UsernameAvailability;
import mf.myeg.com.eservicemobile.main.mvp.view.RegistrationView;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

import retrofit2.HttpException;

import timber.log.Timber;

public class RegistrationPresenter implements Presenter<RegistrationView> {
  private RegisterUserUseCase mRegisterUserUseCase;
  private UsernameAvailabilityUseCase mUsernameAvailabilityUseCase;
  private OneMidEmailUseCase mOneMidEmailUseCase;
  private EmailAvailabilityUseCase mEmailAvailabilityUseCase;
  private RegistrationView mRegistrationView;
  /**
   * Written both by validateEmail itself and by the server callbacks, so a later onSuccess can set
   * it to true after validateEmail has already returned.
   */
  private boolean isEmailAvailable = false;
  /**
   * Shared the same way between validateUsername and its server callback.
   */
  private boolean isUserAvailable = false;

  public RegistrationPresenter(RegisterUserUseCase mRegisterUserUseCase,
      UsernameAvailabilityUseCase mUsernameAvailabilityUseCase,
      OneMidEmailUseCase mOneMidEmailUseCase,
      EmailAvailabilityUseCase mEmailAvailabilityUseCase) {
    this.mRegisterUserUseCase = mRegisterUserUseCase;
    this.mUsernameAvailabilityUseCase = mUsernameAvailabilityUseCase;
    this.mOneMidEmailUseCase = mOneMidEmailUseCase;
    this.mEmailAvailabilityUseCase = mEmailAvailabilityUseCase;
  }

  /**
   * The view is held for every later callback, and nothing in this class clears the reference.
   */
  @Override public void attachView(RegistrationView view) {
    this.mRegistrationView = view;
  }

  /**
   * The lifecycle hooks are empty. Subscriptions are instead handed to the view's getDisposables()
   * container in each onSubscribe.
   */
  @Override public void onStart() {

  }

  @Override public void onStop() {
  }

  @Override public void onError(Throwable e) {
  }

  /**
   * Runs the checks in order: empty, format, then connectivity. The first one that fails shows its
   * message and leaves the flag false. The return value is the flag at return time. In the server
   * branch that is false unless the callbacks have already run when execute returns.
   */
  public boolean validateEmail(Context context, String email) {

    if (TextUtils.isEmpty(email)) {
      mRegistrationView.showEmailError(R.string.error_email_required);
      isEmailAvailable = false;
    } else if (!CheckEmailValidity.isValid(email)) {
      mRegistrationView.showEmailError(R.string.error_invalid_email);
      isEmailAvailable = false;
    } else if (!NetworkHelper.isNetworkAvailable(context)) {
      mRegistrationView.showEmailError(R.string.error_no_connection);
      isEmailAvailable = false;
    } else {
      // Cleared before the requests start, so a true left over from an earlier address cannot be
      // returned for this one.
      isEmailAvailable = false;
      // Both use cases get the address up front, but the second one is executed only from the
      // OneMID observer's onSuccess.
      mOneMidEmailUseCase.fillAttribute(email);
      mEmailAvailabilityUseCase.fillAttribute(email);
      // Observer for the second step. It is built here and passed to execute only after OneMID
      // reports the address available.
      final SingleObserver<EmailAvailability> emailAvailabilityObserver =
          new SingleObserver<EmailAvailability>() {
            @Override public void onSubscribe(Disposable d) {
              // Adding each Disposable to the view's container is the only subscription tracking
              // this presenter does.
              mRegistrationView.getDisposables().add(d);
            }

            @Override public void onSuccess(EmailAvailability emailAvailability) {
              if (emailAvailability == null) {
                Timber.e("emailAvailability is null");
                mRegistrationView.onEmailAvailabilityFailed(R.string.error_unknown);
                isEmailAvailable = false;
              } else {
                if (emailAvailability.isAvailable()) {
                  mRegistrationView.showEmailIsAvailable();
                  isEmailAvailable = true;
                } else {
                  mRegistrationView.showEmailNotAvailable();
                  isEmailAvailable = false;
                }
              }
            }

            @Override public void onError(Throwable e) {
              if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                // An HTTP 500 reports server down through onFailedRegister and returns before any
                // body is parsed. The return skips the flag reset below, but the flag was already
                // cleared before the request.
                if (exception.code() == 500) {
                  mRegistrationView.onFailedRegister(R.string.error_server_down);
                  return;
                }
                // The error body is parsed with the register use case's Retrofit instance, even
                // for this availability check. Code "0" maps to server down, "WSERROR019" maps to
                // the not-available message, and any other code maps to the generic message.
                APIError error =
                    ErrorUtils.parseError(exception.response(), mRegisterUserUseCase.getRetrofit());
                Timber.e(e.getLocalizedMessage());
                switch (error.getCode()) {
                  case "0":
                    mRegistrationView.onEmailAvailabilityFailed(
                        R.string.error_server_down);
                    break;
                  case "WSERROR019":
                    mRegistrationView.onEmailAvailabilityFailed(
                        R.string.error_email_not_available);
                    break;
                  default:
                    mRegistrationView.onEmailAvailabilityFailed(R.string.error_generic);
                    break;
                }
              } else {
                // Any throwable that is not an HTTP error response is shown as server down.
                Timber.e("e: " + e.getLocalizedMessage());
                mRegistrationView.onEmailAvailabilityFailed(R.string.error_server_down);
              }
              isEmailAvailable = false;
            }
          };

      // The general e-mail check only runs once the OneMID check has passed
      mOneMidEmailUseCase.execute(new SingleObserver<EmailAvailability>() {
        @Override public void onSubscribe(Disposable d) {
          mRegistrationView.getDisposables().add(d);
        }

        // A null result reports an unknown error. An available result starts the general e-mail
        // check. Otherwise the OneMID error is shown and the flag stays false.
        @Override public void onSuccess(EmailAvailability oneMidEmailAvailablity) {
          if (oneMidEmailAvailablity == null) {
            Timber.e("oneMidEmailAvailablity is null");
            mRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_unknown);
            isEmailAvailable = false;
          } else {
            if (oneMidEmailAvailablity.isAvailable()) {
              mEmailAvailabilityUseCase.execute(emailAvailabilityObserver);
            } else {
              mRegistrationView.showOneMidEmailAvailableError();
              isEmailAvailable = false;
            }
          }
        }

        @Override public void onError(Throwable e) {
          if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            if (exception.code() == 500) {
              mRegistrationView.onFailedRegister(R.string.error_server_down);
              return;
            }
            APIError error =
                ErrorUtils.parseError(exception.response(), mRegisterUserUseCase.getRetrofit());
            Timber.e(e.getLocalizedMessage());
            switch (error.getCode()) {
              case "0":
                mRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_server_down);
                break;
              // In this step "WSERROR044" marks the address as taken through
              // showEmailNotAvailableError. The second step maps "WSERROR019" instead.
              case "WSERROR044":
                mRegistrationView.showEmailNotAvailableError(R.string.error_email_not_available);
                break;
              default:
                mRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_generic);
                break;
            }
          } else {
            Timber.e("e: " + e.getLocalizedMessage());
            mRegistrationView.onOneMidEmailAvailabilityFailed(R.string.error_server_down);
          }
          isEmailAvailable = false;
        }
      });
    }

    return isEmailAvailable;
  }

  /**
   * Follows the same local checks and flag handling as validateEmail, but with a single server
   * request. A taken name passes the server's suggestions from getAvailableUsernames to the view.
   */
  public boolean validateUsername(Context context, String username) {

    if (TextUtils.isEmpty(username)) {
      mRegistrationView.showUsernameError(R.string.error_username_required);
      isUserAvailable = false;
    } else if (!CheckUsernameValidity.isValid(username)) {
      mRegistrationView.showUsernameError(R.string.error_username_length);
      isUserAvailable = false;
    } else if (!NetworkHelper.isNetworkAvailable(context)) {
      mRegistrationView.showUsernameError(R.string.error_no_connection);
      isUserAvailable = false;
    } else {
      // Not usable until the server answers.
      isUserAvailable = false;
      mUsernameAvailabilityUseCase.fillAttribute(username);
      mUsernameAvailabilityUseCase.execute(new SingleObserver<UsernameAvailability>() {
        @Override public void onSubscribe(Disposable d) {

          mRegistrationView.getDisposables().add(d);
        }

        @Override public void onSuccess(UsernameAvailability usernameAvailability) {

          if (usernameAvailability == null) {
            Timber.e("usernameAvailability is null");
            mRegistrationView.onUsernameAvailabilityFailed(R.string.error_unknown);
            isUserAvailable = false;
          } else {

            if (usernameAvailability.isAvailable()) {
              mRegistrationView.showUsernameIsAvailable();
              isUserAvailable = true;
            } else {
              mRegistrationView.showUsernameNotAvailable(
                  usernameAvailability.getAvailableUsernames());
              isUserAvailable = false;
            }
          }
        }

        @Override public void onError(Throwable e) {

          // Unlike the e-mail observers, this one has no separate branch for HTTP 500, so a 500
          // body is parsed like any other HTTP error.
          if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            APIError error =
                ErrorUtils.parseError(exception.response(), mRegisterUserUseCase.getRetrofit());
            Timber.e(e.getLocalizedMessage());
            switch (error.getCode()) {
              case "0":
                mRegistrationView.onUsernameAvailabilityFailed(R.string.error_server_down);
                break;
              case "WSERROR019":
                mRegistrationView.onUsernameAvailabilityFailed(R.string.error_username_not_available);
                break;
              default:
                mRegistrationView.onUsernameAvailabilityFailed(R.string.error_generic);
                break;
            }
          } else {
            Timber.e("e: " + e.getLocalizedMessage());
            mRegistrationView.onUsernameAvailabilityFailed(R.string.error_server_down);
          }

          isUserAvailable = false;
        }
      });
    }

    return isUserAvailable;
  }

  /**
   * An empty value shows the required message. Any other value is decided by
   * CheckPasswordValidity.RegistrationisValid.
   */
  public boolean validatePassword(String password) {
    if (TextUtils.isEmpty(password)) {
      mRegistrationView.showPasswordError(R.string.error_password_required);
      return false;
    } else if (!TextUtils.isEmpty(password) &&
        !CheckPasswordValidity.RegistrationisValid(password)) {
      mRegistrationView.showPasswordError(R.string.error_invalid_password_registration);
      return false;
    }
    return true;
  }

  /**
   * Needs at least two characters and sets no upper limit: "A" fails and "Al" passes.
   */
  public boolean validateFirstName(String firstName) {
    if (TextUtils.isEmpty(firstName)) {
      mRegistrationView.showFirstNameError(R.string.error_firstname_required);
      return false;
    } else if (firstName.length() < 2) {
      mRegistrationView.showFirstNameError(R.string.error_name_min);
      return false;
    }

    return true;
  }

  /**
   * Same rule as the first name, with the last-name messages.
   */
  public boolean validateLastName(String lastName) {
    if (TextUtils.isEmpty(lastName)) {
      mRegistrationView.showLastNameError(R.string.error_lastname_required);
      return false;
    } else if (lastName.length() < 2) {
      mRegistrationView.showLastNameError(R.string.error_last_name_min);
      return false;
    }
    return true;
  }

  /**
   * Checks run in order: non-empty, then the whitespace and character check, then a length of 12
   * or 13. An 11-character value fails, 12 and 13 pass, and 14 fails.
   */
  public boolean validateMyKad(String myKadCard) {
    if (TextUtils.isEmpty(myKadCard)) {
      mRegistrationView.showMyKadIdError(R.string.error_field_required);
      return false;
    } else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(myKadCard)) {
      mRegistrationView.showMyKadIdError(R.string.error_whitespace);
      return false;
    } else if (!TextUtils.isEmpty(myKadCard) && (myKadCard.length() < 12 || myKadCard.length() > 13)) {
      mRegistrationView.showMyKadIdError(R.string.error_invalid_mykad_length);
      return false;
    }
    return true;
  }

  /**
   * An empty passport is accepted only when hasMyKad is true. A non-empty passport must be 2 to 20
   * characters long, so "A" fails and "AB" passes.
   */
  public boolean validatePassport(String passport, boolean hasMyKad) {
    if (TextUtils.isEmpty(passport) && !hasMyKad) {
      mRegistrationView.showPassportError(R.string.error_field_required);
      return false;
    } else if (CheckUsernameValidity.hasWhiteSpaceAndCharacters(passport)) {
      mRegistrationView.showPassportError(R.string.error_whitespace);
      return false;
    } else if (!TextUtils.isEmpty(passport) && (passport.length() < 2 || passport.length() > 20)) {
      mRegistrationView.showPassportError(R.string.error_invalid_passport_length);
      return false;
    }
    return true;
  }

  /**
   * Requires at least nine characters. This method checks no upper length and no digits.
   */
  public boolean validateContactNumber(String contactNumber) {

    if (TextUtils.isEmpty(contactNumber)) {
      mRegistrationView.showContactMobileError(R.string.error_contact_required);
      return false;
    } else if (contactNumber.length() < 9) {
      mRegistrationView.showContactMobileError(R.string.error_mobile_too_short);
      return false;
    }
    return true;
  }

  /**
   * An else-if chain, so only the first failing field shows an error and gets focus. The result is
   * true only when none fail. Username, e-mail and the period fields pass through unchecked here,
   * and the password is checked only for emptiness. The flag picks the required document: true
   * requires MyKad and false requires a passport. A non-empty document of either kind must still
   * fit its length range whatever the flag.
   */
  public boolean onClickRegister(String username, String password, String email, String periodYear,
      String periodMonth, String myKad, String passport, String contactNumber, String firstName,
      String lastName, boolean termAndConditionSignedImg) {
    boolean cancel = false;
    if (TextUtils.isEmpty(password)) {
      mRegistrationView.showPasswordError(R.string.error_field_required);
      mRegistrationView.requestFocusPasswordField();
      cancel = true;
    } else if (TextUtils.isEmpty(firstName)) {
      mRegistrationView.showFirstNameError(R.string.error_field_required);
      mRegistrationView.requestFocusFirstNameField();
      cancel = true;
    } else if (firstName.length() < 2) {
      mRegistrationView.showFirstNameError(R.string.error_name_min);
      mRegistrationView.requestFocusFirstNameField();
      cancel = true;
    } else if (TextUtils.isEmpty(lastName)) {
      mRegistrationView.showLastNameError(R.string.error_field_required);
      mRegistrationView.requestFocusLastNameField();
      cancel = true;
    } else if (lastName.length() < 2) {
      mRegistrationView.showLastNameError(R.string.error_last_name_min);
      mRegistrationView.requestFocusLastNameField();
      cancel = true;
    } else if (termAndConditionSignedImg && TextUtils.isEmpty(myKad)) {
      mRegistrationView.showMyKadIdError(R.string.error_field_required);
      mRegistrationView.requestFocusMyKadIdField();
      cancel = true;
    } else if (!myKad.isEmpty() && (myKad.length() < 12 || myKad.length() > 13)) {
      mRegistrationView.showMyKadIdError(R.string.error_invalid_mykad_length);
      mRegistrationView.requestFocusMyKadIdField();
      cancel = true;
    } else if (!termAndConditionSignedImg && TextUtils.isEmpty(passport)) {
      mRegistrationView.showPassportError(R.string.error_field_required);
      mRegistrationView.requestFocusPassportField();
      cancel = true;
    } else if (!passport.isEmpty() && (passport.length() < 2 || passport.length() > 20)) {
      mRegistrationView.showPassportError(R.string.error_invalid_passport_length);
      mRegistrationView.requestFocusPassportField();
      cancel = true;
    } else if (TextUtils.isEmpty(contactNumber)) {
      mRegistrationView.showContactMobileError(R.string.error_field_required);
      mRegistrationView.requestFocusContactMobileField();
      cancel = true;
    } else if (contactNumber.length() < 9) {
      mRegistrationView.showContactMobileError(R.string.error_mobile_too_short);
      mRegistrationView.requestFocusContactMobileField();
      cancel = true;
    }
    return !cancel;
  }

  /**
   * Does nothing when onClickRegister fails, because that method has already shown the error. The
   * address lines and postcode are sent without any checks.
   */
  public void onAcceptTnc(String username, String password, String email, String periodYear,
      String periodMonth, String myKad, String passport, String contactNumber, String addLine1,
      String addLine2, String postcode, String firstName, String lastName,
      boolean termAndConditionSignedImg) {

    if (onClickRegister(username, password, email, periodYear, periodMonth, myKad, passport,
        contactNumber, firstName, lastName, termAndConditionSignedImg)) {
      // Progress is shown before the request. Every outcome turns it off, and the second argument
      // is true only for a successful registration.
      mRegistrationView.showProgress(true, false);
      if (termAndConditionSignedImg) {
        mRegisterUserUseCase.fillAttributes(username, password, email, periodYear, periodMonth,
            myKad, passport, contactNumber, addLine1, addLine2, postcode, firstName, lastName);
      } else {
        // MyKad is always sent as an empty string in this case
        mRegisterUserUseCase.fillAttributes(username, password, email, periodYear, periodMonth, "",
            passport, contactNumber, addLine1, addLine2, postcode, firstName, lastName);
      }
      mRegisterUserUseCase.execute(new SingleObserver<AuthUser>() {
        @Override public void onSubscribe(Disposable d) {
          mRegistrationView.getDisposables().add(d);
        }

        @Override public void onSuccess(AuthUser authUser) {
          if (authUser != null) {
            mRegistrationView.showProgress(false, true);
            mRegistrationView.onSuccessRegister(authUser);
          } else {
            mRegistrationView.showProgress(false, false);
            Timber.e("AuthUser is null");
            mRegistrationView.onFailedRegister(R.string.error_unknown);
          }
        }

        @Override public void onError(Throwable e) {

          // Hiding progress first means it is cleared even on the early return for HTTP 500.
          mRegistrationView.showProgress(false, false);
          if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            if (exception.code() == 500) {
              mRegistrationView.onFailedRegister(R.string.error_server_down);
              return;
            }
            APIError error =
                ErrorUtils.parseError(exception.response(), mRegisterUserUseCase.getRetrofit());
            Timber.e(e.getLocalizedMessage());
            // Server codes map back to field-level messages: "WSERROR019" goes through the
            // username callback and "WSERROR044" through the e-mail one. "0" shows server down,
            // and any other code shows the generic error.
            switch (error.getCode()) {
              case "WSERROR019":
                mRegistrationView.onUsernameAvailabilityFailed(
                    R.string.error_username_not_available);
                break;

              case "WSERROR044":
                mRegistrationView.showEmailNotAvailableError(R.string.error_email_not_available);
                break;

              case "0":
                mRegistrationView.onFailedRegister(R.string.error_server_down);
                break;

              default:
                mRegistrationView.onFailedRegister(R.string.error_generic);
                break;
            }
          } else {
            Timber.e("e: " + e.getLocalizedMessage());
            mRegistrationView.onFailedRegister(R.string.error_server_down);
          }
        }
      });
    }
  }

  /**
   * Reset is handled entirely by the view.
   */
  public void onClickReset() {
    mRegistrationView.onReset();
  }
}
