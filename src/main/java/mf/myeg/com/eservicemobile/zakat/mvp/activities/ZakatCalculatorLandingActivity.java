/*
 * Shows the zakat calculator landing layout and binds a click handler to the PPZ card; the static
 * start method opens it from any context with no extras.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;

public class ZakatCalculatorLandingActivity extends BaseCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_calculator_landing);
        // Binding has to follow setContentView, so the card is found in the inflated layout.
        ButterKnife.bind(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ZakatCalculatorLandingActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.card_zakat_ppz)
    void OnClickPPZ() {
    }

}
