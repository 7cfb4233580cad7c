/*
 * Dispatches on the byte type. Type 18 runs a playback heartbeat that reposts itself every second.
 * Type 19 rethrows the target wrapped in a RuntimeException. Types 23 to 27 each read a listener
 * from an adapter's listenerRef and call one callback only if the result is not null. Only branch
 * 18 writes state back, to the navigator and its clock, and only it schedules further work.
 */
package unnamed;

import java.util.HashMap;

/**
 * Runs one of many small posted jobs. type picks the branch, and target must be the class that
 * branch casts to, or the cast throws ClassCastException. Every type not listed, 29 and above or
 * negative, does nothing here: the library copies (the default branch among them) are set aside in
 * TaskRunnable.library.java, the app roles nothing creates in TaskRunnable.roles.java.
 */
public final class TaskRunnable implements Runnable {
    public final byte type;
    public final Object target;

    public TaskRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        switch (type) {
            case 18:
                {
                    // played, the clock position plus playOffset, decides which heartbeats are
                    // due, while position is the value reported with each event.
                    MediaNavigator navigator = (MediaNavigator) this.target;
                    MediaItem item = navigator.mediaItem;
                    EchoTracker tracker = navigator.tracker;
                    long offset = navigator.playOffset;
                    ClockSource2 clock = navigator.clock;
                    long played = clock.getPosition() + offset;
                    long position = navigator.player.getPosition();
                    long currentPosition = navigator.getPosition();
                    long lastPlayerPosition = navigator.lastPlayerPosition;
                    // A changed, positive player reading is replaced by the navigator's own
                    // position when it lies within 1500 ms of it, except on the first reading,
                    // when lastPlayerPosition is 0. For example, last 10000, player 12000 and
                    // navigator 11200 give a drift of 800, so 11200 is kept. Otherwise the reading
                    // is stored and the clock is reset and restarted.
                    if (position != lastPlayerPosition && position > 0L) {
                        long drift;
                        if (lastPlayerPosition != 0L && (drift = position - currentPosition) >= -1500L && drift <= 1500L) {
                            position = currentPosition;
                        } else {
                            navigator.lastPlayerPosition = position;
                            clock.started = false;
                            clock.startTime = 0L;
                            clock.elapsed = 0L;
                            clock.start();
                        }
                    } else {
                        // An unchanged or non-positive player reading falls back to the
                        // navigator's position.
                        position = currentPosition;
                    }
                    if (position > navigator.maxPosition) {
                        navigator.maxPosition = position;
                    }
                    // The 3 s and 5 s heartbeats each fire at most once, guarded by their pending
                    // flags.
                    if (played >= 3000L && navigator.heartbeat3Pending) {
                        tracker.sendEvent("echo_hb_3", position, null);
                        navigator.heartbeat3Pending = false;
                    }
                    if (played >= 5000L && navigator.heartbeat5Pending) {
                        tracker.sendEvent("echo_hb_5", position, null);
                        navigator.heartbeat5Pending = false;
                    }
                    // The 10 s heartbeat fires at most once per tick and five times in all, at
                    // played 10000, 20000 and so on up to 50000. After that, the 60 s heartbeat
                    // takes over.
                    int count = navigator.heartbeat10Count;
                    if (count < 5) {
                        int nextCount = count + 1;
                        if (played >= nextCount * 10000L) {
                            navigator.heartbeat10Count = nextCount;
                            tracker.sendEvent("echo_hb_10", position, null);
                        }
                    } else {
                        long lastHeartbeat = navigator.lastHeartbeat60;
                        if (played - lastHeartbeat >= 60000L) {
                            // The mark advances by exactly 60000 instead of jumping to played, so
                            // a late tick does not shift later beats. For example, a mark of 0 and
                            // played 61200 send one event and set the mark to 60000, and the next
                            // event comes at 120000.
                            navigator.lastHeartbeat60 = lastHeartbeat + 60000L;
                            tracker.sendEvent("echo_hb_60", position, null);
                        }
                    }
                    long mediaLength = item.positionMillis;
                    if (mediaLength > 0L && position >= mediaLength) {
                        // The single flag is copied into a HashMap so the map passed to pause is
                        // mutable. While position stays at or past the length, pause is sent again
                        // on every tick.
                        HashMap map = new HashMap(java.util.Collections.singletonMap("echo_pause_at_media_length", "1"));
                        tracker.pause(item.positionMillis, map);
                    }
                    // Reposts this same runnable after 1000 ms; this branch has no path that stops
                    // the loop.
                    navigator.handler.postDelayed(this, 1000L);
                    return;
                }
            case 19:
                // Throws on whatever thread runs this task, and target must be an Exception for
                // the cast to succeed.
                throw new RuntimeException((Exception) this.target);
            case 23:
                {
                    // When listenerRef yields null, the callback is skipped; types 24 to 27 follow
                    // the same pattern with their own callbacks.
                    StateListener2 listener = (StateListener2) ((UnpreparedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onUnprepared();
                    }
                    return;
                }
            case 24:
                {
                    QualityListener listener = (QualityListener) ((StoppingListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onStopping();
                    }
                    return;
                }
            case 25:
                {
                    BufferingListener listener = (BufferingListener) ((PausedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onPaused();
                    }
                    return;
                }
            case 26:
                {
                    EndedListener listener = (EndedListener) ((EndedListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onEnded();
                    }
                    return;
                }
            case 27:
                {
                    PreparingListener listener = (PreparingListener) ((PreparingListenerAdapter) this.target).listenerRef.get();
                    if (listener != null) {
                        listener.onPreparing();
                    }
                    return;
                }
        }
    }
}
