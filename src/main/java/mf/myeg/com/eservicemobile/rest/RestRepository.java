/*
 * Sends each Repository call to one of thirteen Retrofit service proxies, which cover accounts,
 * zakat calculators, waqf, JPJ and PDRM summonses, delivery status, payment gateways, card BIN
 * lookup, postcode lookup, mail and maintenance. The constructor builds one RetrofitWrapper from
 * the context and session token and asks it for every proxy, so all of them share that wrapper's
 * Retrofit setup. Most methods either forward the caller's arguments unchanged or first pack loose
 * parameters into a request model. They then return the proxy's Single as is, with no threading,
 * caching, retry or error mapping added here. Apart from the proxies, the only state is the
 * session token given at construction, which only authenticate and logout read back.
 */
package mf.myeg.com.eservicemobile.rest;

import android.content.Context;

import io.reactivex.Single;

import java.util.List;

import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest;
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse;
import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.BlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJSummonRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthCreateRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.BinInfo.BinInfoResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.BinLookup.BinLookupResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePassword;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.LoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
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
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMRequest;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.SummonList;
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationRequest;
import mf.myeg.com.eservicemobile.register.mvp.model.AccountRegistrationResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionRequest;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfDeleteCardRequest;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPaymentStatusResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwChannelResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPgwRequest;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareRequest;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfPrepareResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfProjectListResponse;
import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfSettingResponse;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessGrowthCapital;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessWithoutAccount;
import mf.myeg.com.eservicemobile.zakat.mvp.model.BusinessWorkingCapital;
import mf.myeg.com.eservicemobile.zakat.mvp.model.EPFRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.FarmingRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Gold;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GoldJewellerisRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GoldRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GrossIncomeRequestPpz;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYearRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.IncomeMethod2Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.NetIncomeRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings1Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings2Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.Savings3Request;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesOwned;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SharesTraded;
import mf.myeg.com.eservicemobile.zakat.mvp.model.SilverRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.Header;

/**
 * An instance is tied to the token it was built with: nothing in this class changes the token or
 * the wrapper afterwards, so a different session token needs a new RestRepository.
 */
public class RestRepository implements Repository {

    /**
     * Proxies are final and assigned once in the constructor, and each delegating method below
     * reads exactly one of them.
     */
    private final MainService mMainService;
    private final ZakatService mZakatApi;
    private final WaqfService mWaqfApi;
    private final JPJService mJPJService;
    private final PDRMService mPDRMService;
    private final DeliveryStatusService mDeliveryStatusService;
    private final MaintenanceService mMaintenanceService;
    private final PostcodeService mPostcodeService;
    private final SendMailService mSendMailService;
    private final PgwService mPgwService;
    private final PgwDirectService mPgwDirectService;
    private final BinInfoService mBinInfoService;
    private final CompareService mCompareService;

    /**
     * Kept after construction only so that getRetrofit can return the Retrofit the proxies came
     * from; it is not final, but nothing in this class reassigns it.
     */
    private RetrofitWrapper retrofitWrapper;
    /**
     * Copied into LoginRequest by authenticate and into LogoutRequest by logout. getJPJPayment,
     * revokeToken and getPDRMResponse each take a parameter named token that hides this field, so
     * they send the caller's value instead.
     */
    private String token;

    /**
     * Every proxy is created eagerly, so a new instance can serve any call at once. Whatever
     * RetrofitWrapper does with the context, the token and the two fixed flags applies equally to
     * all thirteen services.
     */
    public RestRepository(Context context, String token) {
        this.token = token;
        retrofitWrapper = new RetrofitWrapper(context, token, true, false);

        // mMainService backs the account, profile, activation, referral, system status and OneMID
        // methods below.
        mMainService = retrofitWrapper.createMainService();
        mZakatApi = retrofitWrapper.createZakatService();
        mWaqfApi = retrofitWrapper.createWaqfService();
        mJPJService = retrofitWrapper.createJpjService();
        mPDRMService = retrofitWrapper.createPDRMService();
        mDeliveryStatusService = retrofitWrapper.createDeliveryService();
        mMaintenanceService = retrofitWrapper.createMaintenanceService();
        mPostcodeService = retrofitWrapper.createPostcodeService();
        mSendMailService = retrofitWrapper.createSendMailService();
        mPgwService = retrofitWrapper.createPgwService();
        mPgwDirectService = retrofitWrapper.createPgwDirectService();
        mBinInfoService = retrofitWrapper.createBinInfoService();
        mCompareService = retrofitWrapper.createCompareService();
    }

