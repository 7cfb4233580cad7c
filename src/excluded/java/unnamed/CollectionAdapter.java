/*
 * Adds nothing to PersistentHashMapIterator; forwards both arguments unchanged.
 */
package unnamed;

public final class CollectionAdapter extends PersistentHashMapIterator {
    public CollectionAdapter(PersistentMapBuilder map, HamtNode[] root) {
        super(map, root);
    }
}
