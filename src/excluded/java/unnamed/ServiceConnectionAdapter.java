/*
 * Forwards Android service connect and disconnect callbacks, unchanged, to the ConnectionDelegate
 * given at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionAdapter implements ServiceConnection, ConnectionHandle {
    public final ConnectionDelegate listener;

    public ServiceConnectionAdapter(ConnectionDelegate listener) {
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The component name and binder pass straight through; no state is kept here, so the
        // delegate handles each event.
        listener.onServiceConnected(name, service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        listener.onServiceDisconnected(name);
    }
}
