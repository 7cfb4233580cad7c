package de.ixravan.mobile;

import de.ixravan.util.android.BufferObject;

import java.io.Serializable;
import java.util.Comparator;

/** Orders the offline ring buffer by the time each request was made, oldest first. */
public final class StreamComparator implements Comparator<Object>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((BufferObject) first).getTime(), ((BufferObject) second).getTime());
    }
}
