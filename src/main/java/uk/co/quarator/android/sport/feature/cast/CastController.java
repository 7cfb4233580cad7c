package uk.co.quarator.android.sport.feature.cast;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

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

    private final Context context;
    private ConnectionListener connectionListener;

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
}
