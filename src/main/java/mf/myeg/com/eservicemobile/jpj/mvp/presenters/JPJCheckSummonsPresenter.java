/*
 * Loads a summons list through a single-result use case and routes the reply to the attached view
 * as a list, an empty state or an error message, chosen by the reply's agency code. It also passes
 * summons search suggestions to and from a suggestions store. Every method uses the view field, so
 * attachView must run before any of them. Each subscription's disposable goes into the view's own
 * container, so the view controls cancelling it. The lifecycle hooks do nothing.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.presenters;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJSummonList;
import mf.myeg.com.eservicemobile.jpj.domain.JPJSummonsSuggestionsActions;
import mf.myeg.com.eservicemobile.jpj.mvp.model.SummonResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCheckSummonsView;
import mf.myeg.com.eservicemobile.main.mvp.presenters.Presenter;

public class JPJCheckSummonsPresenter implements Presenter<JPJCheckSummonsView> {

    private static final String SUCCESS = "SUCCESS";
    /**
     * Agency codes matched against the reply: the no-user and no-summons codes both lead to the
     * empty state, and the other two are turned into string resources by
     * agencyCodeTranslationMapping.
     */
    private static final String ISSUE_SUMMONS_CODE = "ENF000060E";
    private static final String NO_COMPOUNDABLE_SUMMONS_CODE = "ENF000002E";
    private static final String NO_SUMMONS_CODE = "ENF000059E";
    private static final String NO_USER_CODE = "GLB000005E";
    /**
     * Null until attachView is called; every view call below depends on it being set.
     */
    private JPJCheckSummonsView mJPJCheckSummonsView;
    private GetJPJSummonList mGetJPJSummonList;
    private JPJSummonsSuggestionsActions getJPJSummonSuggestions;

    public JPJCheckSummonsPresenter(GetJPJSummonList mGetJPJSummonList, JPJSummonsSuggestionsActions getJPJSummonSuggestions) {

        this.mGetJPJSummonList = mGetJPJSummonList;
        this.getJPJSummonSuggestions = getJPJSummonSuggestions;
    }

    @Override
    public void attachView(JPJCheckSummonsView jpjCheckSummonsView) {

        this.mJPJCheckSummonsView = jpjCheckSummonsView;
    }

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
     * Saves the entry first and then tells the view, so a refresh triggered by onSuggestionAdded
     * already sees the new entry.
     */
    public void addSuggestion(String summSummons, Date name) {

        getJPJSummonSuggestions.add(summSummons, name);
        mJPJCheckSummonsView.onSuggestionAdded();

    }

    public void clearSuggestionList() {
        getJPJSummonSuggestions.delete();
    }

    /**
     * Despite the setter-style name this only reads: it returns the store's list for the given
     * count.
     */
    public List<String> setGetJPJSummonSuggestions(int count) {
        return getJPJSummonSuggestions.getSuggestionList(count);
    }

    /**
     * The progress bar shown here is turned off in both onSuccess and onError, so it clears
     * whether the request succeeds or fails.
     */
    public void getList() {

        mJPJCheckSummonsView.showProgressBar();

        mGetJPJSummonList.execute(new SingleObserver<SummonResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

                // Registered with the view so the view can dispose of the request, for example
                // when it is torn down.
                mJPJCheckSummonsView.getDisposables().add(disposable);
            }

            @Override
            public void onSuccess(@NonNull SummonResponse summonResponse) {

                mJPJCheckSummonsView.disableProgressBar();

                String agencyCode = summonResponse.getAgencyCode();
                // The match is exact and case-sensitive, so "Success" in any other case falls
                // through to the error branches.
                if (agencyCode != null && agencyCode.equals(SUCCESS)) {
                    // A null or empty list both count as no summons, so setList and setInfo are
                    // only reached with at least one item.
                    if (summonResponse.getMainvect() == null || summonResponse.getMainvect().isEmpty()) {
                        mJPJCheckSummonsView.noSummons();
                    } else {
                        mJPJCheckSummonsView.setList(summonResponse.getMainvect());
                        mJPJCheckSummonsView.setInfo(summonResponse);
                    }
                } else if(agencyCode != null){
                    // The null check above is required because switching on a null String throws
                    // NullPointerException.
                    switch (agencyCode){
                        case NO_USER_CODE:
                        case NO_SUMMONS_CODE:
                            mJPJCheckSummonsView.noSummons();
                            break;
                        default:
                            // A return of 0 means the code has no mapping. For example,
                            // "ENF000060E" shows jpj_issue_with_smn, while any unmapped code shows
                            // the server's own agency message text.
                            if (agencyCodeTranslationMapping(agencyCode)!=0)
                                mJPJCheckSummonsView.getError(agencyCodeTranslationMapping(agencyCode));
                            else
                                mJPJCheckSummonsView.getError(summonResponse.getAgencyMessage());
                            break;
                    }
                }else{
                    // With no agency code at all, the server's message is shown as it came.
                    mJPJCheckSummonsView.getError(summonResponse.getAgencyMessage());
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {

                // Transport or parsing failures always show the generic server-down string,
                // whatever the cause.
                mJPJCheckSummonsView.disableProgressBar();
                mJPJCheckSummonsView.getError(R.string.error_server_down);
            }
        });
    }

    /**
     * Turns an agency code into a string resource id and returns 0 for any code not listed.
     */
    private int agencyCodeTranslationMapping(String s) {
        switch (s) {
            case ISSUE_SUMMONS_CODE:
                return R.string.jpj_issue_with_smn;
            case NO_COMPOUNDABLE_SUMMONS_CODE:
                return R.string.jpj_no_compoundable_smn;
            default:
                return 0;
        }

    }
}
