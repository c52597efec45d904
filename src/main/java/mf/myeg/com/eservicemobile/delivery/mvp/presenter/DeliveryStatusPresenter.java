/*
 * Drives the delivery-status screen: it checks the user's entered identifiers, shows field errors
 * on the attached view, and runs the delivery-status lookup. The lookup result becomes a progress
 * bar, a result, an empty state or an error page. attachView must run before getDeliveryStatus or
 * any validate method, because each of them uses the view field. The lookup's Disposable is handed
 * to the view's collection, so the view controls how long the request lives. Each validator
 * reports to the first or second field, chosen by its boolean flag, and then returns false.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.presenter;

import android.text.TextUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.delivery.domain.GetDeliveryStatus;
import mf.myeg.com.eservicemobile.delivery.mvp.model.DeliveryStatusResponse;
import mf.myeg.com.eservicemobile.delivery.mvp.view.DeliveryStatusView;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.utils.TextHelper;

import timber.log.Timber;

public class DeliveryStatusPresenter implements Presenter<DeliveryStatusView> {

    /**
     * Null until attachView is called; no method here checks for null before using it.
     */
    private DeliveryStatusView view;
    /**
     * One use case instance is reused for every lookup, and setData replaces the parameters of the
     * previous call.
     */
    private GetDeliveryStatus getDeliveryStatus;

    public DeliveryStatusPresenter(GetDeliveryStatus getDeliveryStatus) {
        this.getDeliveryStatus = getDeliveryStatus;
    }

    public void attachView(DeliveryStatusView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Shows the progress bar, stores the query on the use case, then executes it. collMethod and
     * flag go through TextHelper.sanitizeParameter, but type is passed unchanged.
     */
    public void getDeliveryStatus(String type, String collMethod, String flag) {
        view.showProgressBar();

        getDeliveryStatus.setData(type, TextHelper.sanitizeParameter(collMethod), TextHelper.sanitizeParameter(flag));
        getDeliveryStatus.execute(new SingleObserver<DeliveryStatusResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Putting the Disposable in the view's collection lets the view cancel the request
                // when it clears that collection. Without this, callbacks could reach a view that
                // has already gone.
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(DeliveryStatusResponse response) {
                view.hideProgressBar();

                // A null response and a count below 1 both show the empty state. For example,
                // count 0 calls noResult and count 1 calls setResult.
                if(response == null || response.getCount() < 1) {
                    view.noResult();
                } else {
                    view.setResult(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is logged, and the error page always shows the same server-down
                // string whatever the failure was.
                Timber.e(e.getMessage());
                view.hideProgressBar();
                view.showErrorPage(R.string.error_server_down);
            }
        });
    }

    /**
     * Checks only for emptiness. TextUtils.isEmpty treats null and "" the same, so a null value
     * gets the empty-passport message instead of throwing.
     */
    public boolean validatePassportNumber(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_passport);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_passport);
            }

            return false;
        }

        return true;
    }

    public boolean validateVehicleRegistrationNumber(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_vehicle_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_vehicle_no);
            }
            return false;
        }
        return true;
    }

    /**
     * A non-ROC ID needs at least 4 characters: "123" gets the short message and "1234" passes.
     * The empty check runs first, so length() is never called on null.
     */
    public boolean validateIdNonRoc(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_id_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_id_no);
            }
            return false;
        } else if (value.length() < 4) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_short_id_no_non_roc);
            } else {
                view.showErrorSecondField(R.string.delivery_error_short_id_no_non_roc);
            }
            return false;
        }

        return true;
    }

    /**
     * The minimum length here is 3: "12" fails and "123" passes. The empty and short cases show
     * different messages.
     */
    public boolean validateIdRoc(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_id_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_id_no);
            }
            return false;
        } else if (value.length() < 3) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_short_id_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_short_id_no);
            }
            return false;
        }

        return true;
    }

    /**
     * Uses the same empty ID-number message as the ID validators and has no length rule.
     */
    public boolean validateTransactionIdNumber(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_id_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_id_no);
            }
            return false;
        }

        return true;
    }

    /**
     * Same 3-character minimum as validateIdRoc, but with its own ROC-number messages.
     */
    public boolean validateCompanyRocNumber(String value, boolean firstParameter) {
        if (TextUtils.isEmpty(value)) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_empty_roc_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_empty_roc_no);
            }
            return false;
        } else if (value.length() < 3) {
            if(firstParameter) {
                view.showErrorFirstField(R.string.delivery_error_short_roc_no);
            } else {
                view.showErrorSecondField(R.string.delivery_error_short_roc_no);
            }
            return false;
        }

        return true;
    }

    public void onError(Throwable e) {

    }
}
