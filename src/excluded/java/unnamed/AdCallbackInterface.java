/*
 * Declares the callbacks, as an Android IInterface, by which ad playback reports loading,
 * starting, pausing, resuming, progress, stopping, completion, metadata, data, errors and coded
 * events, most of them carrying a RemoteObjectHandle.
 */
package unnamed;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
    void onAdComplete();

    void onAdData(RemoteObjectHandle handle, RewardBalance rewardBalance);

    void onAdError(RemoteObjectHandle handle);

    void onAdEvent(RemoteObjectHandle handle, int code);

    void onAdLoaded(RemoteObjectHandle handle);

    void onAdMetadata(RemoteObjectHandle handle);

    void onAdPaused(RemoteObjectHandle handle);

    void onAdProgress(RemoteObjectHandle handle);

    void onAdResumed(RemoteObjectHandle handle);

    void onAdStarted(RemoteObjectHandle handle);

    void onAdStopped();
}
