/*
 * Registers and unregisters one stream event callback on AudioTrack instances, delivering events
 * through a handler bound to the Looper of the thread that built this object. Unregistering also
 * drops any messages still pending on that handler.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioTrackCallbacks {
    public final StreamCallback callback;
    public final Handler handler;
    public final AudioOutput owner;

    public AudioTrackCallbacks(AudioOutput audioOutput) {
        this.owner = audioOutput;
        // Must be constructed on a thread that has a Looper; the callback's events run on that
        // thread.
        Handler handler = new Handler(Looper.myLooper());
        this.handler = handler;
        StreamCallback streamCallback = new StreamCallback(this, (byte)1);
        this.callback = streamCallback;
    }

    public void registerCallbacks(AudioTrack audioTrack) {
        HandlerExecutor handlerExecutor = new HandlerExecutor(this.handler, (byte)6);
        audioTrack.registerStreamEventCallback(handlerExecutor, this.callback);
    }

    public void unregisterCallbacks(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }
}
