/*
 * Immutable holder that pairs a ComponentHost with a SettingsStore.
 */
package unnamed;

public final class EntryPair {

    public final ComponentHost first;
    public final SettingsStore second;

    public EntryPair(ComponentHost first, SettingsStore second) {
        this.first = first;
        this.second = second;
    }
}