    @Override
    public Retrofit getRetrofit() {
        // Lets callers build further services, or convert an error body, with the same
        // configuration as the proxies held here.
        return retrofitWrapper.getRetrofit();
    }

    @Override
    public Single<UsernameAvailability> checkUsernameAvailability(String username) {
        // From here on, account methods go to mMainService. Where a method takes separate strings
        // it builds the request model first; otherwise the caller's model is sent as given.
        return mMainService.checkUsernameAvailability(username);
    }

    @Override
    public Single<EmailAvailability> checkOneMidEmail(String email) {
        // Calls checkOneMidEmailAvailability, which is a different proxy method from both
        // checkEmailAvailability below and oneMidEmailAvailability at the end; that last one
        // returns OneMIDCodeActivationResponse instead of EmailAvailability.
        return mMainService.checkOneMidEmailAvailability(email);
    }

    @Override
    public Single<EmailAvailability> checkEmailAvailability(String email) {
        return mMainService.checkEmailAvailability(email);
    }

    @Override
    public Single<ChangePasswordResponse> changePassword(String currentPassword, String newPassword, String confirmNewPassword) {
        // The three strings go into ChangePassword in the order given, and no comparison of
        // newPassword with confirmNewPassword happens here, so any mismatch is found by the caller
        // or the server.
        ChangePassword request = new ChangePassword(currentPassword, newPassword, confirmNewPassword);
        return mMainService.changePassword(request);
    }

    @Override
    public Single<AuthUser> authenticate(String username, String password, String fcmToken, String deviceModel, String deviceVersion, String appVersion) {
        // Credentials and device details come from the caller, while the session token from the
        // constructor is added as the last LoginRequest argument. An instance built with another
        // token therefore logs in with that one.
        LoginRequest body = new LoginRequest(username, password, fcmToken, deviceModel, deviceVersion, appVersion, token);
        return mMainService.authenticate(body);
    }

    @Override
    public Single<LogoutResponse> logout() {
        // Only the stored token is sent. Nothing here clears it, so a later call on the same
        // instance sends the same token again.
        LogoutRequest request = new LogoutRequest(token);
        return mMainService.logout(request);
    }

    @Override
    public Single<AuthUser> register(String username, String password, String email, String name, String ic, String mobile, String address1, String address2, String address3, String postcode, String city, String state, String country) {
        // All thirteen values are Strings passed to AuthCreateRequest by position, so swapping two
        // parameters on either side compiles without error and sends the wrong fields.
        AuthCreateRequest authRegister = new AuthCreateRequest(username, password, email, name, ic, mobile, address1, address2, address3, postcode, city, state, country);

        return mMainService.register(authRegister);
    }

    @Override
    public Single<UserProfile> getProfile() {
        return mMainService.getProfile();
    }

    @Override
    public Single<SaveProfileResponse> saveProfile(String name,
                                                   String ic,
                                                   String email,
                                                   String mobile,
                                                   String address1,
                                                   Gender gender,
                                                   String address2,
                                                   String address3,
                                                   String postcode,
                                                   String city,
                                                   String state,
                                                   String country,
                                                   String occupation,
                                                   String employer,
                                                   String race,
                                                   String nationality,
                                                   String religion,
                                                   String homeTel,
                                                   String officeTel,
                                                   MaritalStatus maritalStatus,
                                                   String spouseName,
                                                   String spouseIdentityNumber) {
        // The caller's 22 values fill UserProfile by position, with gender between address1 and
        // address2 and maritalStatus between officeTel and spouseName, just as in the parameter
        // list. The leading 0 and the trailing "", "", false, false are fixed, so the caller never
        // sets those positions.
        UserProfile userProfile = new UserProfile(0,
                name,
                ic,
                email,
                mobile,
                address1,
                gender,
                address2,
                address3,
                postcode,
                city,
                state,
                country,
                occupation,
                employer,
                race,
                nationality,
                religion,
                homeTel,
                officeTel,
                maritalStatus,
                spouseName,
                spouseIdentityNumber,
                "",
                "",
                false,
                false);
        return mMainService.saveProfile(userProfile);
    }

