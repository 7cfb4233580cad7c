/*
 * Abstract list base that marks its subclasses as random-access and modifiable lists.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ModifiableList {
}
