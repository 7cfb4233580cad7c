/*
 * Read side of an open-addressing map from int keys to object values. Keys and values sit in
 * parallel arrays indexed by slot, and control holds one metadata byte per slot. A lookup hashes
 * the key, uses its low 7 bits as a tag and the higher bits as a starting slot, and probes groups
 * of eight slots, matching tags in parallel before comparing keys. equals, hashCode and toString
 * walk control a word at a time to visit each used slot; no method here writes the fields.
 */
package unnamed;

public abstract class HashLongMap {

    // Number of entries in the map.
    public int size;

    // Mask applied to slot indices while probing.
    public int mask;

    /**
     * Key of each slot, meaningful only where that slot's control byte marks it used.
     */
    public int[] keys;

    /**
     * Value of each slot, parallel to keys; a present key may hold null, which get alone cannot
     * tell from absence.
     */
    public Object[] values;

    // Metadata bytes, eight per long; a byte below 0x80 marks a used slot
    // and holds the low 7 bits of its key's hash.
    public long[] control;

    public final boolean containsKey(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        // The low 7 bits of spread become the tag compared against control bytes, and the bits
        // above them choose the first slot probed.
        int spread = hash ^ hash << 16;
        int lowBits = spread & 0x7f;
        int mask = this.mask;
        int probeOffset = spread >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            int index;
            long[] control = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[word] >>> shift;
            // Gathers the eight control bytes starting at probeOffset, which may straddle two
            // longs. The mask term zeroes the second word's part when shift is 0, because a Java
            // long shift by 64 would not move it. Reading word + 1 needs one spare long after the
            // last group.
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = lowBits * 72340172838076673L ^ group;
            // The multiply-and-xor leaves a zero byte wherever a control byte equals the tag, and
            // this step sets the high bit of each such byte. False positives are possible, and the
            // key comparison below rejects them.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            // Check every slot of the group whose metadata matches the hash.
            while (true) {
                if (matches == 0L) {
                    index = -1;
                    break;
                }
                // Trailing zeros divided by 8 give the byte position within the group; for
                // example, bit 23 gives byte 2, and with probeOffset 14 and mask 15 the slot is 16
                // & 15 = 0.
                index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                if (this.keys[index] == key) {
                    break;
                }
                // Clears the lowest set bit so the next candidate byte is tried.
                matches &= matches - 1L;
            }
            if (index >= 0) {
                return true;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }
            probeStep += 8;
            // The step grows by 8 each round; for example, from offset 5 with mask 31 the probe
            // visits 13, 29, then 53 & 31 = 21.
            probeOffset = probeOffset + probeStep & mask;
        }
    }

    /**
     * Uses the same probe as containsKey but returns the slot's value; null means either a missing
     * key or a stored null.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int lowBits = spread & 0x7f;
        int mask = this.mask;
        int probeOffset = spread >>> 7 & mask;
        int probeStep = 0;
        while (true) {
            int index;
            long[] control = this.control;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long diff = lowBits * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                if (matches == 0L) {
                    index = -1;
                    break;
                }
                index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                if (this.keys[index] == key) {
                    break;
                }
                matches &= matches - 1L;
            }
            if (index >= 0) {
                return this.values[index];
            } else if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return null;
            } else {
                probeStep += 8;
                probeOffset = probeOffset + probeStep & mask;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Maps are equal when sizes match and every used slot here has an equal value under the
        // same key in the other map.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HashLongMap)) {
            return false;
        }
        HashLongMap other = (HashLongMap) obj;
        if (other.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // Groups 0 through lastGroup are scanned, and the final long of control is never visited.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A word is skipped only when every byte has its high bit set and bit 0 clear, so
                // none can be a used slot; otherwise each byte is tested below.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slots is 8 for every group before lastGroup and 7 for lastGroup itself,
                    // since the shifted expression is 1 only once group reaches lastGroup.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 marks a used slot; shifting word right by 8 after each
                        // slot keeps the current slot's byte at the bottom.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value needs both checks, because other.get also returns
                                // null for a key the other map lacks.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // Only the final group has fewer than 8 slots, so this ends the scan after it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the key hash XOR value hash (0 for null) over used slots; addition ignores slot
        // order, so maps with the same entries hash alike.
        int sum = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            for (int group = 0; group <= lastGroup; group++) {
                long word = control[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            sum += Integer.hashCode(keys[index]) ^ (values[index] != null ? values[index].hashCode() : 0);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
            }
        }
        return sum;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int written = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A value that is the map itself prints as (this), which avoids
                            // endless recursion.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // The separator is added only while fewer than size entries are
                            // written, so two entries print as {1=a, 2=b} with no trailing comma,
                            // provided size matches the used slots.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
