/*
 * Writes two session counters into a Bundle under fixed keys and adds a did_reset flag only while
 * the registry's timer has a reset pending.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCounters implements BundleWriter {
    public final int sessionsWithoutFlags;
    public final int crashesWithoutFlags;

    public SessionCounters(int sessionsWithoutFlags, int crashesWithoutFlags) {
        super();
        this.sessionsWithoutFlags = sessionsWithoutFlags;
        this.crashesWithoutFlags = crashesWithoutFlags;
    }

    @Override
    public final void writeTo(Object target) {
        // A target that is not a Bundle throws ClassCastException here.
        Bundle bundle = (Bundle)target;
        bundle.putInt("sessions_without_flags", this.sessionsWithoutFlags);
        bundle.putInt("crashes_without_flags", this.crashesWithoutFlags);
        FlagState state = FlagState.INSTANCE;
        if(ConfigRegistry.INSTANCE.timer.resetPending) {
            // When no reset is pending, the key is left out rather than set to false, so readers
            // should treat a missing key as false.
            bundle.putBoolean("did_reset", true);
        }
    }
}
