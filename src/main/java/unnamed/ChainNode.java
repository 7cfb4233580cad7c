/*
 * Immutable link in a singly linked chain of ExpressionContext values.
 */
package unnamed;

public final class ChainNode {
    public final ExpressionContext value;
    public final ChainNode next;

    public ChainNode(ExpressionContext value, ChainNode next) {
        this.value = value;
        this.next = next;
    }
}
