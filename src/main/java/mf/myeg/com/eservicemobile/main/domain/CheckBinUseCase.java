package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.BinLookup.BinLookupResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for checkBin REST API call.
 */
public class CheckBinUseCase implements UseCase<BinLookupResponse> {

    private final Repository mRepository;
    private String bin;
    private String searchArea;

    /**
     * Constructs an instance of {@link CheckBinUseCase}.
     *
     * @param repository repository access class.
     */
    public CheckBinUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to look up a card BIN.
     *
     * @param bin        BIN to look up.
     * @param searchArea area to search in.
     */
    public void fillAttribute(String bin, String searchArea) {
        this.bin = bin;
        this.searchArea = searchArea;

    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<BinLookupResponse> singleObserver) {
        mRepository.checkBin(bin,searchArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
    }

    /**
     * Return HTTP endpoint.
     *
     * @return an instance of {@link Retrofit}.
     */
    public Retrofit getRetrofit() {
        return mRepository.getRetrofit();
    }

}
