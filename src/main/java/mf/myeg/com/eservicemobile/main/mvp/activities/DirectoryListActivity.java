/*
 * Runs the signed-in landing screen. It builds a list of popular service entries from parallel
 * resource arrays and a swipeable notification list fed by maintenance notices, and it wires up
 * contact shortcuts for calling, email, maps and live chat. onCreate binds the views, creates four
 * presenters that share one RestRepository, then builds the lists and the swipe handling. onResume
 * starts the profile, system status, token and maintenance requests. Their callbacks update shared
 * state: notificationItems, maintenance, isZakatFitrahAvailable and isWakafEnable. Some of them
 * also rebuild the list adapters. A scroll listener switches the header colour depending on which
 * section sits under the fixed header.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.codetail.animation.ViewAnimationUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.DirectoryListAdapter;
import mf.myeg.com.eservicemobile.adapters.NotificationAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.customs.ForceUpdateDialog;
import mf.myeg.com.eservicemobile.database.MaintenanceResponseTable;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetMaintenanceUseCase;
import mf.myeg.com.eservicemobile.main.domain.GetUserProfileUseCase;
import mf.myeg.com.eservicemobile.main.domain.SystemStatusUseCase;
import mf.myeg.com.eservicemobile.main.domain.TokenValidityUsecase;
import mf.myeg.com.eservicemobile.main.mvp.model.Gender;
import mf.myeg.com.eservicemobile.main.mvp.model.Maintenance;
import mf.myeg.com.eservicemobile.main.mvp.model.ScheduledNotice;
import mf.myeg.com.eservicemobile.main.mvp.model.ServiceDirItem;
import mf.myeg.com.eservicemobile.main.mvp.model.UserProfile;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetMaintenancePresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetProfilePresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.SystemStatusPresenter;
import mf.myeg.com.eservicemobile.main.mvp.presenters.TokenValidityPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GetMaintenanceView;
import mf.myeg.com.eservicemobile.main.mvp.view.GetProfileView;
import mf.myeg.com.eservicemobile.main.mvp.view.LandingPageView;
import mf.myeg.com.eservicemobile.main.mvp.view.SystemStatusView;
import mf.myeg.com.eservicemobile.main.mvp.view.TokenValidityView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.service.MaintenanceIntentService;
import mf.myeg.com.eservicemobile.utils.Common;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.LiveChatHelper;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;
import mf.myeg.com.eservicemobile.utils.ViewUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Implements many view and listener interfaces so that the presenters, the live chat helper, the
 * location manager and the mobile services callbacks all report back to this one instance.
 */
