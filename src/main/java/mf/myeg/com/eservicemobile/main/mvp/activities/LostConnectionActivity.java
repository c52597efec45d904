/*
 * Shows a lost-connection screen that retries after a ten-second countdown or when the user taps
 * retry. onClickRetry disables the retry button and calls isOnline. The connectionStatus override
 * either retries again or restarts the countdown. The onConnectionEstablished override either
 * finishes with RESULT_OK or re-enables the button and restarts the countdown. When the countdown
 * finishes, it calls onClickRetry, so retries repeat until a connection is established or the user
 * cancels.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;

import timber.log.Timber;

public class LostConnectionActivity extends BaseCompatActivity {

    @BindView(R.id.countdown_txt)
    TextView countdownTxt;
    @BindView(R.id.message)
    TextView messageTxt;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.sign_in_progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_retry)
    TextView tv_retry;

    /**
     * Null until restartTimer first runs. After that, start() reuses the same timer, and onDestroy
     * cancels it and nulls it.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, LostConnectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_connection);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further onTick and onFinish calls, which would otherwise write to views
        // and retry after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.btn_action)
    void onClickRetry() {
        Timber.e("clicked!");
        setButtonEnable(false);
        // Cancelled first so a countdown still running cannot fire a second retry while this one
        // is pending.
        if(countDownTimer != null) countDownTimer.cancel();
        isOnline();
    }

    @OnClick(R.id.btn_cancel)
    void onCancel() {
        finish();
    }

    @Override
    public void connectionStatus(boolean isOnline) {
        if (isOnline) {
            onClickRetry();
        } else {
            if (countDownTimer != null) {
                countDownTimer.start();
            } else {
                restartTimer();
            }
        }
    }

    @Override
    public void onConnectionEstablished(boolean isConnected) {
        if (isConnected) {
            // RESULT_OK is set with an empty Intent, so the result carries only the code.
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }else{
            setButtonEnable(true);
            if (countDownTimer != null) {
                countDownTimer.start();
            } else {
                restartTimer();
            }
        }
    }

    private void restartTimer() {
        countdownTxt.setText("");
        // Counts down 10000 ms, ticking every 1000 ms. The display uses integer division, so a
        // tick at 9984 ms shows 9984 / 1000 = 9 seconds.
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countdownTxt.setText((millisUntilFinished / 1000) + " " + getString(R.string.seconds_txt));
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, it retries automatically, the same as tapping the
                // button.
                onClickRetry();
            }
        }.start();
    }

    private void setButtonEnable(boolean enable) {
        if (enable) {
            btnAction.setEnabled(true);
            btnAction.setBackgroundResource(R.drawable.btn_bevel_blue);
            tv_retry.setText(R.string.register_retry);
            progressBar.setVisibility(View.GONE);
            messageTxt.setText(R.string.error_server_lost_connection_long);

        } else {
            btnAction.setEnabled(false);
            btnAction.setBackgroundResource(R.drawable.btn_bevel_blue_disabled);
            tv_retry.setText(R.string.retrying_btn);
            progressBar.setVisibility(View.VISIBLE);
            // While a check is pending, the countdown text shows the reconnect message; the next
            // tick overwrites it.
            countdownTxt.setText(R.string.connection_bar_reconnect);
            messageTxt.setText(R.string.error_servers_lost_connection_short);
        }
    }
}
