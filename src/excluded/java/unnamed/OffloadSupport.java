/*
 * Asks the platform AudioManager whether offloaded playback is supported for the format and
 * attributes. It returns OffloadInfo.NONE if not, and otherwise an enabled OffloadInfo carrying
 * the caller's gapless flag.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

/**
 * Support helpers for offload-mode compatibility.
 */
public abstract class OffloadSupport {

    public static OffloadInfo resolveOffload(AudioFormat format, AudioAttributes attrs, boolean gapless) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, attrs)) {
            return OffloadInfo.NONE;
        }

        OffloadInfoBuilder builder = new OffloadInfoBuilder();
        builder.enabled = true;
        builder.gapless = gapless;
        return builder.build();
    }
}
