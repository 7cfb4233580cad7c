/*
 * Android IInterface with three calls: setMode, registerCallback taking an AdConfig, and release.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {

    void setMode(int mode);

    void registerCallback(AdConfig config);

    void release();
}
