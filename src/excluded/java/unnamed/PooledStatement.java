/*
 * Holds one SQL string and its typed bind arguments in parallel arrays indexed from 1. Instances
 * are recycled through a static TreeMap keyed by capacity. Each write method records a type code
 * for its index (1 writeTag, 2 long, 3 double, 4 string, 5 bytes) along with the value. writeTo
 * later replays these into another ProtoWriter. acquire hands out a pooled or new statement and
 * sets its sql and counts, and returnToPool puts it back; both hold the map's lock while touching
 * it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements SqlBindable, ProtoWriter {
    /**
     * Keyed by capacity with one statement per key, so returning a second statement of the same
     * capacity replaces the first in the map.
     */
    public static final TreeMap pool = new TreeMap<>();
    /**
     * Stored as a byte, so a capacity of 200 reads back here as -56. The arrays and pool keys use
     * the int size instead.
     */
    public final byte capacity;
    public final int[] bindTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public volatile String sql;
    public byte usedSize;
    private int argCount;

    public PooledStatement(int capacity) {
        this.capacity = (byte) capacity;
        // Each array gets capacity + 1 slots so bind indexes 1..capacity map straight to slots,
        // and slot 0 stays unused.
        this.bindTypes = new int[capacity + 1];
        this.longArgs = new long[capacity + 1];
        this.doubleArgs = new double[capacity + 1];
        this.stringArgs = new String[capacity + 1];
        this.blobArgs = new byte[capacity + 1][];
    }

    @Override
    public final void writeTag(int index) {
        // An index above capacity throws ArrayIndexOutOfBoundsException. Index 0 is accepted but
        // writeTo never replays it.
        this.bindTypes[index] = 1;
    }

    @Override
    public final void writeLong(int index, long value) {
        this.bindTypes[index] = 2;
        this.longArgs[index] = value;
    }

    @Override
    public final void writeString(int index, String value) {
        // A null string throws here, before the slot's type is changed.
        value.getClass();
        this.bindTypes[index] = 4;
        this.stringArgs[index] = value;
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.bindTypes[index] = 3;
        this.doubleArgs[index] = value;
    }

    @Override
    public final void writeBytes(int index, byte[] data) {
        this.bindTypes[index] = 5;
        // Unlike writeString, a null array is stored as given, and writeTo later logs and stops
        // when it reaches that index.
        this.blobArgs[index] = data;
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        int index = 1;
        // argCount is set only by acquire. A statement made directly with the constructor keeps 0,
        // so the replay writes nothing.
        int max = this.argCount;
        // Replays indexes 1 to the requested count in order. A slot whose type was never set is skipped, and
        // a missing string or blob logs and ends the replay early.
        if (index <= max) {
            while (true) {
                int type = this.bindTypes[index];
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            double value = this.doubleArgs[index];
                            writer.writeDouble(index, value);
                        }
                        else if (type == 4) {
                            String value2 = this.stringArgs[index];
                            if (value2 == null) {
                                Preconditions2.log("Required value was null.");
                                return;
                            }
                            writer.writeString(index, value2);
                        }
                        else if (type == 5) {
                            byte[] bytes = this.blobArgs[index];
                            if (bytes == null) {
                                Preconditions2.log("Required value was null.");
                                return;
                            }
                            writer.writeBytes(index, bytes);
                        }
                    } else {
                        long value3 = this.longArgs[index];
                        writer.writeLong(index, value3);
                    }
                } else {
                    writer.writeTag(index);
                }
                // Stopping at index == max keeps the replay within 1..argCount, so any types set
                // at higher indexes are never read.
                if (index == max) {
                    return;
                }
                index++;
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        // With no sql set, Preconditions2.fail is called; the null return is reached only if fail
        // returns normally.
        Preconditions2.fail("Required value was null.");
        return null;
    }

    public final void returnToPool() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // The key is the array capacity, not usedSize: a statement acquired for 3 arguments
            // from the key-8 entry goes back under key 8.
            treeMap.put(this.bindTypes.length - 1, this);
            // Once the map holds more than 15 entries, it is cut back to 10, dropping the largest
            // capacities first. For example, with 16 entries diff is 6, and the six highest keys
            // are removed.
            if (treeMap.size() > 15) {
                int diff = treeMap.size() - 10;
                Iterator iterator = treeMap.descendingKeySet().iterator();
                iterator.getClass();
                while (true) {
                    int i = diff - 1;
                    if (diff <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    diff = i;
                }
            }
        }
    }

    public static final PooledStatement acquire(int provider, String str) {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest capacity that is at least the request. With keys {4,
            // 8}, a request for 5 takes the key-8 statement, while a request for 9 finds none and
            // falls through.
            Map.Entry ceilingEntry = treeMap.ceilingEntry(provider);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                PooledStatement statement = (PooledStatement) ceilingEntry.getValue();
                statement.sql = str;
                // usedSize and argCount record the requested count, which can be below the reused
                // statement's capacity.
                statement.usedSize = (byte) provider;
                statement.argCount = provider;
                return statement;
            }
        }
        // Built outside the lock, and its capacity is exactly the requested count.
        PooledStatement statement = new PooledStatement(provider);
        statement.sql = str;
        statement.usedSize = (byte) provider;
        statement.argCount = provider;
        return statement;
    }
}
