/*
 * Shows the disclaimer and lets the user continue to the confirmation screen only after the
 * checkbox is ticked. The bundle received under "data" is forwarded unchanged except that
 * is_digital is forced to true.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.main.mvp.activities.GenericConfirmationActivity;

public class JPJCDLDisclaimerActivity extends BaseCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.jpj_collection_method_button)
    Button btnCollection;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_disclaimer)
    TextView tvDislaimer;

    @BindView(R.id.cb_dislaimer)
    CheckBox cbDisclaimer;

    /**
     * The incoming bundle; onProceed writes into it and forwards it, so the launching intent must
     * carry "data".
     */
    private Bundle data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_jpj_cdl_disclaimer);
        ButterKnife.bind(this);
        setNetworkConnectionListener(JPJCDLDisclaimerActivity.this);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purpleBackground));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText(getString(R.string.jpj_service_title));

        data = getIntent().getBundleExtra("data");

        initView();
        initRxBindings();

    }

    private void initRxBindings() {
        // checkedChanges emits the current state on subscribe, so the button starts disabled while
        // the box is unticked and then follows every toggle.
        RxCompoundButton.checkedChanges(cbDisclaimer).subscribe(bool -> btnCollection.setEnabled(bool));
    }

    private void initView() {
        tvDislaimer.setText(getString(R.string.new_cdl_disclaimer));
        btnCollection.setText(R.string.proceed_to_summary);
    }

    @OnClick(R.id.jpj_collection_method_button)
    void onProceed(View v) {
        Intent intent = new Intent(this, GenericConfirmationActivity.class);
        // Overwrites whatever is_digital value the previous screen put into the same bundle.
        data.putBoolean("is_digital",true);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Unlike the check-details screen, no result is set here and analytics is recorded after
     * super.onBackPressed.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_logo})
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(this.getClass().getSimpleName(), "back");
    }

    /**
     * The footer return button behaves exactly like back.
     */
    @OnClick(R.id.btn_go_to_previous)
    void onReturn() {
        onBackPressed();
    }
}
