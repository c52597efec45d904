/*
 * Shows the photo from a JPJCDLResponse passed in the launching intent, then either sends the user
 * to a delivery screen or submits a digital request. onCreate reads the "data" bundle (promocode
 * and response), copies needPhysicalCopy from app.getDigital(), and runs initView then
 * initPresenter. When needPhysicalCopy is false, the continue button calls proceedDigital, which
 * checks the owner and user details, fills the request on mGetJPJCDLResponse and asks the
 * presenter to fetch. The presenter answers through getResponse, which opens
 * JPJCDLDisclaimerActivity with the result. The "incorrect details" link shows a GenericDialog,
 * and onCancel then returns to the directory list and finishes this screen.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.CompositeDisposable;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.customs.GenericDialog;
import mf.myeg.com.eservicemobile.database.TempModel;
import mf.myeg.com.eservicemobile.jpj.domain.GetJPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJCDLResponse;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.presenters.JPJCDLPhotoPresenter;
import mf.myeg.com.eservicemobile.jpj.mvp.view.JPJCDLPhotoView;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.DirectoryListActivity;
import mf.myeg.com.eservicemobile.rest.RestRepository;
import mf.myeg.com.eservicemobile.utils.JPJErrorHelper;
import mf.myeg.com.eservicemobile.utils.NetworkHelper;

public class JPJCDLPhotoActivity extends BaseCompatActivity implements ICancelActions, JPJCDLPhotoView {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.jpj_collection_method_button) Button btnCollection;
    @BindView(R.id.iv_photo) ImageView ivPhoto;
    @BindView(R.id.tv_requirements) TextView tvRequirements;
    @BindView(R.id.tv_sample_photo) TextView tvSamplePhoto;
    @BindView(R.id.tv_incorrect_details) TextView btnNotMeetRequirement;

    private JPJCDLPhotoPresenter presenter;

    /**
     * Kept as a field because proceedDigital must set the request on the same instance the
     * presenter was built with.
     */
    private GetJPJCDLResponse mGetJPJCDLResponse;

    private EServiceMobileApplication app;

    /**
     * Replaced by the bundle's "promocode" value whenever a data bundle is passed, and forwarded
     * unchanged to both the delivery screen and the digital request.
     */
    private String promoCode = "";

    /**
     * Stays null when the intent has no "data" extra, and initView then shows no photo.
     */
    private JPJCDLResponse response;
    private TempModel tempModel;

    /**
     * Picks both the button label and the click path, and its inverse is sent on as "is_digital".
     */
    private boolean needPhysicalCopy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jpj_cdl_photo);

        // Binding must follow setContentView so that the annotated views exist in the layout.
        ButterKnife.bind(this);

        setNetworkConnectionListener(this);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls cannot be swapped.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle.setText(getString(R.string.jpj_service_title));

        app = (EServiceMobileApplication) getApplication();
        needPhysicalCopy = app.getDigital();

        if(getIntent().hasExtra("data")) {
            Bundle bundle = getIntent().getBundleExtra("data");
            promoCode = bundle.getString("promocode");
            response = bundle.getParcelable("response");
        }

        // tempModel is set only in initPresenter, so proceedDigital depends on onCreate having
        // finished.
        initView();
        initPresenter();
    }

    private void initView() {
        btnNotMeetRequirement.setVisibility(View.VISIBLE);
        btnNotMeetRequirement.setText(getString(R.string.cdl_photo_not_meet_req));

        if(response != null && response.getPhoto() != null) {
            // The photo arrives as Base64 text, and decodeByteArray returns null for bytes that
            // are not an image, which leaves the ImageView empty.
            byte[] decodedString = Base64.decode(response.getPhoto(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivPhoto.setImageBitmap(decodedByte);
            tvRequirements.setText(getString(R.string.cdl_photo_requirement));
        }

        // With needPhysicalCopy true the button reads as a collection-method choice; otherwise it
        // reads "continue".
        btnCollection.setText(needPhysicalCopy ? getString(R.string.jpj_renew_roadtax_choose_collection_method)
                : getString(R.string.continue_));
    }

    private void initPresenter() {
        // Requests are authorised with the token held by the application object.
        RestRepository restRepository = new RestRepository(this, app.getToken());
        mGetJPJCDLResponse = new GetJPJCDLResponse(restRepository);
        JPJErrorHelper jpjErrorHelper = new JPJErrorHelper(this);
        presenter = new JPJCDLPhotoPresenter(mGetJPJCDLResponse, jpjErrorHelper);
        // Attaching lets the presenter call back into showProgressBar, getResponse and the other
        // view methods.
        presenter.attachView(this);

        tempModel = app.getDatabase().getTempModel();
    }

    /**
     * Wraps the caller's bundle under the "data" key that onCreate reads, so callers supply
     * "promocode" and "response" inside it.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, JPJCDLPhotoActivity.class);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    private void showSamplePhotoDialog(final Context context) {

        // full-screen translucent dialog showing a sample photo
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the system back key also closes the sample photo.
        dialog.setCancelable(true);
        // The full-screen size is set before the content, so the inflated layout fills the
        // translucent window.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.layout_sample_photo, null);

        ImageView button_disagree = view.findViewById(R.id.button_disagree);
        // The close icon cancels the dialog, which has the same effect as pressing back.
        button_disagree.setOnClickListener(view1 -> dialog.cancel());

        dialog.setContentView(view);

        dialog.show();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        super.onBackPressed();
        // Also runs for the toolbar back and logo icons; the analytics event is recorded after the
        // superclass has handled back.
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    @OnClick(R.id.tv_sample_photo)
    void onSamplePhoto() {
        showSamplePhotoDialog(this);
    }

    @OnClick(R.id.jpj_collection_method_button)
    void onChooseCollection(View view) {
        // Physical copy: opens the delivery screen with "resume" false and the promo code, and
        // makes no request from here.
        if(needPhysicalCopy) {
            Intent intent = new Intent(this, GenericDeliveryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("resume", false);
            bundle.putString("promocode", promoCode);
            intent.putExtra("data", bundle);
            startActivity(intent);
        }
        else {
            proceedDigital();
        }
    }

    @OnClick(R.id.tv_incorrect_details)
    void onNotMeetRequirement(View view) {
        GenericDialog dialog = new GenericDialog();

        // The activity is passed twice; cancelling the dialog leads to onCancel below.
        dialog.showDialog(this, JPJCDLPhotoActivity.this,
                getString(R.string.cdl_incorrect_details),
                getString(R.string.cdl_exit_renewal_content),
                getString(R.string.cdl_exit_renewal_title),
                R.drawable.ic_illus_ic_not_found, true);
    }

    @OnClick(R.id.btn_go_to_previous)
    void onReturn() {
        onBackPressed();
    }

    @Override
    public void onCancel() {
        // Leaving the renewal opens the directory list and finishes this screen so back does not
        // return here.
        DirectoryListActivity.start(this);
        finish();
    }

    private void proceedDigital() {
        // Email, phone, IC number and duration come from the owner info stored in tempModel, while
        // name fields come from the application.
        JPJOwnerInfo jpjOwnerInfo = tempModel.getOwnerInfo();

        String username = app.getUserName();
        String fullName = app.getFullName();

        String emailAddress = jpjOwnerInfo.getEmail();
        String phoneNumber = jpjOwnerInfo.getPhoneNo();
        String icNumber = jpjOwnerInfo.getIcNumber();

        // All five values must be non-null and non-empty; if any one is missing, only a toast is
        // shown and no request is sent.
        if(username == null || username.isEmpty()
                || fullName == null || fullName.isEmpty()
                || emailAddress == null || emailAddress.isEmpty()
                || phoneNumber == null || phoneNumber.isEmpty()
                || icNumber == null || icNumber.isEmpty()) {
            Toast.makeText(this, "Missing required information.", Toast.LENGTH_LONG).show();
        }
        else {
            // Arguments are positional: the duration becomes text by concatenation, the email is
            // lowercased, and the IP comes from NetworkHelper.getIPAddress(true).
            mGetJPJCDLResponse.SetCDLRequest("1", username,
                    icNumber, "1", "",
                    jpjOwnerInfo.getDuration() + "", phoneNumber, emailAddress.toLowerCase(),
                    "6", NetworkHelper.getIPAddress(true),
                    "005367", "", "",
                    "", "", fullName,
                    "", "",
                    promoCode, app.getSessionId());
            // The presenter sends the request that was just set on mGetJPJCDLResponse, so the set
            // must come first.
            presenter.getCDLResponse();
        }
    }

    @Override
    public void getErrorMessage(int message) {

    }

    @Override
    public void getErrorMessage(String error) {

    }

    @Override
    public void getResponse(JPJCDLResponse response) {
        // The result goes under "cdl" with "is_digital" as the inverse of needPhysicalCopy; this
        // screen stays on the back stack.
        Intent intent = new Intent(this, JPJCDLDisclaimerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("cdl", response);
        bundle.putBoolean("is_digital", !needPhysicalCopy);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void hideProgressBar() {
        hideLoading();
    }

    @Override
    public void showProgressBar() {
        showLoading();
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Gives the presenter the base class's CompositeDisposable, so its subscriptions are
        // collected where the activity keeps its own.
        return super.getCompositeDisposables();
    }
}
