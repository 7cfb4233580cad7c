/*
 * Evaluated once at class load from the device manufacturer and model.
 */
package unnamed;

import androidx.media3.common.util.Util;

public abstract class FireTvDetector {
    public static final boolean isFireTv =
            "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
}
