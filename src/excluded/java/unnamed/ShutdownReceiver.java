/*
 * A broadcast receiver that, on the first broadcast it gets, releases every registered app while
 * holding the registry lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference pending = new AtomicReference();
    public final Context context;

    public ShutdownReceiver(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (RegisteredApp.LOCK) {
            for (RegisteredApp app : (Iterable<RegisteredApp>) RegisteredApp.INSTANCES.values()) {
                app.release();
            }
        }
        // It unregisters through the context given to its constructor, not the one passed to
        // onReceive.
        this.context.unregisterReceiver(this);
    }
}
