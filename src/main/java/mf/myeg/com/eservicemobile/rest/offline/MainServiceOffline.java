/*
 * Implements MainService entirely in memory. Every account, login, profile, activation and status
 * call returns Single.just with a fixed model object, so subscribers get an immediate success and
 * never an error. No method reads its arguments, so any username, email, password or code gets the
 * same answer. Most flag fields are set to true. The MyDID login and account registration
 * responses instead hold false values and empty strings.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest;
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.Address;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthCreateRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePassword;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.LoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDAddress;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PasswordCheckRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PasswordCheckResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResendActivationEmailResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPassword;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsername;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.SaveProfileResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.SystemStatusResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.TokenValidityResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.model.UsernameAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.VersionNumber;
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationRequest;
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationResponse;
import mf.myeg.com.eservicemobile.rest.MainService;

import retrofit2.http.Body;
import retrofit2.http.Path;

public class MainServiceOffline implements MainService{
  /**
   * Answers mockuser with true for any requested username; the parameter is not compared with the
   * returned name.
   */
  @Override
  public Single<UsernameAvailability> checkUsernameAvailability(@Path("username") String username) {
    return Single.just(new UsernameAvailability("mockuser", true));
  }

  /**
   * Gives the same result as checkEmailAvailability below: a fixed address with true, whatever
   * email is passed.
   */
  @Override
  public Single<EmailAvailability> checkOneMidEmailAvailability(@Path("email") String email) {
    return Single.just(new EmailAvailability("mockuser@email.com", true));
  }

  @Override
  public Single<EmailAvailability> checkEmailAvailability(@Path("email") String email) {
    return Single.just(new EmailAvailability("mockuser@email.com", true));
  }

  /**
   * The path value named username is bound to a parameter called email. It is never used, and the
   * fixed address comes back with true.
   */
  @Override
  public Single<ResendActivationEmailResponse> resendActivationEmail(@Path("username") String email) {
    return Single.just(new ResendActivationEmailResponse("mockuser@email.com", true));
  }

  /**
   * Returns mockuser with the status text success; the ChangePassword body is not read.
   */
  @Override
  public Single<ChangePasswordResponse> changePassword(@Body ChangePassword request) {
    return Single.just(new ChangePasswordResponse("mockuser", "success"));
  }

  /**
   * forgotPassword and forgotUsername each return a one-string response, success and status
   * respectively, without reading the request.
   */
  @Override
  public Single<ResetPasswordResponse> forgotPassword(@Body ResetPassword request) {
    return Single.just(new ResetPasswordResponse("success"));
  }

  @Override
  public Single<ResetUsernameResponse> forgotUsername(@Body ResetUsername request) {
    return Single.just(new ResetUsernameResponse("status"));
  }

  /**
   * The boolean in PasswordCheckResponse is true for every request.
   */
  @Override
  public Single<PasswordCheckResponse> checkPassword(@Body PasswordCheckRequest request) {
    return Single.just(new PasswordCheckResponse("mockuser", true));
  }

  /**
   * Login builds the same AuthUser as register below: user mockuser, an empty Address and both
   * booleans false, whatever credentials are sent.
   */
  @Override
  public Single<AuthUser> authenticate(@Body LoginRequest request) {
    return Single.just(new AuthUser("mockuser","mockid","mockuser@email.com","mockfirstname","mocklastname","012345678", false, new Address(), false));
  }

  /**
   * Both LogoutResponse booleans are true.
   */
  @Override
  public Single<LogoutResponse> logout(@Body LogoutRequest request) {
    return Single.just(new LogoutResponse(true, true));
  }

  /**
   * Profile id 1001 with Gender.FEMALE and MaritalStatus.DIVORCED. Several address and contact
   * strings are empty, and both trailing booleans are false.
   */
  @Override
  public Single<UserProfile> getProfile() {
    return Single.just(new UserProfile(1001, "mockuser", "mockuser@email.com", "mockmainden", "mock", "user", Gender.FEMALE, "12131141414", "A31414141", "11/03/23", "124 add 1", "add 2", "", "kl", "11314", "selangor", "malaysia", "034810844", "", "", MaritalStatus.DIVORCED, "", "", "", "", false, false));
  }

  /**
   * Reports true for any profile without storing it, so a later getProfile still returns the fixed
   * profile above.
   */
  @Override
  public Single<SaveProfileResponse> saveProfile(@Body UserProfile profile) {
    return Single.just(new SaveProfileResponse(true));
  }

  @Override
  public Single<AuthUser> register(@Body AuthCreateRequest request) {
    return Single.just(new AuthUser("mockuser","mockid","mockuser@email.com","mockfirstname","mocklastname","012345678", false, new Address(), false));
  }

  /**
   * The token is reported valid on every call, because no token is examined.
   */
  @Override
  public Single<TokenValidityResponse> getTokenValidity() {
    return Single.just(new TokenValidityResponse(true));
  }

  @Override
  public Single<SystemStatusResponse> getSystemStatus(@Body VersionNumber version) {
    // A single Boolean is passed for both fields, so the two status flags always match and are
    // true; the VersionNumber is not read.
    Boolean mock = true;
    return Single.just(new SystemStatusResponse(mock, mock));
  }

  /**
   * This method and the next three return identical CodeActivationResponse values, mockuser and
   * true, for activation, resend and email change codes alike.
   */
  @Override
  public Single<CodeActivationResponse> activateAccountByCode(@Body CodeActivationRequest request) {
    return Single.just(new CodeActivationResponse("mockuser", true));
  }

  @Override
  public Single<CodeActivationResponse> resendCodeActivation(@Body CodeResendRequest request) {
    return Single.just(new CodeActivationResponse("mockuser", true));
  }

  @Override
  public Single<CodeActivationResponse> requestChangeEmailCode(@Body ChangeEmailCodeRequest request) {
    return Single.just(new CodeActivationResponse("mockuser", true));
  }

  @Override
  public Single<CodeActivationResponse> submitChangeEmailCode(@Body ChangeEmailCodeActivationRequest request) {
    return Single.just(new CodeActivationResponse("mockuser", true));
  }

  @Override
  public Single<ReferralCodeResponse> checkReferralCode(@Body ReferralCodeRequest request) {
    // Returns a fixed referral code response with the strings jl49 and 10, true and a validity
    // message, whatever code is checked.
    return Single.just(new ReferralCodeResponse("jl49", "10", true, "Valid Referral Code"));
  }

  @Override
  public Single<AccountDeletionResponse> deleteAccount(AccountDeletionRequest accountDeletionRequest) {
    // Deletion reports true for mockuser; nothing is removed.
    return Single.just(new AccountDeletionResponse(true, "mockuser"));
  }

  @Override
  public Single<MyDIDLoginResponse> myDIDLogin(MyDIDLoginRequest myDIDLoginRequest) {
    // The MyDID login response has empty leading strings, false flags, mock contact strings and a
    // MyDIDAddress made of eight empty strings.
    return Single.just(new MyDIDLoginResponse("", "", "", false, "mockemail", "mockname", "mockphone", false, new MyDIDAddress("", "", "", "", "", "", "", "")));
  }

  @Override
  public Single<AccountRegistrationResponse> accountRegistration(AccountRegistrationRequest request) {
    // Registration responds with false and an empty string for any request.
    return Single.just(new AccountRegistrationResponse(false, ""));
  }

  /**
   * This method and the next two return the same OneMIDCodeActivationResponse, mockuser with true
   * and two empty strings, for activation, resend and the email check.
   */
  @Override
  public Single<OneMIDCodeActivationResponse> active1MIDAccountUsingCode(OneMIDCodeActivationRequest request) {
    return Single.just(new OneMIDCodeActivationResponse("mockuser", "", true, ""));
  }

  @Override
  public Single<OneMIDCodeActivationResponse> resend1MIDActivationCode(OneMIDCodeResendRequest request) {
    return Single.just(new OneMIDCodeActivationResponse("mockuser", "", true, ""));
  }

  /**
   * Returns the activation response type rather than an availability type, and ignores the email.
   */
  @Override
  public Single<OneMIDCodeActivationResponse> oneMidEmailAvailability(String email) {
    return Single.just(new OneMIDCodeActivationResponse("mockuser", "", true, ""));
  }
}
