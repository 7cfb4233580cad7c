/*
 * Keeps several values per key in a SimpleMap by storing a lone value directly and switching to a
 * MessageQueue once a key has two or more. The static helpers take the map itself. putValue
 * promotes single values to lists, while removeLastValue and removeIf shrink lists and then
 * collapse them back to a single value or remove the key. flatValues walks the hash slots to
 * return every value as one list. The class wraps a map only for equality, hashing and printing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MultiValueMap {
    public final SimpleMap map;

    public MultiValueMap(SimpleMap map) {
        this.map = map;
    }

    public static final void putValue(SimpleMap map, Object key, Object value) {
        int index = map.indexOf(key);
        boolean absent = index < 0;
        Object existing = absent ? null : map.values[index];
        // A first value is stored bare, a second turns the pair into a two-element MessageQueue,
        // and later values are appended to that queue.
        if (existing != null) {
            if (existing instanceof MessageQueue) {
                MessageQueue list = (MessageQueue) existing;
                list.add(value);
                value = list;
            } else {
                Object[] emptyArray = Preconditions.EMPTY_ARRAY;
                MessageQueue newList = new MessageQueue(2);
                newList.add(existing);
                newList.add(value);
                value = newList;
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into.
            int i = ~index;
            // For example, index -4 gives slot 3.
            map.keys[i] = key;
            map.values[i] = value;
            return;
        }
        map.values[index] = value;
    }

    public static final Object removeLastValue(SimpleMap map, ValueKey key) {
        Object obj = map.get(key);
        if (obj == null) {
            return null;
        }
        if (obj instanceof MessageQueue) {
            MessageQueue list = (MessageQueue) obj;
            if (list.isEmpty()) {
                MultiRoleAdapter.throwNoSuchElementWithMessage("List is empty.");
                return null;
            }
            // Removing from [a, b] returns b and leaves size 1, so the map then holds a directly
            // instead of a list.
            int last = list.size - 1;
            Object value = list.get(last);
            list.removeAt(last);
            if (list.isEmpty()) {
                map.remove(key);
            }
            if (list.size == 1) {
                map.put(key, list.single());
            }
            return value;
        }
        // A bare value is the only one for its key, so the key is removed.
        map.remove(key);
        return obj;
    }

    public static final void removeIf(SimpleMap map, ValueKey key, Function1 function1) {
        Object obj2 = map.get(key);
        if (obj2 != null) {
            if (obj2 instanceof MessageQueue) {
                MessageQueue list = (MessageQueue) obj2;
                int size = list.size;
                Object[] elements = list.elements;
                int removed = 0;
                kotlin.ranges.IntProgression range = RangeUtils.until(0, size);
                int next = range.getFirst();
                int last = range.getLast();
                // Compact the kept elements towards the front.
                if (next <= last) {
                    // Each element is copied down by the count removed so far before it is tested.
                    // For [a, b, c] with b matching, c lands on index 1 and the size becomes 2.
                    while (true) {
                        elements[next - removed] = elements[next];
                        if ((Boolean) function1.invoke(elements[next])) {
                            removed++;
                        }
                        if (next == last) {
                            break;
                        }
                        next++;
                    }
                }
                // Clears the vacated tail, from size - removed up to size.
                ArrayUtils.fill(size - removed, size, null, elements);
                list.size -= removed;
                if (list.isEmpty()) {
                    map.remove(key);
                }
                if (list.size == 1) {
                    map.put(key, list.single());
                }
            } else if ((Boolean) function1.invoke(obj2)) {
                map.remove(key);
            }
        }
    }

    public static final MessageQueue flatValues(SimpleMap map) {
        if (map.isEmpty()) {
            return Preconditions.EMPTY;
        }
        MessageQueue result = new MessageQueue();
        Object[] values = map.values;
        long[] controls = map.controls;
        int length = controls.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = controls[i];
                // Each control byte below 0x80 marks an occupied slot.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before the last and 7 for the last one (i == length),
                    // after which the loop stops.
                    int slots = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < slots; i3++) {
                        if ((0xffL & j) < 128L) {
                            // The slot index is the word index times 8 plus the byte position.
                            Object obj = values[(i << 3) + i3];
                            if (obj instanceof MessageQueue) {
                                result.addAll((MessageQueue) obj);
                            } else {
                                result.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            SimpleMap other = ((MultiValueMap) obj).map;
            if (this.map.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
