/*
 * Declares the contract callers use for the app's backend calls, grouped by area: tokens and
 * login, account and profile changes, JPJ and PDRM summonses and payments, waqf, zakat
 * calculations, card BIN checks and payment gateway setup. Each method but getRetrofit returns an
 * RxJava Single, which delivers exactly one success value or one error. Several methods repeat, by
 * name and parameters, the calls of PostcodeService, PgwDirectService, PgwService and
 * SendMailService, while deleteCard differs from its PgwService namesake. Most arguments are plain
 * Strings, so the compiler cannot catch swapped values and callers must keep the declared order.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import java.util.List;

import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionRequest;
import mf.myeg.com.eservicemobile.account.mvp.model.AccountDeletionResponse;
import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.BlockRenewalRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.CityAndStateResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJConfirmationResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJReceiptResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxPaymentResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJRoadTaxResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeRequest;
import mf.myeg.com.eservicemobile.jpj.mvp.model.ReferralCodeResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.BinInfo.BinInfoResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.BinLookup.BinLookupResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangeEmailCodeRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.ChangePasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.CodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.EmailAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.GetTokenResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.LogoutResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.MaritalStatus;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.MyDIDLoginResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeActivationResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.OneMIDCodeResendRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PGW2Request;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.PasswordCheckResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResendActivationEmailResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetPasswordResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ResetUsernameResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.SaveProfileResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.SystemStatusResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.TokenValidityResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.model.UsernameAvailability;
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.CardBin.CardBinResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PaymentGatewayResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwBinRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.pgw.PgwChannelRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.sendmail.SendMail;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMPaymentResponse;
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
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatFitrahResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

/**
 * The five methods that return a retrofit2 Response (revokeToken, initTransaction, postWaqfPgw,
 * downloadReceipt, sendMail) expose status code and headers, so callers judge success with
 * isSuccessful; the rest deliver the reply type directly.
 */
public interface Repository {

    /* Main API */
    Retrofit getRetrofit();

    /**
     * Takes no arguments, so whatever token it checks is not passed in by the caller, unlike
     * changePassword or the JPJ and PDRM calls that take a token.
     */
    Single<TokenValidityResponse> getTokenValidity();

    /**
     * Same name and parameter as PostcodeService.getCityAndState, which puts the postcode into the
     * URL path.
     */
    Single<CityAndStateResponse> getCityAndState(String postcode);

    /**
     * Same signature as PgwDirectService.initTransaction; the reply body comes back as unparsed
     * text.
     */
    Single<Response<String>> initTransaction(@Body PGW2Request pgw2Request);

    /**
     * Same signature as PgwService.getPaymentChannel; postWaqfPgwChannel is the waqf variant,
     * keyed by userId alone.
     */
    Single<PaymentGatewayResponse> getPaymentChannel(@Body PgwChannelRequest pgwChannelRequest);

    /* Auth */
    Single<AccountRegistrationResponse> accountRegistration(@Body AccountRegistrationRequest accountRegistrationRequest);

    /**
     * Takes only the password, no username, and returns a PasswordCheckResponse.
     */
    Single<PasswordCheckResponse> checkPassword(String password);

    /**
     * Returns the same EmailAvailability type as checkOneMidEmail, so one handler can read both
     * results.
     */
    Single<EmailAvailability> checkEmailAvailability(String email);

    Single<UsernameAvailability> checkUsernameAvailability(String username);

    /**
     * Response<Void> carries no body, so the outcome is known only from the status code.
     */
    Single<Response<Void>> revokeToken(String username, String password, String authorization, String deviceId);

    /**
     * getToken and getMainUatToken take the same authorization, contentType, grantType order and
     * return GetTokenResponse; getUatToken instead leads with xApiKey and has no grantType.
     */
    Single<GetTokenResponse> getToken(String authorization, String contentType, String grantType);

    Single<GetTokenResponse> getMainUatToken(String authorization, String contentType, String grantType);

    /**
     * Takes no user or token argument, like logout and getMaintenance.
     */
    Single<UserProfile> getProfile();

    /* DELIVERY */
    Single<DeliveryStatusResponse> getDeliveryStatus(String type, String param1, String filter);

    /* BLOCK/RENEWAL */
    Single<BlockRenewalRoadTaxResponse> getBlockRenewalRoadTax(String apiKey, String vehicleNo);

