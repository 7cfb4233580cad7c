/*
 * WrappedValueList that adds only the RandomAccess marker; all behaviour comes from the
 * superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends WrappedValueList implements RandomAccess {
   public RandomAccessSubList(MapNode owner, Object key, List delegate, WrappedValueList ancestor) {
      super(owner, key, delegate, ancestor);
   }
}
