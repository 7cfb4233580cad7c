package uk.co.quarator.android.sport.util;

import android.content.Context;
import android.os.Build;

/**
 * Facts about the device the app runs on and its screen.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The screen width in pixels in the current orientation. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** True on Amazon's Kindle Fire devices. */
    public static boolean isKindle() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
