/*
 * Hosts the main screen, a single container into which a start-up fragment is placed, and hooks
 * the activity lifecycle around it. Static starters build the launching intent from start data,
 * from an alert's extras, or from a caller's intent. onCreate binds the media service connections,
 * sends two observers to the application, sets the layout and orientation, adds the fragment and
 * installs an insets listener; onDestroy unbinds the same connections. New intents go to the
 * fragment's message handler. When the session tracker is set, it saves a timestamp on pause and
 * resumes the session on resume.
 */
package uk.co.quarator.android.sport;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.quarator.android.sport.MVP.main.models.StartData;
import uk.co.quarator.android.sport.mediaplayback.AndroidMediaService;

import unnamed.AppLog;
import unnamed.AppServiceHelper;
import unnamed.BaseActivity;
import unnamed.BootstrapManager;
import unnamed.DebugHelper;
import unnamed.ImeInsetsListener;
import unnamed.IntentReceivedMessage;
import unnamed.MessageHandlerMap;
import unnamed.MessageHandlerOwner;
import unnamed.PassThroughObserver;
import unnamed.ServiceBindingKey;
import unnamed.ServiceConnectionApp;
import unnamed.SportApplicationAware;
import unnamed.StartUpFragment;
import unnamed.SystemBars;
import unnamed.UserSessionTracker;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Not assigned anywhere in this class except where onDestroy clears it; onPause and onResume
     * skip it while it is null.
     */
    public UserSessionTracker sessionTracker;
    public final AppServiceHelper serviceConnections;
    /**
     * Starts as FALSE; foregroundFlow exposes it read-only, so observers can read the value but
     * cannot set it.
     */
    public final MutableStateFlow foregroundState;
    public final StateFlow foregroundFlow;

    public MainActivity() {
        // Built with this activity, which onCreate and onDestroy read back as secondary to bind
        // and to unbind.
        this.serviceConnections = new AppServiceHelper(this);
        this.foregroundState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.foregroundFlow = FlowKt.asStateFlow(this.foregroundState);
    }

    /**
     * Opens this screen with the older start data: a shortcut or deep link comes as the intent
     * data the start-up fragment reads for them, any other value (a widget's article) as the
     * launch URL.
     */
    public static void startWithData(final Context context, final StartData startData) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("START_DATA_INTENT_EXTRA", startData);
        // Branches are tried in order and each needs a non-null value, so a null value skips all
        // three and only the start-data extra is sent.
        if ("shortcut.action".equals(startData.key) && startData.value != null) {
            intent.putExtra("shortcut.action", startData.key);
            intent.setData(Uri.parse(startData.value));
        } else if ("deep_link".equals(startData.key) && startData.value != null) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(startData.value));
        } else if (startData.value != null) {
            // Reached for keys other than the two above, because a shortcut or deep-link key with
            // a null value also fails this check.
            intent.putExtra("uk.co.quarator.android.sport.extra.LAUNCH_URL", startData.value);
        }
        context.startActivity(intent);
    }

    /** Opens this screen with the extras of an alert's intent, among them its "notification". */
    public static void startFromNotification(final Context context, final Intent notificationIntent) {
        final Intent intent = new Intent(context, MainActivity.class);
        // Only the extras are copied; the alert intent's action, data and flags are not carried
        // over.
        final Bundle extras = notificationIntent.getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void startDefault(final Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Binds each registered connection to AndroidMediaService with BIND_AUTO_CREATE;
        // keys with a null connection are skipped. onDestroy unbinds the same set.
        final AppServiceHelper serviceConnections = this.serviceConnections;
        // primary maps each binding key to a connection, and onDestroy walks the same map to
        // unbind.
        final Map connections = (Map)serviceConnections.primary;
        for (final ServiceBindingKey key : (Set<ServiceBindingKey>)connections.keySet()) {
            final MainActivity activity = (MainActivity)serviceConnections.secondary;
            final Intent serviceIntent = new Intent(activity, AndroidMediaService.class);
            final ServiceConnectionApp serviceConnectionApp = (ServiceConnectionApp)connections.get(key);
            if (serviceConnectionApp != null) {
                activity.bindService(serviceIntent, serviceConnectionApp, Context.BIND_AUTO_CREATE);
            }
        }
        final Context applicationContext = this.getApplicationContext();
        // The application is used only if it implements SportApplicationAware; otherwise no
        // observer is sent.
        SportApplicationAware application1 = null;
        if (applicationContext instanceof SportApplicationAware) {
            application1 = (SportApplicationAware)applicationContext;
        }
        if (application1 != null) {
            // Sent before the layout is set, with type byte 1; a second observer with type byte 0
            // follows after the debug checks.
            application1.dispatchAction(new PassThroughObserver(this, this, (byte)1));
        }
        // Must come before the fragment transaction, because the transaction places the fragment
        // into fragment_container, which this layout provides.
        this.setContentView(R.layout.activity_main);
        // Portrait is forced only when the resource flag is true and nothing has been requested
        // yet, so an orientation already requested is kept.
        if (this.getResources().getBoolean(R.bool.config_portraitOnly) && this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Launch flags honoured only in debug builds
        if (StringsKt.startsWith((CharSequence)"release", (CharSequence)"debug", false)) {
            final Application application = this.getApplication();
            application.getClass();
            final SportApplicationImpl sportApplicationImpl = (SportApplicationImpl)application;
            final Intent intent = this.getIntent();
            if (intent != null && intent.getBooleanExtra("PAUSE_BOOTSTRAP", false)) {
                final BootstrapManager bootstrapManager = sportApplicationImpl.getBootstrapManager();
                if (StringsKt.startsWith((CharSequence)"release", (CharSequence)"debug", false)) {
                    bootstrapManager.bootstrapPaused = true;
                }
            }
            final Intent intent2 = this.getIntent();
            if (intent2 != null && intent2.getBooleanExtra("INTERCEPT_STATS_LOCALLY", false)) {
                final Application application2 = this.getApplication();
                application2.getClass();
                final DebugHelper debugHelper = ((SportApplicationImpl)application2).getDebugHelper();
                if (debugHelper != null) {
                    debugHelper.interceptStatsLocally = true;
                }
            }
        }
        final Context applicationContext2 = this.getApplicationContext();
        SportApplicationAware application3 = null;
        if (applicationContext2 instanceof SportApplicationAware) {
            application3 = (SportApplicationAware)applicationContext2;
        }
        if (application3 != null) {
            application3.dispatchAction(new PassThroughObserver(this, this, (byte)0));
        }
        SystemBars.applyDefaultColors(this);
        final StartUpFragment startUpFragment = new StartUpFragment();
        // On recreation the fragment manager restores the tagged fragment itself, so a new one is
        // committed only when none is found; this avoids a duplicate StartUpFragment.
        if (this.getSupportFragmentManager().findFragmentByTag("StartUpFragment") == null) {
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.getClass();
            final FragmentTransaction fragmentTransactionRef = supportFragmentManager.beginTransaction();
            fragmentTransactionRef.replace(R.id.fragment_container, startUpFragment, "StartUpFragment");
            // As the primary navigation fragment, its child fragment manager gets back-stack pops
            // before the activity's.
            fragmentTransactionRef.setPrimaryNavigationFragment(startUpFragment);
            fragmentTransactionRef.commit();
        }
        // Attached to the decor view, so the listener receives insets for the whole window.
        ViewCompat.setOnApplyWindowInsetsListener(this.getWindow().getDecorView(), new ImeInsetsListener(this));
    }

    @Override
    public final void onDestroy() {
        this.sessionTracker = null;
        final AppServiceHelper serviceConnections = this.serviceConnections;
        final Map connections = (Map)serviceConnections.primary;
        for (final ServiceBindingKey key : (Set<ServiceBindingKey>)connections.keySet()) {
            final ServiceConnectionApp serviceConnectionApp = (ServiceConnectionApp)connections.get(key);
            if (serviceConnectionApp != null) {
                ((MainActivity)serviceConnections.secondary).unbindService(serviceConnectionApp);
            }
        }
        // Called last, so the services are unbound while the activity is still alive.
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(final Intent referent) {
        // getClass() throws NullPointerException on a null intent before any work is done.
        referent.getClass();
        super.onNewIntent(referent);
        // Intents that carry CustomTabKey as true are ignored: getIntent keeps returning the
        // previous intent and nothing is dispatched.
        if (!referent.getBooleanExtra("CustomTabKey", false)) {
            // Stored first so that getIntent, read below, returns this new intent.
            this.setIntent(referent);
            final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("StartUpFragment");
            MessageHandlerOwner messageHandlerOwner;
            if (fragment instanceof MessageHandlerOwner) {
                messageHandlerOwner = (MessageHandlerOwner)fragment;
            }
            else {
                messageHandlerOwner = null;
            }
            if (messageHandlerOwner != null) {
                final MessageHandlerMap hub = messageHandlerOwner.getMessageHandler();
                if (hub != null) {
                    // requireNonNull cannot fail here, because setIntent has just stored a
                    // non-null intent.
                    hub.dispatchMessage(new IntentReceivedMessage(Objects.requireNonNull(this.getIntent())));
                }
            }
        }
    }

    @Override
    public final void onPause() {
        final UserSessionTracker sessionTracker = this.sessionTracker;
        if (sessionTracker != null) {
            // currentTime is a function value; its Number result is read as a long and stored
            // under timestampKey.
            final long longValue = ((Number)sessionTracker.currentTime.invoke()).longValue();
            AppLog.instance.log("Saving the current user session timestamp");
            final SharedPreferences.Editor edit = sessionTracker.preferences.edit();
            edit.getClass();
            edit.putLong(sessionTracker.timestampKey, longValue);
            // apply commits to memory at once and writes to disk in the background, so the pause
            // does not wait on storage.
            edit.apply();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final UserSessionTracker sessionTracker = this.sessionTracker;
        if (sessionTracker != null) {
            sessionTracker.resumeSession();
        }
    }

    /** Opens the main screen from the older screens, with what it is to show first when given. */
    public static void start(Context context, uk.co.quarator.android.sport.MVP.main.models.StartData startData, int flags) {
        // Delegates to MainNavigator and passes the flags unchanged.
        uk.co.quarator.android.sport.MVP.main.MainNavigator.start(context, startData, flags);
    }

    /** Opens the main screen with the given intent's flags and extras. */
    public static void start(Context context, Intent intent) {
        // setClass replaces any component already in the caller's intent, so it always targets
        // this activity; the caller's intent object itself is changed.
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }
}