    /* JPJ */
    Single<JPJRoadTaxResponse> getRoadTax(JPJRoadTaxRequest jpjRoadTaxRequest);

    /**
     * The amount is a String here, while getJPJPayment and getPDRMPayment take a Double; token
     * sits third, whereas getCDLPayment takes it last.
     */
    Single<JPJRoadTaxPaymentResponse> getRoadTaxPayment(String transactionId, String category, String token, String orderNo, String amount, String paymentCode, String cardNumber, String expDate, String phoneNumber);

    /**
     * Twenty String parameters with several identity numbers and address parts side by side; isOu
     * is a String, not a boolean, and token comes last.
     */
    Single<JPJCDLResponse> getJPJCDL(String identityNo, String mykadNo, String oldMykadNo, String passportNo, String licenseNo, String agentCode, String userName, String isOu, String distCode, String stateCode, String countryCode, String typeCheck, String address, String postcode, String city, String state, String fullName, String locality, String language, String token);

    /**
     * Keeps getRoadTaxPayment's relative order of orderNo, amount, paymentCode, cardNumber and
     * expDate, but starts with identity numbers and ends with type and token.
     */
    Single<JPJCDLPaymentResponse> getCDLPayment(String identityNo, String mykadNo, String orderNo, String amount, String paymentCode, String cardNumber, String expDate, String type, String token);

    /**
     * getJPJSummonList and getDBKLSummonList take identical arguments and both yield
     * SummonResponse, so only the method picked tells them apart.
     */
    Single<SummonResponse> getJPJSummonList(String companyCode, String uniqueID, String token, String language);

    Single<SummonResponse> getDBKLSummonList(String companyCode, String uniqueID, String token, String language);

    /**
     * summonId is a List, so several summonses go in one call with a single Double amount;
     * thirteen parameters in all.
     */
    Single<JPJConfirmationResponse> getJPJPayment(String companyCode, String uniqueID, String token, List<String> summonId, Double amount, String paymentCode, String cardNumber, String expDate, String cardHolderName, String cardTypeId, String orderNo, String locality, String language);

    /**
     * Needs only companyCode and token, no order number or summons id.
     */
    Single<JPJReceiptResponse> getJPJReceipt(String companyCode, String token);

    /* PDRM */
    Single<PDRMResponse> getPDRMResponse(String identityNo, String vehicleNo, String companyCode, String token, String availability, String locality, String language);

    /**
     * Looked up by mobileAppSummonID and token, not by vehicle or identity number as
     * getPDRMResponse is.
     */
    Single<PDRMImageResponse> getPDRMImage(String mobileAppSummonID, String token);

    /**
     * Takes whole SummonList objects, such as those PDRMSummonListTypeAdapter builds, not ids;
     * rnpl is a primitive boolean and cannot be null, while amount is a boxed Double and can be.
     */
    Single<PDRMPaymentResponse> getPDRMPayment(String identityNo, String identityNoType, String userIdentityIssuedCountryCode, String orderNo, Double amount, List<SummonList> summonList, String paymentChannel, boolean rnpl);

    /* WAQF */

    Single<WaqfProjectListResponse> getWaqfProjectList(String userId, String language);

    /**
     * Needs only userId, whereas PgwService.getPaymentChannel takes a request body.
     */
    Single<WaqfPgwChannelResponse> postWaqfPgwChannel(String userId);

    /**
     * Takes transactionId before userId, the reverse of the userId-first order of the other waqf
     * calls.
     */
    Single<WaqfPaymentStatusResponse> checkStatus(String transactionId, String userId);

    /**
     * Like initTransaction, hands back the raw body text inside a Response rather than a parsed
     * object.
     */
    Single<Response<String>> postWaqfPgw(String userId, @Body WaqfPgwRequest waqfPgwRequest);

    Single<WaqfPrepareResponse> postWaqfPrepare(String userId, @Body WaqfPrepareRequest waqfPrepareRequest);

    /**
     * Takes a WaqfDeleteCardRequest with userId but yields the same DeleteCardResponse as
     * deleteCard and PgwService.deleteCard.
     */
    Single<DeleteCardResponse> postPgwDeleteCard(String userId, @Body WaqfDeleteCardRequest waqfDeleteCardRequest);

    Single<WaqfSettingResponse> getWaqfSetting();

    Single<WaqfContributionResponse> contributeWaqf(@Body WaqfContributionRequest request);

    /* OneMID */
    Single<EmailAvailability> checkOneMidEmail(String email);

