/*
 * A random-access List whose atIndex takes an int and returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList atIndex(int i);
}
