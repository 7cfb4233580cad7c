/*
 * Waits for bootstrap data before routing. onCreate routes at once when the data is already
 * present. Otherwise it builds a receiver that onResume registers before triggering a fetch, and
 * onPause unregisters it. routeIntent checks the launching intent in a fixed order and always
 * finishes with a fade after handing off to MainActivity.
 */
package uk.co.quarator.android.sport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.MVP.main.models.StartData;
import uk.co.quarator.android.sport.data.bootstrap.BootstrapDataFetcher;

// We use this activity as a splash screen; it routes the incoming intent to MainActivity
// once the bootstrap data is available.
public class SplashActivity extends AppCompatActivity {

    private BroadcastReceiver receiver;

    /**
     * The StartData goes into the extra that routeIntent's second branch reads back with
     * getParcelableExtra.
     */
    public static void start(Context context, StartData startData, int flags) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(flags);
        intent.putExtra("START_DATA_INTENT_EXTRA", startData);

        context.startActivity(intent);
    }

    private void routeIntent() {
        Intent intent = getIntent();
        Uri deepLink = intent.getData();

        // Branch order decides precedence: a shortcut extra wins over START_DATA, which wins over
        // a view deep link and then a notification extra; anything else gets the default start.
        if (intent.hasExtra("shortcut.action")) {
            // This branch passes a null link when the intent carries no data.
            MainActivity.startWithData(this, new StartData("shortcut.action",
                    deepLink != null ? deepLink.toString() : null));
            finishWithFade();
        } else if (intent.hasExtra("START_DATA_INTENT_EXTRA")) {
            MainActivity.startWithData(this, (StartData)intent.getParcelableExtra("START_DATA_INTENT_EXTRA"));
            finishWithFade();
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())
                && deepLink != null) {
            MainActivity.startWithData(this, new StartData("deep_link", deepLink.toString()));
            finishWithFade();
        } else if (intent.hasExtra("notification")) {
            MainActivity.startFromNotification(this, intent);
            finishWithFade();
        } else {
            MainActivity.startDefault(this);
            finishWithFade();
        }
    }

    void finishWithFade() {
        finish();
        // Called right after finish, so the fade animations apply to leaving this screen.
        overridePendingTransition(R.anim.view_transition_fade_in, R.anim.view_transition_fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (BootstrapDataFetcher.getInstance(getApplicationContext()).hasBootstrapData()) {
            routeIntent();
        } else {
            // Created only when bootstrap data is missing, and that is what makes onResume
            // register it and fetch.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Other broadcast actions are ignored; routing waits for the bootstrap success
                    // action.
                    if (intent.getAction().equals("bbc.mobile.sport.ww.intent.action.BOOTSTRAP_SUCCEEDED")) {
                        routeIntent();
                    }
                }
            };
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BootstrapDataFetcher.unregisterReceiver(this, receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (receiver != null) {
            BootstrapDataFetcher.registerReceiver(this, receiver);
            // A fetch starts on every resume while receiver is non-null, right after the receiver
            // is registered.
            BootstrapDataFetcher.getInstance(getApplicationContext()).fetch();
        }
    }
}
