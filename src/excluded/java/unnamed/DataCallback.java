/*
 * Binder interface whose single method hands an AdConfig to the receiver.
 */
package unnamed;

import android.os.IInterface;

public interface DataCallback extends IInterface {
    void onCallback(AdConfig adConfig);
}
