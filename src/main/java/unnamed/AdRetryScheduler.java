/*
 * Decides when to fire three kinds of events: a Request2 when serving is enabled, a
 * VisibilityEvent when viewing is enabled, and RetryEvents while dwell retries remain.
 * evaluateTriggers compares elapsed time against each interval, appends fired events to events and
 * reports each one to the listener with the idle state. getRemainingDelay gives the milliseconds
 * until the next due event, so a caller can schedule the next evaluation. Request and visibility
 * events fire at most once, because their presence in events turns their trigger off. Pausing
 * holds visibility and retry events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/* Scheduling logic for requests, events, and retries */
public final class AdRetryScheduler {
    public final TimeSource clock;
    public final ViewabilityConfig settings;
    /**
     * Called with each new event and whether the scheduler is idle after adding it.
     */
    public Function2 listener;
    /**
     * Set only by setPaused here; until then evaluateTriggers sees a delay of 0 and
     * getRemainingDelay returns null.
     */
    public Long lastAttemptTime;
    public Long lastRetryTime;
    public int retryCount;
    public boolean paused;
    public final ArrayList events;

    public AdRetryScheduler(ViewabilityConfig settings, TimeSource clock, ComposeLambda2 composeLambda2) {
        clock.getClass();

        this.settings = settings;
        this.clock = clock;
        this.listener = composeLambda2;
        this.events = new ArrayList();
    }

    public final boolean canRetry() {
        // Needs both the dwell flag and a remaining count. Example: dwellCount 3 allows retries
        // while retryCount is 0, 1 or 2.
        return retryCount < settings.dwellCount && settings.dwellEnabled;
    }

    public final boolean hasVisibleTrigger() {
        ArrayList events = this.events;
        boolean anyRequests = !events.isEmpty();

        if (anyRequests) {
            Iterator iterator = events.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();

                // One Request2 in events turns this trigger off for good, since this class only
                // appends to events.
                if (obj instanceof Request2) {
                    return false;
                }
            }
        }

        return settings.serveEnabled;
    }

    public final boolean hasImpressionTrigger() {
        ArrayList events = this.events;
        boolean anyEvents = !events.isEmpty();

        if (anyEvents) {
            Iterator iterator = events.iterator();

            while (iterator.hasNext()) {
                Object obj = iterator.next();

                if (obj instanceof VisibilityEvent) {
                    return false;
                }
            }
        }

        return settings.viewEnabled;
    }

    /**
     * Idle once the request and visibility events have been sent or disabled and no retries
     * remain; pausing alone does not make it idle.
     */
    public final boolean isIdle() {
        return !hasVisibleTrigger() && !hasImpressionTrigger() && !canRetry();
    }

    public final Long getRemainingDelay() {
        ClockImpl clock = (ClockImpl) this.clock;
        clock.getClass();
        long now = System.currentTimeMillis();
        Long lastAttemptMs = this.lastAttemptTime;

        if (lastAttemptMs != null) {
            long lastAttempt = lastAttemptMs;

            // Checks run in the order request, visibility, retry, and the first that applies gives
            // the delay; a negative result means that event is already due. Example: a 5000 ms
            // serve interval, last attempt at 10000 and now 12000 give 3000.
            if (!isIdle()) {
                if (hasVisibleTrigger()) {
                    return TimeoutConfig.toMillis(settings.serveInterval) + lastAttempt - now;
                }

                // When paused with only visibility or retry pending, no branch matches and null is
                // returned.
                if (hasImpressionTrigger() && !paused) {
                    return TimeoutConfig.toMillis(settings.viewInterval) + lastAttempt - now;
                }

                if (canRetry() && !paused) {
                    Long lastRetryMs = this.lastRetryTime;
                    Long lastAttemptMs2 = this.lastAttemptTime;
                    long retryBase;

                    // The retry wait counts from the later of the last retry and the last attempt,
                    // so a setPaused call restarts it.
                    if (lastRetryMs != null) {
                        long lastRetry = lastRetryMs;
                        long base = lastAttemptMs2 != null ? lastAttemptMs2 : 0L;
                        retryBase = Math.max(lastRetry, base);
                    } else {
                        retryBase = lastAttemptMs2 != null ? lastAttemptMs2 : 0L;
                    }

                    return TimeoutConfig.toMillis(settings.dwellInterval) + retryBase - now;
                }
            }
        }

        return null;
    }

    public final void evaluateTriggers() {
        ViewabilityConfig config = this.settings;
        long retryDelayBase = config.dwellInterval;
        float viewFraction = config.visibilityThreshold;
        long opportunityBase = config.viewInterval;
        long minViewTime = config.serveInterval;
        ClockImpl clock = (ClockImpl) this.clock;
        clock.getClass();
        long now = System.currentTimeMillis();
        Long lastAttemptMs = this.lastAttemptTime;
        long delay = 0L;

        if (lastAttemptMs != null) {
            delay = now - lastAttemptMs.longValue();
        }

        ArrayList newEvents = new ArrayList();

        // delay is measured from lastAttemptTime and is 0 when that is unset.
        if (hasVisibleTrigger() && delay >= TimeoutConfig.toMillis(minViewTime)) {
            newEvents.add(new Request2(this.settings.serveThreshold, minViewTime));
        }

        if (hasImpressionTrigger() && delay >= TimeoutConfig.toMillis(opportunityBase) && !this.paused) {
            newEvents.add(new VisibilityEvent(viewFraction, opportunityBase));
        }

        if (canRetry()) {
            Long lastRetryMs = this.lastRetryTime;
            Long lastAttemptMs2 = this.lastAttemptTime;
            long base;

            if (lastRetryMs != null) {
                long lastRetry = lastRetryMs.longValue();
                base = Math.max(lastRetry, lastAttemptMs2 != null ? lastAttemptMs2.longValue() : 0L);
            } else {
                base = lastAttemptMs2 != null ? lastAttemptMs2.longValue() : 0L;
            }

            // Retries compare the absolute time against base plus the interval instead of using
            // delay.
            if (now >= TimeoutConfig.toMillis(retryDelayBase) + base && !this.paused) {
                this.lastRetryTime = now;
                this.retryCount++;
                // The count goes up before the backoff is computed, so the first retry passes 1.
                // The RetryEvent carries the backoff value, while the next due time still uses the
                // plain dwellInterval.
                long newOpportunityBase = TimeoutConfig.backoffDelay(this.retryCount, retryDelayBase);
                newEvents.add(new RetryEvent(viewFraction, newOpportunityBase));
            }
        }

        // Events are added one at a time, so the idle flag passed to the listener reflects only
        // the events added so far in this pass.
        Iterator i = newEvents.iterator();

        while (i.hasNext()) {
            Object event = i.next();
            this.events.add((Measurable) event);
            this.listener.invoke((Measurable) event, isIdle());
        }
    }

    /**
     * Pausing and resuming both reset lastAttemptTime to now, so every interval restarts from the
     * toggle.
     */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        ClockImpl clock = (ClockImpl) this.clock;
        clock.getClass();
        this.lastAttemptTime = System.currentTimeMillis();
    }

    public static final RetryPolicy defaultPolicy = new RetryPolicy((byte)4);
}
