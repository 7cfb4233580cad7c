/*
 * Merges several child sources into one by pairing their timelines period for period. j passes
 * each child with its array index to t. s then receives a child's timeline, checks its period
 * count against the first one, sizes periodOffsets once, and calls k with the first timeline when
 * no child is still pending. b builds a merged period from the same period index in every child,
 * and a hands each child period back to its own source. A count mismatch is kept in pendingError
 * and thrown from r, and m resets all of this state for another run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends nig {
    public static final vce MERGED_FORMAT;
    /**
     * Once s sets this, it ignores every later timeline, and r throws it.
     */
    public ao1 pendingError;
    public final iig[] mediaSources;
    public final ArrayList pendingSources;
    /**
     * Holds the first reported timeline's period count, not an index; it is -1 until one arrives.
     */
    public int primaryIndex;
    public final pse[] timelines;
    /**
     * Indexed as [period][child]; it stays an empty outer array until s sees the first timeline.
     */
    public long[][] periodOffsets;

    static {
        wtf bound = ytf.e;
        puf emptyItems = puf.v;
        List emptyList = Collections.EMPTY_LIST;
        w8e metadata = w8e.a;
        MERGED_FORMAT = new vce("MergingMediaSource", new t4e(), null, new s6e(), mge.y);
    }

    public MergingMediaSource(meg loaderFactory, iig... mediaSources) {
        this.mediaSources = mediaSources;
        this.pendingSources = new ArrayList(Arrays.asList(mediaSources));
        this.primaryIndex = -1;
        this.timelines = new pse[mediaSources.length];
        this.periodOffsets = new long[0][];
        new HashMap();
        if (!new lr1((byte) 1).isEmpty()) {
            l1a.b();
            throw null;
        }
    }

    /**
     * Child periods pair with sources by array position, so entry i goes back to source i; an lkg
     * entry is released as its d value instead.
     */
    @Override
    public final void a(ejg mediaPeriod) {
        ljg mergedPeriod = (ljg) mediaPeriod;
        int index = 0;
        while (true) {
            iig[] sources = this.mediaSources;
            if (index >= sources.length) {
                return;
            }

            iig source = sources[index];
            ejg childPeriod = mergedPeriod.d[index];
            if (childPeriod instanceof lkg) {
                childPeriod = ((lkg) childPeriod).d;
            }

            source.a(childPeriod);
            ++index;
        }
    }

    @Override
    public final ejg b(fjg id, AppendContext allocator, long startPosition) {
        int count = this.mediaSources.length;
        ejg[] periods = new ejg[count];
        // Only the first timeline maps the id to an index. Each child then supplies its own period
        // at that index, so s must have stored every timeline before b runs.
        int periodIndex = this.timelines[0].a(id.a);
        int index;
        for (index = 0; index < count; ++index) {
            // Each child's start is reduced by its own offset in this period's row: a start of
            // 5000 with an offset of 200 becomes 4800, and with 0 it stays 5000.
            periods[index] = this.mediaSources[index].b(id.a(this.timelines[index].f(periodIndex)), allocator, startPosition - this.periodOffsets[periodIndex][index]);
        }

        return new ljg(this.periodOffsets[periodIndex], periods);
    }

    @Override
    public final vce c() {
        iig[] sources = this.mediaSources;
        return sources.length > 0 ? sources[0].c() : MERGED_FORMAT;
    }

    @Override
    public final void j(k5g transferListener) {
        this.j = transferListener;
        int sdkVersion = kjf.a;
        Looper looper = Looper.myLooper();
        xl9.s(looper);
        this.i = new Handler(looper, null);
        int index;
        for (index = 0; true; ++index) {
            iig[] sources = this.mediaSources;
            if (index >= sources.length) {
                break;
            }

            // The index passed here is the id that s unboxes to pick the timeline slot.
            this.t(index, sources[index]);
        }
    }

    @Override
    public final void p(vce item) {
        this.mediaSources[0].p(item);
    }

    @Override
    public final void r() {
        ao1 error = this.pendingError;
        if (error != null) {
            throw rethrow(error);
        }

        for (mig child : (Collection<mig>) this.h.values()) {
            child.a.r();
        }
    }

    @Override
    public final void m() {
        super.m();
        Arrays.fill(this.timelines, null);
        this.primaryIndex = -1;
        this.pendingError = null;
        this.pendingSources.clear();
        // Refilling pendingSources in source order makes the next run wait for every child again
        // before k is called.
        Collections.addAll(this.pendingSources, this.mediaSources);
    }

    @Override
    public final void s(Object id, iig mediaSource, pse timeline) {
        int periodCount;
        if (this.pendingError == null) {
            // Example: with three children, the first one reporting 2 periods sets this to 2. A
            // later child reporting 3 sets pendingError and returns while it is still pending, so
            // k is not reached.
            if (this.primaryIndex == -1) {
                periodCount = timeline.b();
                this.primaryIndex = periodCount;
            }
            else {
                int childCount = timeline.b();
                periodCount = this.primaryIndex;
                if (childCount != periodCount) {
                    this.pendingError = new ao1();
                    return;
                }
            }

            if (this.periodOffsets.length == 0) {
                pse[] allTimelines = this.timelines;
                int[] dimensions = new int[2];
                dimensions[1] = allTimelines.length;
                dimensions[0] = periodCount;
                // For that example the result is a 2 × 3 array of zeros.
                this.periodOffsets = ((long[][]) Array.newInstance(long.class, dimensions));
            }

            this.pendingSources.remove(mediaSource);
            pse[] allTimelines = this.timelines;
            allTimelines[((Integer) id).intValue()] = timeline;
            if (this.pendingSources.isEmpty()) {
                this.k(allTimelines[0]);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
