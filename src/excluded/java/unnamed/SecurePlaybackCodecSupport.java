/*
 * Codec count and codec info come straight from MediaCodecList, so valid indices run from 0 to
 * getCodecCount() minus 1.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Codec queries backed by {@link MediaCodecList}; only secure playback of AVC video is reported.
 */
public final class SecurePlaybackCodecSupport implements FrameProcessorFactory, CodecQuery {

    @Override
    public boolean isSoftwareOnly() {
        return false;
    }

    @Override
    public boolean isSecurePlaybackSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Capabilities are ignored, and both strings must match exactly; a null name or type gives
        // false.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean isTunneledPlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public void consume(Object value) {
        // Only casts its argument, so a value that is not a CodecRecord throws ClassCastException,
        // and nothing else happens.
        CodecRecord codecRecord = (CodecRecord) value;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

}
