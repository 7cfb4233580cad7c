package lib.media.android.cast.availability;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Whether casting can be used on this device: Google Play services, which the cast framework runs
 * on, must be present and usable.
 */
public class CastAvailability {
    private final Context context;

    public CastAvailability(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
