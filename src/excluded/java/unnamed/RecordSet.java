/*
 * Wraps a HolderState, returns the inherited holder field from getHolder, and implements clone
 * with duplicate.
 */
package unnamed;

public final class RecordSet extends HolderWrapper implements HolderProvider {
    @Override
    public final HolderState getHolder() {
        return this.holder;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public RecordSet(HolderState holderState) {
        super(holderState);
    }
}
