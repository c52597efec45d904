/*
 * Drives the DBKL assessment screen: getList runs the GetDBKLAssessmentList use case and shows a
 * progress bar until the single result or error arrives, then either tells the view there is
 * nothing to show or hands it the list and the whole reply. Suggestion history goes through
 * JPJSummonsSuggestionsActions, and addSuggestion also notifies the view. attachView must be
 * called before addSuggestion or getList, because both use the view field without a null check.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.dbkl.domain.GetDBKLAssessmentList;
import mf.myeg.com.eservicemobile.dbkl.mvp.view.DBKLCheckAssessmentView;
import mf.myeg.com.eservicemobile.jpj.domain.JPJSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;

public class DBKLCheckAssessmentPresenter implements Presenter<DBKLCheckAssessmentView> {

    private GetDBKLAssessmentList mGetDBKLSummonList;
    private DBKLCheckAssessmentView mDBKLCheckAssessmentView;
    private JPJSummonsSuggestionsActions getJPJSummonSuggestions;

    public DBKLCheckAssessmentPresenter(GetDBKLAssessmentList
                                               mGetDBKLSummonList,
                                       JPJSummonsSuggestionsActions getJPJSummonSuggestions) {
        this.mGetDBKLSummonList = mGetDBKLSummonList;
        this.getJPJSummonSuggestions = getJPJSummonSuggestions;
    }

    @Override
    public void attachView(DBKLCheckAssessmentView mDBKLCheckAssessmentView) {
        this.mDBKLCheckAssessmentView = mDBKLCheckAssessmentView;
    }

    /**
     * These lifecycle hooks and onError do nothing; the subscription made in getList is handed to
     * the view's disposables instead.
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
     * Saves the entry with its date, then tells the view so it can refresh; clearSuggestionList
     * does not notify the view.
     */
    public void addSuggestion(String assessment, Date date) {
        getJPJSummonSuggestions.add(assessment, date);
        mDBKLCheckAssessmentView.onSuggestionAdded();
    }

    public void clearSuggestionList() {
        getJPJSummonSuggestions.delete();
    }


    public List<String> setGetJPJSummonSuggestions(int category) {
        return getJPJSummonSuggestions.getSuggestionList(category);
    }

    public void getList() {
        mDBKLCheckAssessmentView.showProgressBar();
        mGetDBKLSummonList.execute(new SingleObserver<SummonResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription to the view's disposables lets the view dispose it, so a
                // reply that arrives after the screen is gone is not delivered.
                mDBKLCheckAssessmentView.getDisposables().add(d);
            }

            @Override
            public void onSuccess(SummonResponse result) {
                mDBKLCheckAssessmentView.disableProgressBar();
                // The list is shown only when errorDescriptionBM is non-empty and differs from all
                // three fixed messages. For example, TIADA REKOD SAMAN DITEMUI, null or "" each
                // lead to noAssessment, while any other text leads to setList and then setInfo.
                if ("REKOD PEMILIK TIDAK WUJUD(CMNOW)".equals(result.getErrorDescriptionBM())) {
                    mDBKLCheckAssessmentView.noAssessment();
                } else if ("TIADA SAMAN YANG BOLEH DIKOMPAUN".equals(result.getErrorDescriptionBM()) ||
                            "TIADA REKOD SAMAN DITEMUI".equals(result.getErrorDescriptionBM())) {
                    mDBKLCheckAssessmentView.noAssessment();
                } else if (result.getErrorDescriptionBM() == null || result.getErrorDescriptionBM().equals("")) {
                    mDBKLCheckAssessmentView.noAssessment();
                } else {
                    mDBKLCheckAssessmentView.setList(result.getMainvect());
                    mDBKLCheckAssessmentView.setInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                mDBKLCheckAssessmentView.disableProgressBar();
                // Socket and Rx timeouts both map to the timeout message; every other failure is
                // reported as server down.
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException){
                    mDBKLCheckAssessmentView.getError(R.string.connection_timeout);
                }else {
                    mDBKLCheckAssessmentView.getError(R.string.error_server_down);
                }

            }
        });
    }

}
