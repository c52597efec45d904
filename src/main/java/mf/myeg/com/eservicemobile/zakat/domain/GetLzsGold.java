/*
 * Requests an LZS gold zakat calculation in one of two forms, chosen by an
 * IZakatCalculator.LzsGoldType. Each fillAttributes overload stores the type together with the
 * fields its form needs: a single total weight for jewelleries, or four separate weights for other
 * gold, with the price per gram in both. execute switches on the stored type, builds the matching
 * request, runs it on the io scheduler and delivers the result to the observer on the main thread.
 */
package mf.myeg.com.eservicemobile.zakat.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.domain.UseCase;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.zakat.domain.calculator.IZakatCalculator;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GoldJewellerisRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.GoldRequest;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatCalculatorReturn;

public class GetLzsGold implements UseCase<ZakatCalculatorReturn> {


    private final Repository mRepository;
    //variable from activity/fragment
    private IZakatCalculator.LzsGoldType goldType;
    private String agencyId;
    private String haulYear;
    private String totalWeight;
    private String pricePerGram;

    private String bullionWeight;
    private String certificatesWeight;
    private String nonJewelleryWeight;
    private String physicalGoldWeight;


    public GetLzsGold(Repository repository){mRepository = repository;}

    /**
     * Sets the jewellery inputs and should be paired with the JEWELLERIES type, because the four
     * weights read by OTHERS are left as they were.
     */
    public void fillAttributes(IZakatCalculator.LzsGoldType goldType, String agencyId, String haulYear,
                               String totalWeight, String pricePerGram){
        this.goldType = goldType;
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.totalWeight = totalWeight;
        this.pricePerGram = pricePerGram;
    }

    /**
     * Sets the inputs for the OTHERS form; totalWeight is not touched here, so it keeps any value
     * from an earlier call.
     */
    public void fillAttributes(IZakatCalculator.LzsGoldType goldType, String agencyId, String haulYear,
                               String bullionWeight,String certificatesWeight,String nonJewelleryWeight,String physicalGoldWeight,
                               String pricePerGram){
        this.goldType = goldType;
        this.agencyId = agencyId;
        this.haulYear = haulYear;
        this.bullionWeight = bullionWeight;
        this.certificatesWeight = certificatesWeight;
        this.nonJewelleryWeight = nonJewelleryWeight;
        this.physicalGoldWeight= physicalGoldWeight;
        this.pricePerGram = pricePerGram;
    }



    @Override
    public void execute(final SingleObserver<ZakatCalculatorReturn> callback) {

        //sequence: main ->use case -> repo -> server

        switch(goldType){
            // Reached when goldType is JEWELLERIES. If no fillAttributes call has run, goldType is
            // null and the switch throws NullPointerException inside execute.
            case JEWELLERIES:
                mRepository.calculateZakatGoldJewelleries(
                        new GoldJewellerisRequest(agencyId,haulYear,totalWeight,pricePerGram))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback);
                break;

            // Reads the four separate weights, which only the second overload sets; after the
            // jewellery overload they are null or left from an earlier call.
            case OTHERS:
                mRepository.calculateZakatGold(
                        new GoldRequest(agencyId,haulYear,bullionWeight,certificatesWeight,
                                nonJewelleryWeight,physicalGoldWeight, pricePerGram))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback);
                break;
        }


    }
}
