/*
 * Pairs a ViewabilityConfig owner with a HashMap that starts empty; callers fill it through the
 * public field.
 */
package unnamed;

import java.util.HashMap;

public final class ValueMapHolder {
    public final ViewabilityConfig owner;
    public final HashMap entries;

    public ValueMapHolder(ViewabilityConfig owner) {
        entries = new HashMap();
        this.owner = owner;
    }
}
