/*
 * Drives the DBKL summons screen in the same way as the assessment presenter, using the
 * GetDBKLSummonList use case and the view's noSummons callback. getList hides the progress bar on
 * every outcome, then shows the summons list and reply, an empty state, or an error message.
 * attachView has to come first, because later calls use the view without checking it.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.dbkl.domain.GetDBKLSummonList;
import mf.myeg.com.eservicemobile.dbkl.mvp.view.DBKLCheckSummonsView;
import mf.myeg.com.eservicemobile.jpj.domain.JPJSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;

public class DBKLCheckSummonsPresenter implements Presenter<DBKLCheckSummonsView> {

    private GetDBKLSummonList mGetDBKLSummonList;
    private DBKLCheckSummonsView mDBKLCheckSummonsView;
    private JPJSummonsSuggestionsActions getJPJSummonSuggestions;

    public DBKLCheckSummonsPresenter(GetDBKLSummonList
                                               mGetDBKLSummonList,
                                       JPJSummonsSuggestionsActions getJPJSummonSuggestions) {
        this.mGetDBKLSummonList = mGetDBKLSummonList;
        this.getJPJSummonSuggestions = getJPJSummonSuggestions;
    }

    @Override
    public void attachView(DBKLCheckSummonsView mDBKLCheckSummonsView) {
        this.mDBKLCheckSummonsView = mDBKLCheckSummonsView;
    }

    /**
     * These hooks are empty; cancellation relies on the disposable that getList registers with the
     * view.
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
     * Persists the entry through the shared suggestion actions, then lets the view refresh its
     * suggestions.
     */
    public void addSuggestion(String summons, Date date) {
        getJPJSummonSuggestions.add(summons, date);
        mDBKLCheckSummonsView.onSuggestionAdded();
    }

    public void clearSuggestionList() {
        getJPJSummonSuggestions.delete();
    }


    /**
     * Only reads: it returns the saved suggestions for the given category and changes nothing.
     */
    public List<String> setGetJPJSummonSuggestions(int category) {
        return getJPJSummonSuggestions.getSuggestionList(category);
    }

    public void getList() {
        mDBKLCheckSummonsView.showProgressBar();
        mGetDBKLSummonList.execute(new SingleObserver<SummonResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered with the view so it can be disposed together with the screen's other
                // subscriptions.
                mDBKLCheckSummonsView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(SummonResponse result) {
                mDBKLCheckSummonsView.disableProgressBar();
                // Each of the three known messages and a null or empty description end in
                // noSummons. Only other non-empty text, for example any message not in that set,
                // passes mainvect to setList and the reply to setInfo.
                if ("REKOD PEMILIK TIDAK WUJUD(CMNOW)".equals(result.getErrorDescriptionBM())) {
                    mDBKLCheckSummonsView.noSummons();
                } else if ("TIADA SAMAN YANG BOLEH DIKOMPAUN".equals(result.getErrorDescriptionBM()) ||
                            "TIADA REKOD SAMAN DITEMUI".equals(result.getErrorDescriptionBM())) {
                    mDBKLCheckSummonsView.noSummons();
                } else if (result.getErrorDescriptionBM() == null || result.getErrorDescriptionBM().equals("")) {
                    mDBKLCheckSummonsView.noSummons();
                } else {
                    mDBKLCheckSummonsView.setList(result.getMainvect());
                    mDBKLCheckSummonsView.setInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                mDBKLCheckSummonsView.disableProgressBar();
                // A timeout of either kind maps to the timeout string resource; any other
                // exception maps to error_server_down.
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException){
                    mDBKLCheckSummonsView.getError(R.string.connection_timeout);
                }else {
                    mDBKLCheckSummonsView.getError(R.string.error_server_down);
                }

            }
        });
    }

}
