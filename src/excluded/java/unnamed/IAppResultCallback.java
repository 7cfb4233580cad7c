/*
 * Binder-facing interface (it extends IInterface) for registering a callback and listener,
 * forwarding intents and permission results, and disconnecting.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface IAppResultCallback extends IInterface {
   void bindCallback(CallbackStub callback);

   void attachListener(CallbackStub callback, ListenerWrapper listener);

   void handleIntent(Intent intent);

   void onPermissionsResult(String[] permissions, int[] grantResults, CallbackStub callback);

   void disconnect();
}
