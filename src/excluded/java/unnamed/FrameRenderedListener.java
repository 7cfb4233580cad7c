/*
 * Forwards MediaCodec frame-rendered events to a RenderCallbackHandler. Below API 30 the event is
 * posted to the front of the handler's queue; from API 30 on, handleFrameRendered is called
 * directly. Both kinds take the same path, and nanoTime is not passed on.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final byte kind;
    public final RenderCallbackHandler renderer;

    public FrameRenderedListener(CodecWrapper codecWrapper, RenderCallbackHandler renderer, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        byte kind = this.kind;
        RenderCallbackHandler veh = this.renderer;
        switch (kind) {
            case 0: {
                Handler handler = veh.handler;
                // For example, 0x100000005 splits into arg1 = 1 and arg2 = 5. Putting it back
                // together needs arg2 read as unsigned, because the low half can be negative as an
                // int.
                if (MediaUtil.sdkInt < 30) {
                    // The 64-bit timestamp travels as two int halves.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    // No message is built here, so the timestamp keeps its full 64 bits.
                    veh.handleFrameRendered(presentationTimeUs);
                    return;
                }
            }
            default: {
                Handler handler = veh.handler;
                if (MediaUtil.sdkInt < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    veh.handleFrameRendered(presentationTimeUs);
                    return;
                }
            }
        }
    }
}
