/*
 * Binder-capable callback, as an IInterface, handed one AdConfig through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(AdConfig adConfig);
}
