/*
 * Passes each AdEvent to whatever RemoteEventListener listenerRef holds at that moment; with none
 * set, events are dropped.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener implements EventSink {
    public final AtomicReference listenerRef = new AtomicReference();

    @Override
    public final void onEvent(AdEvent event) {
        // Reads the reference once, so a concurrent swap affects only later events.
        Object listener = this.listenerRef.get();
        if (listener != null) {
            try {
                // Keeps the checked RemoteException catch below valid.
                if (false) {
                    throw (RemoteException) null;
                }
                ((RemoteEventListener) listener).deliverEvent(event);
            } catch (RemoteException e) {
                // Failures are logged, not rethrown: a RemoteException as an exception, a
                // NullPointerException as a warning.
                AdLog.logException("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLog.logWarningThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }
}
