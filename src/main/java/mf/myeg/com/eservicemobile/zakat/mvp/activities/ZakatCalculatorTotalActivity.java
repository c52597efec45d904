/*
 * Shows a summary of a calculated zakat: agency, type, haul, gross income and amount from the
 * "data" bundle, plus whether the amount reaches the nisab. The proceed button appears only when
 * it does, and it passes the displayed values on to ZakatConfirmationActivity under a "data"
 * extra.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;

public class ZakatCalculatorTotalActivity extends BaseCompatActivity {

    @BindView(R.id.agency_name)
    TextView tAgency;
    @BindView(R.id.tZakatType)
    TextView tZakatType;
    @BindView(R.id.tDate)
    TextView tDate;
    @BindView(R.id.tGrossIncome)
    TextView tGrossIncome;
    @BindView(R.id.tTotal)
    TextView tTotal;
    @BindView(R.id.tStatus)
    TextView tStatus;
    @BindView(R.id.confirm_amount)
    TextView tAmount;
    @BindView(R.id.button_proceed)
    Button mProceed;
    Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_calculator_total);
        ButterKnife.bind(this);

        // The intent must carry a "data" bundle whose "Amount" and "Nisab" strings parse as
        // numbers, since Double.parseDouble throws on null or non-numeric text.
        data = getIntent().getBundleExtra("data");
        String amount = "RM " + data.getString("Amount");

        double ZakatAmount = Double.parseDouble(data.getString("Amount"));
        double Nisab = Double.parseDouble(data.getString("Nisab"));

        tAgency.setText(data.getString("Agency"), null);
        tZakatType.setText(data.getString("Type"), null);
        tDate.setText(data.getString("Haul"), null);
        tGrossIncome.setText(data.getString("Income"), null);
        tTotal.setText(data.getString("Amount"), null);

        checkPaymentCondition(ZakatAmount, Nisab);
        
    }

    /**
     * An amount equal to the nisab counts as exceeded. 2000 against 2000 shows the exceeded
     * message and the proceed button, while 1999.99 hides the button. If either value is NaN,
     * neither branch runs and both views keep their layout state.
     */
    private void checkPaymentCondition(double totalAmount, double nisab){
        if (totalAmount >= nisab) {
            tStatus.setText(R.string.nisab_exceeded);
            mProceed.setVisibility(View.VISIBLE);
        } else if(totalAmount < nisab) {
            tStatus.setText(R.string.nisab_not_exceeded);
            mProceed.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ZakatCalculatorTotalActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.button_proceed)
    void proceedOnClick() {
        // Values are read back from the text views, not from the bundle. Agency, Type, Haul and
        // Amount are forwarded, but Income and Nisab are not.
        Bundle b = new Bundle();
        b.putString("Agency", tAgency.getText().toString());
        b.putString("Type", tZakatType.getText().toString());
        b.putString("Haul", tDate.getText().toString());
        b.putString("Amount", tTotal.getText().toString());

        Intent intent = new Intent(this, ZakatConfirmationActivity.class);
        intent.putExtra("data", b);
        startActivity(intent);

    }
}
