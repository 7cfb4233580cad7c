/*
 * Sends one analytics event, id 1006, carrying value, firstAmount and secondAmount, stamped with
 * the event time of the last media period in the collector's period queue. The queue's periods are
 * read as a FrozenList, and when it is empty the event time is built for a null period key.
 */
package unnamed;

public final class LastItemLoader implements Runnable {
    public final AnalyticsRelay relay;
    public final int value;
    public final long firstAmount;
    public final long secondAmount;

    public LastItemLoader(AnalyticsRelay relay, int value, long firstAmount, long secondAmount) {
        this.relay = relay;
        this.value = value;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
    }

    @Override
    public final void run() {
        MediaPeriodKey periodKey;
        AnalyticsCollector collector = this.relay.collector;
        PeriodQueueTracker tracker = collector.periodQueue;
        if (((FrozenList) tracker.periods).isEmpty()) {
            periodKey = null;
        } else {
            // Takes the last period of the queue.
            FrozenList periods = (FrozenList) tracker.periods;
            Object last;
            if (periods != null) {
                if (periods.isEmpty()) {
                    ListChecks.failEmpty();
                    return;
                }
                last = periods.get(periods.size() - 1);
            } else {
                FrozenListIterator iterator = periods.listIterator(0);
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            periodKey = (MediaPeriodKey) last;
        }
        // The event time is computed once and shared by sendEvent and the SampleEventAction, so
        // both carry the same timestamp.
        EventTime eventTime = collector.eventTimeFor(periodKey);
        collector.sendEvent(eventTime, 1006, new SampleEventAction(eventTime, this.value, this.firstAmount, this.secondAmount));
    }
}
