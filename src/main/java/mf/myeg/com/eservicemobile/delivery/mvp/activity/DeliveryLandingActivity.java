/*
 * Shows a list of delivery categories and opens the status screen for the one the user picks. The
 * start helpers put optional extras on the launching Intent. onCreate decodes any delivery_status
 * JSON into server statuses, and initView then hands them, with two string-resource arrays, to the
 * adapter. Row taps come back through onItemSelected, which turns the position into a DeliveryType
 * for DeliveryStatusActivity. A remote configuration controller may answer through onResult to
 * show a service popup, and connectivity callbacks toggle an offline banner.
 */
package mf.myeg.com.eservicemobile.delivery.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.adapters.DeliveryLandingAdapter;
import mf.myeg.com.eservicemobile.callbacks.ICancelActions;
import mf.myeg.com.eservicemobile.callbacks.ILandingItemSelected;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.customs.GenericWrappedDialog;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.model.Serverstatus;
import mf.myeg.com.eservicemobile.utils.DeliveryStatusHelper;

/**
 * Allows user to check the status of their deliveries.
 *
 */
public class DeliveryLandingActivity extends BaseCompatActivity implements ILandingItemSelected, IMobileServicesAction, ICancelActions {

  /**
   * Adapter row positions that onItemSelected maps to DeliveryStatusActivity types.
   * CERTIFICATE_ORIGINAL_COPY is reached through the switch's default, not its own case.
   */
  private static final int FOREIGN_WORKER_PERMIT = 0;
  private static final int ROAD_TAX = 1;
  private static final int ROAD_TAX_BIKE = 2;
  private static final int MAID_PERMIT = 3;
  private static final int COMPETENT_DRIVING_LICENSE = 4;
  private static final int SPANCO_ROAD_TAX = 5;
  private static final int CERTIFICATE_ORIGINAL_COPY = 6;
  private static final String SERVICE_POPUP = "service_popup";
  private static final String SHOW_SERVICE_POPUP = "showServicePopup";

