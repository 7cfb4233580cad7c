/*
 * Holds a hash set of ComponentSource.INSTANCE's names, built once at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class ComponentSet {

    public static final HashSet NAMES = new HashSet(Arrays.asList(ComponentSource.INSTANCE.names()));

}
