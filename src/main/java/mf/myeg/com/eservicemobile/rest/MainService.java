/*
 * Retrofit declarations for the account endpoints under the "auth/" path: registration and
 * activation, login, system status, profile, availability checks, password and username recovery,
 * email change, token validity, referral codes and deletion. Most calls use PUT, even those that
 * only send a path value or nothing. The 1MID account calls, the IC-based login, referral checks
 * and deletion use POST, and one 1MID email check uses GET. Each method returns a single RxJava
 * response. Calls that take no argument send no user data of their own.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest;
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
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
import mf.myeg.com.eservicemobile.main.mvp.model.LoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Authentication & Authorization Service
 */

public interface MainService {

    /**
     * AUTH Services
     */

    @POST("auth/create1MIDAccount")
    Single<AccountRegistrationResponse> accountRegistration(@Body AccountRegistrationRequest request);

    /**
     * Sends the activation code in the JSON body. It returns the same response type as
     * resendCodeActivation and both email change calls, so callers read one shape for all four.
     */
    @PUT("auth/activeAccountByCode")
    Single<CodeActivationResponse> activateAccountByCode(@Body CodeActivationRequest request);

    /**
     * Uses POST, unlike the PUT used by authenticate, and returns its own response type rather
     * than AuthUser.
     */
    @POST("auth/loginByIC")
    Single<MyDIDLoginResponse> myDIDLogin(@Body MyDIDLoginRequest request);

    /**
     * The reply is parsed into AuthUser. When AuthUserTypeAdapter is that type's deserializer, a
     * reply without a username decodes to null rather than to a user.
     */
    @PUT("auth/login")
    Single<AuthUser> authenticate(@Body LoginRequest request);

    /**
     * Sends the app's version number as the body.
     */
    @PUT("auth/getSystemStatus")
    Single<SystemStatusResponse> getSystemStatus(@Body VersionNumber versionNumber);

    /**
     * A PUT with no body; Retrofit sends an empty request body. The returned UserProfile is the
     * same type that saveProfile sends back.
     */
    @PUT("auth/getProfile")
    Single<UserProfile> getProfile();

    @PUT("auth/logout")
    Single<LogoutResponse> logout(@Body LogoutRequest logoutRequest);

    /**
     * Also returns AuthUser, so the same AuthUser parsing applies here as for authenticate.
     */
    @PUT("auth/create")
    Single<AuthUser> register(@Body AuthCreateRequest request);

    /**
     * The email is URL-encoded by Retrofit and placed into the path.
     */
    @PUT("auth/check/emailAvailability/{email}")
    Single<EmailAvailability> checkEmailAvailability(@Path("email") String email);

    /**
     * Same shape as checkEmailAvailability but on a separate path.
     */
    @PUT("auth/check/integratedUserEmailAvailability/{email}")
    Single<EmailAvailability> checkOneMidEmailAvailability(@Path("email") String email);

    /**
     * Uses GET, unlike its PUT neighbours. It returns OneMIDCodeActivationResponse, the same type
     * as the 1MID activation and resend calls.
     */
    @GET("auth/check1MIDAccountByEmail/{email}")
    Single<OneMIDCodeActivationResponse> oneMidEmailAvailability(@Path("email") String email);

    /**
     * The username sits directly after "auth/check/", the same prefix the email availability paths
     * use.
     */
    @PUT("auth/check/{username}")
    Single<UsernameAvailability> checkUsernameAvailability(@Path("username") String username);

    @PUT("auth/forgotPassword")
    Single<ResetPasswordResponse> forgotPassword(@Body ResetPassword resetPassword);

    /**
     * Takes the username in the path, whereas resendCodeActivation below sends a request body.
     */
    @PUT("auth/resendEmailActivationLink/{username}")
    Single<ResendActivationEmailResponse> resendActivationEmail(@Path("username") String username);

    @PUT("auth/reSendActivationCode")
    Single<CodeActivationResponse> resendCodeActivation(@Body CodeResendRequest codeResendRequest);

    @PUT("auth/forgotUsername")
    Single<ResetUsernameResponse> forgotUsername(@Body ResetUsername resetUsername);

    @PUT("auth/changePassword")
    Single<ChangePasswordResponse> changePassword(@Body ChangePassword changePassword);

    /**
     * Sends a UserProfile, the type getProfile returns, so a fetched profile can be edited and
     * sent back.
     */
    @PUT("auth/editProfile")
    Single<SaveProfileResponse> saveProfile(@Body UserProfile userProfile);

    /**
     * Paired with submitChangeEmailCode below; both return CodeActivationResponse.
     */
    @PUT("auth/sendCodeToChangeEmail")
    Single<CodeActivationResponse> requestChangeEmailCode(@Body ChangeEmailCodeRequest request);

    @PUT("auth/changeEmail")
    Single<CodeActivationResponse> submitChangeEmailCode(@Body ChangeEmailCodeActivationRequest request);

    @PUT("auth/checkPassword")
    Single<PasswordCheckResponse> checkPassword(@Body PasswordCheckRequest passwordCheckRequest);

    /**
     * Takes no arguments and sends an empty PUT body.
     */
    @PUT("auth/checkToken")
    Single<TokenValidityResponse> getTokenValidity();

    @POST("auth/checkReferralCode")
    Single<ReferralCodeResponse> checkReferralCode(@Body ReferralCodeRequest referralCodeRequest);

    @POST("auth/accountDeletionRequest")
    Single<AccountDeletionResponse> deleteAccount(@Body AccountDeletionRequest accountDeletionRequest);

    /**
     * Uses POST, and returns the same response type as resend1MIDActivationCode and
     * oneMidEmailAvailability.
     */
    @POST("auth/active1MIDAccountUsingCode")
    Single<OneMIDCodeActivationResponse> active1MIDAccountUsingCode(@Body OneMIDCodeActivationRequest codeActivationRequest);

    @POST("auth/resend1MIDActivationCode")
    Single<OneMIDCodeActivationResponse> resend1MIDActivationCode(@Body OneMIDCodeResendRequest codeResendRequest);

}
