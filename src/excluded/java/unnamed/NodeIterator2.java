/*
 * Forward iterator over the linked nodes of a SafeIterableMap that keeps working when nodes are
 * removed. It starts before the head. The first next returns the map's head, and later calls
 * follow next links. When the node it stands on is removed, onNodeRemoved moves current back to
 * that node's previous, so the following next carries on from the earlier node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator2 extends SupportIteratorBase implements Iterator {
    public Node current;
    public final SafeIterableMap head;
    public boolean atStart;

    public NodeIterator2(SafeIterableMap safeIterableMap) {
        this.head = safeIterableMap;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        Node node2 = this.current;
        if (node == node2) {
            node2 = node2.previous;
            this.current = node2;
            // With no previous node, the iterator goes back to its starting state, and the next
            // call to next returns whatever the map's head is then.
            this.atStart = node2 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        if (!this.atStart) {
            Node node = this.current;
            if (node != null && node.next != null) {
                z = true;
            }
            return z;
        } else if (this.head.head != null) {
            z = true;
        }
        return z;
    }

    @Override
    public final Object next() {
        Node node;
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.head;
            return this.current;
        }
        Node node2 = this.current;
        if (node2 != null) {
            node = node2.next;
        } else {
            // Once current is null, next returns null instead of throwing.
            node = null;
        }
        this.current = node;
        return node;
    }
}
