package unnamed;

import androidx.media3.common.util.Util;

public abstract class FireTvDevice {

    /**
     * Always 0, because the static block assigns nothing else.
     */
    public static final int deviceFlags;

    // Checks the model on Amazon devices; the result of the checks is not kept.
    static {
        deviceFlags = 0;
        if ("Amazon".equals(Util.MANUFACTURER)) {
            String model = Util.MODEL;
            if (!"AFTM".equals(model)) {
                "AFTB".equals(model);
            }
        }
    }
}
