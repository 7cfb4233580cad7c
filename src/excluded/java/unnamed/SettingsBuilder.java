/*
 * Mutable builder for settings, started either empty or from a SettingsSnapshot. The copying
 * constructor takes sizes, bounds and flags as they are. It wraps the snapshot's keys and entries
 * in a new HashSet and HashMap, so adding to or removing from the builder's collections leaves the
 * snapshot's collections as they were.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SettingsBuilder {
    public Bound currentBound;
    public final Bound defaultBound;
    public final HashMap entriesByKey;
    public short flags;
    public final HashSet keys;
    public final Bound lowerBound;
    public int minHeight;
    public int minWidth;
    public final Bound upperBound;

    public SettingsBuilder(SettingsSnapshot settingsSnapshot) {
        this.minWidth = settingsSnapshot.minWidth;
        this.minHeight = settingsSnapshot.minHeight;
        this.lowerBound = settingsSnapshot.lowerBound;
        this.upperBound = settingsSnapshot.upperBound;
        this.defaultBound = settingsSnapshot.defaultBound;
        SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
        this.currentBound = settingsSnapshot.currentBound;
        this.flags = settingsSnapshot.flags;
        this.keys = new HashSet(settingsSnapshot.keys);
        this.entriesByKey = new HashMap(settingsSnapshot.entriesByKey);
    }

    public SettingsBuilder() {
        // Both minimum sizes start at Integer.MAX_VALUE. All four bounds start as the same
        // BoundList.EMPTY instance, and flags start at zero.
        int i = Integer.MAX_VALUE;
        this.minWidth = i;
        this.minHeight = i;
        BoundFactory boundFactory = Bound.FACTORY;
        this.lowerBound = BoundList.EMPTY;
        this.upperBound = this.lowerBound;
        this.defaultBound = this.upperBound;
        SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
        this.currentBound = this.defaultBound;
        this.flags = 0;
        this.entriesByKey = new HashMap();
        this.keys = new HashSet();
    }
}
