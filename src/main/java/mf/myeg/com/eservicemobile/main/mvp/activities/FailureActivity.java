/*
 * Shows a failure screen whose message, picture, buttons and next screen depend on a FailType and
 * a message passed in the "data" extra bundle by the static start overloads. onCreate reads that
 * bundle, styles the page and records the view for analytics. The action button and the back key
 * then call redirect, which combines the fail type with the service type of the current
 * transaction, read from the application database, to pick the screen to go to. Earlier screens
 * are reopened through goToPreviousActivity, which clears the activities above the target and
 * passes it a resume flag.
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
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.AutoInsuranceLandingActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.GenericDeliveryActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJCDLRenewalActivity;
import mf.myeg.com.eservicemobile.jpj.mvp.activities.JPJRoadTaxRenewalActivity;
import mf.myeg.com.eservicemobile.main.domain.ServiceType;
import mf.myeg.com.eservicemobile.utils.EnumTypeHelper;
import mf.myeg.com.eservicemobile.zakat.mvp.activities.ZakatFitrahActivity;

import timber.log.Timber;

/**
 * Failure Activity
 */
public class FailureActivity extends BaseCompatActivity implements ICancelActions {
    @BindView(R.id.iv_phone)
    ImageView img;
    @BindView(R.id.message)
    TextView msgBox;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.tv_return_form)
    TextView tvReturn;
    Bundle data;

    /**
     * Defaults to OTHERS, so a missing bundle or a missing "failtype" entry makes the action
     * button simply close this screen.
     */
    private FailType failType = FailType.OTHERS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure);
        ButterKnife.bind(this);

        // Used as the analytics screen label; it is replaced by whichever message is shown, so the
        // label stays "failure" only when no message arrives.
        String screenName = "failure";
        data = getIntent().getBundleExtra("data");
        if (data!=null){
            if(data.getString("msg")!=null){
                screenName = data.getString("msg");
                msgBox.setText(screenName);
            }
            // Bundle.getInt returns 0 for a missing key, so 0 means no resource; when both a text
            // and a resource are given, the resource is read second and replaces the text.
            if(data.getInt("msgRes")!=0){
                screenName = getString(data.getInt("msgRes"));
                msgBox.setText(screenName);
            }
            FailType type = (FailType) data.get("failtype");
            failType = type!=null? type:failType;

            // Only PAYMENT gets the failure illustration and the cancel-payment button; every
            // other type shows the lost-connection picture with cancel hidden. With no bundle this
            // block is skipped and the layout defaults stay.
            if(failType != FailType.PAYMENT) {
                img.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_lostconnection_phone_svg));
                btnCancel.setVisibility(View.GONE);
            }else{
                img.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.illus_failure_phone_svg));
                btnCancel.setVisibility(View.VISIBLE);
            }
        }

        if(failType == FailType.EXPIRED) {
            btnAction.setText(getString(R.string.btn_login_again));
            EServiceMobileApplication mEServiceMobileApplication = ((EServiceMobileApplication) getApplication());
            // The expired case also resets an application-level show-dialog-once setting before
            // the user is logged out to sign in again.
            mEServiceMobileApplication.saveShowDialogOnce(false);
        }else if (failType == FailType.SERVICES){
            btnAction.setText(getString(R.string.btn_back_form));
        }else if (failType == FailType.NO_INSURANCE){
            // NO_INSURANCE is the only type that shows the return link: the link goes back to
            // road-tax renewal while the main button leads to insurance renewal.
            tvReturn.setVisibility(View.VISIBLE);
            tvReturn.setText(getString(R.string.btn_back_form));
            btnAction.setText(R.string.jpj_renew_insurance);
        }else {
            btnAction.setText(getString(R.string.btn_back_form));
        }

        startPageAnim();

        recordScreenViewAnalytics(getClass().getSimpleName(),false, EnumTypeHelper.getName(failType), screenName);
    }

    public void startPageAnim(){
        Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_shake);
        img.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        img.startAnimation(animShake);
    }

    @Override
    public void onBackPressed() {
        // Back mirrors the visible choices: NO_INSURANCE returns to the road-tax form, and every
        // other type behaves like pressing the action button.
        if(failType==FailType.NO_INSURANCE){
            onReturn();
        }else {
            onRetry();
        }
    }

    @OnClick(R.id.btn_action)
    void onRetry(){
        EServiceMobileApplication mApplication = ((EServiceMobileApplication) getApplication());
        // The service type comes from the temporary model saved in the application database, so it
        // reflects the transaction that was in progress; redirect treats a null value as a plain
        // finish.
        ServiceType mServiceType = mApplication.getDatabase().getTempModel().getServiceType();
        redirect(mServiceType);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelPayment(){
        // The activity passes itself to the dialog; onCancel below is the ICancelActions callback
        // it supplies.
        GenericDialog dialog = new GenericDialog();
        dialog.showDialog(this,this,getString(R.string.cancel_payment_confirm),"",getString(R.string.cancel_payment),R.drawable.illus_cancel_payment_svg,true);

    }
    @OnClick(R.id.tv_return_form)
    public void onReturn(){
        goToPreviousActivity(JPJRoadTaxRenewalActivity.class);
   }

    @Override
    public void onCancel(){
        // Leaving a cancelled payment restarts at the directory list rather than returning to the
        // payment flow.
        goToDirectoryList();
    }

    /**
     * Sends the user to the screen that fits the failure type and the service of the current transaction.
     */
    private void redirect(ServiceType serviceType){
        // Example traces: PAYMENT with RTX or CDL reopens GenericDeliveryActivity and PAYMENT with
        // ZAKAT reopens GenericConfirmationActivity; NO_INSURANCE with RTX opens
        // AutoInsuranceLandingActivity, while SERVICES with RTX just finishes.
        if(failType==null || failType== FailType.OTHERS){
            finish();
        }else if(failType==FailType.EXPIRED) {
           goToLogin();
        }else if(failType==FailType.PAYMENT){
            if(serviceType ==null){
                finish();
                return;
            }
            switch (serviceType) {
                case RTX:
                case CDL:
                    goToPreviousActivity(GenericDeliveryActivity.class);
                    break;
                case ZAKAT:
                   goToPreviousActivity(GenericConfirmationActivity.class);
                    break;
                default:
                    finish();
                    break;
            }
        }else if (failType == FailType.DELIVERY){
            finish();
        } else {
            // SERVICES and NO_INSURANCE land here; for CDL and ZAKAT both types go back to the
            // same form, and only RTX tells them apart.
            if(serviceType==null){
                finish();
                return;
            }
            switch (serviceType) {
                case RTX:
                    if(failType == FailType.NO_INSURANCE){
                        goToPreviousActivity(AutoInsuranceLandingActivity.class);
                    }else {
                        finish();
                    }
                    break;
                case CDL:
                    goToPreviousActivity(JPJCDLRenewalActivity.class);
                    break;
                case ZAKAT:
                    goToPreviousActivity(ZakatFitrahActivity.class);
                    break;
                case JPJSUMMONS:
                case DELIVERYSTATUS:
                case PDRMSUMMONS:
                    finish();
                    break;
                default:
                    finish();
                    Timber.e("UNKNOWN service type");
                    break;
            }
        }
    }

    private void goToDirectoryList(){
        Intent intent = new Intent(this, DirectoryListActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so the directory list becomes its
        // only activity and back cannot return to the failed flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void goToLogin(){
        logOut();
    }

    /**
     * Reopens an earlier form in the flow: with CLEAR_TOP an existing instance in the back stack
     * is brought forward and the activities above it are closed, and this screen finishes too. The
     * "resume" flag goes in a bundle under the same "data" key this screen reads, for the target
     * to read.
     */
    private void goToPreviousActivity(Class<?> Activity){
        Intent mIntent = new Intent(this, Activity);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //clear activities above the target
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("resume",true);
        mIntent.putExtra("data",mBundle);
        startActivity(mIntent);
        finish();
    }

    /**
     * Each start overload packs its arguments into a bundle under "data" for onCreate; this one
     * gives no message, so the layout's own text stays, with type OTHERS.
     */
    public static void start(Context context){
        Intent mIntent = new Intent(context, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("failtype",FailType.OTHERS);
        mIntent.putExtra("data",bundle);
        context.startActivity(mIntent);
    }

    public static void start(Context context, String message){
        Intent mIntent = new Intent(context, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("msg",message);
        bundle.putSerializable("failtype",FailType.OTHERS);
        mIntent.putExtra("data",bundle);
        context.startActivity(mIntent);
    }

    public static void start(Context context, String message, FailType failTypes){
        Intent mIntent = new Intent(context, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("msg",message);
        bundle.putSerializable("failtype",failTypes);
        mIntent.putExtra("data",bundle);
        context.startActivity(mIntent);
    }

    /**
     * Takes a string resource id instead of text; onCreate resolves it with getString and shows
     * it.
     */
    public static void start(Context context, int messageRes, FailType failTypes){
        Intent mIntent = new Intent(context, FailureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("msgRes",messageRes);
        bundle.putSerializable("failtype",failTypes);
        mIntent.putExtra("data",bundle);
        context.startActivity(mIntent);
    }

    /**
     * Chooses the picture, the button labels and where the action button leads; see onCreate and
     * redirect.
     */
    public enum FailType{
        PAYMENT,
        SERVICES,
        DELIVERY,
        EXPIRED,
        NO_INSURANCE,
        OTHERS,
    }
}
