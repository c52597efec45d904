/*
 * Decides where the app goes after launch. onCreate builds the system-status and token presenters
 * on one RestRepository. Each onResume runs rootChecker: while isDeveloper is false, a rooted
 * device or an emulator gets an exit dialog. Otherwise the mobile services controller is started
 * when online, and checkUserLoggedIn runs 100 ms later. Logged-in users reach
 * DirectoryListActivity, directly when offline or after the token check answers through
 * checkTokenValidity when online; everyone else sees the logo fade and moves to LoginActivity with
 * a shared-element transition.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nekolaboratory.EmulatorDetector;
import com.scottyab.rootbeer.RootBeer;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.customs.GenericWrappedDialog;
import mf.myeg.com.eservicemobile.main.domain.SystemStatusUseCase;
import mf.myeg.com.eservicemobile.main.domain.TokenValidityUsecase;
import mf.myeg.com.eservicemobile.main.mvp.presenters.SystemStatusPresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.TokenValidityPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.SystemStatusView;
import mf.myeg.com.eservicemobile.main.mvp.view.TokenValidityView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

import timber.log.Timber;

public class SplashActivity extends BaseCompatActivity implements SystemStatusView, TokenValidityView, IMobileServicesAction,ICancelActions {
    private static final String DEV_MIN_VERSION = "DEV_minVersion";
    private static final String MIN_VERSION = "minVersion";
    private EServiceMobileApplication app;

    @BindView(R.id.background)
    FrameLayout background;
    @BindView(R.id.logo_myeg)
    ImageView logo_myeg;
    private SystemStatusPresenter presenter;
    private TokenValidityPresenter tokenValidityPresenter;
    @BindAnim(android.R.anim.fade_out)
    Animation mLoadAnimation;
    /**
     * While false, its initial value, rootChecker shows the exit dialogs for rooted devices and
     * emulators; true would bypass both checks.
     */
    private boolean isDeveloper =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window and layout are
        // created full screen.
        setTheme(R.style.AppTheme_NoActionBar_FullScreen);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding has to follow setContentView because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The extra defaults to false when absent, so a normal start shows no toast.
        if (getIntent().getBooleanExtra("crash", false)) {
            Toast.makeText(this, "App restarted after crash", Toast.LENGTH_LONG).show();
        }
        // Runs in onCreate, before the first onResume, so tokenValidityPresenter is already set
        // when checkUserLoggedIn is reached.
        initializePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the device checks and the routing below repeat each time this
        // screen returns to the foreground.
        rootChecker();
    }

    private void rootChecker() {
        // True whenever isDeveloper is false; each device check below needs it true to show its
        // dialog.
        boolean isDeveloperBuild = !isDeveloper;
        RootBeer rootBeer = new RootBeer(this);
        // Root is checked first, so a rooted emulator gets the root dialog, not the emulator one.
        if (rootBeer.isRooted()  && isDeveloperBuild)
        {
            new GenericWrappedDialog()
                    .showDialog(this, this,
                            getString(R.string.root_detect_title),
                            getString(R.string.root_detect_content),
                            getString(R.string.exit), R.drawable.illus_modal_alert, false);
        } else if (isSimulator() && isDeveloperBuild) {
            new GenericWrappedDialog()
                    .showDialog(this, this,
                            getString(R.string.emulator_detected_title),
                            getString(R.string.emulator_detected_content),
                            getString(R.string.exit), R.drawable.illus_modal_alert, false);
        } else {
            // The controller is built only for what its constructor starts; the instance is not
            // kept, and it receives this activity, which implements IMobileServicesAction.
            if (NetworkHelper.isNetworkAvailable(this)) {
                new MobileServicesController(this, this);
            }
            // Routing is posted 100 ms later on the main thread's looper instead of running inside
            // onResume.
            new Handler().postDelayed(() -> checkUserLoggedIn(), 100);
        }
    }

    private boolean isSimulator() {
        return  EmulatorDetector.isEmulator(this);
    }

    private void initializePresenter() {
        // Both presenters share one RestRepository created with the application's session id.
        app = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, app.getSessionId());
        SystemStatusUseCase useCase = new SystemStatusUseCase(repository);
        this.presenter = new SystemStatusPresenter(useCase);
        this.presenter.attachView(this);
        TokenValidityUsecase tokenValidityUsecase = new TokenValidityUsecase(repository);
        tokenValidityPresenter = new TokenValidityPresenter(tokenValidityUsecase);
        tokenValidityPresenter.attachView(this);
        // Clears the update flag on each creation; onAppNeedUpdate may set it again later.
        app.saveAppNeedUpdate(false);
    }

    /**
     * Routes by network and login state: online and logged in asks the token presenter, whose
     * answer arrives in checkTokenValidity; offline and logged in opens DirectoryListActivity with
     * no token check; not logged in always takes the login transition.
     */
    private void checkUserLoggedIn() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            if (app.userAlreadyLoggedIn()) {
                if (tokenValidityPresenter != null) {
                    tokenValidityPresenter.onTokenValidityCheck();
                } else {
                    startTransition();
                }
            } else {
                startTransition();
            }
        } else {
            if (app.userAlreadyLoggedIn()) {
                Intent intent = new Intent(getApplicationContext(), DirectoryListActivity.class);
                intent.putExtra("has_custom_anim", true);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                finish();
            } else {
                startTransition();
            }
        }
    }

    private void startTransition() {
        transition();
    }

    /**
     * Fades the logo out and starts LoginActivity only when the fade ends, so the listener must be
     * set before startAnimation.
     */
    private void transition() {
        mLoadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The logo is hidden so it does not show again once the fade finishes.
                logo_myeg.setVisibility(View.GONE);
                postLolipopTransition();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        logo_myeg.startAnimation(mLoadAnimation);
    }

    /**
     * Opens LoginActivity with a shared-element transition on the background view under the name
     * "splash"; the extras tell the login screen it has a custom animation and should not slide.
     */
    private void postLolipopTransition() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("has_custom_anim", true);
        intent.putExtra("disable_slide", true);
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(SplashActivity.this, background, "splash").toBundle());
    }

    /**
     * Answer from the token check: an invalid token logs the user out, and a valid one opens
     * DirectoryListActivity, slides it up and finishes the splash.
     */
    @Override
    public void checkTokenValidity(boolean status) {
        if (!status) {
            logOut();
        } else {
            Intent intent = new Intent(getApplicationContext(), DirectoryListActivity.class);
            intent.putExtra("has_custom_anim", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        }
    }

    @Override
    public CompositeDisposable getDisposables() {
        return super.getCompositeDisposables();
    }

    @Override
    public void onAppNeedUpdate(boolean needUpdate) {
        Timber.d("app update = %s", needUpdate);
        // Stores the result on the application object, replacing the false written in
        // initializePresenter.
        this.app.saveAppNeedUpdate(needUpdate);
    }

    @Override
    public void onResult(HashMap data) {

    }

    @Override
    public void onZakatEnable(boolean enable) {

    }

    @Override
    public void updateZakatFitrahAvailability(boolean enable) {

    }

    @Override
    public void onInvalidAppException() {

    }

    @Override
    public void onCancel() {
        // Closes this activity and removes its task.
        finishAndRemoveTask();
    }
}
