package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Fields are typed Object because the two constructors store different types in them. dispatcher
 * holds a zu4 until F replaces it with a pj4[] array.
 */
public final class PlaybackSession implements x04 {
    public static PlaybackSession instance;
    public final Object mainHandler;
    public final Object player;
    public Object dispatcher;
    public Object timeline;
    public long lastPosition;
    public Object listenerSet;
    public int trackIndex;
    public boolean initialized;
    public final Object trackStates;
    public static final aq2 POSITION_HOLDER = new aq2();

    public PlaybackSession() {
        this.player = nlb.a(Boolean.FALSE);
        // Here mainHandler is a Handler. The other constructor stores a pj4 format in it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.trackStates = new e2(this, (byte) 19);
        this.timeline = new ArrayList<>();
        this.listenerSet = new yl();
        this.dispatcher = new zu4(this);
    }

    @Override
    public final void F() {
        // Snapshots each track's format into dispatcher. New tracks are expected only before this
        // runs.
        SparseArray sparseArray = (SparseArray) this.trackStates;
        pj4[] formats = new pj4[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            pj4 format = ((d41) sparseArray.valueAt(i)).d;
            qy1.t(format);
            formats[i] = format;
        }
        this.dispatcher = formats;
    }

    @Override
    public final yjc O(int id, int type) {
        SparseArray sparseArray = (SparseArray) this.trackStates;
        d41 trackState = (d41) sparseArray.get(id);
        // A state is created only for an unseen id. Later calls return the same object.
        if (trackState == null) {
            qy1.s(((pj4[]) this.dispatcher) == null);
            // The stored format applies only to tracks whose type equals trackIndex.
            trackState = new d41(id, type, type == this.trackIndex ? (pj4) this.mainHandler : null);
            igf provider = (igf) this.timeline;
            long position = this.lastPosition;
            // Without a provider, output falls back to c. Otherwise it comes from the provider by
            // type, and any known format is pushed to it.
            if (provider == null) {
                trackState.e = trackState.c;
            } else {
                trackState.f = position;
                yjc output = trackState.e = provider.z(type);
                pj4 format = trackState.d;
                if (format != null) {
                    output.d(format);
                }
            }
            sparseArray.put(id, trackState);
        }
        return trackState;
    }

    @Override
    public final void Q(soa seekMap) {
        this.listenerSet = seekMap;
    }

    public final void addListener(t4b listener) {
        zu4 registry = (zu4) this.dispatcher;
        registry.getClass();
        // Listener changes are guarded by the registry's own lock.
        synchronized (registry.d) {
            registry.d.add(listener);
        }
    }

    public final void addEventSink(s50 sink) {
        yl sinks = (yl) this.listenerSet;
        sinks.getClass();
        synchronized (((ArrayList) sinks.b)) {
            ((ArrayList) sinks.b).add(sink);
        }
    }

    /**
     * The first call registers with the extractor and seeks only when a start position is given.
     * Later calls always seek, with the sentinel mapped to 0, and rebind every existing track to
     * the new provider.
     */
    public final void startPlayback(igf provider, long startPosition, long endPosition) {
        SparseArray sparseArray = (SparseArray) this.trackStates;
        this.timeline = provider;
        this.lastPosition = endPosition;
        boolean wasInitialized = this.initialized;
        v04 extractor = (v04) this.player;
        if (!wasInitialized) {
            extractor.j(this);
            // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset start position.
            if (startPosition != -9223372036854775807L) {
                extractor.g(0L, startPosition);
            }
            this.initialized = true;
            return;
        }
        if (startPosition == -9223372036854775807L) {
            startPosition = 0L;
        }
        extractor.g(0L, startPosition);
        for (int i = 0; i < sparseArray.size(); i++) {
            d41 trackState = (d41) sparseArray.valueAt(i);
            if (provider == null) {
                trackState.e = trackState.c;
            } else {
                trackState.f = endPosition;
                yjc output = trackState.e = provider.z(trackState.a);
                pj4 format = trackState.d;
                if (format != null) {
                    output.d(format);
                }
            }
        }
    }

    public final void removeListener(fa listener) {
        zu4 registry = (zu4) this.dispatcher;
        registry.getClass();
        synchronized (registry.d) {
            registry.d.remove(listener);
        }
    }

    /**
     * F, O and startPlayback cast trackStates to SparseArray, so they need this constructor.
     * Listener methods need the no-arg one.
     */
    public PlaybackSession(v04 extractor, int trackType, pj4 format) {
        this.player = extractor;
        this.trackIndex = trackType;
        this.mainHandler = format;
        this.trackStates = new SparseArray<>();
    }
}
