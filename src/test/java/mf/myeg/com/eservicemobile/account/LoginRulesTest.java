/*
 * Exercises LoginPresenter through two reflective proxies: a Repository whose calls, except
 * getRetrofit, fail with an HTTP error built from the status and errorCode fields, and a LoginView
 * that records what the presenter tells it. Each attempt builds a fresh presenter, calls
 * attemptLogin, waits for the first recorded call and returns all calls joined with "; ". answerTo
 * sets status and code first and sends valid credentials, so the request goes out and the mapped
 * error reaches the view.
 */
package mf.myeg.com.eservicemobile.account;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.AuthenticateUserUseCase;
import mf.myeg.com.eservicemobile.main.mvp.presenters.LoginPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.LoginView;
import mf.myeg.com.eservicemobile.rest.Repository;
import mf.myeg.com.eservicemobile.rest.RestRepository;

/** LoginPresenter's field rules and its mapping of the server's error codes to the login screen's answers. */
public class LoginRulesTest extends AccountTestBase {

    /**
     * Each recorded view call as its method name plus its first argument, with an Integer argument
     * turned into the text of that string resource.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Read by the repository proxy when the request is made, so answerTo sets both before
     * attempting.
     */
    private String errorCode;
    private int status;

    private LoginPresenter presenter() {
        RestRepository rest = new RestRepository(app, "");
        // getRetrofit returns the real Retrofit for the use case; any other call yields an
        // HttpException whose JSON body carries errorCode, e.g. status 400 with code WSERROR015.
        Repository repository = (Repository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Repository.class},
                (p, m, a) -> m.getName().equals("getRetrofit") ? rest.getRetrofit()
                        : Single.error(new HttpException(Response.error(status, ResponseBody.create(
                        "{\"code\":\"" + errorCode + "\",\"message\":\"x\"}", MediaType.parse("application/json"))))));
        LoginView view = (LoginView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginView.class}, (p, m, a) -> {
            if (m.getName().equals("getDisposables")) return new CompositeDisposable();
            // Calls whose first argument is the Integer 0 are left out, as are showProgress and
            // requestFocus calls, so only the answer is recorded.
            boolean cleared = a != null && Integer.valueOf(0).equals(a[0]);
            if (!cleared && !m.getName().startsWith("showProgress") && !m.getName().startsWith("requestFocus")) {
                calls.add(m.getName() + (a == null ? "" : " " + (a[0] instanceof Integer ? app.getString((Integer) a[0]) : a[0])));
            }
            return null;
        });
        LoginPresenter presenter = new LoginPresenter(new AuthenticateUserUseCase(repository), null, null, null, null, null);
        presenter.attachView(view);
        return presenter;
    }

    private String attempt(String username, String password) {
        calls.clear();
        presenter().attemptLogin(username, password, "device", "maker", "model", "635");
        // The error answer can come after attemptLogin returns, hence the polling.
        waitFor(() -> !calls.isEmpty());
        return String.join("; ", calls);
    }

    private String answerTo(int status, String code) {
        this.status = status;
        this.errorCode = code;
        return attempt("aminah88", "Secret123");
    }

    @Test
    public void usernameAndPasswordRules() {
        assertEquals("showUsernameError " + app.getString(R.string.error_field_required), attempt("", "Secret123"));
        assertEquals("showUsernameError " + app.getString(R.string.error_invalid_username), attempt("ab", "Secret123"));
        assertEquals("showUsernameError " + app.getString(R.string.error_invalid_username_whitespaces), attempt("ami nah", "Secret123"));
        assertEquals("showPasswordError " + app.getString(R.string.error_field_required), attempt("aminah88", ""));
        assertEquals("showPasswordError " + app.getString(R.string.error_invalid_password), attempt("aminah@mail.test", "12345"));

        calls.clear();
        // Only the first and last calls are checked: the button starts disabled and ends enabled
        // once both fields pass.
        presenter().loginButtonEnableValidity("Secret123", "aminah@mail.test");
        assertEquals("setLoginButtonEnabled false", calls.get(0));
        assertEquals("setLoginButtonEnabled true", calls.get(calls.size() - 1));
    }

    @Test
    public void errorCodesMapToTheirAnswers() {
        // Status 500 and the unknown code WSERROR999 both fall back to the server-down message.
        assertEquals("onFailedLogin " + app.getString(R.string.error_server_down), answerTo(500, "500"));
        assertEquals("onFailedLoginNoUsername WSERROR015", answerTo(400, "WSERROR015"));
        assertEquals("onFailedLoginNotActivated WSERROR027", answerTo(400, "WSERROR027"));
        assertEquals("onFailedLoginNotAllowed WSERROR018", answerTo(400, "WSERROR018"));
        assertEquals("onInvalidVersionNumber", answerTo(400, "WSERROR048"));
        assertEquals("onFailedLogin " + app.getString(R.string.error_account_deactivated), answerTo(400, "WSERROR059"));
        assertEquals("onEmailNotActivated aminah88", answerTo(400, "WSERROR043"));
        assertEquals("onFailedLogin " + app.getString(R.string.error_server_down), answerTo(400, "WSERROR999"));
    }
}
