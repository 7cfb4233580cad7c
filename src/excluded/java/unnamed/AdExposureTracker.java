/*
 * Tracks whether an ad unit is currently exposed and reports each change through the shared
 * AdMobConfig exposure reporter. Exposure events come in through onExposureEvent and go to
 * setExposed. That method updates the flag under a lock and sends a begin or end report only when
 * the state actually changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdExposureTracker implements ExposureListener {
    public final Context appContext;
    public final String adUnitId;
    public boolean exposed;
    public final Object lock;

    public AdExposureTracker(Context context, String adUnitId) {
        // Keeps the application context when one is available, otherwise the given context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override // unnamed.ExposureListener
    public final void onExposureEvent(ExposureEvent event) {
        setExposed(event.visible);
    }

    public final void setExposed(boolean exposed) {
        AdMobConfig adMobConfig = AdMobConfig.INSTANCE;
        // While reporting is disabled the flag is left untouched, so a later call with reporting
        // enabled still sees the old state and reports the change.
        if (!adMobConfig.exposureReporter.isEnabled(this.appContext)) {
            return;
        }
        synchronized (this.lock) {
            // A call with the current value does nothing, so duplicate visibility events never
            // produce duplicate reports.
            if (this.exposed != exposed) {
                this.exposed = exposed;
                // For an empty ad unit ID the flag is still updated; only the report is skipped.
                if (TextUtils.isEmpty(this.adUnitId)) {
                    return;
                }
                if (this.exposed) {
                    Context context = this.appContext;
                    String str = this.adUnitId;
                    ExposureReporter reporter = adMobConfig.exposureReporter;
                    if (reporter.isEnabled(context)) {
                        reporter.report(context, str, "beginAdUnitExposure");
                    }
                } else {
                    Context context2 = this.appContext;
                    String str2 = this.adUnitId;
                    ExposureReporter reporter2 = adMobConfig.exposureReporter;
                    if (reporter2.isEnabled(context2)) {
                        reporter2.report(context2, str2, "endAdUnitExposure");
                    }
                }
            }
        }
    }
}
