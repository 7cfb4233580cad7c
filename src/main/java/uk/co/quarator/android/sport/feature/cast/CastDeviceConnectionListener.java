package uk.co.quarator.android.sport.feature.cast;

import android.content.Context;
import android.widget.Toast;

import uk.co.quarator.android.sport.R;

/**
 * Tells the user whether the cast device asked for by CastMediaPlayerActivity was connected. The
 * activity finishes at once, so the messages use the application context.
 */
public class CastDeviceConnectionListener implements CastController.ConnectionListener {
    private final Context context;

    public CastDeviceConnectionListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onConnected(String deviceName) {
        Toast.makeText(context, context.getString(R.string.cast_connected_to, deviceName), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed(String deviceId) {
        Toast.makeText(context, R.string.cast_connection_failed, Toast.LENGTH_SHORT).show();
    }
}
