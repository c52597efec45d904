/*
 * Shows a title, a header and a body text chosen by the caller. start packs string-resource ids
 * and an isTnc flag into a Bundle under one extra, and onCreate unpacks them into fields before
 * initView renders them. When isTnc is set, the body is read from a locale-specific text asset
 * instead of the content resource. Either source is rendered as HTML through TextHelper.fromHtml.
 */
package mf.myeg.com.eservicemobile.user.mvp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import mf.myeg.com.eservicemobile.R;
import mf.myeg.com.eservicemobile.main.mvp.activities.BaseCompatActivity;
import mf.myeg.com.eservicemobile.utils.LocaleHelper;
import mf.myeg.com.eservicemobile.utils.TextHelper;

/**
 * Activity class to show privacy or terms contents as HTML text.
 */
public class PrivacyActivity extends BaseCompatActivity {

    /**
     * Key of the single extra that carries the Bundle. start and onCreate must agree on this key
     * and on the inner keys "title", "header", "content" and "isTnc".
     */
    private static final String BUNDLE_ITEMS = "bundle";
    @BindView(R.id.tv_tnc_header)
    TextView tvTncHeader;
    @BindView(R.id.tv_tnc_content)
    TextView tvTncContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * These are resource ids taken from the launching Bundle. They stay 0, and isTnc stays false,
     * when the activity is started without the extra.
     */
    private int title;
    private int header;
    private int content;
    private boolean isTnc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // ButterKnife.bind must run after setContentView so the bound views exist. The view fields
        // are null until then.
        ButterKnife.bind(this);

        setNetworkConnectionListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorProfile));

        if (getIntent().hasExtra(BUNDLE_ITEMS)) {
            Bundle bundle = getIntent().getBundleExtra(BUNDLE_ITEMS);
            title = bundle.getInt("title");
            header = bundle.getInt("header");
            content = bundle.getInt("content");
            isTnc = bundle.getBoolean("isTnc");
        }
        // The fields are unpacked above before any setText call uses them, so the Bundle must be
        // read first.
        tvTitle.setText(title);
        initView();
        recordScreenViewAnalytics(getClass().getSimpleName());
    }

    /**
     * The annotation routes clicks on the logo and the back arrow to this method. Those clicks
     * record the same "back" action as the system back key.
     */
    @OnClick({R.id.iv_logo, R.id.iv_back})
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        recordActionAnalytics(getClass().getSimpleName(), "back");
    }

    private void initView() {
        tvTncHeader.setText(header);
        tvTncContent.setText(TextHelper.fromHtml(isTnc ? getTermsString() : getString(content)));
    }

    private String getTermsString() {
        // Picks tnc_en.txt when LocaleHelper reports English and tnc_my.txt otherwise.
        String filePath = "tnc_" + (LocaleHelper.isEnglishLanguage(this) ? "en" : "my") + ".txt";
        StringBuilder total = new StringBuilder();
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(getAssets().open(filePath)));
            String line;
            // readLine strips line terminators and append adds none, so the lines are joined with
            // no separator. Any visible line breaks must come from HTML tags in the file.
            while ((line = r.readLine()) != null)
                total.append(line);
            r.close();
            return total.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Reached only after an IOException, so a failed read yields null rather than the partial
        // text collected so far.
        return null;
    }

    /**
     * title, header and content are string resource ids. content is not used when isTnc is true.
     */
    public static void start(Context context, int title, int header, int content, boolean isTnc) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putInt("header", header);
        bundle.putInt("content", content);
        bundle.putBoolean("isTnc", isTnc);
        intent.putExtra(BUNDLE_ITEMS, bundle);
        context.startActivity(intent);
    }
}
