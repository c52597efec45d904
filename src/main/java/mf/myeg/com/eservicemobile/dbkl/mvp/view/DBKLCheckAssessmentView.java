/*
 * Callbacks a presenter uses to drive the assessment check screen: toggling progress, showing a
 * SummonResponse or a Mainvect list, an empty-result case, and an integer error code.
 */
package mf.myeg.com.eservicemobile.dbkl.mvp.view;

import java.util.List;

import mf.myeg.com.eservicemobile.jpj.mvp.model.Mainvect;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.main.mvp.view.IView;

public interface DBKLCheckAssessmentView extends IView {

    void onSuggestionAdded();

    void showProgressBar();

    void disableProgressBar();


    void setInfo(SummonResponse response);

    void setList(List<Mainvect> suggestionApiResponses);

    void noAssessment();

    void getError(int error);


}
