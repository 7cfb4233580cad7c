package io.boxcar.push.util;

import java.util.Date;

/**
 * Stand-in for the Boxcar push SDK's date helper (the SDK is not served).
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static Date now() {
        return new Date();
    }
}
