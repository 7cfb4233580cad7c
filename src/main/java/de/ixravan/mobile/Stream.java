package de.ixravan.mobile;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One measured stream (SpringStreamsBase.trackStream makes and registers it). Every update (each
 * 200 ms) samples the player's position: continuous playback extends the current viewing interval,
 * a jump or a pause-and-resume opens a new one. Every sync (each 2 s) sends the intervals once the
 * SDK's sync rate has passed since the last send; stop sends them a last time and unregisters.
 */
public class Stream {

    private final SpringStreamsBase streams;
    private final String name;
    private final StreamAdapter adapter;
    private final Map<String, Object> atts;
    private final String type;
    private final String uid;
    /** Wall-clock seconds minus elapsed-realtime seconds when the stream began. */
    private final long diff;
    /** Viewing intervals: [first position, last position, first time, last time], seconds. */
    private final List<long[]> states = new ArrayList<>();
    private long sinceSyncMillis;
    private boolean changed;
    private boolean stopped;

    public Stream(SpringStreamsBase streams, String name, StreamAdapter adapter, Map<String, Object> atts, String type) {
        this.streams = streams;
        this.name = name;
        this.adapter = adapter;
        this.atts = new HashMap<>(atts);
        this.type = type;
        this.uid = UUID.randomUUID().toString().replace("-", "");
        this.diff = System.currentTimeMillis() / 1000L - SystemClock.elapsedRealtime() / 1000L;
    }

    public String getUid() {
        return uid;
    }

    public long getDiff() {
        return diff;
    }

    /** Samples the player's position (timeout: the time since the last sample, ms). */
    public synchronized void update(long timeout) {
        if (stopped) {
            return;
        }
        long position = adapter.getPosition();
        long now = SystemClock.elapsedRealtime() / 1000L + diff;
        long[] last = states.isEmpty() ? null : states.get(states.size() - 1);
        if (last != null && position == last[1]) {
            return;
        }
        if (last != null && position > last[1] && position - last[1] <= 1 + (now - last[3])
                && now - last[3] <= 1 + (position - last[1])) {
            if (position != last[1] || now != last[3]) {
                last[1] = position;
                last[3] = now;
                changed = true;
            }
            return;
        }
        if (states.size() >= streams.maxstates) {
            states.remove(0);
        }
        states.add(new long[] {position, position, now, now});
        changed = true;
    }

    /** Sends the intervals when they changed and the sync rate (seconds) has passed. */
    public synchronized void sync(long timeout) {
        if (stopped) {
            return;
        }
        sinceSyncMillis += timeout;
        if (changed && sinceSyncMillis >= streams.syncrate * 1000L) {
            send(false);
        }
    }

    /**
     * The stream's work handed to the SDK's executor under this name (DispatchRunnable3 tag 4): its
     * last sample and send, then unregistering (the original body is not shown).
     */
    public static void a(Stream stream) {
        stream.stop();
    }

    /** Takes a last sample, sends the intervals and unregisters the stream. */
    public void stop() {
        synchronized (this) {
            if (stopped) {
                return;
            }
            update(0);
            send(true);
            stopped = true;
        }
        streams.unregister(this);
    }

    private void send(boolean last) {
        Map<String, Object> config = new HashMap<>(atts);
        config.put("uid", uid);
        config.put("stream", name);
        config.put("type", type);
        config.put("dur", adapter.getDuration());
        config.put("vt", viewTime());
        List<Object> pst = new ArrayList<>();
        for (long[] state : states) {
            pst.add(Arrays.asList(state[0], state[1], state[2], state[3]));
        }
        config.put("pst", pst);
        streams.send(adapter.getMeta(), config, last);
        sinceSyncMillis = 0;
        changed = false;
    }

    /** Seconds of playback watched over all intervals. */
    private long viewTime() {
        long seconds = 0;
        for (long[] state : states) {
            seconds += state[1] - state[0];
        }
        return seconds;
    }
}
