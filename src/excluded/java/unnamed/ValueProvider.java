/*
 * A Factory2 whose getValue returns the snapshot's configuration field at the time of each call.
 */
package unnamed;

public final class ValueProvider implements Factory2 {
    public final ConfigSnapshot source;

    public ValueProvider(ConfigSnapshot snapshot) {
        this.source = snapshot;
    }

    @Override
    public final Object getValue() {
        return this.source.configuration;
    }
}
