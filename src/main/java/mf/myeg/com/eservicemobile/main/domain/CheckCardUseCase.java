package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.BinInfo.BinInfoResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for checkCard REST API call.
 */
public class CheckCardUseCase implements UseCase<BinInfoResponse> {

    private final Repository mRepository;
    private String bin;
    private String searchArea;
    private static final String OFFSET = "1";
    private static  final String LIMIT = "10";

    /**
     * Constructs an instance of {@link CheckCardUseCase}.
     *
     * @param repository repository access class.
     */
    public CheckCardUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to check a card.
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
    public void execute(final SingleObserver<BinInfoResponse> singleObserver) {
        mRepository.checkCard(bin,searchArea,OFFSET,LIMIT)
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
