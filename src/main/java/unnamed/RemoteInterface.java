/*
 * Declares a Binder-backed interface type that adds nothing to IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
