/*
 * Broadcast receiver that derives a connected state from the noConnectivity extra and reports only
 * changes to the bridge's delegate writer. Going online runs any pending callback and marks the
 * writer online. Going offline drops the pending callback and marks the writer offline.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver2 extends BroadcastReceiver {
    public boolean connected;
    public ConnectivityBridge callback;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A missing extra reads as false, so an intent without it counts as connected.
        final boolean hasNoConnectivity = intent.getBooleanExtra("noConnectivity", false);
        final boolean isCurrentlyConnected = !hasNoConnectivity;
        // A broadcast with an unchanged state does nothing. connected starts false, so the first
        // connected broadcast always passes this check.
        if (isCurrentlyConnected != this.connected) {
            this.connected = isCurrentlyConnected;
            final ConnectivityBridge localCallback = this.callback;
            if (localCallback != null) {
                if (!hasNoConnectivity) {
                    final ValueWriter2 holderB = (ValueWriter2)localCallback.delegate;
                    final MultiCallback callback = (MultiCallback)holderB.pending;
                    if (callback != null) {
                        // The pending callback is run but not cleared here; it stays set until a
                        // later disconnect nulls it.
                        callback.run();
                    }
                    holderB.online = true;
                }
                else {
                    final ValueWriter2 holderB = (ValueWriter2)localCallback.delegate;
                    holderB.pending = null;
                    holderB.online = false;
                }
            }
        }
    }
}
