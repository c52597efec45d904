/*
 * Turns any uncaught exception into a restart. It schedules the splash screen to open shortly
 * afterwards with a "crash" extra set to true, then finishes the given activity and ends the
 * process.
 */
package mf.myeg.com.eservicemobile.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.main.mvp.activities.SplashActivity;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Activity activity;
    public AppExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("crash", true);
        // The flags replace the whole old task, so the relaunched splash screen starts on a fresh
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager mgr = (AlarmManager) EServiceMobileApplication.getInstance().getBaseContext()
                .getSystemService(Context.ALARM_SERVICE);
        // This must be set before System.exit. Once the process ends, only the alarm-held pending
        // intent can relaunch the app, and it fires 100 ms later on the wall clock.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        activity.finish();
        System.exit(2);
    }
}
