/*
 * Hands the incoming intent to UriToIntentMapper, which dispatches it to the matching screen, then
 * closes. An IllegalArgumentException from the mapper is logged and swallowed, and finish runs in
 * every case.
 */
package mf.myeg.com.eservicemobile.main.mvp.activities;

import android.os.Bundle;

import mf.myeg.com.eservicemobile.main.domain.deeplink.IntentHelper;
import mf.myeg.com.eservicemobile.main.domain.deeplink.UriToIntentMapper;

import timber.log.Timber;

public class DeepLinkManagerActivity extends BaseCompatActivity {
    private final UriToIntentMapper mMapper;

    public DeepLinkManagerActivity() {
        mMapper = new UriToIntentMapper(this, new IntentHelper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            mMapper.dispatchIntent(getIntent());
        } catch(IllegalArgumentException e) {
            Timber.e("Invalid URI" + e);
        } finally {
            finish();
        }
    }
}
