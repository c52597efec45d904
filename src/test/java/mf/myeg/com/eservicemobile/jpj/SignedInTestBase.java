/*
 * Gives the service tests a signed-in user and the steps they share. signIn logs in and stores the
 * session and profile through the app's own use cases, await turns their RxJava callbacks into a
 * blocking result, and type, click, until, shown and nextScreen drive screens and wait on them.
 * payByNewCard follows the confirmation, the payment methods, the first channel and a new card to
 * the gateway screen; paidReceipt wraps it with the gateway set to answer paid and reads back the
 * mailed receipt. The waits poll in 50 ms idle steps and end quietly, leaving failures to the
 * caller's assertions.
 */
package mf.myeg.com.eservicemobile.jpj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import io.reactivex.SingleObserver;
import io.reactivex.observers.DisposableSingleObserver;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.customs.CustomEditText;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.FromHomeTestBase;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentGatewayActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.PaymentMethodListActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.AuthUser;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.standin.StandInTestHooks;

/** Tests of the transport, police, city-hall and delivery screens, for a user signed in as the login and home screens do. */
public abstract class SignedInTestBase extends FromHomeTestBase {

    /** Signs in as the seed's activated user and keeps the profile, as the login and home screens do. */
    protected void signIn() {
        // No session exists yet, so the login repository gets an empty session id.
        AuthenticateUserUseCase login = new AuthenticateUserUseCase(new RestRepository(app, ""));
        login.fillAttributes("aminah88", "Secret123", "device", "maker", "model", versionName());
        AuthUser user = await(login::execute);
        // The user is saved before the profile call because that repository is built from the
        // session id the save provides.
        app.saveAuthUser(user);
        ProfileTable profile = new ProfileTable(await(new GetUserProfileUseCase(new RestRepository(app, app.getSessionId()))::execute));
        app.getDatabase().addProfile(profile);
    }

    private String versionName() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package fails the test at once rather than forcing the checked exception
            // onto every caller.
            throw new AssertionError(e);
        }
    }

    private static <T> T await(Consumer<SingleObserver<T>> call) {
        // A one-slot array lets the anonymous observer write its outcome; the value and an error
        // share the slot and are told apart by instanceof.
        Object[] result = new Object[1];
        call.accept(new DisposableSingleObserver<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }
        });
        // Polls at most 300 times at 50 ms each, 15 s of idling, for either callback.
        for (int i = 0; i < 300 && result[0] == null; i++) {
            idle(50);
        }
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    protected static void type(Activity screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The 300 ms idle gives the click's handlers, and any request they start, time to run
        // before the next step.
        idle(300);
    }

    /** Lets network answers come in until the condition holds (or 10 s pass). */
    protected static void until(BooleanSupplier condition) {
        // 200 rounds of 50 ms make the 10 s limit; on timeout it just returns, so callers assert
        // the condition themselves.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
    }

    protected static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    /** Waits for the screen the app starts next, and starts it. */
    protected Activity nextScreen() {
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    /** Proceed on the confirmation, the card channel, a new card: the gateway screen, loaded with the stand-in's page. */
    protected PaymentGatewayActivity payByNewCard(Activity confirmation) {
        click(confirmation, R.id.btn_proceed);
        Activity methods = nextScreen();
        assertEquals(PaymentMethodListActivity.class, methods.getClass());
        RecyclerView channels = methods.findViewById(R.id.payment_option_recyclerview);
        until(() -> channels.getChildCount() > 0);
        // Position 0 is taken as the card channel; its detail screen is then taken with next()
        // without waiting, unlike nextScreen.
        channels.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next();
        click(detail, R.id.ll_add_card);
        ((EditText) detail.findViewById(R.id.et_cc_num)).setText("4111111111111111");
        ((Spinner) detail.findViewById(R.id.spinner_month)).setSelection(12);
        ((Spinner) detail.findViewById(R.id.spinner_year)).setSelection(3);
        type(detail, R.id.name_et, "AMINAH BINTI ALI");
        type(detail, R.id.security_code_et, "123");
        idle(1000);
        click(detail, R.id.btn_proceed);
        PaymentGatewayActivity gateway = (PaymentGatewayActivity) nextScreen();
        assertNotNull(shadowOf((WebView) gateway.findViewById(R.id.webview)).getLastLoadData());
        return gateway;
    }

    /** Pays by a new card with the gateway answering paid, and gives the text of the receipt mailed. */
    protected String paidReceipt(Activity confirmation) {
        // Setting paid back in finally keeps later payments from being answered paid even if this
        // one fails.
        StandInTestHooks.setPaid(true);
        try {
            payByNewCard(confirmation);
        } finally {
            StandInTestHooks.setPaid(false);
        }
        JsonObject mail = StandInTestHooks.outbox(server).get(0);
        // The first attachment of the first mailed message is Base64-decoded and read as
        // ISO-8859-1, which maps every byte to one character so the PDF text survives.
        return new String(Base64.getDecoder().decode(mail.getAsJsonArray("attachments").get(0).getAsJsonObject()
                .get("content").getAsString()), StandardCharsets.ISO_8859_1);
    }
}
