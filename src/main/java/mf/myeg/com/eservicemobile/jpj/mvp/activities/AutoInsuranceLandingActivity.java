/*
 * The car-insurance landing screen, for an owner whose insurance is not valid. Renewing opens the
 * car insurance page the remote config names (insurance_url_car); the button stays disabled until
 * that address is known.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import java.util.HashMap;

import mf.myeg.com.eservicemobile.MobileServicesController;
import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.callbacks.IMobileServicesAction;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;

public class AutoInsuranceLandingActivity extends BaseCompatActivity implements IMobileServicesAction {

    /**
     * Key of the renewal address in the map that MobileServicesController passes to onResult.
     */
    private static final String INSURANCE_URL_CAR = "insurance_url_car";

    private Button btnRenew;
    private String insuranceUrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AutoInsuranceLandingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_insurance_landing);

        btnRenew = findViewById(R.id.btn_proceed);
        // The listener reads insuranceUrl when clicked, not when it is set, so it opens whatever
        // address onResult stored last.
        btnRenew.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(insuranceUrl))));

        // The controller gets this activity as both context and callback. The activity keeps no
        // reference to it, and results arrive only through onResult.
        new MobileServicesController(this, this);
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    @Override
    public void onResult(HashMap data) {
        // The cast throws ClassCastException if the value under the key is not a String. A missing
        // key yields null.
        insuranceUrl = (String) data.get(INSURANCE_URL_CAR);
        // Enabled only when the address is neither null nor empty. For example, a map without the
        // key gives null and leaves the button disabled.
        btnRenew.setEnabled(!TextUtils.isEmpty(insuranceUrl));
    }

    @Override
    public void onZakatEnable(boolean enable) {
    }

    @Override
    public void onAppNeedUpdate(boolean update) {
    }
}
