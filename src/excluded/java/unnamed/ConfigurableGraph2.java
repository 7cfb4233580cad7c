/*
 * Passes its owner to DelegatingBase and adds no behaviour of its own.
 */
package unnamed;

public final class ConfigurableGraph2 extends DelegatingBase {
    public ConfigurableGraph2(DelegateTarget owner) {
        super(owner);
    }
}
