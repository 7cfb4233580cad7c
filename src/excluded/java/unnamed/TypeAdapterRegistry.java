/*
 * Registry of per-type adapters held in two maps, preloaded with shared static adapters for
 * String, Boolean and Date in deserializers. Each placement into one map removes the type from the
 * other, so through these methods a type sits in at most one map and the latest call wins.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements ll3 {
    public static final xp5 DEFAULT_OBJECT_ADAPTER;
    public static final yp5 STRING_ADAPTER;
    public static final yp5 BOOLEAN_ADAPTER;
    public static final zp5 DATE_ADAPTER;

    public final xp5 objectAdapter;
    public final HashMap serializers;
    public final HashMap deserializers;
    public boolean serializeNulls;

    public TypeAdapterRegistry() {
        super();
        this.serializers = new HashMap<>();
        this.deserializers = new HashMap<>();
        this.objectAdapter = DEFAULT_OBJECT_ADAPTER;
        this.serializeNulls = false;
        this.deserializers.put(String.class, STRING_ADAPTER);
        this.serializers.remove(String.class);

        this.deserializers.put(Boolean.class, BOOLEAN_ADAPTER);
        this.serializers.remove(Boolean.class);

        this.deserializers.put(Date.class, DATE_ADAPTER);
        this.serializers.remove(Date.class);
    }

    public final ll3 registerAdapter(Class type, bz7 adapter) {
        this.serializers.put(type, adapter);
        this.deserializers.remove(type);
        // Returns this so registrations can be chained.
        return this;
    }

    static {
        DEFAULT_OBJECT_ADAPTER = new xp5((byte) 0);
        STRING_ADAPTER = new yp5((byte) 0);
        BOOLEAN_ADAPTER = new yp5((byte) 1);
        DATE_ADAPTER = new zp5();
    }
}
