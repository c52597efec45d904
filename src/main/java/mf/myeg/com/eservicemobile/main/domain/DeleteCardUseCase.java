package mf.myeg.com.eservicemobile.main.domain;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mf.myeg.com.eservicemobile.main.mvp.model.pgw.DeleteCardResponse;
import mf.myeg.com.eservicemobile.rest.Repository;

import retrofit2.Retrofit;

/**
 * Domain layer for deleteCard REST API call.
 */
public class DeleteCardUseCase implements UseCase<DeleteCardResponse> {

    private final Repository mRepository;
    private String customerId;
    private String cardId;
    private String serviceId;

    /**
     * Constructs an instance of {@link DeleteCardUseCase}.
     *
     * @param repository repository access class.
     */
    public DeleteCardUseCase(final Repository repository) {
        mRepository = repository;
    }

    /**
     * Attributes required for this UseCase class to delete a card.
     *
     * @param customerId customer id.
     * @param cardId     id of the card to delete.
     * @param serviceId  service id.
     */
    public void fillAttribute(String customerId, String cardId, String serviceId) {
        this.customerId = customerId;
        this.cardId = cardId;
        this.serviceId = serviceId;

    }

    /**
     * Executes this UseCase class.
     *
     * @param singleObserver an observer which can receive response of this UseCase.
     */
    @Override
    public void execute(final SingleObserver<DeleteCardResponse> singleObserver) {
        mRepository.deleteCard(customerId,cardId,serviceId)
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
