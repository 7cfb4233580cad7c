/*
 * Passes its owner to DelegatingBase and adds no behaviour of its own.
 */
package unnamed;

public final class ConfigurableGraph extends DelegatingBase {
    public ConfigurableGraph(DelegateTarget owner) {
        super(owner);
    }
}
