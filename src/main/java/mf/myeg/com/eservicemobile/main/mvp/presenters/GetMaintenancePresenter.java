/*
 * Fetches the maintenance schedule through a use case and decides which maintenance notice the
 * attached view should show. getMaintenance saves each successful response via MaintenanceHelper
 * before handing it to the view, and reports any failure as an unreachable response. compareDate
 * checks the current time against the window's start and end strings and picks an in-maintenance
 * callback, an upcoming notice with a countdown message, or an expired notice. attachView must run
 * before either public method, since both call the view without a null check.
 */
package mf.myeg.com.eservicemobile.main.mvp.presenters;

import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.domain.GetMaintenanceUseCase;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.view.GetMaintenanceView;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.MaintenanceHelper;

import timber.log.Timber;

public  class GetMaintenancePresenter implements Presenter<GetMaintenanceView> {

    private GetMaintenanceUseCase getMaintenanceUseCase;

    private GetMaintenanceView view;

    private Context context;

    /**
     * Used for the current date string and for both window bounds, so startDate and endDate must
     * match this pattern, down to seconds with a literal T.
     */
    private final static String DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";






    public GetMaintenancePresenter(Context context, GetMaintenanceUseCase getMaintenanceUseCase) {
        this.getMaintenanceUseCase = getMaintenanceUseCase;
        this.context = context;

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e.toString());
    }

    @Override
    public void attachView(GetMaintenanceView view) {
        this.view = view;
    }

    //Method to get Maintenance from the Backend
    public void getMaintenance() {
        getMaintenanceUseCase.execute(new SingleObserver<Maintenance>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.getDisposables().add(d);
            }

            @Override
            public void onSuccess(final Maintenance maintenanceResponse) {
                // Saving comes before the view callback, so the stored copy is already updated
                // when onSuccessGetMaintenance runs.
                MaintenanceHelper.saveMaintenanceResponse(maintenanceResponse);
                view.onSuccessGetMaintenance(maintenanceResponse);
            }
            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
                // Every failure type maps to the same unreachable callback, and nothing is saved.
                view.onUnreachableResponse();
            }


        });
    }


    //compare date
    public void compareDate(String type, String startDate, String endDate, String message, boolean status) {
        try {
            int startCompare = DateHelper.compareDate(DateHelper.getCurrentDate(), DATETIME_FORMAT, startDate, DATETIME_FORMAT);
            int endCompare = DateHelper.compareDate(DateHelper.getCurrentDate(), DATETIME_FORMAT, endDate, DATETIME_FORMAT);
            Timber.d("start :" + startCompare);
            Timber.d("end :" + endCompare);

            // The window only counts as active when status is true; with status false inside the
            // window, or with startCompare 0 and endCompare positive, no branch below matches and
            // no view method is called.
            if (startCompare >= 0 && endCompare <= 0 && status) {
                //currently in maintenance loop
                view.onMaintenance(endDate, message);
            } else {
                //before kick of maintenance
                if (startCompare < 0) {
                    // The display name goes into the message text, while the view receives the raw
                    // type code.
                    String typeStr = typeMapping(type);
                    // Empty when the start is not today or is more than an hour away, so the view
                    // can receive an empty message.
                    String msg = getIntervalMessage(typeStr, startDate);
                    view.onBeforeMaintenance(msg, type, status, false);

                    //maintenance window has already ended
                } else if (startCompare > 0 && endCompare > 0) {
                    view.onBeforeMaintenance("expired", type, status, true);

                }
            }
        } catch (ParseException e) {
            // A parse failure is only logged and the view gets no callback.
            Timber.e(e.getMessage());
        }
    }


    private String getIntervalMessage(String type, String startDate) throws ParseException {
        Date currentDate = new Date();
        Date strToDate = DateHelper.string2Date(DATETIME_FORMAT, startDate);

        Calendar mCal = Calendar.getInstance();
        mCal.setTime(strToDate);

        int mCurrentYear = Calendar.getInstance().get(Calendar.YEAR);
        int mStartYear = mCal.get(Calendar.YEAR);
        int mCurrentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int mStartDayOfYear = mCal.get(Calendar.DAY_OF_YEAR);
        // Matching year and day of year means the same calendar day, so a start just after
        // midnight tomorrow still returns the empty string.
        if (mCurrentYear == mStartYear && mCurrentDayOfYear == mStartDayOfYear) {
            // Integer division truncates, then 1 is added: a start 25 minutes 30 seconds away
            // gives 25 + 1 = 26, in the 20 to 30 bucket; exactly 60 minutes away gives 61 and
            // matches no bucket.
            long diffInMinute = (strToDate.getTime() - currentDate.getTime()) / (60 * 1000) + 1;

            if (diffInMinute > 30 && diffInMinute <= 60) {
                return String.format(context.getString(R.string.less_one_hour), type);
            } else if (diffInMinute > 20 && diffInMinute <= 30) {
                return String.format(context.getString(R.string.less_30_min), type);
            } else if (diffInMinute > 10 && diffInMinute <= 20) {
                return String.format(context.getString(R.string.less_20_min), type);
            } else if (diffInMinute > 5 && diffInMinute <= 10) {
                return String.format(context.getString(R.string.less_10_min), type);
            } else if (diffInMinute == 5) {
                return String.format(context.getString(R.string.less_5_min), type);
            } else if (diffInMinute == 4) {
                return String.format(context.getString(R.string.less_4_min), type);
            } else if (diffInMinute == 3) {
                return String.format(context.getString(R.string.less_3_min), type);
            } else if (diffInMinute == 2) {
                return String.format(context.getString(R.string.less_2_min), type);
            } else if (diffInMinute <= 1) {
                return String.format(context.getString(R.string.less_1_min), type);
            }
        }

        return "";
    }


    //Maps a maintenance type code to its display name
    private String typeMapping(String type) {
        // Unknown codes fall back to the same name as MAIN; a null type throws a
        // NullPointerException from the string switch.
        switch (type) {
            case "MAIN":
                return context.getString(R.string.type_myeg);
            case "PGW":
                return context.getString(R.string.payment_service);
            case "JPJ_SMN":
                return context.getString(R.string.type_jpj_smn);
            case "JPJ_RTX":
                return context.getString(R.string.type_jpj_rtx);
            case "PDRM_SMN":
                return context.getString(R.string.type_pdrm_smn);
            default:
                return context.getString(R.string.type_myeg);
        }
    }


}
