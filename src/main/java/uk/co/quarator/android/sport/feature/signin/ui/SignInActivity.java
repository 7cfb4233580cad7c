/*
 * Runs the sign-in flow inside an AuthorizationClientView that is started with the launching
 * Intent, and receives the outcome through AuthorizationListener callbacks. Each of the three
 * callbacks clears pendingSignOutToken and finishes the screen. Sign-out confirmation first passes
 * the token to SignInManager.complete. A local broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, closes the screen whenever the sign-out flagpole change is announced.
 */
package uk.co.quarator.android.sport.feature.signin.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.analytics.ScreenTracker;
import uk.co.quarator.android.sport.tracking.v2.signin.SignInManager;
import uk.co.quarator.iDAuth.android.AuthorizationClientView;
import uk.co.quarator.iDAuth.android.AuthorizationListener;

public class SignInActivity extends BaseActivity implements AuthorizationListener {

    /**
     * Static, so the value outlives any one activity instance. It is read on sign-out confirmation
     * and reset to null by each listener callback.
     */
    public static String pendingSignOutToken = null;

    @Override
    public void configureMenu() {
        setMenuOption("signin", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);

        ScreenTracker.attach(this);

        AuthorizationClientView authorizationClientView = (AuthorizationClientView) findViewById(R.id.authorization_client_view);
        authorizationClientView.startAuthorization(this, getIntent());
        // Instance field initializers run at construction, so flagpoleReceiver is already set here
        // even though it is declared below.
        LocalBroadcastManager.getInstance(this).registerReceiver(flagpoleReceiver, new IntentFilter("SignInFeature.signout.flagpole.changed"));
    }

    private BroadcastReceiver flagpoleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("SignInActivity", "onReceive::flagpoleChanged");
            SignInActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a finished screen no longer receives
        // flagpole broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(flagpoleReceiver);
        Log.d("SignInActivity", "onDestroy::flagpoleChanged");
    }

    @Override
    public void onSignOutConfirmed() {
        // The token is handed over before it is cleared on the next line.
        SignInManager.getInstance(this).complete(pendingSignOutToken);
        pendingSignOutToken = null;
        finish();
    }

    @Override
    public void onSignInCancelled() {
        pendingSignOutToken = null;
        SignInManager.getInstance(this).cancel();
        finish();
    }

    @Override
    public void onSignInFailed() {
        pendingSignOutToken = null;
        finish();
    }

}
