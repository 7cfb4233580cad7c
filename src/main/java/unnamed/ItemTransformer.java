/*
 * Single-method contract mapping one TransformableItem to another.
 */
package unnamed;

public interface ItemTransformer {
    TransformableItem transform(TransformableItem item);
}
