/*
 * Holds the connection state for a remote ad request service: a remote handle, a client, a future
 * that receives failures, and two flags guarded by one lock. A failed connection fails the shared
 * future with a ServiceError built from code 1. release marks the connection disconnected under
 * the lock, disconnects the client only if it is connected or connecting, and then flushes pending
 * binder commands.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public abstract class AdServiceConnection implements ServiceCallback, ConnectionFailureListener {
   public RemoteService remote;
   public RemoteServiceClient service;
   public final SignalFuture callbacks = new SignalFuture();
   public final Object lock = new Object();
   public boolean connected = false;
   public boolean disconnected = false;

   public static void bindService(Context context, SignalFuture future, TaskExecutor executor) {
      // Returns without binding unless at least one of the two flags is true.
      if (!(Boolean)AdFlags.PRIMARY_FLAG.get() && !(Boolean)AdFlags.SECONDARY_FLAG.get()) {
         return;
      }

      ContextTask task = new ContextTask(context, '\0');
      future.addListener(new DispatchRunnable(future, task, (byte)0), executor);
   }

   @Override
   public void onConnectionFailed(ConnectionOutcome result) {
      AdLog.logDebug("Disconnected from remote ad request service.");
      ServiceError error = new ServiceError(1);
      this.callbacks.fail(error);
   }

   public final void release() {
      synchronized (this.lock) {
         this.disconnected = true;
         if (this.service.isConnected() || this.service.isConnecting()) {
            this.service.disconnect();
         }

         Binder.flushPendingCommands();
      }
   }

   @Override
   public final void onErrorCode(int cause) {
      AdLog.logDebug("Cannot connect to remote service, fallback to local instance.");
   }
}