    /**
     * Returns OneMIDCodeActivationResponse rather than the EmailAvailability that checkOneMidEmail
     * returns, so the two results are read differently.
     */
    Single<OneMIDCodeActivationResponse> oneMidEmailAvailability(String email);

    /**
     * Activation and resend each take a request body and share OneMIDCodeActivationResponse,
     * matching the pair activateAccountByCode and resendCodeActivation, which share
     * CodeActivationResponse.
     */
    Single<OneMIDCodeActivationResponse> activateOneMIDAccountByCode(@Body OneMIDCodeActivationRequest oneMIDCodeActivationRequest);

    Single<OneMIDCodeActivationResponse> resendOneMIDCodeActivation(@Body OneMIDCodeResendRequest oneMIDCodeResendRequest);

    /**
     * The token is passed explicitly here, unlike getProfile or logout.
     */
    Single<ChangePasswordResponse> changePassword(String oldPassword, String newPassword, String token);

    Single<ResetPasswordResponse> forgotPassword(String username, String idNo);

    /**
     * Response<ResponseBody> hands over the unparsed bytes; OkHttp requires the body to be read
     * fully or closed, or the connection stays held.
     */
    Single<Response<ResponseBody>> downloadReceipt(String productCode, String receiptNo);

    /**
     * Unlike downloadReceipt, keyed by orderNo and username and returned as a GetReceiptResponse.
     */
    Single<GetReceiptResponse> getReceipt(String orderNo, String username);

    Single<CodeActivationResponse> activateAccountByCode(@Body CodeActivationRequest codeActivationRequest);

    Single<CodeActivationResponse> resendCodeActivation(@Body CodeResendRequest codeResendRequest);

    Single<ResetUsernameResponse> forgotUsername(String email);

    /* Zakat Calculator */
    Single<ZakatCalculatorReturn> calculateBusinessGrowthCapital(@Body BusinessGrowthCapital businessGrowthCapital);

    /**
     * Each calculate method in this group returns ZakatCalculatorReturn, so one result path can
     * serve them all; only the request type differs.
     */
    Single<ZakatCalculatorReturn> calculateBusinessWithoutAccount(@Body BusinessWithoutAccount businessWithoutAccount);

    Single<ZakatCalculatorReturn> calculateBusinessWorkingCapital(@Body BusinessWorkingCapital businessWorkingCapital);

    /**
     * calculateGoldUsed and calculateGoldKept take the same Gold type, so the method chosen, not
     * the body, tells the two apart.
     */
    Single<ZakatCalculatorReturn> calculateGoldUsed(@Body Gold gold);

    Single<ZakatCalculatorReturn> calculateGoldKept(@Body Gold gold);

    /**
     * calculateGrossIncome and calculateIncomeMethod1 both take GrossIncomeRequestPpz;
     * calculateIncomeMethod2 takes its own IncomeMethod2Request.
     */
    Single<ZakatCalculatorReturn> calculateGrossIncome(@Body GrossIncomeRequestPpz grossIncomePpz);

    Single<ZakatCalculatorReturn> calculateIncomeMethod1(@Body GrossIncomeRequestPpz grossIncomePpz);

    Single<ZakatCalculatorReturn> calculateIncomeMethod2(@Body IncomeMethod2Request incomeMethod2);

    Single<ZakatCalculatorReturn> calculateNetIncome(@Body NetIncomeRequest netIncomeRequest);

    /**
     * calculateSavings takes a Savings body, while calculateZakatSavings1 to 3 each take a
     * numbered request type.
     */
    Single<ZakatCalculatorReturn> calculateSavings(@Body Savings savings);

    Single<ZakatCalculatorReturn> calculateShareHolding(@Body SharesOwned sharesOwned);

    Single<ZakatCalculatorReturn> calculateShareTrading(@Body SharesTraded sharesTraded);

    Single<ZakatCalculatorReturn> calculateZakatBusiness(@Body BusinessRequest businessRequest);

    Single<ZakatCalculatorReturn> calculateZakatEPF(@Body EPFRequest epfRequest);

    Single<ZakatCalculatorReturn> calculateZakatFarm(@Body FarmingRequest farmingRequest);

    Single<ZakatCalculatorReturn> calculateZakatGold(@Body GoldRequest goldRequest);

    Single<ZakatCalculatorReturn> calculateZakatGoldJewelleries(@Body GoldJewellerisRequest goldJewellerisRequest);

