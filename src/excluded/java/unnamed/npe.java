/*
 * Stores a decision and its timestamp in the store held in a, unless one registry flag says to
 * ignore it. A timestamp older than the store's last one is dropped with a log message. A second
 * flag chooses whether the decision itself or -1 is stored, and the timestamp is stored either
 * way.
 */
package unnamed;

public final class npe {
    public final bcg a;

    public npe(bcg a) {
        this.a = a;
    }

    public final void a(int decision, long timestamp) {
        rce ignoreFlag = uce.k0;
        y9e registry = y9e.d;
        if ((Boolean) registry.c.a(ignoreFlag)) {
            return;
        }
        bcg store = this.a;
        store.p();
        long lastTimestamp;
        // The store's last timestamp is read under its lock.
        synchronized (store.a) {
            lastTimestamp = store.D;
        }
        // Only a negative difference is rejected, so a timestamp equal to the last one is
        // accepted.
        if (timestamp - lastTimestamp < 0L) {
            bdf.a("Receiving npa decision in the past, ignoring.");
            return;
        }
        rce applyFlag = uce.l0;
        boolean applyDecision = (Boolean) registry.c.a(applyFlag);
        bcg target = this.a;
        if (!applyDecision) {
            target.j(-1);
            this.a.k(timestamp);
            return;
        }
        target.j(decision);
        this.a.k(timestamp);
    }
}
