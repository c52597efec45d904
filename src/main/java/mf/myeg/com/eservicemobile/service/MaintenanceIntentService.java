/*
 * Starts a repeating background check for maintenance mode. Each intent builds a repository from
 * the application's session id and a use case around it, cancels any earlier timer, and schedules
 * a task every 360000 ms (6 minutes), with the first run also after 6 minutes. On each tick, a
 * logged-in user triggers getMaintenance, which saves a successful result through
 * MaintenanceHelper; otherwise the timer cancels itself. Errors are only logged.
 */
package mf.myeg.com.eservicemobile.service;

import android.app.IntentService;
import android.content.Intent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.main.domain.GetMaintenanceUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.rest.APIError;
import mf.myeg.com.eservicemobile.rest.ErrorUtils;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;

import retrofit2.HttpException;

import timber.log.Timber;

public class MaintenanceIntentService extends IntentService {

    GetMaintenanceUseCase getMaintenanceUseCase;
    EServiceMobileApplication app;
    /**
     * Static so it stays reachable across service instances, letting a new intent cancel the
     * schedule set by an earlier one.
     */
    private static Timer maintenanceTimer;

    public MaintenanceIntentService() {
        super("MaintenanceIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            app = (EServiceMobileApplication) getApplication();
            // The session id is read once here; ticks reuse this repository, so a new session
            // takes effect only on the next intent.
            RestRepository repository = new RestRepository(this, app.getSessionId());
            getMaintenanceUseCase = new GetMaintenanceUseCase(repository);

            //Repeat every 6 minutes to check maintenance mode while the user stays logged in
            if (maintenanceTimer != null) {
                maintenanceTimer.cancel();
            }
            // The task cancels this local timer, not whatever the static field holds later, so it
            // never stops a newer schedule.
            Timer timer = new Timer();
            maintenanceTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                   if(app.userAlreadyLoggedIn()){
                       getMaintenance();
                       Timber.d("API called");
                   } else
                       timer.cancel();
                }
            }, 360000, 360000);
        }
    }

    private void getMaintenance() {
        getMaintenanceUseCase.execute(new SingleObserver<Maintenance>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Maintenance maintenance) {
                MaintenanceHelper.saveMaintenanceResponse(maintenance);
            }

            @Override
            public void onError(Throwable e) {
                // Timeouts are only logged; the next tick simply tries again.
                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                    Timber.e(e.getMessage());
                } else if (e instanceof HttpException) {
                    // The error body is parsed into an APIError using the use case's own Retrofit
                    // converters.
                    APIError apiError = ErrorUtils.parseError(((HttpException) e).response(), getMaintenanceUseCase.getRetrofit());
                    switch (apiError.getCode()) {
                        // For WSERROR012 only the code is logged; any other code logs the
                        // exception message instead.
                        case "WSERROR012":
                            Timber.e(apiError.getCode());
                            break;
                        default:
                            Timber.e(e.getMessage());
                            break;
                    }
                } else {
                    Timber.e(e.getMessage());
                }

            }
        });
    }
}
