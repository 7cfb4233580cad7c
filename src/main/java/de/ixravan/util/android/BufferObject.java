package de.ixravan.util.android;

import java.io.Serializable;

/** An entry of the persistent ring buffer: the kept object and the time it was made (seconds). */
public final class BufferObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Object object;
    private final long time;

    public BufferObject(Object object, long time) {
        this.object = object;
        this.time = time;
    }

    public Object getObject() {
        return object;
    }

    public long getTime() {
        return time;
    }
}
