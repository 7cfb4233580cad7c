/*
 * Reads timed camera-motion samples from the renderer's source and passes each one as a
 * three-float rotation to a listener set through handleMessage. onStreamChanged records the offset
 * that render subtracts from each sample time. onEnabled clears the last timestamp so reading
 * starts over, and both onEnabled and onDisabled tell the listener to reset. Each pass of render's
 * loop reads one sample, and the loop stops once it is far enough ahead, a read fails, or a sample
 * carries flag 4.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    /**
     * Taken from the latest onStreamChanged and subtracted from each sample time before the
     * listener sees it.
     */
    public long streamOffsetUs;
    public CameraMotionListener listener;
    public long lastTimestampUs;
    public final BaseBuffer buffer = new BaseBuffer(1);
    public final ParsableByteArray scratch = new ParsableByteArray();

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startTimeUs, long offsetUs) {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void onEnabled(boolean joining, long timeUs) {
        // Long.MIN_VALUE is below any position plus 100000, so the next render always reads at
        // least one sample.
        this.lastTimestampUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedUs) {
        // Reads samples up to 100 ms ahead of the current position.
        while (!isEnded() && this.lastTimestampUs < 100000L + positionUs) {
            this.buffer.clear();
            this.formatHolder.clear();
            // Any read result other than -4, or a buffer with flag 4, ends this render call, and
            // reading picks up on the next call.
            if (readSource(this.formatHolder, this.buffer, 0) != -4 || this.buffer.hasFlag(4)) {
                return;
            }
            // Set before the flag and size checks, so a skipped sample still moves the loop toward
            // its 100 ms bound.
            this.lastTimestampUs = this.buffer.timeUs;
            if (this.listener != null && !this.buffer.hasFlag(Integer.MIN_VALUE)) {
                this.buffer.flip();
                ByteBuffer data = this.buffer.data;
                int sdkLevel = MediaUtil.SDK_LEVEL;
                float[] rotation;
                // A sample holds a 4-byte header followed by three little-endian floats.
                if (data.remaining() != 16) {
                    // A sample of any other size gives no rotation and is dropped by the continue
                    // below.
                    rotation = null;
                } else {
                    byte[] bytes = data.array();
                    int limit = data.limit();
                    this.scratch.reset(limit, bytes);
                    // Skips the 4 header bytes, so with an array offset of 0 the three floats come
                    // from bytes 4..7, 8..11 and 12..15.
                    this.scratch.setPosition(data.arrayOffset() + 4);
                    rotation = new float[3];
                    for (int i = 0; i < 3; i++) {
                        rotation[i] = Float.intBitsToFloat(this.scratch.readLittleEndianInt());
                    }
                }
                if (rotation == null) {
                    continue;
                }
                // A sample at 5,100,000 µs with a stream offset of 5,000,000 is reported as
                // 100,000.
                this.listener.onCameraMotion(this.lastTimestampUs - this.streamOffsetUs, rotation);
            }
        }
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Other message types are ignored, a message of type 8 that is not a CameraMotionListener
        // fails the cast, and a null message removes the listener.
        if (messageType == 8) {
            this.listener = (CameraMotionListener) message;
        }
    }
}
