/*
 * Declares Retrofit endpoints for zakat calculators, Zakat Fitrah, payment gateway setup, receipts
 * and haul years. Each returns an RxJava Single that sends the request when subscribed and sends
 * it again on each new subscription. Paths are relative to the Retrofit base URL, all begin with
 * auth/, and are used exactly as written, letter case included. Renaming a method therefore leaves
 * its endpoint unchanged, but editing a path string does not. calculateZakatEPF and calculatEPF
 * both send an EPFRequest to auth/epf, so they issue identical requests. calculateGoldUsed and
 * calculateGoldKept take the same Gold body but reach different paths.
 */
package mf.myeg.com.eservicemobile.rest;

import io.reactivex.Single;

import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * The interface of retrofit supported API methods.
 */
public interface ZakatService {
    /**
     * Shares the GrossIncomeRequestPpz body type with calculatePpzGrossIncome but targets a
     * different path. Which method is called decides which server calculation runs.
     */
    @PUT("auth/incomeMethod1")
    Single<ZakatCalculatorReturn> calculateIncomeMethod1(@Body GrossIncomeRequestPpz grossIncomeRequestPpz);

    /**
     * Uses its own IncomeMethod2Request body rather than the gross-income request type used by
     * method 1.
     */
    @PUT("auth/incomeMethod2")
    Single<ZakatCalculatorReturn> calculateIncomeMethod2(@Body IncomeMethod2Request incomeMethod2Request);

    /**
     * Same body type as calculateIncomeMethod1, so one request object can be sent to either
     * endpoint.
     */
    @PUT("auth/calculateGrossIncome")
    Single<ZakatCalculatorReturn> calculatePpzGrossIncome(@Body GrossIncomeRequestPpz grossIncomeRequestPpz);

    /**
     * Net income takes a NetIncomeRequest, not the gross-income type used by the two calls above.
     */
    @PUT("auth/calculateNetIncome")
    Single<ZakatCalculatorReturn> calculatePpzNetIncome(@Body NetIncomeRequest netIncomeRequest);

    //Silver
    @PUT("auth/silver")
    Single<ZakatCalculatorReturn> calculateZakatSilver(@Body SilverRequest silverRequest);

    //Zakat Farm
    @PUT("auth/farm")
    Single<ZakatCalculatorReturn> calculateZakatFarm(@Body FarmingRequest farmingRequest);

    //Zakat Savings-1
    @PUT("auth/savingMethod1")
    Single<ZakatCalculatorReturn> calculateZakatSavings1(@Body Savings1Request savings1Request);

    //Zakat Savings-2
    @PUT("auth/savingMethod2")
    Single<ZakatCalculatorReturn> calculateZakatSavings2(@Body Savings2Request savings2Request);
    //Zakat Savings-3
    @PUT("auth/savingMethod3")
    Single<ZakatCalculatorReturn> calculateZakatSavings3(@Body Savings3Request savings3Request);

    //Zakat Shares
    @PUT("auth/shares")
    Single<ZakatCalculatorReturn> calculateZakatShares(@Body SharesRequest sharesRequest);

    //Zakat Gold
    @PUT("auth/goldJewelleries")
    Single<ZakatCalculatorReturn> calculateZakatGoldJewelleries(@Body GoldJewellerisRequest goldJewellerisRequest);

    //Zakat Gold
    @PUT("auth/goldNonJewelleries")
    Single<ZakatCalculatorReturn> calculateZakatGold(@Body GoldRequest goldRequest);

    //Zakat Business
    @PUT("auth/bussines")
    Single<ZakatCalculatorReturn> calculateZakatBusiness(@Body BusinessRequest businessRequest);

    //Zakat EPF
    @PUT("auth/epf")
    Single<ZakatCalculatorReturn> calculateZakatEPF(@Body EPFRequest epfRequest);

    /**
     * Unlike the calculator methods, this returns ZakatFitrahResponse rather than
     * ZakatCalculatorReturn.
     */
    @PUT("auth/calculateZakatFitrah")
    Single<ZakatFitrahResponse> calculateZakatFitrah(@Body ZakatFitrahRequest zakatFitrahRequest);

    /**
     * Sends a PGWRequest in a PUT and decodes the reply into PGWResponse.
     */
    @PUT("auth/newPgw")
    Single<PGWResponse> getPGW(@Body PGWRequest request);

    /**
     * Sends a GetReceiptRequest and decodes the reply into GetReceiptResponse.
     */
    @PUT("auth/getReceipt")
    Single<GetReceiptResponse> getReceipt(@Body GetReceiptRequest request);

    /**
     * The only GET in this interface. It takes no body or parameters, so each subscription sends
     * the same request.
     */
    @GET("auth/zakatFitrahAvailability")
    Single<ZakatFitrahAvailabilityResponse> getZakatFitrahAvailability();

    /**
     * The reply must be a JSON array, which is decoded into a list of HaulYear. An object at the
     * top level would fail to parse.
     */
    @PUT("auth/getHaulYears")
    Single<List<HaulYear>> getHaulYear(@Body HaulYearRequest request);

    //Savings
    @PUT("auth/savings")
    Single<ZakatCalculatorReturn> calculateSavings(@Body Savings request);

    //ShareTrading
    @PUT("auth/ShareTrading")
    Single<ZakatCalculatorReturn> calculateShareTrading(@Body SharesTraded sharesTraded);

    //ShareHolding
    @PUT("auth/ShareHolding")
    Single<ZakatCalculatorReturn> calculateShareHolding(@Body SharesOwned sharesOwned);

    //GoldUsed
    @PUT("auth/GoldUsed")
    Single<ZakatCalculatorReturn> calculateGoldUsed(@Body Gold gold);


    //GoldKept
    @PUT("auth/GoldKept")
    Single<ZakatCalculatorReturn> calculateGoldKept(@Body Gold gold);

    //EPF
    @PUT("auth/epf")
    Single<ZakatCalculatorReturn> calculatEPF(@Body EPFRequest epfRequest);

    //BusinessWithoutAccount
    @PUT("auth/withOutAccount")
    Single<ZakatCalculatorReturn> calculateBusinessWithoutAccount(@Body BusinessWithoutAccount businessWithoutAccount);

    //growthCapital
    @PUT("auth/growthCapital")
    Single<ZakatCalculatorReturn> calculateBusinessGrowthCapital(@Body BusinessGrowthCapital businessGrowthCapital);

    //workingCapital
    @PUT("auth/workingCapital")
    Single<ZakatCalculatorReturn> calculateBusinessWorkingCapital(@Body BusinessWorkingCapital businessWorkingCapital);

}
