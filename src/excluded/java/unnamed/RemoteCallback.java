/*
 * Binder interface with one method taking a CallbackEvent.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void onEvent(CallbackEvent event);
}
