package uk.co.quarator.android.sport.feature.cast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.android.sport.feature.cast.model.CastSessionState;

/**
 * The cast feature of the older screens: connects to a cast device by its id, by selecting the
 * media route the device is found on, and tells the connection listener how that went.
 */
public class CastController {

    /** Told whether a connection to a cast device was made. */
    public interface ConnectionListener {
        void onConnected(String deviceName);

        void onConnectionFailed(String deviceId);
    }

    /** One step of the volume keys, a twentieth of the range. */
    private static final double VOLUME_STEP = 0.05;

    private final Context context;
    private ConnectionListener connectionListener;
    private final List<CastListener> listeners = new CopyOnWriteArrayList<>();
    private CastSessionState sessionState = new CastSessionState();

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CastSessionState state = intent.getParcelableExtra("uk.co.quarator.android.sport.cast.extra.CAST_SESSION");
            if (state == null) {
                return;
            }
            sessionState = state;
            int flags = intent.getIntExtra("uk.co.quarator.android.sport.cast.extra.CAST_SESSION_FLAG", 0);
            for (CastListener listener : listeners) {
                if (state.getError() != null) {
                    listener.onCastError(0, state.getError());
                } else {
                    listener.onCastStateChanged(state, flags);
                }
            }
        }
    };

    public CastController(Context context) {
        this.context = context;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    /** Selects the route of the device with this id; a device on no known route fails. */
    public void connect(String deviceId) {
        MediaRouter router = MediaRouter.getInstance(context);
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            CastDevice device = CastDevice.getFromBundle(route.getExtras());
            if (device != null && deviceId.equals(device.getDeviceId())) {
                router.selectRoute(route);
                if (connectionListener != null) {
                    connectionListener.onConnected(device.getFriendlyName());
                }
                return;
            }
        }
        if (connectionListener != null) {
            connectionListener.onConnectionFailed(deviceId);
        }
    }

    /** The cast session as the cast service last reported it. */
    public CastSessionState getSessionState() {
        return sessionState;
    }

    private CastSession currentSession() {
        try {
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            return session != null && session.isConnected() ? session : null;
        } catch (RuntimeException noCastFramework) {
            return null;
        }
    }

    public boolean isConnected() {
        return currentSession() != null;
    }

    /** The name of the connected device, or "" without one. */
    public String getDeviceName() {
        CastSession session = currentSession();
        CastDevice device = session != null ? session.getCastDevice() : null;
        return device != null ? device.getFriendlyName() : "";
    }

    /** Listeners hear the service's session changes; the first one starts the listening. */
    public void addListener(CastListener listener) {
        if (listeners.isEmpty()) {
            LocalBroadcastManager.getInstance(context).registerReceiver(sessionReceiver,
                    new IntentFilter("bbc.mobile.sport.ww.cast.broadcast.SESSION_CHANGED"));
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CastListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(sessionReceiver);
        }
    }

    private void sendToService(Intent intent) {
        context.startService(intent.setClass(context, CastService.class));
    }

    private void sendToService(String action) {
        sendToService(new Intent(action));
    }

    public void play() {
        sendToService("bbc.mobile.sport.ww.cast.action.RESUME");
    }

    public void pause() {
        sendToService("bbc.mobile.sport.ww.cast.action.PAUSE");
    }

    public void stop() {
        sendToService("bbc.mobile.sport.ww.cast.action.STOP");
    }

    public void toggleMute() {
        sendToService(sessionState.isMuted() ? "bbc.mobile.sport.ww.cast.action.UNMUTE"
                : "bbc.mobile.sport.ww.cast.action.MUTE");
    }

    public void toggleSubtitles() {
        sendToService(sessionState.isSubtitlesEnabled() ? "bbc.mobile.sport.ww.cast.action.SUBTITLES_OFF"
                : "bbc.mobile.sport.ww.cast.action.SUBTITLES_ON");
    }

    /** Sets the device volume, a fraction from 0 to 1. */
    public void setVolume(double volume) {
        Intent intent = new Intent("bbc.mobile.sport.ww.cast.action.SET_VOLUME");
        intent.putExtra("uk.co.quarator.android.sport.cast.extra.VOLUME", Math.max(0.0, Math.min(1.0, volume)));
        sendToService(intent);
    }

    public void volumeUp() {
        setVolume(sessionState.getVolume() + VOLUME_STEP);
    }

    public void volumeDown() {
        setVolume(sessionState.getVolume() - VOLUME_STEP);
    }

    /** Seeks the playing item to this many seconds from its start. */
    public void seekTo(int seconds) {
        Intent intent = new Intent("bbc.mobile.sport.ww.cast.action.RESUME");
        intent.putExtra("uk.co.quarator.android.sport.cast.extra.RESUME_POSITION", seconds * 1000);
        sendToService(intent);
    }
}
