package uk.co.quarator.android.sport.status;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.android.sport.bootstrap.BootstrapBinder;
import uk.co.quarator.android.sport.bootstrap.BootstrapService;

/**
 * The application status the older screens go by: the last one the bootstrap service broadcast
 * (APPLICATION_STATUS), and a refresh that asks that service to load it again. Its listeners
 * hear each status that arrives.
 */
public final class StatusManager {
    public static final String ACTION_APPLICATION_STATUS = "uk.co.quarator.android.sport.intent.action.APPLICATION_STATUS";

    /** Hears each status that arrives. */
    public interface StatusListener {
        void onStatusChanged(StatusCallback status);
    }

    private static StatusManager instance;

    private final Context context;
    private final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
    /** Not asked for yet: no error. */
    private StatusCallback currentStatus = new StatusCallback(0, null, null);

    private StatusManager(Context context) {
        this.context = context;
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                currentStatus = StatusCallback.fromIntent(intent);
                for (StatusListener listener : listeners) {
                    listener.onStatusChanged(currentStatus);
                }
            }
        }, new IntentFilter(ACTION_APPLICATION_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static synchronized StatusManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatusManager(context.getApplicationContext());
        }
        return instance;
    }

    public StatusCallback getCurrentStatus() {
        return currentStatus;
    }

    /** Asks the bootstrap service to load the status; the outcome arrives as its broadcast. */
    public void refreshStatus() {
        context.bindService(new Intent(context, BootstrapService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((BootstrapBinder) binder).getService().loadStatus();
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }
}