  @BindView(R.id.rv_delivery_options) RecyclerView rvDeliveryOptions;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.sticky_notification_background) RelativeLayout stickyNotificationBackground;

  /**
   * Stays null when the activity is started without extras, and is passed to the adapter as it is.
   */
  private List<Serverstatus> serverstatuses;

  /**
   * The content view must be set before ButterKnife.bind, and binding must finish before toolbar
   * and tvTitle are touched.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delivery_landing);
    ButterKnife.bind(this);
    setNetworkConnectionListener(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tvTitle.setText(getString(R.string.title_activity_delivery));

        // Must run before initView, which reads serverstatuses. The TypeToken keeps the element
        // type, so entries decode as Serverstatus objects.
        Bundle bundle = getIntent().getExtras();
        Log.d("MRT", "status "+bundle);
        if (bundle != null) {
            Type listType = new TypeToken<ArrayList<Serverstatus>>(){}.getType();
            List<Serverstatus> deliveryStatus = new Gson().fromJson(getIntent().getStringExtra("delivery_status") , listType);
            Log.d("MRT", "  df "+deliveryStatus+"  ");
            serverstatuses = deliveryStatus;
        }

    initView();
    fetchRemoteConfig();
    recordScreenViewAnalytics(this.getClass().getSimpleName());
  }

  /**
   * Builds the rows from two parallel resource arrays copied into ArrayLists, plus the server
   * statuses. The activity serves as context and as both listener arguments.
   */
  private void initView() {
    String[] textArray = getResources().getStringArray(R.array.delivery_details);
    String[] textSteps = getResources().getStringArray(R.array.delivery_details_type);
    DeliveryLandingAdapter adapter =
        new DeliveryLandingAdapter(this, new ArrayList<>(Arrays.asList(textArray)),
            new ArrayList<>(Arrays.asList(textSteps)),serverstatuses, this, this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvDeliveryOptions.setLayoutManager(layoutManager);
    rvDeliveryOptions.setAdapter(adapter);
    rvDeliveryOptions.setNestedScrollingEnabled(false);
  }

  /**
   * This is a helper function for starting the {@link DeliveryLandingActivity} class.
   *
   * @param context The Activity caller context
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, DeliveryLandingActivity.class);
    context.startActivity(intent);
  }


  /**
   * This is a helper function for starting the {@link DeliveryLandingActivity} class.
   *
   * @param context The Activity caller context
   */
  public static void start(Context context,boolean isPaymentMaintenance) {
    Intent intent = new Intent(context, DeliveryLandingActivity.class);
    intent.putExtra("payment_maintenance",isPaymentMaintenance);
    context.startActivity(intent);
  }

    /**
     * Sends the status list as JSON under delivery_status, which onCreate decodes back into
     * serverstatuses.
     */
    public static void start(Context context, boolean isPaymentMaintenance, List<Serverstatus> serverstatuses) {
        Intent intent = new Intent(context, DeliveryLandingActivity.class);
        intent.putExtra("payment_maintenance",isPaymentMaintenance);
        intent.putExtra("delivery_status", new Gson().toJson(serverstatuses));
        context.startActivity(intent);
    }

    /**
     * Stores the type under deliverytype in a Bundle placed under the data extra. For example,
     * position 3 gives MAID_PERMIT, while position 6 or any other unmatched value falls to
     * CERTIFICATE_ORIGINAL_COPY.
     */
    @Override public void onItemSelected(int position) {
    Intent intent = new Intent(this, DeliveryStatusActivity.class);
    Bundle args = new Bundle();
    DeliveryStatusActivity.DeliveryType deliveryType;
    switch (position) {
      case FOREIGN_WORKER_PERMIT:
        deliveryType = DeliveryStatusActivity.DeliveryType.FOREIGN_WORKER_PERMIT;
        break;
      case ROAD_TAX:
        deliveryType = DeliveryStatusActivity.DeliveryType.ROAD_TAX;
        break;
      case ROAD_TAX_BIKE:
        deliveryType = DeliveryStatusActivity.DeliveryType.ROAD_TAX_BIKE;
        break;
      case MAID_PERMIT:
        deliveryType = DeliveryStatusActivity.DeliveryType.MAID_PERMIT;
        break;
      case COMPETENT_DRIVING_LICENSE:
        deliveryType = DeliveryStatusActivity.DeliveryType.COMPETENT_DRIVING_LICENSE;
        break;
      case SPANCO_ROAD_TAX:
        deliveryType = DeliveryStatusActivity.DeliveryType.SPANCO_ROAD_TAX;
        break;
      default: deliveryType = DeliveryStatusActivity.DeliveryType.CERTIFICATE_ORIGINAL_COPY;
    }
    recordActionAnalytics(this.getClass().getSimpleName(),
        "select " + DeliveryStatusHelper.getDeliveryTypeAsString(deliveryType));
    args.putSerializable("deliverytype", deliveryType);
    intent.putExtra("data", args);
    startActivity(intent);
  }

  @Override
  public void onZakatEnable(boolean isEnabled) {

  }

  @Override public void onAppNeedUpdate(boolean needUpdate) {
    // not needed here
  }

  /**
   * Passes this activity in both arguments so replies can arrive through its callback interfaces;
   * the controller instance is not kept.
   */
  private void fetchRemoteConfig() {
    new MobileServicesController(this, this);
  }

  @Override public void onCancel() {

  }

  /**
   * Expects a Boolean under showServicePopup and a String under service_popup. When the flag is
   * true, it shows the text in a dialog with an OK button and the delivery illustration.
   */
  @Override public void onResult(HashMap hashMap) {
    boolean isShowServicePopup = (Boolean) hashMap.get(SHOW_SERVICE_POPUP);
    String servicePopup = (String) hashMap.get(SERVICE_POPUP);
    if (isShowServicePopup) {
      GenericWrappedDialog dialog = new GenericWrappedDialog();
      dialog.showDialog(this, null, servicePopup, "", getString(R.string.email_confirmation_ok),
          R.drawable.illus_delivery_svg, false);
    }
  }

  /**
   * Also bound to the logo and back icons, so tapping either acts like the back key. The action is
   * recorded after the default handling.
   */
  @OnClick({ R.id.iv_logo, R.id.iv_back }) @Override public void onBackPressed() {
    super.onBackPressed();
    recordActionAnalytics(this.getClass().getSimpleName(), "back");
  }

  /**
   * Only shows the banner; hiding it is left to onConnectionEstablished, which sets visibility
   * both ways.
   */
  @Override public void connectionStatus(boolean b) {
    super.connectionStatus(b);
    if (!b) {
      stickyNotificationBackground.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onConnectionEstablished(boolean isConnected) {
    super.onConnectionEstablished(isConnected);
    stickyNotificationBackground.setVisibility(isConnected ? View.GONE : View.VISIBLE);
  }
}
