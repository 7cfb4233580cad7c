/*
 * Abstract BaseList subtype that adds Indexed and the RandomAccess marker, declaring no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends BaseList implements RandomAccess, Indexed {
}
