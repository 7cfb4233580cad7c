/*
 * Mutable record of an id, a key and a list of values that implements the IdKeyMapped interface,
 * with equality over all three fields.
 */
package unnamed;

import com.optimizely.ab.config.IdKeyMapped;

import java.util.List;

public final class KeyedIdEntry implements IdKeyMapped {
    public String id;
    public String key;
    public List values;

    @Override
    public final boolean equals(Object other) {
        // The classes must match exactly, and null fields throw NullPointerException during the
        // comparison.
        if (other != null && KeyedIdEntry.class == other.getClass()) {
            if (other == this) {
                return true;
            }
            KeyedIdEntry entry = (KeyedIdEntry) other;
            return this.id.equals(entry.id) && this.key.equals(entry.key) && this.values.equals(entry.values);
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The hash uses only id and values; entries that are equal still hash alike, because
        // equals compares both. Example: id hash 2 and values hash 5 give 67.
        int idHash = this.id.hashCode() * 31;
        return this.values.hashCode() + idHash;
    }
}
