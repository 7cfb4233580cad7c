/*
 * Stand-in for Play services' advertising-id client (play-services-ads-identifier is not in the
 * build), which the stream SDK looks up by reflection: this device has no advertising id, and ad
 * tracking is limited.
 */
package unnamed;

import android.content.Context;

public final class AdvertisingIdAccess {

    private AdvertisingIdAccess() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(null, true);
    }

    /** An advertising id and whether the user limited ad tracking. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
