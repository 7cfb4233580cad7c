/*
 * Keeps an ordered list of child source entries and presents them as one combined timeline,
 * recording for each entry the index of its first window in that timeline. The methods come in two
 * parallel sets, one for SourceEntry and one for PlaylistEntry values, and both sets share the
 * same fields. Before prepareSources runs, entries are only listed. After it, added entries are
 * prepared at once, and removed entries have their sources released when no period of theirs is
 * still active. The identity map of active periods, the pending set and the holder map are updated
 * by add, remove and period-release calls, so these calls must keep all three in step.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConcatenatedSourceList {

    /**
     * Player identity or tag from the constructor, handed to every child source's prepare call.
     */
    public final Object mediaSourceFactory;
    public final Handler.Callback handler;
    /**
     * Shared slot read by cast: buildTimeline reads it as an IndexPermutation, prepareChildSource
     * as an EntryTransferObserver.
     */
    public Object transferListener;
    /**
     * Maps each active period, by object identity, to its entry; period removal looks entries up
     * here, and whether the map is empty decides how a newly added entry is handled.
     */
    public final IdentityHashMap activeSourcesByIdentity;
    /**
     * Entry lookup by uid, updated on every add and remove alongside sources.
     */
    public final HashMap sourcesByUid;
    /**
     * Entries in order; each entry's firstIndex equals the total window count of all entries
     * before it.
     */
    public final ArrayList sources;
    public final Object analyticsCollector;
    public final Object allocator;
    /**
     * Per-entry holder of source, caller and event forwarder, stored when the entry is prepared
     * and removed when its source is released.
     */
    public final HashMap holdersByEntry;
    /**
     * Prepared entries that can be disabled once they have no active period; emptied of idle
     * entries by the idle-sweep methods.
     */
    public final HashSet pendingReleases;
    /**
     * Set only by prepareSources; while false, added entries are not prepared and removed entries
     * are not released.
     */
    public boolean prepared;
    /**
     * Slot read as a PermutationMap by createPlaylistTimeline and as a TransferObserver by
     * prepareSource.
     */
    public Object shuffleOrder;

    /**
     * Creates an empty, unprepared list whose shuffle order starts as an empty PermutationMap.
     */
    public ConcatenatedSourceList(SourceListCallback player, StatsCollector collector, TaskRunner runner, PlayerIdentity identity) {
        this.mediaSourceFactory = identity;
        this.handler = player;
        this.shuffleOrder = new PermutationMap();
        this.activeSourcesByIdentity = new IdentityHashMap();
        this.sourcesByUid = new HashMap();
        this.sources = new ArrayList();
        this.analyticsCollector = collector;
        this.allocator = runner;
        this.holdersByEntry = new HashMap();
        this.pendingReleases = new HashSet();
    }

    /**
     * Like the other constructor, but starts transferListener as an empty IndexPermutation and
     * leaves shuffleOrder null.
     */
    public ConcatenatedSourceList(Presenter player, StatsRecorder recorder, TaskScheduler scheduler, PlayerTag tag) {
        this.mediaSourceFactory = tag;
        this.handler = player;
        this.transferListener = new IndexPermutation();
        this.activeSourcesByIdentity = new IdentityHashMap();
        this.sourcesByUid = new HashMap();
        this.sources = new ArrayList();
        this.analyticsCollector = recorder;
        this.allocator = scheduler;
        this.holdersByEntry = new HashMap();
        this.pendingReleases = new HashSet();
    }

    /**
     * Inserts the entries of list from position i in list order, then returns the rebuilt
     * timeline; an empty list changes nothing, not even the stored order. Example: inserting an
     * entry with 3 windows at position 1, after an entry with firstIndex 0 and 2 windows, gives it
     * firstIndex 2 and raises every later entry's firstIndex by 3.
     */
    public SourceTimeline addMediaSources(int i, ArrayList list, IndexPermutation order) {
        if (!list.isEmpty()) {
            this.transferListener = order;
            for (int i2 = i; i2 < list.size() + i; i2++) {
                SourceEntry entry = (SourceEntry) list.get(i2 - i);
                ArrayList arrayList = this.sources;
                // Places the entry right after its predecessor's windows and clears any removed
                // flag or active ids it still carries from earlier use.
                if (i2 > 0) {
                    SourceEntry previous = (SourceEntry) arrayList.get(i2 - 1);
                    entry.firstIndex = previous.source.timelineHolder.timeline.getWindowCount() + previous.firstIndex;
                    entry.removed = false;
                    entry.activePeriodIds.clear();
                } else {
                    entry.firstIndex = 0;
                    entry.removed = false;
                    entry.activePeriodIds.clear();
                }
                int windowCount = entry.source.timelineHolder.timeline.getWindowCount();
                // Shifts the entries that will follow the new one; this runs before the add, so
                // the new entry itself is not shifted.
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((SourceEntry) arrayList.get(i3)).firstIndex += windowCount;
                }
                arrayList.add(i2, entry);
                this.sourcesByUid.put(entry.uid, entry);
                // Once prepared, a new entry is prepared immediately; with no active period it
                // joins the pending set, otherwise its source is disabled directly.
                if (this.prepared) {
                    prepareSource(entry);
                    if (this.activeSourcesByIdentity.isEmpty()) {
                        this.pendingReleases.add(entry);
                    } else {
                        SourceHolder holder = (SourceHolder) this.holdersByEntry.get(entry);
                        if (holder != null) {
                            holder.source.disable(holder.caller);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    /**
     * Recomputes every firstIndex as a running sum of window counts and wraps the list with the
     * current IndexPermutation. Example: entries with 2, 0 and 3 windows get firstIndex 0, 2 and
     * 2.
     */
    public SourceTimeline buildTimeline() {
        ArrayList arrayList = this.sources;
        if (arrayList.isEmpty()) {
            return SourceTimeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            SourceEntry entry = (SourceEntry) arrayList.get(i2);
            entry.firstIndex = i;
            i += entry.source.timelineHolder.timeline.getWindowCount();
        }
        return new SourceListTimeline(arrayList, (IndexPermutation) this.transferListener);
    }

    /**
     * Disables the source of each pending entry that has no active period and drops that entry
     * from the set; entries still in use stay queued. Removal goes through the iterator so the set
     * can shrink while it is walked.
     */
    public void removeIdleSources() {
        Iterator it = this.pendingReleases.iterator();
        while (it.hasNext()) {
            SourceEntry entry = (SourceEntry) it.next();
            if (entry.activePeriodIds.isEmpty()) {
                SourceHolder holder = (SourceHolder) this.holdersByEntry.get(entry);
                if (holder != null) {
                    holder.source.disable(holder.caller);
                }
                it.remove();
            }
        }
    }

    /**
     * Releases an entry only when it has been removed from the list and none of its periods is
     * active: the holder is taken out, the source released, and the forwarder unregistered from
     * both event dispatchers.
     */
    public void releaseIfUnused(SourceEntry entry) {
        if (entry.removed && entry.activePeriodIds.isEmpty()) {
            SourceHolder holder = (SourceHolder) this.holdersByEntry.remove(entry);
            // Throws NullPointerException if the entry has no holder, i.e. was never prepared.
            holder.getClass();
            SourceEventForwarder forwarder = holder.listener;
            AbstractSource source = holder.source;
            source.releaseSource(holder.caller);
            source.removeEventListener(forwarder);
            source.removeDrmEventListener(forwarder);
            this.pendingReleases.remove(entry);
        }
    }

    /**
     * Creates and stores the entry's holder, subscribes its forwarder to the source's normal and
     * DRM events, then prepares the source with this list's caller.
     */
    public void prepareSource(SourceEntry entry) {
        AbstractSource source = entry.source;
        SourceCaller caller = new SourceCaller(this);
        SourceEventForwarder forwarder = new SourceEventForwarder(this, entry, false);
        SourceHolder holder = new SourceHolder(source, caller, forwarder);
        this.holdersByEntry.put(entry, holder);
        int sdkLevel = DeviceInfo.sdkLevel;
        // Events are delivered on the calling thread's looper, or on the main looper when that
        // thread has none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(myLooper, null);
        Object listeners = source.eventDispatcher.listeners;
        HandlerListener handlerListener = new HandlerListener();
        handlerListener.handler = handler;
        handlerListener.listener = forwarder;
        ((CopyOnWriteArrayList) listeners).add(handlerListener);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        new Handler(myLooper2, null);
        CopyOnWriteArrayList drmListeners = (CopyOnWriteArrayList) source.drmEventDispatcher.listeners;
        DrmListener drmListener = new DrmListener();
        drmListener.listener = forwarder;
        drmListeners.add(drmListener);
        // Preparation comes only after both listeners are registered.
        source.prepare(caller, (TransferObserver) this.shuffleOrder, (PlayerTag) this.mediaSourceFactory);
    }

    /**
     * Detaches a period: its source releases it, its id leaves the entry's active set, idle
     * pending sources are disabled while other periods remain active, and the entry is released if
     * it had already been removed.
     */
    public void removeMediaPeriod(PeriodHandle period) {
        IdentityHashMap identityHashMap = this.activeSourcesByIdentity;
        SourceEntry entry = (SourceEntry) identityHashMap.remove(period);
        // Throws if the period was never registered in the identity map.
        entry.getClass();
        entry.source.releasePeriod(period);
        entry.activePeriodIds.remove(((MaskingPeriod) period).id);
        if (!identityHashMap.isEmpty()) {
            removeIdleSources();
        }
        releaseIfUnused(entry);
    }

    /**
     * Removes positions i (inclusive) to i2 (exclusive), last first, so the lower indices stay
     * valid; each later entry's firstIndex drops by the removed entry's window count. Removed
     * entries are flagged, so release happens now or when their last period goes.
     */
    public void removeSourceRange(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList arrayList = this.sources;
            SourceEntry entry = (SourceEntry) arrayList.remove(i3);
            this.sourcesByUid.remove(entry.uid);
            int i4 = -entry.source.timelineHolder.timeline.getWindowCount();
            for (int i5 = i3; i5 < arrayList.size(); i5++) {
                ((SourceEntry) arrayList.get(i5)).firstIndex += i4;
            }
            entry.removed = true;
            if (this.prepared) {
                releaseIfUnused(entry);
            }
        }
    }

    /**
     * PlaylistEntry version of buildTimeline: the same running sum, wrapped with the current
     * PermutationMap, or EMPTY when no entries exist.
     */
    public EntryTimeline createPlaylistTimeline() {
        ArrayList arrayList = this.sources;
        if (!arrayList.isEmpty()) {
            int i = 0;
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                PlaylistEntry entry = (PlaylistEntry) arrayList.get(i2);
                entry.firstIndex = i;
                i += entry.source.timelineHolder.timeline.getWindowCount();
            }
            return new EntryListTimeline(arrayList, (PermutationMap) this.shuffleOrder);
        }
        return EntryTimeline.EMPTY;
    }

    /**
     * Gives each entry in [i, i2) its new media entry in order, without adding or removing
     * entries, then rebuilds the timeline from the current window counts. Requires 0 <= i <= i2 <=
     * size and exactly i2 - i items.
     */
    public EntryTimeline replaceSources(int i, int i2, List list) {
        ArrayList arrayList = this.sources;
        Checks.checkArgument(i >= 0 && i <= i2 && i2 <= arrayList.size());
        Checks.checkArgument(list.size() == i2 - i);
        for (int i3 = i; i3 < i2; i3++) {
            ((PlaylistEntry) arrayList.get(i3)).source.updateMediaEntry((MediaEntry) list.get(i3 - i));
        }
        return createPlaylistTimeline();
    }

    /**
     * Prepares every existing entry and puts it in the pending set, storing observer for later
     * preparations; the state check makes a second call fail.
     */
    public void prepareSources(EntryTransferObserver observer) {
        Checks.checkState(!this.prepared);
        this.transferListener = observer;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.sources;
            if (i < arrayList.size()) {
                PlaylistEntry entry = (PlaylistEntry) arrayList.get(i);
                prepareChildSource(entry);
                this.pendingReleases.add(entry);
                i++;
            } else {
                this.prepared = true;
                return;
            }
        }
    }

    /**
     * PlaylistEntry version of removeMediaPeriod; the active-id key is the period's mediaSource
     * field.
     */
    public void releaseMediaPeriod(EntryPeriod period) {
        IdentityHashMap<EntryPeriod, PlaylistEntry> identityHashMap = this.activeSourcesByIdentity;
        PlaylistEntry entry = identityHashMap.remove(period);
        entry.getClass();
        entry.source.releasePeriod(period);
        entry.activePeriodIds.remove(((EntryMaskingPeriod) period).mediaSource);
        if (!identityHashMap.isEmpty()) {
            releaseAllIdleSources();
        }
        releaseHolderIfUnused(entry);
    }

    /**
     * PlaylistEntry version of addMediaSources, storing order as the shuffle order.
     */
    public EntryTimeline addPlaylistEntries(int i, ArrayList list, PermutationMap order) {
        if (!list.isEmpty()) {
            this.shuffleOrder = order;
            for (int i2 = i; i2 < list.size() + i; i2++) {
                PlaylistEntry entry = (PlaylistEntry) list.get(i2 - i);
                ArrayList arrayList = this.sources;
                if (i2 > 0) {
                    PlaylistEntry previous = (PlaylistEntry) arrayList.get(i2 - 1);
                    entry.firstIndex = previous.source.timelineHolder.timeline.getWindowCount() + previous.firstIndex;
                    entry.removed = false;
                    entry.activePeriodIds.clear();
                } else {
                    entry.firstIndex = 0;
                    entry.removed = false;
                    entry.activePeriodIds.clear();
                }
                int size = entry.source.timelineHolder.timeline.getWindowCount();
                for (int i3 = i2; i3 < arrayList.size(); i3++) {
                    ((PlaylistEntry) arrayList.get(i3)).firstIndex += size;
                }
                arrayList.add(i2, entry);
                this.sourcesByUid.put(entry.uid, entry);
                if (this.prepared) {
                    prepareChildSource(entry);
                    if (this.activeSourcesByIdentity.isEmpty()) {
                        this.pendingReleases.add(entry);
                    } else {
                        EntryHolder holder = (EntryHolder) this.holdersByEntry.get(entry);
                        if (holder != null) {
                            holder.source.disable(holder.caller);
                        }
                    }
                }
            }
        }
        return createPlaylistTimeline();
    }

    /**
     * Checks 0 <= i <= i2 <= size, stores the new order, removes the entries in [i, i2) and
     * returns the rebuilt timeline.
     */
    public EntryTimeline moveSourceRange(int i, int i2, PermutationMap order) {
        Checks.checkArgument(i >= 0 && i <= i2 && i2 <= this.sources.size());
        this.shuffleOrder = order;
        removeSourcesRange(i, i2);
        return createPlaylistTimeline();
    }

    /**
     * Clears the whole list first, so the add starts at position 0 and the result holds only the
     * new entries.
     */
    public EntryTimeline setMediaSources(ArrayList list, PermutationMap order) {
        ArrayList arrayList = this.sources;
        removeSourcesRange(0, arrayList.size());
        return addPlaylistEntries(arrayList.size(), list, order);
    }

    /**
     * Uses order only if its permutation length matches the current entry count; otherwise a new
     * map seeded from order's random source is built and passed to withInsertions(size). Example:
     * a 3-slot order given for 5 entries is replaced this way with withInsertions(5).
     */
    public EntryTimeline shuffleSources(PermutationMap order) {
        int size = this.sources.size();
        if (order.permutation.length != size) {
            order = new PermutationMap(new Random(order.random.nextLong())).withInsertions(size);
        }
        this.shuffleOrder = order;
        return createPlaylistTimeline();
    }

    /**
     * PlaylistEntry version of removeIdleSources.
     */
    public void releaseAllIdleSources() {
        Iterator it = this.pendingReleases.iterator();
        while (it.hasNext()) {
            PlaylistEntry entry = (PlaylistEntry) it.next();
            if (entry.activePeriodIds.isEmpty()) {
                EntryHolder holder = (EntryHolder) this.holdersByEntry.get(entry);
                if (holder != null) {
                    holder.source.disable(holder.caller);
                }
                it.remove();
            }
        }
    }

    /**
     * PlaylistEntry version of releaseIfUnused.
     */
    public void releaseHolderIfUnused(PlaylistEntry entry) {
        if (entry.removed && entry.activePeriodIds.isEmpty()) {
            EntryHolder holder = (EntryHolder) this.holdersByEntry.remove(entry);
            holder.getClass();
            AppServiceHelper listener = holder.listener;
            SourceBase source = holder.source;
            source.releaseSource(holder.caller);
            source.removeEventListener(listener);
            source.removeDrmEventListener(listener);
            this.pendingReleases.remove(entry);
        }
    }

    /**
     * PlaylistEntry version of prepareSource; the observer passed to prepare is the one stored by
     * prepareSources.
     */
    public void prepareChildSource(PlaylistEntry entry) {
        SourceBase source = entry.source;
        EntryCaller caller = new EntryCaller(this);
        AppServiceHelper forwarder = new AppServiceHelper((byte) 23, this, entry, false);
        EntryHolder holder = new EntryHolder(source, caller, forwarder);
        this.holdersByEntry.put(entry, holder);
        int sdkLevel = kjf.a;
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Handler handler = new Handler(myLooper, null);
        SourceEventDispatcher dispatcher = source.eventDispatcher;
        EntryHandlerListener handlerListener = new EntryHandlerListener(handler, forwarder);
        ((CopyOnWriteArrayList) dispatcher.listeners).add(handlerListener);
        Looper myLooper2 = Looper.myLooper();
        if (myLooper2 == null) {
            myLooper2 = Looper.getMainLooper();
        }
        new Handler(myLooper2, null);
        DrmEventDispatcher drmDispatcher = source.drmEventDispatcher;
        EntryDrmListener drmListener = new EntryDrmListener(forwarder);
        ((CopyOnWriteArrayList) drmDispatcher.listeners).add(drmListener);
        source.prepare(caller, (EntryTransferObserver) this.transferListener, (PlayerIdentity) this.mediaSourceFactory);
    }

    /**
     * Same removal as removeSourceRange: the pre-decrement walks i2 - 1 down to i, and the loop
     * stops once i2 falls below i.
     */
    public void removeSourcesRange(int i, int i2) {
        while (true) {
            i2--;
            if (i2 >= i) {
                ArrayList arrayList = this.sources;
                PlaylistEntry entry = (PlaylistEntry) arrayList.remove(i2);
                this.sourcesByUid.remove(entry.uid);
                int i3 = -entry.source.timelineHolder.timeline.getWindowCount();
                for (int i4 = i2; i4 < arrayList.size(); i4++) {
                    ((PlaylistEntry) arrayList.get(i4)).firstIndex += i3;
                }
                entry.removed = true;
                if (this.prepared) {
                    releaseHolderIfUnused(entry);
                }
            } else {
                return;
            }
        }
    }
}
