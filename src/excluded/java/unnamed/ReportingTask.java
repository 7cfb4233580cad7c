/*
 * Runs one of two deferred reports, chosen by the constructor used. Type 0 records a copyMap of a
 * HashMap on an AnalyticsTracker at the stored timestamp; type 1 logs event 26 with the payload
 * and timestamp on the collector of a player reached through a qs2 owner.
 */
package unnamed;

import java.util.HashMap;

public final class ReportingTask implements Runnable {

    public final byte type;

    public final long timestamp;

    public final Object target;

    public final Object payload;

    public ReportingTask(qs2 owner, Object payload, long timestamp) {
        this.type = 1;
        this.target = owner;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public void run() {
        byte type = this.type;
        long timestamp = this.timestamp;
        Object payload = this.payload;
        Object owner = this.target;
        // Any type other than 0 takes the player branch, so only the second constructor leads
        // there.
        switch(type) {
            case 0:
                ((AnalyticsTracker)owner).record(timestamp, EchoTracker.copyMap((HashMap)payload));
                break;
            default:
                yw3 listener = (yw3)((qs2)owner).e;
                int ignoredValue = h3d.a;
                bx3 player = listener.d;
                tq2 collector = player.R;
                fm eventTime = collector.K();
                collector.L(eventTime, 26, new es1(eventTime, payload, timestamp));
                // Reference comparison: the extra M.f(26, ...) notice fires only when payload is
                // the same object as player.m0.
                if(player.m0 == payload) {
                    player.M.f(26, new cu3((byte) 17));
                }
        }
    }

    public ReportingTask(EchoTracker tracker, AnalyticsTracker target, long timestamp, HashMap payload) {
        this.type = 0;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
