/*
 * Abstract list base that adds the RandomAccess marker to ListBase and the IndexedList contract.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList3 extends ListBase implements RandomAccess, IndexedList {}
