/*
 * Marker binder interface that extends IInterface and adds no members.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdCallbackInterface extends IInterface {
}
