/*
 * A mutable selection record: an item buffer, an enabled flag and a current index.
 */
package unnamed;

public final class SelectionState {
    public final ItemList buffer = new ItemList();
    public boolean enabled;
    /**
     * Starts at -1, before any index is set.
     */
    public int index = -1;
}
