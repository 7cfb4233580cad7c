/*
 * A marker interface that adds nothing to Reorderable beyond its own type.
 */
package unnamed;

public interface ByteBufferView extends Reorderable {}