    Single<ZakatCalculatorReturn> calculateZakatSavings1(@Body Savings1Request savings1Request);

    Single<ZakatCalculatorReturn> calculateZakatSavings2(@Body Savings2Request savings2Request);

    Single<ZakatCalculatorReturn> calculateZakatSavings3(@Body Savings3Request savings3Request);

    Single<ZakatCalculatorReturn> calculateZakatShares(@Body SharesRequest sharesRequest);

    Single<ZakatCalculatorReturn> calculateZakatSilver(@Body SilverRequest silverRequest);

    Single<LogoutResponse> logout();

    /**
     * Device OS, device id and app version follow the credentials and grantType; the reply is the
     * same AuthUser type that register returns.
     */
    Single<AuthUser> authenticate(String username, String password, String grantType, String deviceOs, String deviceId, String appVersion);

    /**
     * Takes a request body and returns MyDIDLoginResponse, not the AuthUser that authenticate
     * returns.
     */
    Single<MyDIDLoginResponse> myDIDLogin(@Body MyDIDLoginRequest myDIDLoginRequest);

    /**
     * Thirteen String fields ending in licenseNo and gender; gender is a String here but a Gender
     * in saveProfile, and accountRegistration above takes one request body instead.
     */
    Single<AuthUser> register(String username, String password, String confirmPassword, String email, String identityNo, String address1, String city, String postcode, String birthDate, String phoneNumber, String state, String licenseNo, String gender);

    /**
     * Both change-email calls return CodeActivationResponse, the type also used by
     * activateAccountByCode.
     */
    Single<CodeActivationResponse> requestChangeEmailCode(@Body ChangeEmailCodeRequest changeEmailCodeRequest);

    Single<CodeActivationResponse> submitChangeEmailCode(@Body ChangeEmailCodeActivationRequest changeEmailCodeActivationRequest);

    /**
     * Same signature as SendMailService.sendMail.
     */
    Single<Response<Void>> sendMail(@Body SendMail sendMail);

    /**
     * Twenty-two parameters; gender and maritalStatus are the only non-String ones, and
     * accessToken sits eleventh, between identityNo and places, so check each position when adding
     * a field.
     */
    Single<SaveProfileResponse> saveProfile(String address1, String address2, String address3, String city, String birthDate, Gender gender, String postCode, String state, String name, String identityNo, String accessToken,
                                            String places, String nation, String email, String country, String jobTitle, String companyAddress1, String companyAddress2, String companyAddress3, MaritalStatus maritalStatus, String mobileNo, String employerName);

    Single<SystemStatusResponse> getSystemStatus(String gateway);

    Single<Maintenance> getMaintenance();

    Single<GetTokenResponse> getUatToken(String xApiKey, String authorization, String contentType);

    Single<ResendActivationEmailResponse> getResendActivationEmailStatus(String email);

    Single<ReferralCodeResponse> checkReferralCode(@Body ReferralCodeRequest referralCodeRequest);

    Single<AccountDeletionResponse> deleteAccount(@Body AccountDeletionRequest request);

    Single<ZakatFitrahAvailabilityResponse> getZakatFitrahAvailablity();

    /**
     * Single cannot complete empty, so having no years must arrive as an empty list or as an
     * error.
     */
    Single<List<HaulYear>> getHaulYear(String agencyId);

    /**
     * noOfPerson is a String here and in getPGW, so the type does not limit it to numbers.
     */
    Single<ZakatFitrahResponse> calculateZakatFitrah(String agencyId, String noOfPerson);

    /* Card BIN Checker */
    Single<BinLookupResponse> checkBin(String bin, String searchArea);

    /**
     * Adds offset and limit, both Strings, to checkBin's bin and searchArea.
     */
    Single<BinInfoResponse> checkCard(String bin, String searchArea, String offset, String limit);

    /* Payment Gateway */
    Single<PGWResponse> getPGW(String username, String zakatCalculationType, String noOfPerson, String agencyId, String haulYear, String zakatAmount, String riceRate);

    /**
     * Same signature as PgwService.getBin.
     */
    Single<CardBinResponse> getBin(@Body PgwBinRequest pgwBinRequest);

    /**
     * Takes customerId, cardId and serviceId as separate Strings, while PgwService.deleteCard
     * takes a single DeleteCardRequest body.
     */
    Single<DeleteCardResponse> deleteCard(String customerId, String cardId, String serviceId);
}
