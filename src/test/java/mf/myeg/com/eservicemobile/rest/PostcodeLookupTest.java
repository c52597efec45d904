/*
 * Checks that an unknown postcode looked up through the presenter ends as the invalid-postcode
 * error on its view. presenter builds a real EditAddressPresenter over the use cases and
 * repository, and attaches a dynamic proxy as the view that records every call in calls. lastCall
 * polls until a call has arrived.
 */
package mf.myeg.com.eservicemobile.rest;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;
import mf.myeg.com.eservicemobile.AppTestBase;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.jpj.domain.GetCityAndStateFromPostcode;
import mf.myeg.com.eservicemobile.main.domain.SaveUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.presenters.EditAddressPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.EditAddressView;

/** An unknown postcode looked up through the presenter, use case, RestRepository and RetrofitWrapper at the stand-in. */
public class PostcodeLookupTest extends AppTestBase {
    /**
     * Each entry holds a view method's name and its argument array as the proxy received it.
     */
    private final List<Object[]> calls = new ArrayList<>();

    private EditAddressPresenter presenter() {
        RestRepository repository = new RestRepository(app, app.getSessionId());
        EditAddressPresenter presenter = new EditAddressPresenter(new SaveUserProfileUseCase(repository),
                new GetCityAndStateFromPostcode(repository));
        CompositeDisposable disposables = new CompositeDisposable();
        presenter.attachView((EditAddressView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EditAddressView.class}, (proxy, method, args) -> {
                    // getDisposables returns one real CompositeDisposable so the presenter can
                    // keep its subscriptions; every other call is recorded and answered with null.
                    if (method.getName().equals("getDisposables")) return disposables;
                    calls.add(new Object[]{method.getName(), args});
                    return null;
                }));
        return presenter;
    }

    private Object[] lastCall() {
        // Waits at most 100 rounds of 50 ms; if nothing arrives, get(-1) throws an
        // IndexOutOfBoundsException.
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            idle(50);
        }
        return calls.get(calls.size() - 1);
    }

    @Test
    public void unknownPostcodeIsTheInvalidPostcodeError() {
        presenter().getCityAndState("99999", true);
        Object[] call = lastCall();
        assertEquals("getPostcodeConnectionError", call[0]);
        // The arguments must be the invalid-postcode string id and the same true passed to
        // getCityAndState.
        assertEquals(Arrays.asList(R.string.error_postcode_invalid, true), Arrays.asList((Object[]) call[1]));
    }
}
