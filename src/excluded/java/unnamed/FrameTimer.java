/*
 * Captures a base time and frame id from a host node's coordinates and records per-property float
 * overrides on that host. prepareFrame marks the timer dirty, captures the base only while
 * baseTime holds its sentinel, invalidates the node's tracker and returns the coordinates.
 * recordOverride keeps a key, value and state byte per entry in three parallel arrays of the
 * host's lazily created OverrideTable.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimer implements DrawScope {
    public final HostNode host;
    public long baseTime;
    public long baseFrame;
    public boolean dirty;

    public FrameTimer(HostNode host) {
        this.host = host;
        // Sentinel meaning no base position has been captured yet.
        this.baseTime = 9223372034707292159L;
        this.baseFrame = 0;
    }

    @Override
    public float getSpeed() {
        return host.getSpeed();
    }

    public final Coordinates prepareFrame() {
        this.dirty = true;
        Coordinates state = host.getCoordinates();
        // Once a base is captured, later calls leave baseTime and baseFrame unchanged.
        if (PackedLongs.equal(this.baseTime, 9223372034707292159L)) {
            long pxTime = Offsets.round(state.fromLinear(0L));
            this.baseTime = pxTime;
            this.baseFrame = state.getId();
        }

        host.getNode().tracker.invalidate();

        return state;
    }

    public final void recordOverride(PropertyKey property, float value) {
        OverrideTable ov = host.overrides;
        if (ov == null) {
            ov = new OverrideTable();
            host.overrides = ov;
        }

        PropertyKey[] keys = (PropertyKey[]) ov.keys;
        float[] values = (float[]) ov.values;
        byte[] states = (byte[]) ov.states;
        int count = ov.size;
        // A negative index means the key is new; otherwise its existing slot is updated in place.
        int idx = ArrayUtil.indexOf(keys, property);

        if (idx < 0) {
            // Grow the parallel arrays when full.
            if (count == keys.length) {
                // Doubling turns a full table of 4 into 8. The locals still point at the old
                // arrays, so the new entry is written through ov's fields instead.
                int newSize = count * 2;
                ov.keys = Arrays.copyOf(keys, newSize);
                ov.values = Arrays.copyOf(values, newSize);
                ov.states = Arrays.copyOf(states, newSize);
            }
            ((PropertyKey[]) ov.keys)[count] = property;
            ((byte[]) ov.states)[count] = 3;
            ((float[]) ov.values)[count] = value;
            ov.size++;
        } else {
            // An equal value changes nothing except clearing state 2 to 0. A different value is
            // stored and marked state 1, while new keys start at state 3.
            if (values[idx] == value) {
                states = (byte[]) ov.states;
                if (states[idx] == 2) {
                    ((byte[]) ov.states)[idx] = 0;
                }
            } else {
                values[idx] = value;
                ((byte[]) ov.states)[idx] = 1;
            }
        }
    }

    @Override
    public float getVolume() {
        return host.getVolume();
    }
}
