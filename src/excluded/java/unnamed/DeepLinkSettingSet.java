/*
 * A fixed one-element set holding the settings action string for embedding deep-link activity.
 * Membership, size, string form and hash are all constants, and iteration is handed to a
 * SettingSetIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class DeepLinkSettingSet extends BaseSet implements Set
{
    @Override
    public final boolean contains(final Object o) {
        // Calling equals on the constant means a null or non-String argument yields false rather
        // than throwing.
        return "android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY".equals(o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == this) {
            return true;
        }
        // Equal to any Set of size one whose element this set contains; a set of any other size
        // falls through to false.
        if (o instanceof Set) {
            final Set set = (Set)o;
            try {
                if (size() == set.size()) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException ignored) {
                // sets that cannot be compared count as unequal
            }
        }
        return false;
    }
    
    @Override
    public final int size() {
        return 1;
    }
    
    @Override
    public final int hashCode() {
        return -110677673;
    }
    
    @Override
    public final Iterator iterator() {
        return new SettingSetIterator((byte)1);
    }
    
    @Override
    public final String toString() {
        return "[android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY]";
    }
    
    public DeepLinkSettingSet(final byte b) {
        super(b);
    }
}
