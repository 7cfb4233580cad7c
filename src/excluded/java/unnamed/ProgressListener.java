/*
 * Android IInterface callback receiving progress as AdConfig, an f9e result and an int state.
 */
package unnamed;

import android.os.IInterface;

public interface ProgressListener extends IInterface {
    void onProgress(AdConfig adConfig);

    void onResult(f9e result);

    void setState(int i);
}
