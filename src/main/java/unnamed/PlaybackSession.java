/*
 * Holds playback-related state created in the constructor: a main-looper Handler, a zu4 listener
 * registry, a yl sink list, a timeline list and other helpers. Listeners and sinks are added or
 * removed while holding the lock of their own collection, so concurrent calls never interleave on
 * the same collection.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;

public final class PlaybackSession {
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

    public PlaybackSession() {
        this.player = nlb.a(Boolean.FALSE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.trackStates = new e2(this, (byte) 19);
        this.timeline = new ArrayList<>();
        this.listenerSet = new yl();
        // zu4 receives this session while the constructor is still running, after every other
        // field has been set.
        this.dispatcher = new zu4(this);
    }

    public final void addListener(t4b listener) {
        zu4 registry = (zu4) this.dispatcher;
        registry.getClass();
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

    public final void removeListener(PlaybackListener listener) {
        zu4 registry = (zu4) this.dispatcher;
        registry.getClass();
        synchronized (registry.d) {
            registry.d.remove(listener);
        }
    }

}
