/*
 * Shows a maintenance notice from a Bundle passed under the "data" extra, which can hold a
 * message, an optional estimated completion time and a login-down flag. onCreate binds the views
 * and fills them from that bundle. It then shakes the phone image and records a screen view. Both
 * the back key and the action button lead to logOut().
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.DateHelper;

public class MaintenanceActivity extends BaseCompatActivity {
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.message)
    TextView msgBox;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.iv_success_background)
    View ivSuccessBackground;

    @BindView(R.id.time_estimate_region)
    LinearLayout timeEstimatedRegion;

    @BindView(R.id.maintenance_complete_time)
    TextView maintenanceCompleteTime;

    private boolean isServerDown;


    private Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Null when the activity was started without the extra; both branches then hide the
        // estimate row.
        this.data = intent.getBundleExtra("data");

        if (this.data != null) {
            this.msgBox.setText(this.data.getString("msg"));

            // The estimate row appears only when "etc" is present, and both helper calls parse
            // that value with the pattern yyyy-MM-dd'T'HH:mm:ss.
            if (this.data.getString("etc") != null) {


                this.timeEstimatedRegion.setVisibility(View.VISIBLE);
                String dateTime = DateHelper.dateTime2Time(this, this.data.getString("etc"), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss");
                // The displayed text is the time as HH:mm:ss, then ", ", then the day, full month
                // name and year with a trailing period, all taken from the same "etc" value.
                dateTime = dateTime + ", " + DateHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy.", this.data.getString("etc"));

                this.maintenanceCompleteTime.setText(dateTime);
            } else {
                this.timeEstimatedRegion.setVisibility(View.GONE);
            }
            // A missing key reads as false.
            this.isServerDown = this.data.getBoolean("LOGIN_DOWN", false);
        } else {
            this.timeEstimatedRegion.setVisibility(View.GONE);
        }

        initializePresenter();

        initializeView();

        startPageAnim();

        recordScreenViewAnalytics(this.getClass().getSimpleName(), true, "", "success");
    }

    private void initializePresenter() {
        EServiceMobileApplication application = (EServiceMobileApplication) getApplication();
        new RestRepository(this, application.getSessionId());

    }

    public void startPageAnim() {
        Animation localAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_shake);
        // A hardware layer lets the shake animation move the image each frame without redrawing
        // its contents.
        ivPhone.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        ivPhone.startAnimation(localAnimation);
    }

    /**
     * The system back key and a tap on btn_action both arrive here, and both call logOut() instead
     * of the default back handling.
     */
    @Override
    @OnClick(R.id.btn_action)
    public void onBackPressed() {
        logOut();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops any pending post of mRunnableCheckLoginStatus on mHandlerCheckLoginStatus, fields
        // declared outside this class, so that queued check does not run on this screen.
        mHandlerCheckLoginStatus.removeCallbacks(mRunnableCheckLoginStatus);
    }

    public static void start(Context context, Bundle data) {
        Intent starter = new Intent(context, MaintenanceActivity.class);
        starter.putExtra("data", data);
        // If an instance of this screen is already in the task, the activities above it are
        // finished. The data argument may be null; onCreate handles that.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    private void initializeView() {
    }
}
