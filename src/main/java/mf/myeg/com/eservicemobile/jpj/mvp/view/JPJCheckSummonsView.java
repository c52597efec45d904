/*
 * Declares the callbacks a summons check screen must implement. They deliver a list of Mainvect
 * entries or a SummonResponse, report errors or no summons, and report added suggestions. The
 * progress bar is hidden through disableProgressBar.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.view;

import java.util.List;

import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface JPJCheckSummonsView extends IView {
    void setList(List<Mainvect> list);

    void disableProgressBar();

    void getError(int str);

    void getError(String msg);

    void setInfo(SummonResponse sum);

    void showProgressBar();

    void onConnectionError();

    void noSummons();

    void onSuggestionAdded();
}
