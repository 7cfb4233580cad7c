/*
 * Abstracts the buffer and lifecycle calls of an Android MediaCodec so callers drive a codec
 * through this interface: start it, queue input by buffer index, dequeue and release output,
 * flush, and adjust surface, scaling and parameters.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {
    void queueSecureInputBuffer(int i, CryptoData cryptoData, long j);

    void releaseOutputBufferAt(int i, long j);

    void flush();

    ByteBuffer getInputBuffer(int i);

    int getBufferCount();

    ByteBuffer getOutputBuffer(int i);

    MediaFormat getOutputFormat();

    boolean setCallback(CodecCallback callback);

    void start();

    void setOutputSurface(Surface surface);

    void setVideoScalingMode(int i);

    void releaseOutputBuffer(int i);

    void queueInputBuffer(int i, int i2, int i3, long j);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void setParameters(Bundle bundle);
}
