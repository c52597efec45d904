/*
 * Lets the user type a server URL, save it through the application object and open the login
 * screen, or clear the field.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;
import mf.myeg.com.eservicemobile.R;

public class UAT_Server_Activity extends AppCompatActivity {

    @BindView(R.id.edittext_server_URL)
    EditText url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uat_server_);

        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_submit)
    void SubmitOnClick()
    {
        ((EServiceMobileApplication)getApplicationContext()).saveURL(url.getText().toString());
        // The activity finishes after starting login, so Back from login does not return here.
        LoginActivity.start(this);
        this.finish();
    }

    @OnClick(R.id.button_reset)
    void ResetOnClick()
    {
        url.setText("");
    }

    /**
     * Returns the application's default shared preferences, which is one store shared by every
     * caller in the app.
     */
    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
}
