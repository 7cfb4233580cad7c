/*
 * Keeps one scheduler per key in an EntryCache that splits them into active and pending maps.
 * updateEntry makes a key active, reusing a pending scheduler when one exists. removeEntry parks
 * an active scheduler in pending with the default listener and then adjusts the cache's timer.
 * Both change the maps while holding the cache's monitor, while getSnapshot reads them without it,
 * and keys are matched by HashMap equality.
 */
package unnamed;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public final class CacheEntryManager {

    public RunState state;
    public final EntryCache cache;
    public final ViewabilityConfig provider;

    /**
     * The cache runs on the config's primary clock and gets the fallback clock through a
     * SharedComponentHolder; a null scope is replaced by the ViewabilityConfig resolved from the
     * same locator.
     */
    public CacheEntryManager(ViewabilityConfig scope, ServiceLocator context) {
        context.getClass();
        this.state = RunState.Resumed;
        ClockConfig config = (ClockConfig)context.resolve(ClockConfig.class);
        TimeSource primaryClock = config.clock;
        TimeSource fallbackClock = config.fallback.clock;
        SharedComponentHolder holder = new SharedComponentHolder(fallbackClock);
        this.cache = new EntryCache(primaryClock, holder);
        if(scope == null) {
            scope = (ViewabilityConfig)context.resolve(ViewabilityConfig.class);
        }
        this.provider = scope;
    }

    /**
     * An active scheduler whose paused state already equals furnitureMode is only given setPaused
     * again and nothing is rescheduled; in every other case the cache is rescheduled after the
     * change.
     */
    public final void updateEntry(Object value, ViewabilityConfig scope, boolean furnitureMode, ActionDispatcher4 action, UpdateCallback onUpdate) {
        ComposeLambda2 listener = new ComposeLambda2(action, onUpdate, ((byte)12));
        synchronized(this.cache) {
            value.getClass();
            AdRetryScheduler active = (AdRetryScheduler)((HashMap)this.cache.activeEntries).get(value);
            if(active == null || active.paused != furnitureMode) {
                AdRetryScheduler pending = (AdRetryScheduler)((HashMap)this.cache.pendingEntries).get(value);
                // A pending scheduler is promoted: it gets the new listener and moves to the
                // active map before its paused state is set.
                if(pending != null) {
                    pending.listener = listener;
                    ((HashMap)this.cache.activeEntries).put(value, pending);
                    ((HashMap)this.cache.pendingEntries).remove(value);
                    pending.setPaused(furnitureMode);
                }
                else {
                    // Only a newly created scheduler receives the listener; an active scheduler
                    // whose paused state differs keeps its old listener and only has paused
                    // changed.
                    HashMap entries = (HashMap)this.cache.activeEntries;
                    AdRetryScheduler existing = (AdRetryScheduler)entries.get(value);
                    if(existing == null) {
                        AdRetryScheduler created = new AdRetryScheduler(scope, this.cache.clock, listener);
                        entries.put(value, created);
                        created.setPaused(furnitureMode);
                    }
                    else {
                        existing.setPaused(furnitureMode);
                    }
                }
                this.cache.reschedule();
                return;
            }
            active.setPaused(furnitureMode);
        }
    }

    /**
     * Does nothing for a key that is not active.
     */
    public final void removeEntry(Object value) {
        value.getClass();
        synchronized(this.cache) {
            AdRetryScheduler entry = (AdRetryScheduler)((HashMap)this.cache.activeEntries).get(value);
            if(entry != null) {
                ((HashMap)this.cache.activeEntries).remove(value);
                ((HashMap)this.cache.pendingEntries).put(value, entry);
                entry.listener = AdRetryScheduler.defaultPolicy;
                // Example: a delay of 500 at time 10000 gives a deadline of 10500. If the timer
                // already holds 10500 nothing changes, if it holds another time the cache is
                // rescheduled, and with no stored time or no delay scheduleNow runs.
                Number delay = this.cache.nextDelay();
                if(delay != null) {
                    long deadline = delay.longValue() + System.currentTimeMillis();
                    Long scheduled = (Long)this.cache.timer.quaternary;
                    if(scheduled == null) {
                        this.cache.scheduleNow();
                    }
                    else if(deadline != scheduled.longValue()) {
                        this.cache.reschedule();
                    }
                }
                else {
                    this.cache.scheduleNow();
                }
            }
        }
    }

    /** The viewability tracker unregisters its view on detach: the entry is parked as removeEntry does. */
    public final void unregister(Object value) {
        removeEntry(value);
    }

    /**
     * Active schedulers are looked up before pending ones, so the flag is true only for an active
     * key. The event is the last one recorded, or null when there is none, and an unknown key
     * gives null.
     */
    public final EntrySnapshot getSnapshot(Object value) {
        value.getClass();
        AdRetryScheduler active = (AdRetryScheduler)((HashMap)this.cache.activeEntries).get(value);
        if(active != null) {
            return new EntrySnapshot(true, ((Measurable)CollectionsKt.lastOrNull(active.events)), active.isIdle());
        }
        AdRetryScheduler pending = (AdRetryScheduler)((HashMap)this.cache.pendingEntries).get(value);
        if(pending != null) {
            return new EntrySnapshot(false, ((Measurable)CollectionsKt.lastOrNull(pending.events)), pending.isIdle());
        }
        return null;
    }
}
