/*
 * Hands out one ReentrantLock per name. Each constructor looks the name up in the static map while
 * holding the registryLock monitor, and creates and stores a lock the first time a name is seen.
 * Every instance built with the same name therefore shares one lock object. Optionally the
 * constructor also records the name in a ValueMetaPair.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final ByteValue registryLock = new ByteValue((byte) 16);
    /** One lock per name, shared by every instance created with that name. */
    public static final LinkedHashMap locks = new LinkedHashMap<>();
    public final ReentrantLock lock;

    public final ValueMetaPair debugInfo;

    public NamedLock(String name, boolean withDebugInfo) {
        ReentrantLock shared;
        // LinkedHashMap is not thread-safe, so the get and the following put run under one
        // monitor; otherwise two threads could each create a different lock for the same name.
        synchronized (registryLock) {
            LinkedHashMap map = locks;
            Object existing = map.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                map.put(name, existing);
            }
            shared = (ReentrantLock) existing;
        }
        this.lock = shared;
        ValueMetaPair info;
        if (withDebugInfo) {
            info = new ValueMetaPair();
            // With debug info, a null name throws NullPointerException here; without it a null
            // name is accepted, because LinkedHashMap permits a null key.
            info.name = name.concat("");
        } else {
            info = null;
        }
        this.debugInfo = info;
    }
}