    @Override
    public Single<ResetPasswordResponse> forgotPassword(String username, String idNo) {
        // Needs both the username and the identity number, while forgotUsername below needs only
        // an email.
        ResetPassword request = new ResetPassword(username, idNo);
        return mMainService.forgotPassword(request);
    }

    @Override
    public Single<ResetUsernameResponse> forgotUsername(String email) {
        ResetUsername request = new ResetUsername(email);
        return mMainService.forgotUsername(request);
    }

    @Override
    public Single<PasswordCheckResponse> checkPassword(String currentPassword) {
        PasswordCheckRequest request = new PasswordCheckRequest(currentPassword);
        // Sends only the current password, as its own call apart from changePassword.
        return mMainService.checkPassword(request);
    }

    @Override
    public Single<List<HaulYear>> getHaulYear(String agencyId) {
        HaulYearRequest request = new HaulYearRequest(agencyId);
        // Only the agency id goes out, and the result is a list of haul years, not a single one.
        return mZakatApi.getHaulYear(request);
    }

    @Override
    public Single<PGWResponse> getPGW(String username, String zakatCalculationType, String noOfPerson, String agencyId, String haulYear, String zakatAmount, String riceRate) {
        // Amounts and counts such as noOfPerson, zakatAmount and riceRate stay as strings and are
        // not parsed here, so their format is whatever the caller supplies; getRoadTaxPayment, by
        // contrast, parses its amount.
        PGWRequest request = new PGWRequest(username, zakatCalculationType, noOfPerson, agencyId, haulYear, zakatAmount, riceRate);
        return mZakatApi.getPGW(request);
    }

