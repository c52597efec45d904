/*
 * Implements ZakatService with no network access. Each method ignores its request argument and
 * returns a Single that emits a fixed, hard-coded value as soon as it is subscribed to. Callers
 * therefore get the same result for any input, so screens that depend on the service can be driven
 * with predictable data. Every call builds fresh objects and nothing is kept between calls, so
 * calls can happen in any order.
 */
package mf.myeg.com.eservicemobile.rest.offline;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.GetReceiptResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWRequest;
import mf.myeg.com.eservicemobile.main.mvp.model.PGWResponse;
import mf.myeg.com.eservicemobile.main.mvp.model.ZakatFitrahAvailabilityResponse;
import mf.myeg.com.eservicemobile.rest.ZakatService;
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
import mf.myeg.com.eservicemobile.zakat.mvp.model.Zakatid;

import retrofit2.http.Body;

/**
 * Dummy Zakat service that returns fixed responses.
 */
public class ZakatServiceOffline implements ZakatService {

    /**
     * The request is never read. Every call builds a new three-element list, so a caller that
     * modifies the emitted list does not affect what later calls return.
     */
    @Override
    public Single<List<HaulYear>> getHaulYear(@Body HaulYearRequest haulYearRequest) {

        // An ArrayList keeps insertion order, so subscribers receive the entries with year strings
        // "2010", "2012" and "2013" in exactly that order.
        List<HaulYear> haulYears = new ArrayList<>();
        // Apart from the year string in the second argument, all three entries pass identical
        // constructor arguments, including an equal Zakatid. Code that tells entries apart by any
        // other field will see duplicates.
        haulYears.add(new HaulYear(
                1,
                "2010",
                123,
                123,
                3,
                new Zakatid(
                        123,
                        "ppz",
                        "kl"
                ),
                100,
                12,
                true,
                984,
                100,
                "50",
                "12",
                7.5
        ));

        // Same arguments as the entry above except the year string "2012".
        haulYears.add(new HaulYear(
                1,
                "2012",
                123,
                123,
                3,
                new Zakatid(
                        123,
                        "ppz",
                        "kl"
                ),
                100,
                12,
                true,
                984,
                100,
                "50",
                "12",
                7.5
        ));

        // Same arguments again, with the year string "2013".
        haulYears.add(new HaulYear(
                1,
                "2013",
                123,
                123,
                3,
                new Zakatid(
                        123,
                        "ppz",
                        "kl"
                ),
                100,
                12,
                true,
                984,
                100,
                "50",
                "12",
                7.5
        ));

        // Single.just emits the already-built list once and succeeds. It never signals an error,
        // so downstream error handling is not exercised by this method.
        return Single.just(haulYears);
    }

    @Override
    public Single<PGWResponse> getPGW(@Body PGWRequest pgwRequest) {
        // The first field is "123" and the remaining eight are all "123123", whatever PGWRequest
        // is passed.
        return Single.just(new PGWResponse(
                "123",
                "123123",
                "123123",
                "123123",
                "123123",
                "123123",
                "123123",
                "123123",
                "123123"
        ));
    }

    @Override
    public Single<ZakatFitrahResponse> calculateZakatFitrah(@Body ZakatFitrahRequest zakatFitrahRequest) {
        // Always emits a ZakatFitrahResponse built from 200, 2 and "123", whatever the request
        // contains.
        return Single.just(new ZakatFitrahResponse(200, 2, "123"));
    }

    @Override
    public Single<ZakatFitrahAvailabilityResponse> getZakatFitrahAvailability() {
        // All seven constructor flags are true, so any availability check on this response passes.
        return Single.just(new ZakatFitrahAvailabilityResponse(true, true, true, true, true, true, true));
    }

    @Override
    public Single<GetReceiptResponse> getReceipt(@Body GetReceiptRequest getReceiptRequest) {
        // Always emits a receipt built from "123" and "456", independent of the request.
        return Single.just(new GetReceiptResponse("123", "456"));
    }

    /**
     * This method and every calculator method below it emit a ZakatCalculatorReturn built from
     * 121314.44, 12131.22 and "ppz", whatever request type or values they receive. Differences
     * between calculators cannot be observed through this class.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculatePpzGrossIncome(@Body GrossIncomeRequestPpz grossIncomeRequestPpz) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculatePpzNetIncome(@Body NetIncomeRequest netIncomeRequest) {
        // A new ZakatCalculatorReturn is constructed on each call, so no result instance is shared
        // between subscribers.
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessWorkingCapital(@Body BusinessWorkingCapital workingCapital) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessGrowthCapital(@Body BusinessGrowthCapital businessGrowthCapital) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateBusinessWithoutAccount(@Body BusinessWithoutAccount businessWithoutAccount) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    /**
     * calculateGoldKept and calculateGoldUsed both take a Gold argument and emit equal results, so
     * callers cannot distinguish the two through this class.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculateGoldKept(@Body Gold goldKept) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateGoldUsed(@Body Gold goldUsed) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateShareHolding(@Body SharesOwned sharesOwned) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateShareTrading(@Body SharesTraded sharesTraded) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateSavings(@Body Savings savings) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    /**
     * calculatEPF and calculateZakatEPF further down both take an EPFRequest and emit the same
     * fixed result.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculatEPF(@Body EPFRequest epfRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    /**
     * This takes the same GrossIncomeRequestPpz type as calculatePpzGrossIncome and emits the same
     * result.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculateIncomeMethod1(@Body GrossIncomeRequestPpz incomeMethod1) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateIncomeMethod2(@Body IncomeMethod2Request incomeMethod2) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    /**
     * The three savings variants take different request types but emit identical results.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings1(@Body Savings1Request savings1Request) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings2(@Body Savings2Request savings2Request) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSavings3(@Body Savings3Request savings3Request) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatBusiness(@Body BusinessRequest businessRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatGoldJewelleries(@Body GoldJewellerisRequest goldJewellerisRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatGold(@Body GoldRequest goldRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatSilver(@Body SilverRequest silverRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatShares(@Body SharesRequest sharesRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    @Override
    public Single<ZakatCalculatorReturn> calculateZakatEPF(@Body EPFRequest epfRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }

    /**
     * The last calculator follows the same pattern: the FarmingRequest is ignored and the fixed
     * result is emitted.
     */
    @Override
    public Single<ZakatCalculatorReturn> calculateZakatFarm(@Body FarmingRequest farmingRequest) {
        return Single.just(new ZakatCalculatorReturn(121314.44, 12131.22, "ppz"));
    }
}
