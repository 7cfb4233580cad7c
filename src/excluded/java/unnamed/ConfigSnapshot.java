/*
 * Immutable snapshot of fourteen hash sets and a SnapshotConfiguration, all copied by reference
 * from a ConfigSnapshotBuilder when constructed. Only handler can be set after construction.
 */
package unnamed;

import java.util.HashSet;

public final class ConfigSnapshot {
    public final HashSet primarySet;
    public final HashSet secondarySet;
    public final HashSet tertiarySet;
    public final HashSet quaternarySet;
    public final HashSet quinarySet;
    public final HashSet senarySet;
    public final HashSet septenarySet;
    public final HashSet octonarySet;
    public final HashSet nonarySet;
    public final HashSet denarySet;
    public final HashSet undenarySet;
    public final HashSet duodenarySet;
    public final HashSet tredenarySet;
    public final HashSet quattuordenarySet;
    public final SnapshotConfiguration configuration;
    /**
     * The one mutable field; the constructor leaves it null.
     */
    public SnapshotHandler handler;

    public ConfigSnapshot(ConfigSnapshotBuilder builder) {
        // Each cast assumes the builder field holds a HashSet, or a SnapshotConfiguration for
        // configuration. Any other type throws ClassCastException here. The snapshot shares these
        // sets with the builder rather than copying them. Assignment order has no effect.
        this.primarySet = (HashSet) builder.primarySet;
        this.secondarySet = (HashSet) builder.secondarySet;
        this.quaternarySet = (HashSet) builder.quaternarySet;
        this.quinarySet = (HashSet) builder.quinarySet;
        this.tertiarySet = (HashSet) builder.tertiarySet;
        this.senarySet = (HashSet) builder.senarySet;
        this.septenarySet = (HashSet) builder.septenarySet;
        this.octonarySet = (HashSet) builder.octonarySet;
        this.nonarySet = (HashSet) builder.nonarySet;
        this.denarySet = (HashSet) builder.denarySet;
        this.undenarySet = (HashSet) builder.undenarySet;
        this.duodenarySet = (HashSet) builder.duodenarySet;
        this.configuration = (SnapshotConfiguration) builder.configuration;
        this.tredenarySet = (HashSet) builder.tredenarySet;
        this.quattuordenarySet = (HashSet) builder.quattuordenarySet;
    }
}