    /* Zakat API */

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessWorkingCapital(@Body BusinessWorkingCapital body) {
        // The calculator methods send the caller's model unchanged, and each returns the shared
        // ZakatCalculatorReturn. The endpoint is chosen by the method, not the model: the same
        // Gold type goes to calculateGoldKept or calculateGoldUsed depending on which method is
        // called.
        return mZakatApi.calculateBusinessWorkingCapital(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessGrowthCapital(@Body BusinessGrowthCapital body) {
        return mZakatApi.calculateBusinessGrowthCapital(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessWithoutAccount(@Body BusinessWithoutAccount body) {
        return mZakatApi.calculateBusinessWithoutAccount(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateGoldKept(@Body Gold body) {
        return mZakatApi.calculateGoldKept(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateGoldUsed(@Body Gold body) {
        return mZakatApi.calculateGoldUsed(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateShareHolding(@Body SharesOwned body) {
        // Shares have two separate models and endpoints: SharesOwned goes to calculateShareHolding
        // and SharesTraded to calculateShareTrading.
        return mZakatApi.calculateShareHolding(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateShareTrading(@Body SharesTraded body) {
        return mZakatApi.calculateShareTrading(body);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateSavings(@Body Savings body) {
        return mZakatApi.calculateSavings(body);
    }


    @Override
    public Single<CodeActivationResponse> activateAccountByCode(@Body CodeActivationRequest request) {
        // The activation and email-change methods here all return CodeActivationResponse, so
        // callers read the same fields whichever of the four they call.
        return mMainService.activateAccountByCode(request);
    }

    @Override
    public Single<CodeActivationResponse> resendCodeActivation(@Body CodeResendRequest request) {
        return mMainService.resendCodeActivation(request);
    }

    @Override
    public Single<CodeActivationResponse> requestChangeEmailCode(@Body ChangeEmailCodeRequest request) {
        return mMainService.requestChangeEmailCode(request);
    }

    @Override
    public Single<CodeActivationResponse> submitChangeEmailCode(@Body ChangeEmailCodeActivationRequest request) {
        return mMainService.submitChangeEmailCode(request);
    }

    @Override
    public Single<Maintenance> getMaintenance() {
        // On the proxy the method is named getMaintenanceService.
        return mMaintenanceService.getMaintenanceService();
    }

    @Override
    public Single<Response<Void>> sendMail(SendMail sendMail) {
        // Response<Void> carries only the HTTP status and headers, so success has to be judged
        // from the status, e.g. with isSuccessful().
        return mSendMailService.sendMail(sendMail);
    }

    @Override
    public Single<PaymentGatewayResponse> getPaymentChannel(PgwChannelRequest request) {
        // Channel lookup for general payments uses mPgwService, while the waqf flow gets its
        // channels through postWaqfPgwChannel with a header.
        return mPgwService.getPaymentChannel(request);
    }

    @Override
    public Single<Response<String>> initTransaction(PGW2Request request) {
        // Goes through mPgwDirectService, not mPgwService. The result is wrapped in Response, so
        // the caller gets the status together with the body as a String.
        return mPgwDirectService.initTransaction(request);
    }

    @Override
    public Single<BinInfoResponse> checkCard(String bin, String searchArea, String offset, String limit) {
        // offset and limit travel as strings, unparsed, together with the bin and search area, all
        // in the order mBinInfoService.checkCard expects.
        return mBinInfoService.checkCard(bin, searchArea, offset, limit);
    }

    @Override
    public Single<DeleteCardResponse> deleteCard(String customerId, String cardId, String serviceId) {
        // The three ids are packed into DeleteCardRequest for mPgwService. The waqf variant
        // postPgwDeleteCard uses another proxy and a header but returns the same
        // DeleteCardResponse type.
        DeleteCardRequest deleteCardRequest = new DeleteCardRequest(customerId, cardId, serviceId);
        return mPgwService.deleteCard(deleteCardRequest);
    }

    @Override
    public Single<BinLookupResponse> checkBin(String bin, String searchArea) {
        // checkBin uses mBinInfoService with a bare bin string and returns BinLookupResponse.
        // getBin below uses mPgwService with a PgwBinRequest and returns CardBinResponse.
        return mBinInfoService.checkBin(bin, searchArea);
    }

    @Override
    public Single<GetTokenResponse> getToken(String authorization, String contentType, String grantType) {
        // The returned token is not stored in this class, so the caller must keep it for later
        // calls such as revokeToken or getDeliveryStatus.
        return mDeliveryStatusService.getToken(authorization, contentType, grantType);
    }

    @Override
    public Single<Response<Void>> revokeToken(String token, String xAPIKey, String authorization, String contentType) {
        // The token parameter hides the session field, so the token revoked is the one the caller
        // passes, not the one this instance was built with.
        return mDeliveryStatusService.revokeToken(token, xAPIKey, authorization, contentType);
    }

    @Override
    public Single<GetTokenResponse> getUatToken(String xApiKey, String authorization, String contentType) {
        // The first argument is fixed as "api/1.0/token", so callers can set only the key,
        // authorization and content type.
        return mDeliveryStatusService.getUatToken("api/1.0/token", xApiKey, authorization, contentType);
    }

    @Override
    public Single<CardBinResponse> getBin(@Body PgwBinRequest request) {
        // Sends the caller's PgwBinRequest unchanged to mPgwService.
        return mPgwService.getBin(request);
    }

    @Override
    public Single<ReferralCodeResponse> checkReferralCode(ReferralCodeRequest request) {
        return mMainService.checkReferralCode(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateGrossIncome(@Body GrossIncomeRequestPpz request) {
        // Maps to calculatePpzGrossIncome. calculateIncomeMethod1 further down takes the same
        // GrossIncomeRequestPpz but calls a different proxy method, so one model can give
        // different results depending on which method is used.
        return mZakatApi.calculatePpzGrossIncome(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateNetIncome(@Body NetIncomeRequest request) {
        return mZakatApi.calculatePpzNetIncome(request);
    }

    @Override
    public Single<ZakatFitrahResponse> calculateZakatFitrah(String agencyId, String noOfPerson) {
        // Both values are strings packed into ZakatFitrahRequest, so noOfPerson is not checked as
        // a number here.
        ZakatFitrahRequest request = new ZakatFitrahRequest(agencyId, noOfPerson);
        return mZakatApi.calculateZakatFitrah(request);
    }


    /* JPJ Api */
    @Override
    public Single<SummonResponse> getJPJSummonList(String vehicleNumber, String identityNo, String fcmToken, String regionCode) {
        // getDBKLSummonList below builds the same JPJSummonRequest and calls the same
        // RequestSummonList, so only the arguments passed, such as regionCode, tell the two calls
        // apart.
        return mJPJService.RequestSummonList(new JPJSummonRequest(vehicleNumber, identityNo, fcmToken, regionCode));
    }

    @Override
    public Single<JPJConfirmationResponse> getJPJPayment(String token, String merchantId, String transactionId,
                                                         List<String> referenceNo, Double invoiceAmount, String regionCode,
                                                         String cardPaymentType, String description, String productDetailType1,
                                                         String successUrl, String failUrl, String callBackUrl, String redirectPayment) {
        // The 13 arguments fill JPJConfirmationRequest by position. Here token is the parameter,
        // not the session field. invoiceAmount is a boxed Double and referenceNo a List, and both
        // are passed on without any null or emptiness check.
        return mJPJService.RequestJPJPayment(new JPJConfirmationRequest(token,
                merchantId,
                transactionId,
                referenceNo,
                invoiceAmount,
                regionCode,
                cardPaymentType,
                description,
                productDetailType1,
                successUrl,
                failUrl,
                callBackUrl,
                redirectPayment));
    }

    @Override
    public Single<JPJReceiptResponse> getJPJReceipt(String receiptNo, String lang) {
        // The receipt number and language go out together in one request model.
        return mJPJService.RequestJPJReceipt(new JPJReceiptRequest(receiptNo, lang));
    }

    //** CDL */
    @Override
    public Single<JPJCDLResponse> getJPJCDL(String authorization, String identityNumber, String name, String dob, String gender, String address1, String address2, String address3,
                                            String postcode, String city, String state, String country, String mobile, String email, String occupation, String employment, String licenseClass,
                                            String medicalCode, String name2, String notes2) {
        // The 20 arguments, authorization included, go by position into the request body model
        // rather than being sent as separate headers here. name2 and notes2 follow medicalCode at
        // the end in both lists.
        return mJPJService.RequestJPJCDL(new JPJCDLRequest(authorization, identityNumber, name, dob, gender, address1, address2, address3, postcode,
                city, state, country, mobile, email, occupation,employment, licenseClass, medicalCode, name2, notes2));
    }

    @Override
    public Single<JPJCDLPaymentResponse> getCDLPayment(String authorization, String merchantId, String transactionId, String cardPaymentType,
                                                       String description, String productDetailType1, String successUrl, String failUrl, String callBackUrl) {
        // The nine strings fill JPJCDLPaymentRequest in the order given, with authorization again
        // placed inside the model.
        return mJPJService.RequestJPJCDLPayment(new JPJCDLPaymentRequest(authorization, merchantId, transactionId, cardPaymentType, description, productDetailType1, successUrl, failUrl, callBackUrl));
    }

    //** Road Tax */
    @Override
    public Single<JPJRoadTaxResponse> getRoadTax(JPJRoadTaxRequest request) {
        // Unlike the other JPJ methods, this one takes an already built request and sends it
        // unchanged.
        return mJPJService.RequestJPJRoadTax(request);
    }

    @Override
    public Single<BlockRenewalRoadTaxResponse> getBlockRenewalRoadTax(String apiKey, String vehicleNo) {
        // This is the only method that uses mCompareService; the API key and vehicle number are
        // passed as separate arguments.
        return mCompareService.RequestBlockRenewalRoadTax(apiKey, vehicleNo);
    }

    @Override
    public Single<JPJRoadTaxPaymentResponse> getRoadTaxPayment(String authorization, String appnumber, String renewalId, String totalAmount, String irnRefNo, String irnRefUrl, String pdlEmail, String pdmMsisdn, String redirectPayment) {
        // Double.parseDouble runs as soon as this method is called, before any Single exists.
        // "12.50" becomes 12.5, but "" or "RM12" throws NumberFormatException and null throws
        // NullPointerException straight to the caller instead of arriving through onError.
        return mJPJService.RequestJPJRoadTaxPayment(new JPJRoadTaxPaymentRequest(authorization, appnumber, renewalId, Double.parseDouble(totalAmount), irnRefNo, irnRefUrl, pdlEmail, pdmMsisdn, redirectPayment));
    }

    @Override
    public Single<GetTokenResponse> getMainUatToken(@Header("Authorization") String authorization, @Header("Content_Type") String contentType, @Field("grant_type") String grantType) {
        // Served by mJPJService with the fixed first argument "oauth2/token", unlike getToken and
        // getUatToken, which go to mDeliveryStatusService.
        return mJPJService.getMainUatToken("oauth2/token", authorization, contentType, grantType);
    }

    @Override
    public Single<AccountDeletionResponse> deleteAccount(AccountDeletionRequest request) {
        // Sends the caller's deletion request unchanged to mMainService.
        return mMainService.deleteAccount(request);
    }

    /*********************************************** WAQF ENDPOINTS ***********************************************************/

    @Override
    public Single<WaqfProjectListResponse> getWaqfProjectList(String langCode, String langType) {
        // The two language arguments are passed to the waqf proxy as separate values, in this
        // order.
        return mWaqfApi.getWaqfProjectList(langCode, langType);
    }

    @Override
    public Single<WaqfSettingResponse> getWaqfSetting() {
        return mWaqfApi.getWaqfSetting();
    }

    @Override
    public Single<WaqfContributionResponse> contributeWaqf(WaqfContributionRequest request) {
        // Maps to postContributeWaqf and sends no header, unlike the waqf calls that follow.
        return mWaqfApi.postContributeWaqf(request);
    }

    @Override
    public Single<WaqfPrepareResponse> postWaqfPrepare(String header, WaqfPrepareRequest request) {
        // For this and the next waqf calls the caller supplies the header string. The session
        // token of this instance is not added to them here.
        return mWaqfApi.postWaqfPrepare(header, request);
    }

    @Override
    public Single<WaqfPgwChannelResponse> postWaqfPgwChannel(String header) {
        return mWaqfApi.postWaqfPgwChannel(header);
    }

    @Override
    public Single<DeleteCardResponse> postPgwDeleteCard(String header, WaqfDeleteCardRequest request) {
        return mWaqfApi.postPgwDeleteCard(header, request);
    }

    @Override
    public Single<Response<String>> postWaqfPgw(String header, WaqfPgwRequest request) {
        // Returns Response<String>, so the caller receives the status along with the raw text
        // body.
        return mWaqfApi.postWaqfPgw(header, request);
    }

    @Override
    public Single<Response<ResponseBody>> downloadReceipt(String header, String id) {
        // ResponseBody is a one-shot stream backed by the connection, so the caller must read it
        // once and close it.
        return mWaqfApi.downloadReceipt(header, id);
    }

    @Override
    public Single<WaqfPaymentStatusResponse> checkStatus(String header, String merchantTransId) {
        // The payment is looked up by merchantTransId, using the same caller-supplied header as
        // the other waqf calls.
        return mWaqfApi.checkStatus(header, merchantTransId);
    }

    @Override
    public Single<PDRMResponse> getPDRMResponse(String contactNumber, String vehicleNumber,
                                                String deviceId, String identityNo,
                                                String eventDate, String language, String token) {
        // The seven values fill PDRMRequest by position, and the token parameter hides the session
        // field.
        return mPDRMService.RequestSummonPDRMList(new PDRMRequest(contactNumber, vehicleNumber,
                deviceId, identityNo, eventDate, language, token));
    }

    @Override
    public Single<PDRMImageResponse> getPDRMImage(String deviceId,String image) {
        // Only the device id and image value are packed into the request.
        return mPDRMService.RequestImagePDRM(new PDRMImageRequest(deviceId, image));
    }

    @Override
    public Single<PDRMPaymentResponse> getPDRMPayment(String account, String contactNo, String deviceId,
                                                      String cardToken, Double totalPayable,
                                                      List<SummonList> summonList,
                                                      String token, boolean saveCard) {
        // The proxy method is spelled ResquestPDRMPayment. totalPayable is a boxed Double passed
        // on as is, and saveCard is a primitive, so it can never be null.
        return mPDRMService.ResquestPDRMPayment(new PDRMPaymentRequest(account, contactNo, deviceId,
                cardToken, totalPayable, summonList, token, saveCard));
    }

    @Override
    public Single<ZakatFitrahAvailabilityResponse> getZakatFitrahAvailablity() {
        // The proxy method is spelled getZakatFitrahAvailability, while this method's name is
        // spelled getZakatFitrahAvailablity.
        return mZakatApi.getZakatFitrahAvailability();
    }

    @Override
    public Single<ResendActivationEmailResponse> getResendActivationEmailStatus(String email) {
        // Maps to resendActivationEmail on the proxy, with only the email as argument.
        return mMainService.resendActivationEmail(email);
    }

    @Override
    public Single<DeliveryStatusResponse> getDeliveryStatus(String type, String param1, String filter) {
        // The three filter strings go straight to mDeliveryStatusService. No token from getToken
        // is added here.
        return mDeliveryStatusService.getDeliveryStatus(type, param1, filter);
    }

    @Override
    public Single<SystemStatusResponse> getSystemStatus(String versionNumber) {
        // The version string is wrapped in VersionNumber, so it is sent as a body model and not as
        // a bare string.
        return mMainService.getSystemStatus(new VersionNumber(versionNumber));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateIncomeMethod1(GrossIncomeRequestPpz request) {
        return mZakatApi.calculateIncomeMethod1(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateIncomeMethod2(IncomeMethod2Request request) {
        return mZakatApi.calculateIncomeMethod2(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings1(Savings1Request request) {
        // Savings has three variants, each with its own request model and endpoint; all of them
        // return ZakatCalculatorReturn.
        return mZakatApi.calculateZakatSavings1(request);
    }


    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings2(Savings2Request request) {
        return mZakatApi.calculateZakatSavings2(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings3(Savings3Request request) {
        return mZakatApi.calculateZakatSavings3(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatBusiness(BusinessRequest request) {
        // This business calculator takes BusinessRequest, apart from the three older business
        // methods above, which take their own models.
        return mZakatApi.calculateZakatBusiness(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatGoldJewelleries(GoldJewellerisRequest request) {
        return mZakatApi.calculateZakatGoldJewelleries(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatGold(GoldRequest request) {
        // Plain gold and gold jewellery use separate request models and endpoints from
        // calculateGoldKept and calculateGoldUsed above.
        return mZakatApi.calculateZakatGold(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSilver(SilverRequest request) {
        return mZakatApi.calculateZakatSilver(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatShares(SharesRequest request) {
        return mZakatApi.calculateZakatShares(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatEPF(EPFRequest request) {
        return mZakatApi.calculateZakatEPF(request);
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatFarm(FarmingRequest request) {
        return mZakatApi.calculateZakatFarm(request);
    }

    @Override
    public Single<TokenValidityResponse> getTokenValidity() {
        // Takes no argument and passes no token of its own; the stored token is not added in this
        // method.
        return mMainService.getTokenValidity();
    }

    @Override
    public Single<GetReceiptResponse> getReceipt(String orderNo, String username) {
        // Receipts are fetched through mZakatApi, with the order number and username packed into
        // GetReceiptRequest.
        return mZakatApi.getReceipt(new GetReceiptRequest(orderNo, username));
    }

    @Override
    public Single<CityAndStateResponse> getCityAndState(String postcode) {
        // The postcode is passed as a string, so leading zeros are kept.
        return mPostcodeService.getCityAndState(postcode);
    }

    @Override
    public Single<SummonResponse> getDBKLSummonList(String vehicleNumber, String identityNo, String fcmToken, String regionCode) {
        return mJPJService.RequestSummonList(new JPJSummonRequest(vehicleNumber, identityNo, fcmToken, regionCode));
    }

    @Override
    public Single<MyDIDLoginResponse> myDIDLogin(MyDIDLoginRequest request) {
        // The MyDID login sends the caller's model unchanged and does not add the stored session
        // token, unlike authenticate.
        return mMainService.myDIDLogin(request);
    }

    @Override
    public Single<AccountRegistrationResponse> accountRegistration(AccountRegistrationRequest request) {
        return mMainService.accountRegistration(request);
    }

    @Override
    public Single<OneMIDCodeActivationResponse> activateOneMIDAccountByCode(OneMIDCodeActivationRequest request) {
        // The proxy name differs: active1MIDAccountUsingCode.
        return mMainService.active1MIDAccountUsingCode(request);
    }

    @Override
    public Single<OneMIDCodeActivationResponse> resendOneMIDCodeActivation(OneMIDCodeResendRequest request) {
        // Maps to resend1MIDActivationCode and returns the same OneMIDCodeActivationResponse as
        // activation.
        return mMainService.resend1MIDActivationCode(request);
    }

    @Override
    public Single<OneMIDCodeActivationResponse> oneMidEmailAvailability(String email) {
        // Returns OneMIDCodeActivationResponse, not EmailAvailability as checkOneMidEmail does, so
        // callers read different fields from the two email checks.
        return mMainService.oneMidEmailAvailability(email);
    }
}
