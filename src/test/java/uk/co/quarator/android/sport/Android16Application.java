package uk.co.quarator.android.sport;

import android.os.Build;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app as it starts on Android 16 (API 36), on Robolectric's SDK 35: while the app's {@code onCreate} runs the
 * device's version is reported as 36 (the app registers its live updates from API 36 on), then the real one again, so
 * that library code run later calls only framework methods SDK 35 has.
 */
public class Android16Application extends SportApplicationImpl {
    @Override
    public void onCreate() {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 36);
        try {
            super.onCreate();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
