package uk.co.quarator.android.sport.util;

import android.os.Build;

/** Facts about the device the app runs on. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True on Amazon's Kindle Fire devices. */
    public static boolean isKindle() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
