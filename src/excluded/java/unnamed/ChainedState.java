/*
 * A modifier node holding a chain link and flag; it returns itself as parent data, ignoring the
 * incoming value.
 */
package unnamed;

public final class ChainedState extends ModifierNode implements ParentDataProvider {
    public ChainLink chain;
    public boolean enabled;

    @Override
    public final Object apply(ParentDataScope scope, Object value) {
        return this;
    }
}
