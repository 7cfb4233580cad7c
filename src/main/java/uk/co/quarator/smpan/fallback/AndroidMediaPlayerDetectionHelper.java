/*
 * Reports whether the external media player package is installed by asking the package manager for
 * its application info.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

@Deprecated
final class AndroidMediaPlayerDetectionHelper implements MediaPlayerDetectionHelper {
    private Context context;
    private static final String TAG = "AndroidMediaPlayerDetectionHelper";

    public AndroidMediaPlayerDetectionHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean isMediaPlayerInstalled() {
        boolean detected = false;
        try {
            // Flags 0 requests no extra info; the call throws NameNotFoundException when the
            // package is absent, which leaves detected false.
            context.getPackageManager().getApplicationInfo(MediaPlayerConstants.MEDIA_PLAYER_PACKAGE_NAME, 0);
            detected = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Logged only at debug level, since a missing package is an expected answer.
            Log.d(TAG, e.toString());
        }
        return detected;
    }
}
