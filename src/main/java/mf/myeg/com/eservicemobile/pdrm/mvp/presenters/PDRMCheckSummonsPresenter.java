/*
 * Drives the summons search screen. It validates the search text, runs the summons lookup and the
 * offence photo lookup as RxJava singles, and turns each outcome into a call on the attached view.
 * Search history goes to a suggestions helper, with each call tagged by the isIdNo flag.
 * attachView must run before any method that reports to the view. Every subscription is handed to
 * the view's disposables.
 */
package mf.myeg.com.eservicemobile.pdrm.mvp.presenters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMImage;
import mf.myeg.com.eservicemobile.pdrm.domain.GetPDRMSummons;
import mf.myeg.com.eservicemobile.pdrm.domain.PDRMSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMImageResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.model.PDRMResponse;
import mf.myeg.com.eservicemobile.pdrm.mvp.view.PDRMCheckSummonsView;

public class PDRMCheckSummonsPresenter implements Presenter<PDRMCheckSummonsView> {

    /**
     * Agency code that marks a successful lookup. It is compared from the constant side, so a null
     * code counts as a failure instead of throwing.
     */
    private static final String SUCCESS = "SUCCESS";
    private PDRMCheckSummonsView view;
    private GetPDRMSummons getPDRMSummons;
    private GetPDRMImage getPDRMImage;
    private PDRMSummonsSuggestionsActions suggestionsActions;

    public PDRMCheckSummonsPresenter(GetPDRMSummons getPDRMSummons, GetPDRMImage getPDRMImage,
                                     PDRMSummonsSuggestionsActions suggestionsActions) {
        this.getPDRMSummons = getPDRMSummons;
        this.getPDRMImage = getPDRMImage;
        this.suggestionsActions = suggestionsActions;
    }

    /**
     * Stores the view without a null check; every method that reports to the view relies on this
     * having run first.
     */
    @Override
    public void attachView(PDRMCheckSummonsView view) {
        this.view = view;
    }

    /**
     * The Presenter lifecycle hooks are empty; pending calls are tracked through the view's
     * disposables instead.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Passes the limit and the kind flag to the suggestions helper and returns its list unchanged.
     */
    public List<String> setGetPDRMSummonSuggestions(int limit, boolean isIdNo) {
        return suggestionsActions.getSuggestionList(limit, isIdNo);
    }

    public void clearSuggestionList(boolean isIdNo) {
        suggestionsActions.delete(isIdNo);
    }

    /**
     * Stores the query with its date, then asks the view to refresh the matching list so the new
     * entry shows at once.
     */
    public void addSuggestion(String query, Date date, boolean isIdNo) {
        suggestionsActions.add(query, date, isIdNo);
        view.updateSuggestions(isIdNo);
    }

    /**
     * Null, empty and whitespace-only input fail: for example, "  " trims to "" and shows the
     * empty-id or empty-vehicle-number message, chosen by isIdNo. Any other text passes, with no
     * format check.
     */
    public boolean validateSearch(String search, boolean isIdNo) {
        if (search == null || search.trim().isEmpty()) {
            view.getValidationError(isIdNo ? R.string.error_invalid_id_empty : R.string.error_empty_vehicle_number);
            return false;
        }
        return true;
    }

    /**
     * Passes no search terms to execute, so the lookup runs with whatever the use case was set up
     * with beforehand. The progress bar shown here is hidden in both callbacks.
     */
    public void getSummons() {
        view.showProgressBar();
        getPDRMSummons.execute(new SingleObserver<PDRMResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull PDRMResponse response) {
                view.hideProgressBar();
                // Any code other than SUCCESS, null included, is a failure: the server's own
                // message is shown when present, otherwise the generic server-down text. Only a
                // successful answer with a non-empty list fills the screen; success with a null or
                // empty list shows the no-summons state.
                if (!SUCCESS.equals(response.getAgencyCode())) {
                    if (TextUtils.isEmpty(response.getAgencyMessage())) {
                        view.getError(R.string.error_server_down);
                    } else {
                        view.getError(response.getAgencyMessage());
                    }
                } else if (response.getSummonList() == null || response.getSummonList().isEmpty()) {
                    view.noSummons();
                } else {
                    view.setInfo(response);
                    view.setList(response.getSummonList());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.hideProgressBar();
                // IOException marks a network failure such as no connection or a timeout. Every
                // other error, HTTP errors included, gets the generic server message.
                if (e instanceof IOException) {
                    view.getConnectionError();
                } else {
                    view.getError(R.string.error_server_down);
                }
            }
        });
    }

    /**
     * Shows the offence photo, from the cache when it was fetched before. A missing photo shows the
     * dialog's no-image text.
     */
    public void getPhoto(String icNo, String summonId) {
        // The cache is keyed by summon id. A hit skips the network entirely: a second request for
        // the same summons decodes the stored text directly.
        String cached = getPDRMImage.getPDRMImageCache(summonId);
        if (!TextUtils.isEmpty(cached)) {
            view.setImage(decode(cached));
            return;
        }
        // Hands the summon id and IC number to the use case before execute, which takes no search
        // arguments of its own.
        getPDRMImage.getPDRMImage(summonId, icNo);
        view.showProgressBar();
        getPDRMImage.execute(new SingleObserver<PDRMImageResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(@NonNull PDRMImageResponse response) {
                view.hideProgressBar();
                String image = response.getImageInString();
                if (!TextUtils.isEmpty(image)) {
                    // Only non-empty images are cached, so a summons without a photo is fetched
                    // again on each request.
                    getPDRMImage.saveImageCache(image);
                }
                // A null bitmap tells the view to show its no-image state. decode can also yield
                // null when the bytes form no known image format.
                view.setImage(TextUtils.isEmpty(image) ? null : decode(image));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.hideProgressBar();
                // Any failure ends in the same no-image display, with no error message.
                view.setImage(null);
            }
        });
    }

    /**
     * Turns base64 text into a Bitmap. Base64.decode throws IllegalArgumentException on bad
     * base64, and BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
     * image.
     */
    private Bitmap decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
