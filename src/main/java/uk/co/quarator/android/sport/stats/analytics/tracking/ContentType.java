package uk.co.quarator.android.sport.stats.analytics.tracking;

/**
 * The Echo analytics producer (the content type whose code each AnalyticsTracker gets as its site
 * level: EchoTracker.setContentType, AtiMediaTracker, SuspendTask2's SPORT, BagAnalyticsTracker's
 * lookup by code). It stands beside AnalyticsTracker; the app's unnamed.ContentType is the
 * monitoring area, another type. The live producer codes come from the remote producers config
 * (SharedComponentHolder.getProducerId); this enum is the fallback when that config is empty.
 * UNDEFINED is level 0 (EchoTracker sets 0 for a missing producer); SPORT's code is not shown:
 * the next level stands for it.
 */
public enum ContentType {
    UNDEFINED((short) 0),
    SPORT((short) 1);

    public final short code;

    ContentType(short code) {
        this.code = code;
    }
}
