/*
 * Copies every element of an IterableSource into a new TreeSet, so the result is in natural order
 * and duplicates are kept once.
 */
package unnamed;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public class SortedSets extends BaseCollector {

  public SortedSets() {
    super(0);
  }

  public static SortedSet toSortedSet(IterableSource iterableSource) {
    TreeSet result = new TreeSet<>();
    Iterator iter = iterableSource.iterator();
    while (true) {
      // The source's iterator must be an IteratorWrapper, or this cast throws ClassCastException.
      IteratorWrapper wrapper = (IteratorWrapper) iter;
      if (wrapper.hasNext()) {
        result.add(wrapper.next());
      } else {
        return result;
      }
    }
  }

  public SortedSets(int unused) {
    super(0);
  }
}
