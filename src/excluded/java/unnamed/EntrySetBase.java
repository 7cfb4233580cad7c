/*
 * Narrows contains and remove on a CountedSet to Map.Entry arguments. Any other argument,
 * including null, returns false. Entries go to containsEntry, which subclasses must implement, or
 * to removeEntry, which subclasses may override and which by default falls back to the superclass
 * remove.
 */
package unnamed;

import java.util.Map;

public abstract class EntrySetBase extends CountedSet {
    public EntrySetBase() {
        super(0);
    }

    public EntrySetBase(int i) {
        super(0);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    @Override
    public final boolean contains(Object entry) {
        if (entry instanceof Map.Entry) {
            return containsEntry((Map.Entry) entry);
        }
        return false;
    }

    public boolean removeEntry(Map.Entry entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object entry) {
        if (entry instanceof Map.Entry) {
            return removeEntry((Map.Entry) entry);
        }
        return false;
    }
}
