/*
 * Immutable holder for a single TaggedHolder4 set at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final TaggedHolder4 delegate;

    public ConfigHolder2(TaggedHolder4 delegate) {
        this.delegate = delegate;
    }
}
