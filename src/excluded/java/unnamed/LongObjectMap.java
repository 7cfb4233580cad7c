/*
 * Maps long keys to objects with two parallel arrays kept in ascending key order, so each lookup
 * is a binary search over the first size slots. Removal shifts nothing: it overwrites the value
 * with the Logger4.LOCK marker and sets needsCompaction, and size still counts marked slots until
 * a later call compacts. indexOfKey, keyAt, valueAt and size2 (and through it isEmpty and
 * toString) compact first, while get and remove step around marked slots; put compacts only when
 * the arrays are full. Capacities come from rounding the needed byte size up to a value of the
 * form 2^n - 12 and dividing by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Set by remove when it marks a slot and cleared by clear and by each compaction pass; while
     * true, size may include marked slots.
     */
    public boolean needsCompaction;
    public int size;
    public long[] keys;
    public Object[] values;

    /**
     * A capacity of 0 shares the empty arrays from SharedUtils, so the first put must grow them.
     * Otherwise, for 10: byteSize 80 passes over 4, 20 and 52 and stops at 116 (shift 7), giving
     * 116 / 8 = 14 slots.
     */
    public LongObjectMap(final int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = SharedUtils.EMPTY_LONGS;
            this.values = SharedUtils.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next (2^n - 12) before dividing back into slots
            int byteSize = initialCapacity * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }

    /**
     * The argument is ignored; the map starts with the capacity derived from 10, which is 14
     * slots.
     */
    public LongObjectMap(Object marker) {
        this(10);
    }

    /**
     * Nulls the used values so they can be collected but leaves stale keys, which searches never
     * reach because they only look below size.
     */
    public final void clear() {
        int count = this.size;
        Object[] valueArray = this.values;

        for (int index = 0; index < count; index++) {
            valueArray[index] = null;
        }

        this.size = 0;
        this.needsCompaction = false;
    }

    /**
     * Does not compact: a key whose slot holds the removed marker reads as absent, giving null
     * just like a missing key or a stored null.
     */
    public final Object get(long key) {
        int index = SharedUtils.binarySearchLongs(this.keys, this.size, key);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != Logger4.LOCK) {
                return value;
            }
        }

        return null;
    }

    /**
     * Compacts before searching so the index matches keyAt and valueAt positions. A miss yields a
     * negative value whose complement is the insertion point, as put reads it.
     */
    public final int indexOfKey(final long search) {
        if (this.needsCompaction) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int read = 0;

            int write;
            // read visits every slot while write is the next place for a live entry, and a moved
            // slot's old value is nulled. Example: values [a, LOCK, b] become [a, b, null] with
            // size 2, and the keys move the same way, keeping their order.
            for (write = 0; read < count; read++) {
                Object value = valueArray[read];
                if (value != Logger4.LOCK) {
                    if (read != write) {
                        keyArray[write] = keyArray[read];
                        valueArray[write] = value;
                        valueArray[read] = null;
                    }

                    write++;
                }
            }

            this.needsCompaction = false;
            this.size = write;
        }

        return SharedUtils.binarySearchLongs(this.keys, this.size, search);
    }

    /**
     * Copies both arrays so the clone can change independently, but the stored value objects are
     * shared with this map.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object cloned = super.clone();
        LongObjectMap copy = (LongObjectMap) cloned;
        copy.keys = (long[]) this.keys.clone();
        copy.values = (Object[]) this.values.clone();
        return copy;
    }

    public final boolean isEmpty() {
        return this.size2() == 0;
    }

    /**
     * Compacts first so index refers to live entries in key order. The 0 after Logger3.fail is
     * returned only if that call returns.
     */
    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                int count = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int read = 0;

                int write;
                for (write = 0; read < count; read++) {
                    Object value = valueArray[read];
                    if (value != Logger4.LOCK) {
                        if (read != write) {
                            keyArray[write] = keyArray[read];
                            valueArray[write] = value;
                            valueArray[read] = null;
                        }

                        write++;
                    }
                }

                this.needsCompaction = false;
                this.size = write;
            }

            return this.keys[index];
        } else {
            Logger3.fail("Expected index to be within 0..size()-1, but was " + index);
            return 0;
        }
    }

    /**
     * A found key is overwritten in place, even when its slot held the removed marker.
     */
    public final void put(long key, Object value) {
        Object deleted = Logger4.LOCK;
        int index = SharedUtils.binarySearchLongs(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // For a missing key, a marked slot at the insertion point is reused; order holds
            // because the new key lies between the previous key and the marked key it replaces.
            // Example: keys [1, 5, 9] with 5 removed; put 3 lands in slot 1.
            int insertAt = ~index;
            if (insertAt < this.size) {
                Object[] valueArray = this.values;
                if (valueArray[insertAt] == deleted) {
                    this.keys[insertAt] = key;
                    valueArray[insertAt] = value;
                    return;
                }
            }

            // Compacting only when full and holding marked slots may free room and avoid growing;
            // the insertion point is searched again because entries moved.
            if (this.needsCompaction) {
                long[] keyArray = this.keys;
                int count = this.size;
                if (count >= keyArray.length) {
                    Object[] valueArray = this.values;
                    int read = 0;

                    int write;
                    for (write = 0; read < count; read++) {
                        Object current = valueArray[read];
                        if (current != deleted) {
                            if (read != write) {
                                keyArray[write] = keyArray[read];
                                valueArray[write] = current;
                                valueArray[read] = null;
                            }

                            write++;
                        }
                    }

                    this.needsCompaction = false;
                    this.size = write;
                    index = SharedUtils.binarySearchLongs(this.keys, write, key);
                    insertAt = ~index;
                }
            }

            // Growth example: with 14 slots full, (14 + 1) * 8 = 120 exceeds 116 and rounds up to
            // 244, giving 30 slots; from an empty map the first put rounds 8 up to 20, giving 2
            // slots.
            if (this.size >= this.keys.length) {
                // Grow to the next (2^n - 12) byte size
                int byteSize = (this.size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                }
                int capacity = byteSize / 8;
                this.keys = Arrays.copyOf(this.keys, capacity);
                this.values = Arrays.copyOf(this.values, capacity);
            }

            // Shifts the entries from insertAt onward one slot right to open a gap; inserting at
            // the end moves nothing.
            int currentSize = this.size;
            if (currentSize - insertAt != 0) {
                long[] keyArray = this.keys;
                ArrayUtils.copyRange(keyArray, keyArray, insertAt + 1, insertAt, currentSize);
                Object[] valueArray = this.values;
                ArrayUtils.copyObjectRange(insertAt + 1, insertAt, this.size, valueArray, valueArray);
            }

            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            ++this.size;
        }
    }

    /**
     * Marks the slot instead of shifting arrays, so size is unchanged until a compaction; an
     * absent or already removed key leaves the map as it was.
     */
    public final void remove(final long search) {
        final int i = SharedUtils.binarySearchLongs(this.keys, this.size, search);
        if (i >= 0) {
            final Object[] obj = this.values;
            if (obj[i] != Logger4.LOCK) {
                obj[i] = Logger4.LOCK;
                this.needsCompaction = true;
            }
        }
    }

    public final int size2() {
        if (this.needsCompaction) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int read = 0;

            int write;
            for (write = 0; read < count; read++) {
                Object value = valueArray[read];
                if (value != Logger4.LOCK) {
                    if (read != write) {
                        keyArray[write] = keyArray[read];
                        valueArray[write] = value;
                        valueArray[read] = null;
                    }

                    write++;
                }
            }

            this.needsCompaction = false;
            this.size = write;
        }

        return this.size;
    }

    /**
     * Same compaction and range check as keyAt; null is returned after Logger3.fail only if that
     * call returns.
     */
    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                int count = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int read = 0;

                int write;
                for (write = 0; read < count; read++) {
                    Object value = valueArray[read];
                    if (value != Logger4.LOCK) {
                        if (read != write) {
                            keyArray[write] = keyArray[read];
                            valueArray[write] = value;
                            valueArray[read] = null;
                        }

                        write++;
                    }
                }

                this.needsCompaction = false;
                this.size = write;
            }

            return this.values[index];
        } else {
            Logger3.fail("Expected index to be within 0..size()-1, but was " + index);
            return null;
        }
    }

    /**
     * Prints entries as {k=v, ...} in ascending key order after size2 compacts, so no marked slots
     * appear. A value that is this map prints as (this Map) instead of recursing, and the builder
     * is presized at 28 characters per entry.
     */
    @Override
    public final String toString() {
        String result;
        if (this.size2() <= 0) {
            result = "{}";
        } else {
            int count = this.size;
            StringBuilder builder = new StringBuilder(count * 28);
            builder.append('{');
            count = this.size;

            for (int index = 0; index < count; index++) {
                if (index > 0) {
                    builder.append(", ");
                }

                builder.append(this.keyAt(index));
                builder.append('=');
                Object value = this.valueAt(index);
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            builder.append('}');
            result = builder.toString();
        }

        return result;
    }
}
