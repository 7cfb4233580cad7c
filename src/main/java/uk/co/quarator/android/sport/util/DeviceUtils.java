package uk.co.quarator.android.sport.util;

import android.content.Context;

/**
 * Facts about the device's screen.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The screen width in pixels in the current orientation. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
