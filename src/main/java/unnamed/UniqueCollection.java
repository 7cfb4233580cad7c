/*
 * A Collection that can also return its contents as a Set through asSet().
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface UniqueCollection extends Collection {
    Set asSet();
}
