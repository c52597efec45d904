/*
 * Shows the confirmation screen that follows a completed operation. The static start overloads
 * pack a message string or string resource, a Type, a transaction id and optionally a ServiceType
 * into one bundle under "data". onCreate unpacks it, and initializeView picks header, button text
 * and illustration from the Type. The action button and the back key share onBackPressed, which
 * routes onward by Type. When the database temp model's service type is ZAKAT, a receipt link
 * appears; tapping it fetches the receipt, saves the PDF and opens it in a viewer, with a
 * lost-connection screen and retry on network errors.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.database.ProfileTable;
import mf.myeg.com.eservicemobile.main.domain.GetReceiptUseCase;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.main.mvp.presenters.GetReceiptPresenter;
import mf.myeg.com.eservicemobile.main.mvp.view.GetReceiptView;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.DateHelper;
import mf.myeg.com.eservicemobile.utils.FileUtils;
import mf.myeg.com.eservicemobile.utils.TextHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class SuccessActivity extends BaseCompatActivity implements GetReceiptView, EasyPermissions.PermissionCallbacks {
    /**
     * Request code shared by the permission request and the AfterPermissionGranted annotation, so
     * a grant for this code re-enters onGetReceiptAskPermission.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1100;
    private static final String RECEIPT_FOLDER_NAME = "zakat_receipt";
    private static final String RECEIPT_FORMAT = ".pdf";
    /**
     * Request code for LostConnectionActivity; onActivityResult retries the receipt only for this
     * code.
     */
    private final int CONNECTION_REQUEST_CODE = 1000;
    private static final String MSG = "msg";
    private static final String MSG_RES = "msgRes";
    private static final String DATA = "data";
    private static final String TYPE = "type";
    private static final String SERVICE_TYPE = "serviceType";
    private static final String TID = "tId";

    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.tv_view_receipt)
    TextView tvViewReceipt;

    @BindView(R.id.message)
    TextView msgBox;

    @BindView(R.id.btn_action)
    Button btnAction;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.iv_success_background)
    View ivSuccessBackground;

    private Bundle data;
    /**
     * Defaults to OTHERS, so a launch without a Type, as from start(Context) or start(Context,
     * String), gets the generic layout and plain back handling.
     */
    private Type successType = Type.OTHERS;
    private GetReceiptPresenter presenter;
    /**
     * Read from the extras in onCreate; the receipt link's visibility is decided from the database
     * temp model, not from this field.
     */
    private ServiceType serviceType;

    public enum Type {
        PAYMENT,
        CNG_PASSWORD,
        UPDATE_PROFILE,
        UPDATE_EMAIL,
        UPDATE_PASSWORD,
        FORGOT_USERNAME,
        FORGOT_PASSWORD,
        OTHERS,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        // This fallback is used only for the analytics call; if the bundle carries no message,
        // msgBox keeps its layout text.
        String msg = "success";
        data = getIntent().getBundleExtra(DATA);
        if (data != null) {
            if (data.getString(MSG) != null) {
                msg = data.getString(MSG);
                Timber.e("message = %s", msg);
                msgBox.setText(TextHelper.fromHtml(msg));
            }

            // Bundle.getInt returns 0 for a missing key, so 0 means no resource. This check runs
            // after MSG, so a resource wins when both are present: MSG "Paid" plus a valid MSG_RES
            // shows the resource text.
            if (data.getInt(MSG_RES) != 0) {
                msg = getString(data.getInt(MSG_RES));
                Timber.e("message res = %s", msg);
                msgBox.setText(TextHelper.fromHtml(msg));
            }

            if (data.get(TYPE) != null) {
                // The start overloads store this with putSerializable, so the value cast back is
                // the enum constant.
                successType = (Type) data.get(TYPE);
            }

            if (data.get(SERVICE_TYPE) != null) {
                serviceType = (ServiceType) data.get(SERVICE_TYPE);
            }
        }
        initializePresenter();
        // Must follow the bundle parsing above because it switches on successType.
        initializeView();
        startPageAnim();
        recordScreenViewAnalytics(this.getClass().getSimpleName(), true, "", msg);

    }

    private void initializePresenter() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        RestRepository repository = new RestRepository(this, app.getSessionId());
        presenter = new GetReceiptPresenter(new GetReceiptUseCase(repository));
        presenter.attachView(this);
    }

    private void initializeView() {
        checkShouldEnableViewReceipt();

        // PAYMENT has no case of its own and, like OTHERS, takes the default layout with the
        // take-home button.
        switch (successType) {
            case UPDATE_PROFILE:
                tvHeader.setText(R.string.success_title);
                btnAction.setText(R.string.email_confirmation_ok);
                ivPhone.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_success_phone_svg));
                ivSuccessBackground.setVisibility(View.VISIBLE);
                break;
            case CNG_PASSWORD:
                tvHeader.setText(R.string.success_title);
                btnAction.setText(R.string.back_to_login);
                ivPhone.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_success_phone_svg));
                ivSuccessBackground.setVisibility(View.VISIBLE);
                break;
            case UPDATE_EMAIL:
                tvHeader.setText(R.string.success_title);
                btnAction.setText(R.string.btn_login_again);
                ivPhone.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_email_code_svg));
                ivSuccessBackground.setVisibility(View.VISIBLE);
                break;
            case FORGOT_USERNAME:
            case FORGOT_PASSWORD:
                tvHeader.setText(R.string.forgot_account_success_header);
                btnAction.setText(R.string.back_to_login);
                ivPhone.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_email_code_svg));
                // Only the forgot-account screens hide the success background.
                ivSuccessBackground.setVisibility(View.GONE);
                break;
            default:
                tvHeader.setText(R.string.success_title);
                btnAction.setText(R.string.success_take_home);
                ivPhone.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_success_phone_svg));
                ivSuccessBackground.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Shows the receipt link only when the temp model in the app database holds ZAKAT; a null
     * service type or any other type hides it.
     */
    private void checkShouldEnableViewReceipt() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        // check service type from temp model
        ServiceType serviceType = app.getDatabase().getTempModel().getServiceType();
        if (serviceType != null) {
            if (serviceType == ServiceType.ZAKAT) {
                tvViewReceipt.setVisibility(View.VISIBLE);
            } else {
                tvViewReceipt.setVisibility(View.GONE);
            }
        } else {
            tvViewReceipt.setVisibility(View.GONE);
        }
    }

    public void startPageAnim() {
        Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_shake);
        // The image is rendered on a hardware layer while the shake animation runs.
        ivPhone.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ivPhone.startAnimation(animShake);
    }

    /**
     * ButterKnife binds this to btn_action, and it also handles the system back key, so both run
     * the same routing. Example: FORGOT_PASSWORD opens LoginActivity, finishes this screen and
     * plays the zoom transition, while OTHERS falls back to the default back handling.
     */
    @OnClick(R.id.btn_action)
    @Override
    public void onBackPressed() {
        if (successType == Type.PAYMENT) {
            DirectoryListActivity.start(this);
        } else if (successType == Type.CNG_PASSWORD || successType == Type.UPDATE_EMAIL) {
            logOut();
        } else if (successType == Type.FORGOT_PASSWORD || successType == Type.FORGOT_USERNAME) {
            LoginActivity.start(this);
            finish();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        } else {
            super.onBackPressed();
        }
        // Runs after every branch, including logOut and the default back, clearing the app's
        // digital flag.
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        app.setIsDigital(false);
    }

    // storage permission is only requested below Android 10
    @OnClick(R.id.tv_view_receipt)
    void onViewReceiptClicked() {
        // On Q and later the permission step is skipped and the receipt is requested directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onGetReceiptAskPermission();
        } else {
            getReceipt();
        }
    }

    /**
     * Passes the transaction id (an empty string if the bundle has none) and the stored profile's
     * username to the use case, then starts the request. It needs data and a stored profile to be
     * non-null. Results come back through the GetReceiptView callbacks below.
     */
    private void getReceipt() {
        EServiceMobileApplication app = (EServiceMobileApplication) getApplication();
        ProfileTable profile = app.getDatabase().getProfile();
        String tId = data.getString(TID, "");
        presenter.getGetReceiptUseCase().setGetReceipt(tId, profile.getUsername());
        presenter.getReceipt();
    }

    /**
     * Plain launch with no bundle, so data stays null and the type stays OTHERS.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SuccessActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, String msg) {
        Intent starter = new Intent(context, SuccessActivity.class);
        Bundle data = new Bundle();
        data.putString(MSG, msg);
        starter.putExtra(DATA, data);
        context.startActivity(starter);
    }

    /**
     * This overload and the two after it set NEW_TASK and CLEAR_TASK, so the success screen starts
     * a fresh task with nothing beneath it.
     */
    public static void start(Context context, String msg, Type type, String tId) {
        Intent starter = new Intent(context, SuccessActivity.class);
        Bundle data = new Bundle();
        data.putString(MSG, msg);
        data.putSerializable(TYPE, type);
        data.putString(TID, tId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.putExtra(DATA, data);
        context.startActivity(starter);
    }

    public static void start(Context context, int msgRes, Type type, String tId) {
        Intent starter = new Intent(context, SuccessActivity.class);
        Bundle data = new Bundle();
        data.putInt(MSG_RES, msgRes);
        data.putSerializable(TYPE, type);
        data.putString(TID, tId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.putExtra(DATA, data);
        context.startActivity(starter);
    }

    public static void start(Context context, int msgRes, Type type, String tId, ServiceType serviceType) {
        Intent starter = new Intent(context, SuccessActivity.class);
        Bundle data = new Bundle();
        data.putInt(MSG_RES, msgRes);
        data.putSerializable(TYPE, type);
        data.putString(TID, tId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.putExtra(DATA, data);
        data.putSerializable(SERVICE_TYPE, serviceType);
        context.startActivity(starter);
    }

    /**
     * The annotation lets EasyPermissions call this method again once permission for code 1100 is
     * granted. If the permission is already held, the receipt is fetched at once; otherwise the
     * system dialog is requested.
     */
    @AfterPermissionGranted(REQUEST_CODE_ASK_PERMISSIONS)
    void onGetReceiptAskPermission() {
        // get write permission for storage
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getReceipt();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Rechecks the write permission before fetching, because this callback receives only the
        // granted subset of the requested permissions.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getReceipt();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can only be reversed in system settings, so the settings dialog is
        // shown; an ordinary denial does nothing, and the user can tap the link again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void getErrorMessage(int errorMessageRes) {
        // Resolves the resource to text and shows it on FailureActivity.
        FailureActivity.start(this, getResources().getString(errorMessageRes));

    }

    @Override
    public void onDownloadSuccess(String pdfContent) {
        Uri uri;
        // Builds the file name from the transaction id and a timestamp. For example, tId T1 gives
        // T1_<timestamp> with .pdf in the zakat_receipt folder.
        uri = FileUtils.savePdf(this, RECEIPT_FOLDER_NAME, data.getString(TID, "") +
                "_" + DateHelper.getTimestamp(), RECEIPT_FORMAT, pdfContent);

        // A null Uri from savePdf counts as a failed save and is reported as the conversion error.
        if (uri != null) {
            openPdfViewer(uri);
        } else {
            getErrorMessage(R.string.view_receipt_pdf_download_convert_error);
        }
    }

    @Override
    public void showProgressBar() {
        super.showLoading();
    }

    @Override
    public void hideProgressBar() {
        super.hideLoading();
    }

    @Override
    public void onConnectionError() {
        Intent intent = new Intent(SuccessActivity.this, LostConnectionActivity.class);
        // Opened for a result so that a successful return can retry the receipt.
        startActivityForResult(intent, CONNECTION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code retries, through onViewReceiptClicked, so on older
        // Android the permission step runs again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CONNECTION_REQUEST_CODE) {
                onViewReceiptClicked();
            }
        }
    }

    private void openPdfViewer(Uri uri) {
        // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the viewer
        // app open the saved file's Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Hands the base activity's CompositeDisposable out through the GetReceiptView interface.
        return super.getCompositeDisposables();
    }
}