public class DirectoryListActivity extends BaseCompatActivity implements LandingPageView, GetProfileView,
        SystemStatusView, TokenValidityView, EasyPermissions.PermissionCallbacks, LiveChatHelper.OnLiveChatCheckListener,
        LocationListener, ICancelActions, GetMaintenanceView, IMobileServicesAction {
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1100,
            REQUEST_CODE_MAP_PERMISSIONS = 1200;
    @BindView(R.id.ll_contact_us)
    LinearLayout layoutContactUs;
    @BindView(R.id.ll_contact_us_old)
    LinearLayout layoutContactUsOld;
    @BindView(R.id.ll_layout_ibm)
    LinearLayout layoutIbm;
    @BindView(R.id.ll_layout_myeg_old)
    LinearLayout layoutMyegOld;
    @BindView(R.id.profile_picture)
    ImageView profile_picture;
    private GetProfilePresenter getProfilePresenter;
    private SystemStatusPresenter systemStatusPresenter;
    @BindView(R.id.directoryScrollView)
    NestedScrollView directoryScrollView;
    @BindView(R.id.popularDirWrapper)
    View popularDirWrapper;
    @BindView(R.id.helpsupwrap)
    View helpDirWrapper;
    @BindView(R.id.popularDirTitle)
    TextView popularDirTitle;
    @BindView(R.id.helpDirTitle)
    TextView helpDirTitle;
    @BindView(R.id.recycler_popular_option)
    RecyclerView recyclerPopular;
    @BindView(R.id.top_header_wrapper)
    View topHeaderWrapper;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.sliding_up_panel)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.sliding_main_layout)
    View slidingMainLayout;
    @BindView(R.id.reveal_view)
    View revealView;
    @BindView(R.id.reveal_wrapper)
    View revealWrapper;
    @BindView(R.id.reveal_wrapper_clone)
    View revealWrapperClone;
    @BindView(R.id.fixed_top_background_ghost)
    AppCompatImageView fixedTopBackgroundGhost;
    @BindView(R.id.fixed_top_background)
    AppCompatImageView fixedTopBackground;
    @BindView(R.id.card_view)
    CardView notificationCard;
    @BindView(R.id.recycler_notification)
    RecyclerView recyclerNotification;
    @BindView(R.id.dummy_notification_txt)
    TextView dummyNotificationTxt;
    @BindView(R.id.bg_dummy_red)
    AppCompatImageView bgDummyRed;
    @BindView(R.id.tab_service_counter)
    TabLayout tabServiceCounter;
    @BindView(R.id.announcement)
    TextView announcementTv;
    @BindView(R.id.button_chat)
    TextView bChat;
    @BindView(R.id.text_number)
    TextView csPhoneNumber;
    @BindView(R.id.message)
    TextView notificationMessage;
    @BindView(R.id.profileUsername)
    TextView profileUserName;
    /**
     * The first two flags decide which popular entries landingNew builds. ptouched and htouched
     * record which section last started the header reveal, so scrolling within the same section
     * does not restart the animation.
     */
    private boolean isZakatFitrahAvailable = false,
            isAppNeedUpdate = false,
            ptouched = false,
            htouched = false;
    private EServiceMobileApplication app;
    private DirectoryListAdapter adapter;
    private String phoneNum;
    /**
     * One Paint reused by every onChildDraw frame of the swipe callback, so no Paint is allocated
     * while the user drags.
     */
    private Paint p = new Paint();
    private NotificationAdapter notificationAdapter;
    /**
     * This is the list handed to NotificationAdapter in landingNew. Each change made to it here is
     * followed by notifyDataSetChanged on that adapter.
     */
    private ArrayList<ServiceDirItem> notificationItems = new ArrayList<>();
    private TokenValidityPresenter tokenValidityPresenter;
    private MobileServicesController mobileServicesController;
    private static final String DEV_IS_ZAKAT_ENABLE = "DEV_isZakatEnable";
    private static final String DEV_MIN_VERSION = "DEV_minVersion";
    /**
     * Keys looked up in the map that onResult receives.
     */
    private static final String IS_ZAKAT_ENABLE = "isZakatEnable";
    private static final String MIN_VERSION = "minVersion";
    private static final String TEMP_NOTIFICATION = "temp_notification";
    private static final String IS_WAKAF_ENABLE = "isWakafEnable";
    private boolean isWakafEnable = false;
    /**
     * Holds the last maintenance answer so that landingNew can apply it again to a freshly built
     * adapter.
     */
    private Maintenance maintenance;
    private GetMaintenancePresenter maintenancePresenter;
    /**
     * Created once, so that later landingNew calls from onResult do not stack another divider on
     * recyclerNotification.
     */
    private DividerItemDecoration notificationDivider;
    /**
     * Set by findClosestCounter. onDestroy removes the listener only when this is non-null.
     */
    protected LocationManager locationManager;
    protected String mprovider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before ButterKnife.bind, otherwise the @BindView fields have
        // nothing to bind to.
        setContentView(R.layout.activity_directory_list);
        ButterKnife.bind(this);
        setNetworkConnectionListener(this);
        //disable panel swipe & click
        mSlidingUpPanelLayout.setEnabled(false);
        // With both switches off, the panel only moves when code moves it, as onClickQuickNav does
        // by collapsing it.
        mSlidingUpPanelLayout.setTouchEnabled(false);

        // initializePresenter assigns app, which initView reads at once through prepopulateProfile
        // and the preference getters, so this order has to stay.
        initializePresenter();
        initView();
        // Attaches the swipe handling to recyclerNotification after initView has given it an
        // adapter.
        initSwipe();
        // keeps the maintenance notices fresh while the user stays signed in
        startService(new Intent(this, MaintenanceIntentService.class));

        // Callers can set this extra to show a one-off snackbar for 4000 ms.
        if (getIntent().getBooleanExtra("showSnackbar", false))
            ViewUtils.showSnackbar(recyclerPopular, TextHelper.formatTextWithFont(this,
                    this.getString(R.string.code_activation_user_already_activated), TextHelper.FontType.OPENSANS_REGULAR), 4000);

        if (getIntent().hasExtra("relogin"))
            if (getIntent().getBooleanExtra("relogin", false)) {
                // Runs after initView because it calls notifyDataSetChanged on the
                // notificationAdapter that landingNew creates.
                addDeleteAccountRequestNotification();
            }

        // notification card is hidden; remove setVisibility to show it
        notificationCard.setVisibility(View.GONE);

        recordScreenViewAnalytics(this.getClass().getSimpleName());

    }

    /**
     * The item gets id 0 and content type "transient", so getSwipeDirs in initSwipe blocks swiping
     * it away.
     */
    private void addDeleteAccountRequestNotification() {
        notificationItems.add(new ServiceDirItem(0,
                "Your request for account deletion has been cancelled.", "transient", "", null));
        notificationAdapter.notifyDataSetChanged();
    }

    private void initView() {
        // Shows the cached profile from the local database right away, before onSuccessGetProfile
        // brings fresh data.
        prepopulateProfile();
        // Both flags are read before landingNew so that the very first build already filters the
        // entries.
        isZakatFitrahAvailable = app.getZakatFitrahAvailabilityPref();
        isAppNeedUpdate = app.getAppNeedUpdate();

        serviceDirectoryScrolling();
        landingNew();
        setupTabContent();
    }

    private void prepopulateProfile() {
        ProfileTable profileTable = this.app.getDatabase().getProfile();
        populateProfile(profileTable);
    }

    /**
     * If permissions are missing, asks for both location permissions with an empty rationale. The
     * annotation makes EasyPermissions run this method again once they are granted, which then
     * reaches findClosestCounter.
     */
    @AfterPermissionGranted(REQUEST_CODE_MAP_PERMISSIONS)
    private void requireLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            findClosestCounter();
        } else {
            EasyPermissions.requestPermissions(this, "", REQUEST_CODE_MAP_PERMISSIONS, perms);
        }
    }

    void findClosestCounter() {
        // Get the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        mprovider = locationManager.getBestProvider(criteria, false);

        if (mprovider != null && !mprovider.equals("")) {

            Location location = locationManager.getLastKnownLocation(mprovider);
            // Asks for updates at least 15000 ms and 1 m apart. A cached fix is passed straight to
            // onLocationChanged so the first result does not wait for a new fix.
            locationManager.requestLocationUpdates(mprovider, 15000, 1, this);
            if (location != null) {
                onLocationChanged(location);
            } else
                Timber.e("No Location Provider Found.");

        } else {
            Timber.e("Provider is null.");
        }
    }

    // Checks whether the given service is currently running
    private boolean isMyServiceRunning(Class<?> serviceClass) {

        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Scans every running service (no limit, via Integer.MAX_VALUE) and compares fully
            // qualified class names. A NullPointerException while scanning counts as not running.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException e) {
            Timber.e(e);
            return false;
        }
    }

    //call mobilesController
    private void fetchRemoteConfig() {
        // Passes this activity twice. The activity implements IMobileServicesAction, whose methods
        // onResult, onZakatEnable, onAppNeedUpdate and getDisposables are defined further down.
        mobileServicesController = new MobileServicesController(this, this);
    }

    private void setupTempNotification() {
    }

    @OnClick(R.id.message)
    void showMessage() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again on every resume, so a language change made on another
        // screen shows up here.
        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this));

        // Empties the temporary model table each time the screen comes back.
        app.getDatabase().getTempModel().delete();

        // When offline, every remote refresh is skipped and the screen keeps its cached profile,
        // lists and flags.
        if (NetworkHelper.isNetworkAvailable(this)) {
            if (getProfilePresenter != null)
                getProfilePresenter.getProfile();

            if (systemStatusPresenter != null)
                if (!isAppNeedUpdate) {
                    fetchRemoteConfig();
                    systemStatusPresenter.getSystemStatus(String.valueOf(635));
                }

            if (tokenValidityPresenter != null)
                tokenValidityPresenter.onTokenValidityCheck();

            if (maintenancePresenter != null)
                maintenancePresenter.getMaintenance();
        }
        // isAppNeedUpdate is the value initView read from preferences, so the dialog comes back on
        // each resume while that value is true.
        if (isAppNeedUpdate)
            new ForceUpdateDialog().showDialog(this, getString(R.string.update_app_dialog));

        if (adapter != null)
            adapter.notifyDataSetChanged();

        // Forces the newer contact layout visible and hides the older one.
        contactUsLayoutVisibility();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null)
            locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, sends the whole task to the background.
        moveTaskToBack(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted methods and
        // the PermissionCallbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static void start(Context context) {
        // The launch intent carries the caller's simple class name under "flag" and true under
        // "disable_slide".
        Intent intent = new Intent(context, DirectoryListActivity.class);
        intent.putExtra("flag", context.getClass().getSimpleName());
        intent.putExtra("disable_slide", true);
        context.startActivity(intent);
    }

    private void initializePresenter() {
        app = (EServiceMobileApplication) getApplication();
        // One repository built with the current session id is shared by all four use cases. Each
        // presenter is then attached to this activity as its view, so their results arrive in the
        // callbacks below.
        RestRepository restRepository = new RestRepository(this, app.getSessionId());

        GetUserProfileUseCase useCase = new GetUserProfileUseCase(restRepository);
        this.getProfilePresenter = new GetProfilePresenter(useCase);
        getProfilePresenter.attachView(this);

        GetMaintenanceUseCase gmuc = new GetMaintenanceUseCase(restRepository);

        TokenValidityUsecase tokenValidityUsecase = new TokenValidityUsecase(restRepository);
        this.tokenValidityPresenter = new TokenValidityPresenter(tokenValidityUsecase);
        tokenValidityPresenter.attachView(this);

        SystemStatusUseCase systemStatusUseCase = new SystemStatusUseCase(restRepository);
        this.systemStatusPresenter = new SystemStatusPresenter(systemStatusUseCase);
        systemStatusPresenter.attachView(this);

        this.maintenancePresenter = new GetMaintenancePresenter(this, gmuc);
        maintenancePresenter.attachView(this);
    }

    private void showMapError() {
        Timber.e("No application found to show map.");
        ViewUtils.showSnackbar(recyclerPopular, TextHelper.formatTextWithFont(this,
                this.getString(R.string.maps_error), TextHelper.FontType.OPENSANS_REGULAR), 4000);
    }

    @OnClick(R.id.button_chat)
    void onClickChat() {
        // When offline, opens the failure screen with the no-connection message and returns, so no
        // browser intent is started.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            showErrorDialog(R.string.error_no_connection, FailureActivity.FailType.OTHERS);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the URL from LiveChatHelper in whatever app handles ACTION_VIEW.
        intent.setData(Uri.parse(LiveChatHelper.getLiveChatUrl(this)));
        startActivity(intent);
    }

    void ViewMap(String gLink, String name) {
        // gLink is a "lat,lng" string, and "NA" or empty means there is no location. For example,
        // gLink "3.1,101.6" with name "X" gives geo:3.1,101.6?q= followed by the encoded
        // "3.1,101.6(Service Counter (X))", then &z=16.
        if (!gLink.equals("NA") && !gLink.isEmpty()) {
            String f = "geo:" + gLink;
            String v = gLink + "(Service Counter (" + name + "))";
            Uri location = Uri.parse(f + "?q=" + Uri.encode(v) + "&z=16");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
            // Restricts the intent to the Google Maps package. If that app is not installed,
            // resolveActivity returns null and the error snackbar is shown instead.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null)
                startActivity(mapIntent);
            else
                showMapError();
        } else {
            showMapError();
        }
    }

    void checkChatLive() {
        new LiveChatHelper().checkChatLive(this);
    }

    public void serviceDirectoryScrolling() {
        // Fires on every scroll change of the directory. It checks whether the fixed header
        // background overlaps the popular section or the help section.
        directoryScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int[] loc1 = new int[2], loc2 = new int[2], loc3 = new int[2];
            popularDirTitle.getLocationOnScreen(loc1);
            helpDirTitle.getLocationOnScreen(loc2);
            fixedTopBackground.getLocationOnScreen(loc3);

            // Entering one section sets its flag and clears the other. For example, scrolling down
            // to the help section sets htouched, and scrolling back up to the popular section sets
            // ptouched again and replays the reveal.
            if (isViewOverlapping(fixedTopBackground, popularDirWrapper) && !ptouched){
                ptouched = true;
                htouched = false;
                revealView.setBackgroundResource(R.color.colorPrimary);
                bgDummyRed.setImageResource(R.color.colorPrimary);
                radialRevealAnim(revealView, revealWrapper, R.color.colorPrimary);
                // The clone reveal puts the diagonal drawable on both header images when it ends,
                // and the line below sets it at once as well.
                radialRevealAnimClone(fixedTopBackground, fixedTopBackgroundGhost, R.drawable.diagonal_cut_popular);
                fixedTopBackground.setImageResource(R.drawable.diagonal_cut_popular);
            }
            if (isViewOverlapping(fixedTopBackground, helpDirWrapper) && !htouched) {
                ptouched = false;
                htouched = true;
                revealView.setBackgroundResource(R.color.colorHelp);
                bgDummyRed.setImageResource(R.color.colorHelp);
                radialRevealAnim(revealView, revealWrapper, R.color.colorHelp);
                // Unlike the popular branch, the help drawable reaches fixedTopBackground only
                // when the clone reveal finishes.
                radialRevealAnimClone(fixedTopBackground, fixedTopBackgroundGhost, R.drawable.diagonal_cut_help_top);
            }
            if (isViewOverlapping(fixedTopBackground, helpDirWrapper) && !htouched){
                ptouched = false;
                htouched = true;
                revealView.setBackgroundResource(R.color.colorHelp);
                bgDummyRed.setImageResource(R.color.colorHelp);
                radialRevealAnim(revealView, revealWrapper, R.color.colorHelp);
                fixedTopBackground.setImageResource(R.drawable.diagonal_cut_help_top);
            }

        });
    }

    /**
     * Builds each view's on-screen rectangle from getLocationOnScreen plus its measured size.
     * Rect.intersect uses strict comparisons, so rectangles that only share an edge do not count
     * as overlapping.
     */
    private boolean isViewOverlapping(View firstView, View secondView) {
        int[] firstPosition = new int[2];
        int[] secondPosition = new int[2];

        firstView.getLocationOnScreen(firstPosition);
        secondView.getLocationOnScreen(secondPosition);

        Rect rectFirstView = new Rect(firstPosition[0], firstPosition[1],
                firstPosition[0] + firstView.getMeasuredWidth(), firstPosition[1] + firstView.getMeasuredHeight());

        Rect rectSecondView = new Rect(secondPosition[0], secondPosition[1],
                secondPosition[0] + secondView.getMeasuredWidth(), secondPosition[1] + secondView.getMeasuredHeight());

        return rectFirstView.intersect(rectSecondView);
    }

    private void radialRevealAnim(View view, View revealWrapper, @ColorRes final int id) {
        // The circular reveal needs an attached view, so calls made before attachment or after
        // detachment do nothing.
        if (!ViewCompat.isAttachedToWindow(view)) {
            return;
        }

        // The circle grows from the bottom-right corner. Its final radius is the view's diagonal,
        // so it covers the whole view. For example, a 300 by 400 view ends at radius 500.
        int cx = view.getRight();
        int cy = view.getBottom();

        int finalRadius = (int) Math.hypot(view.getWidth(), view.getHeight());
        io.codetail.animation.SupportAnimator animator =
                ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        animator.start();
        animator.addListener(new io.codetail.animation.SupportAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // Once the reveal finishes, the wrapper behind takes the same colour so the new
                // colour stays in place.
                revealWrapper.setBackgroundResource(id);
            }

            @Override
            public void onAnimationCancel() {
            }

            @Override
            public void onAnimationRepeat() {
            }
        });
    }

    /**
     * Plays the same bottom-right reveal as radialRevealAnim, but on an image view. When it ends,
     * both image views get the same drawable so the ghost copy matches the visible header.
     */
    public void radialRevealAnimClone(AppCompatImageView targetView1, AppCompatImageView targetView2, @DrawableRes final int id) {
        if (!ViewCompat.isAttachedToWindow(targetView1)) {
            return;
        }

        int cx = targetView1.getRight();
        int cy = targetView1.getBottom();

        int finalRadius = (int) Math.hypot(targetView1.getWidth(), targetView1.getHeight());
        io.codetail.animation.SupportAnimator animator =
                ViewAnimationUtils.createCircularReveal(targetView1, cx, cy, 0, finalRadius);
        animator.start();
        animator.addListener(new io.codetail.animation.SupportAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                targetView1.setImageResource(id);
                targetView2.setImageResource(id);
            }

            @Override
            public void onAnimationCancel() {
            }

            @Override
            public void onAnimationRepeat() {
            }
        });
    }

    public void landingNew() {
        // Only the popular wrapper is raised above its siblings.
        List<View> wList = Collections.singletonList(popularDirWrapper);
        for (View v : wList)
            v.bringToFront();

        String[] popularArr = getResources().getStringArray(R.array.popular_options);
        String[] popularTypeArr = getResources().getStringArray(R.array.popular_options_type);
        TypedArray popularImgArr = getResources().obtainTypedArray(R.array.popular_options_image);
        int[] popularHideImgArr = getResources().getIntArray(R.array.popular_options_show_image);
        int[] popularIdArr = getResources().getIntArray(R.array.popular_options_id);


        // All four arrays must match the option count, otherwise nothing is built and the old
        // adapter stays. popularIdArr is not part of this check.
        if (popularTypeArr.length != popularArr.length
                || popularImgArr.length() != popularArr.length
                || popularHideImgArr.length != popularArr.length) {
            Timber.e("Error landing page resource array doesn't have the same length!");
            return;
        }

        ArrayList<ServiceDirItem> itemList = new ArrayList<>();

        for (int i = 0; i < popularArr.length; i++) {
            //toggle off zakat according to shared preference value
            if (!isZakatFitrahAvailable && i == 6) {
                continue;
            }
            if (!isWakafEnable && i == 5){
                continue;
            }
            ServiceDirItem item = new ServiceDirItem();

            item.setContent(popularArr[i]);
            item.setContentType(popularTypeArr[i]);
            item.setType("popular");
            item.setId(popularIdArr[i]);

            // An image is attached only when the show flag is 1, and index 5 never gets one while
            // zakat is on. For example, i=5, zakat true and flag 1 gives (false || false), so
            // there is no image.
            if (popularHideImgArr[i] == 1 && (!isZakatFitrahAvailable || i != 5)) {
                item.setImage(AppCompatResources.getDrawable(this, popularImgArr.getResourceId(i, -1)));
            }

            itemList.add(item);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerPopular.setLayoutManager(linearLayoutManager);

        // Each call replaces the adapter, so onResult's rebuilds throw away the old list state.
        adapter = new DirectoryListAdapter(this, itemList, this);
        adapter.setHasStableIds(true);
        // a new adapter keeps the marks of the last maintenance answer, whichever of the answers came first
        adapter.refreshStatus(maintenance);

        recyclerPopular.setAdapter(adapter);
        recyclerPopular.setNestedScrollingEnabled(false);
        // The TypedArray has to be recycled after its resource ids are read.
        popularImgArr.recycle();

        //notification adapter
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerNotification.setLayoutManager(linearLayoutManager1);

        // A new adapter is created on each call, but it is handed the same notificationItems list.
        notificationAdapter = new NotificationAdapter(this, notificationItems, false);
        recyclerNotification.setAdapter(notificationAdapter);
        recyclerNotification.setNestedScrollingEnabled(false);
        recyclerNotification.setItemAnimator(new DefaultItemAnimator());
        if (notificationDivider == null) {
            notificationDivider = new DividerItemDecoration(recyclerNotification.getContext(), DividerItemDecoration.VERTICAL);
            recyclerNotification.addItemDecoration(notificationDivider);
        }

        // Grows the red backdrop only if notifications exist at this point.
        addRedNotificationBackground();
    }

    private void setupTabContent() {
        // The first tab is selected by default when it is added, so the starting visibility
        // matches position 0.
        layoutIbm.setVisibility(View.VISIBLE);
        layoutMyegOld.setVisibility(View.GONE);
        tabServiceCounter.addTab(tabServiceCounter.newTab().setText("Building A"));
        tabServiceCounter.addTab(tabServiceCounter.newTab().setText("Building B"));
        tabServiceCounter.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows layoutIbm. Any other position shows layoutMyegOld.
                if (tab.getPosition() == 0) {
                    layoutIbm.setVisibility(View.VISIBLE);
                    layoutMyegOld.setVisibility(View.GONE);
                } else {
                    layoutIbm.setVisibility(View.GONE);
                    layoutMyegOld.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void contactUsLayoutVisibility() {
        layoutContactUs.setVisibility(View.VISIBLE);
        layoutContactUsOld.setVisibility(View.GONE);
    }

    private void initSwipe() {
        // Allows swiping left only, with no drag directions. onMove returning false keeps items
        // from being reordered.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                int position = viewHolder.getAdapterPosition();
                if (i == ItemTouchHelper.LEFT) {
                    // The item is removed by its adapter position, which always indexes the same
                    // notificationItems list the adapter was given.
                    notificationAdapter.removeItem(position);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;

                    // For a left swipe dX is negative. For example, a right edge of 1080 and dX of
                    // -200 paint the strip from 880 to 1080 behind the item.
                    p.setColor(getResources().getColor(R.color.yellow_stickynote));
                    Bitmap icon = Common.getBitmap(getApplicationContext(), R.drawable.icon_bin_svg);
                    float margin = itemView.getHeight() / 2 - icon.getHeight() / 2;
                    float width = icon.getWidth();

                    RectF background;
                    background = new RectF(itemView.getRight() + dX, itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                    c.drawRect(background, p);

                    // The offset grows one pixel for every 10 px swiped and is capped at 20. For
                    // example, dX -150 gives 15, and dX -400 gives 40, which is capped to 20.
                    float a = 0 - dX / 10;

                    if (a > 20) {
                        a = 20;
                    }

                    RectF icon_rect;
                    icon_rect = new RectF(itemView.getRight() - width + (a - 10), itemView.getTop() + margin + (10 - a), itemView.getLeft() + width + (750 - a), itemView.getBottom() - margin - (10 - a));
                    c.drawBitmap(icon, null, icon_rect, null);
                }

                // Runs after the custom drawing so the default swipe translation of the item is
                // drawn on top of the background.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // NO_POSITION appears while the layout is changing, and the guard keeps get(-1)
                // from being called. Sticky and transient items return 0, so they cannot be swiped
                // away.
                int pos = viewHolder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION &&
                        (notificationItems.get(pos).getContentType().equals("sticky")
                                || notificationItems.get(pos).getContentType().equals("transient")))
                    return 0;
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
                // The threshold is height divided by width. For example, a 200 by 1000 item must
                // be swiped 20% of its width before it is dismissed.
                float defaultValue = viewHolder.itemView.getHeight();
                defaultValue = defaultValue / viewHolder.itemView.getWidth();
                return defaultValue;
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerNotification);
    }

    @OnClick({R.id.gotoPopular, R.id.gotoApplication, R.id.gotoPayment, R.id.gotoUpdate, R.id.gotoInbox,
            R.id.gotoAsset, R.id.gotoDND, R.id.gotoHelp})
    public void onClickQuickNav(View view) {

        // Every quick-nav button collapses the panel, but only the help button also scrolls.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        switch (view.getId()) {
            case R.id.gotoHelp:
                Common.scrollToView(directoryScrollView, helpDirTitle);
                break;
        }
    }

    @OnClick(R.id.takeMeUp_button)
    public void onClickTakeMeUp(View view) {
        // When notifications exist, scrolls to the notification header, otherwise to the popular
        // title.
        if (notificationItems != null && notificationItems.size() != 0)
            Common.scrollToView(directoryScrollView, dummyNotificationTxt);
        else
            Common.scrollToView(directoryScrollView, popularDirTitle);
    }

    @OnClick({R.id.rlContactMyegKL, R.id.rlContactMyegLangkawi, R.id.rlContactMyegPenang,
            R.id.rlContactMyegJB, R.id.rlContactMyegOperation, R.id.text_number})
    void onClickCall(View view) {
        // Takes the tapped view's text and removes en dashes, so "03–7801" becomes "037801". The
        // number is kept in a field because callPhone may run later, after the permission is
        // granted.
        phoneNum = ((TextView) findViewById(view.getId())).getText().toString().trim();
        phoneNum = phoneNum.replace("–", "");
        onCallAskPermission();
    }

    @OnClick(R.id.url)
    void onClickUrl(View view) {
        String url = ((TextView) findViewById(view.getId())).getText().toString().trim();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @AfterPermissionGranted(REQUEST_CODE_ASK_PERMISSIONS)
    void onCallAskPermission() {
        // Asks through ActivityCompat. onRequestPermissionsResult forwards the answer to
        // EasyPermissions, which calls this method again once the permission is granted.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE))
            callPhone();
        else
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // follow-up actions run from the @AfterPermissionGranted methods
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app settings dialog. Ordinary denials are dropped
        // without notice.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    private void callPhone() {
        // ACTION_CALL dials straight away, which is why CALL_PHONE must be granted first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @OnClick(R.id.toolbar_profile_icon)
    public void onClickProfileIcon(View v) {
        ProfileActivity.start(this);
    }

    private void showMessageOKCancel(String message, String title, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    private void addRedNotificationBackground() {
        // The backdrop is set to 250 dp tall only when at least one notification exists. A null or
        // empty list leaves it unchanged.
        if (notificationItems == null)
            return;
        if (notificationItems.size() > 0) {
            int px = Common.dpToPx(250, this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px);
            layoutParams.height = px;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bgDummyRed.setLayoutParams(layoutParams);
            bgDummyRed.requestLayout();
        }
    }

    @Override
    public void redirectToLogin(int message) {
        logOut();
    }

    @Override
    public void updateZakatFitrahAvailability(boolean available) {
        app.saveZakatFitrahAvailability(available);
    }

    @Override
    public void onInvalidAppException() {
        // Also saves the update flag, so the next initView reads isAppNeedUpdate as true and skips
        // the remote checks.
        if (!isFinishing()) {
            new ForceUpdateDialog().showDialog(this, getString(R.string.update_app_dialog));
            app.saveAppNeedUpdate(true);
        }
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void checkTokenValidity(boolean valid) {
        if (!valid) {
            Timber.d("token validity expired");
            // Finishes this screen, then opens the failure screen with the EXPIRED type.
            finish();
            showErrorDialog(R.string.profile_error_retrieve, FailureActivity.FailType.EXPIRED);
        }
    }

    @Override
    public void showError(int error) {
        showErrorDialog(error, FailureActivity.FailType.OTHERS);
    }

    @Override
    public void showMaintenanceError(int error) {
        Intent intent = new Intent(this, MaintenanceActivity.class);
        // Clearing the task makes the maintenance screen the only activity left in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccessGetMaintenance(Maintenance maintenance) {
        // Stored first so a later landingNew can apply it to a new adapter. Then each scheduled
        // notice is processed in order.
        this.maintenance = maintenance;
        adapter.refreshStatus(maintenance);

        List<Date> dates = new ArrayList<>();

        for (int i = 0; i < maintenance.getScheduledNotice().size(); i++) {
            String serviceName = maintenance.getScheduledNotice().get(i).getServiceName();
            String startDate = maintenance.getScheduledNotice().get(i).getStartDate();
            String endDate = maintenance.getScheduledNotice().get(i).getEndDate();
            // The message text follows the current app language: English text when it is English,
            // the other text otherwise.
            String message = LocaleHelper.isEnglishLanguage(this) ? maintenance.getScheduledNotice().get(i).getMessageEn() : maintenance.getScheduledNotice().get(i).getMessageMs();
            // A notice is sticky when its service name equals the first literal (ignoring case) or
            // contains "LOGIN".
            boolean isSticky = maintenance.getScheduledNotice().get(i).getServiceName().equalsIgnoreCase("MYEG") || maintenance.getScheduledNotice().get(i).getServiceName().contains("LOGIN");

            try {
                // Start dates that fail to parse are logged and left out of the nearest-date
                // search, but the notice still reaches onSpecialEvent and compareDate.
                Date date = DateHelper.string2Date("yyyy-MM-dd'T'HH:mm:ss", startDate);
                dates.add(date);
            } catch (ParseException e) {
                Timber.e(e);
            }

            onSpecialEvent(serviceName, startDate, endDate, message);
            maintenancePresenter.compareDate(serviceName, startDate, endDate, message, isSticky);
        }

        checkDateValidity(dates, maintenance);
    }

    private void checkDateValidity(List<Date> dateList, Maintenance maintenance) {
        // no scheduled dates to compare against
        if (dateList.isEmpty())
            return;

        // Picks the start date nearest to now, in either direction. For example, at 10:00 the
        // dates 08:00 and 13:00 are 2 h and 3 h away, so 08:00 wins.
        Date date = Collections.min(dateList, (d1, d2) -> {
            long diff1 = Math.abs(d1.getTime() - System.currentTimeMillis());
            long diff2 = Math.abs(d2.getTime() - System.currentTimeMillis());
            return Long.compare(diff1, diff2);
        });

        try {
            String nearestDate = DateHelper.date2String(date);
            String serviceType = "";

            // Matching uses exact string equality against each notice's start date, so the last
            // matching notice decides. If none matches, the service type stays "".
            for (ScheduledNotice sn : maintenance.getScheduledNotice()) {
                if (nearestDate.equals(sn.getStartDate())) {
                    serviceType = sn.getServiceName();
                }
            }

            // Saves only when the date comparison is negative and the date differs from the one
            // already stored. Resetting the dialog flag lets the maintenance dialog show again for
            // the new date.
            if (DateHelper.compareDate(DateHelper.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss",
                    nearestDate, "yyyy-MM-dd'T'HH:mm:ss") < 0
                    && !app.getMaintenanceStartDatePref().equals(nearestDate)) {
                app.saveMaintenanceStartDatePref(nearestDate);
                app.saveMaintenanceDialogPref(false);
                app.saveServiceTypePref(serviceType);
            }
        } catch (ParseException e) {
            Timber.e(e);
        }
    }

    @Override
    public void onSuccessGetProfile(UserProfile profile) {
        //save profile to database
        ProfileTable table = app.getDatabase().getProfile();
        // Updates the stored row if one exists, otherwise creates and registers a new row. Both
        // paths then save and refresh the avatar.
        if (table != null)
            table.updateProfile(profile);
        else {
            table = new ProfileTable(profile);
            app.getDatabase().addProfile(table);
        }
        table.save();
        populateProfile(table);
    }

    private void populateProfile(@Nullable ProfileTable table) {
        // The avatar reflects gender only when a username is stored. A missing table, a missing
        // username or an unknown gender shows the anonymous avatar.
        if (table != null) {
            if (table.getUsername() != null) {
                if (table.getGender().equals(Gender.MALE.getName())) {
                    profile_picture.setImageResource(R.drawable.avatar_male_svg);
                } else {
                    if (table.getGender().equals(Gender.FEMALE.getName())) {
                        profile_picture.setImageResource(R.drawable.avatar_female_svg);
                    } else {
                        profile_picture.setImageResource(R.drawable.avatar_anonymous_svg);
                    }
                }
            } else {
                profile_picture.setImageResource(R.drawable.avatar_anonymous_svg);
            }
        } else {
            profile_picture.setImageResource(R.drawable.avatar_anonymous_svg);
        }
    }

    @Override
    public void onSessionExpired(int error) {
        showErrorDialog(error, FailureActivity.FailType.OTHERS);
    }

    private void showErrorDialog(int error, FailureActivity.FailType failType) {
        // Opens the failure screen with a bundle under "data" that holds the fail type and the
        // message resolved from the string resource id.
        Intent intent = new Intent();
        intent.setClass(this, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype", failType);
        bundle.putString("msg", this.getString(error));
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onBeforeMaintenance(String message, String serviceName, boolean isSticky, boolean isHidden) {
        // Empty messages are ignored.
        if (!message.isEmpty()) {
            // Removes the first sticky item, and the break stops after one. Unless hidden, the new
            // sticky item is then put at index 0. A hidden sticky notice only removes the old one.
            if (isSticky && notificationItems != null) {
                if (notificationItems.size() != 0)
                    for (int i = 0; i < notificationItems.size(); i++) {
                        if (notificationItems.get(i).getContentType().equals("sticky")) {
                            notificationItems.remove(i);
                            break;
                        }
                    }
                if (!isHidden)
                    notificationItems.add(0, new ServiceDirItem(0, message, "sticky", "", null));
            } else if (!isHidden) {
                if (notificationItems != null) {
                    if (notificationItems.size() > 0)
                        notificationItems.add(1, new ServiceDirItem(0, message, "transient", "", null));
                    else
                        notificationItems.add(0, new ServiceDirItem(0, message, "transient", "", null));
                }
            }

            addRedNotificationBackground();
            notificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMaintenance(String etc, String msg) {
        // Hands the maintenance details to the maintenance screen. Finishing here keeps back
        // navigation from returning to this screen.
        Bundle data = new Bundle();
        data.putString("etc", etc);
        data.putString("msg", msg);
        MaintenanceActivity.start(this, data);
        finish();
    }

    @Override
    public void onSpecialEvent(String serviceName, String startDate, String endDate, String message) {
        // Only LIVE_CHAT notices have an effect. Every other service name falls through.
        switch (serviceName) {
            case "LIVE_CHAT":
                try {
                    // result compares now with the start time, and result2 compares now with the
                    // end time, both in the same ISO-like pattern.
                    int result = DateHelper.compareDate(DateHelper.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss", startDate, "yyyy-MM-dd'T'HH:mm:ss");
                    int result2 = DateHelper.compareDate(DateHelper.getCurrentDate(), "yyyy-MM-dd'T'HH:mm:ss", endDate, "yyyy-MM-dd'T'HH:mm:ss");

                    Timber.d("started:" + result);
                    Timber.d("ended:" + result2);

                    boolean enable = false;

                    // disabled while the event is in progress
                    if (result > 0 && result2 < 0)
                        enable = false;
                    else
                        enable = true;

                    getLiveChatCheckResult(enable);
                    announcementTv.setText(message);
                    // The announcement stays visible while result2 is negative, whatever result
                    // is.
                    announcementTv.setVisibility(result2 < 0 ? View.VISIBLE : View.GONE);

                    csPhoneNumber.setEnabled(enable);
                    csPhoneNumber.setTextColor(enable ? getResources().getColor(R.color.header_one_text) : getResources().getColor(R.color.shadowColor));

                    // Returns early when result is at least 0 and result2 at most 0. For example,
                    // result 0 with result2 -1 leaves chat enabled but skips checkChatLive.
                    // Positive result and result2 go on to the check.
                    if (result >= 0 && result2 <= 0) {
                        break;
                    }

                    checkChatLive();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onUnreachableResponse() {
        // Deletes the cached maintenance responses, checks live chat again and clears the
        // adapter's status marks.
        Delete.table(MaintenanceResponseTable.class);
        checkChatLive();
        // Setting the list to null is why onBeforeMaintenance, addRedNotificationBackground,
        // onPause and onClickTakeMeUp all check notificationItems for null.
        notificationItems = null;
        adapter.refreshStatus(null);
        notificationAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveChatCheckResult(boolean available) {
    }

    @Override
    public void onLocationChanged(Location currentLocation) {

        List<String> locationGeo = Arrays.asList(getResources().getStringArray(R.array.myeg_counter_coordinates));

        List<Location> locations = new ArrayList<>();

        for (int i = 0; i < locationGeo.size(); i++) {
            // Each resource entry is "lat,lng". Double.parseDouble trims whitespace, so "3.1,
            // 101.6" parses as well.
            String[] geo = locationGeo.get(i).split(",");
            Location location = new Location("");
            location.setLatitude(Double.parseDouble(geo[0]));
            location.setLongitude(Double.parseDouble(geo[1]));
            locations.add(i, location);
        }

        Location result = null;
        float currentNearest = Float.MAX_VALUE;

        // Linear scan that keeps the counter with the smallest distance in metres.
        for (Location location : locations) {
            float distance = location.distanceTo(currentLocation);

            if (distance < currentNearest) {
                currentNearest = distance;
                result = location;
            }
        }

        // indexOf only matches entries written exactly as latitude, comma, space, longitude in
        // Double's string form. Any other spelling gives -1.
        int index = locationGeo.indexOf(result.getLatitude() + ", " + result.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public CompositeDisposable getDisposables() {
        // Exposes the base activity's CompositeDisposable for the IMobileServicesAction side.
        return super.getCompositeDisposables();
    }

    @Override
    protected void onPause() {
        // Empties the list on every pause, so items do not pile up across pause and resume. This
        // also drops the item added in onCreate after the first pause.
        if (notificationItems != null)
            if (notificationItems.size() != 0)
                notificationItems.clear();
        super.onPause();
    }

    // Opens the selected counter location in maps
    @OnClick({R.id.tv_view_map_myeg, R.id.tv_view_map_withoutiwt,
            R.id.tv_view_map_ibm})
    void viewMap(View v) {
        String mapUrl = "https://www.google.com/maps/search/?api=1&query=";

        // The ibm map button searches one fixed address, and every other bound id searches the
        // other. The address is appended to the URL without encoding.
        String mapAddress = (v.getId() ==
                R.id.tv_view_map_ibm)
                ? "Building A, Sample City"
                : "Building B, Example Town";

        mapUrl += mapAddress;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(mapUrl));
        startActivity(intent);
    }

    @OnClick({R.id.email_success, R.id.email_enforcement, R.id.email_operation,
            R.id.email_BDCLegal, R.id.email_BDCSales,
            R.id.email_StarLAW, R.id.email_lex})
    void onEmailClick(View view) {
        // Sends a text/plain intent with the tapped view's text as the only recipient, shown in a
        // chooser with no title.
        TextView emailView = (findViewById(view.getId()));
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailView.getText().toString()});
        startActivity(Intent.createChooser(emailIntent, null));
    }

    @Override
    public void onResult(HashMap map) {
        // Both keys must be present with Boolean values, because the casts unbox them.
        boolean zakatFlag = (boolean) map.get(IS_ZAKAT_ENABLE);
        boolean wakafFlag = (boolean) map.get(IS_WAKAF_ENABLE);
        // The list is rebuilt only when a flag actually changes, and twice when both change. Zakat
        // is also saved to preferences, while wakaf lives only in this field.
        if (isZakatFitrahAvailable != zakatFlag) {
            app.saveZakatFitrahAvailability(zakatFlag);
            isZakatFitrahAvailable = zakatFlag;
            landingNew();
        }
        if (isWakafEnable != wakafFlag){
            isWakafEnable = wakafFlag;
            landingNew();
        }
    }

    @Override
    public void onZakatEnable(boolean zakatEnable) {/*not used*/}

    @Override
    public void onAppNeedUpdate(boolean isUpdate) {
        // The dialog appears only when an update is required, but the flag is saved either way, so
        // a false answer clears an earlier true.
        if (isUpdate) {
            new ForceUpdateDialog().showDialog(this, getString(R.string.update_app_dialog));
        }
        app.saveAppNeedUpdate(isUpdate);
    }

}
