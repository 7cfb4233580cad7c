/*
 * Abstract list type that adds only the RandomAccess and ImmutableListMarker interfaces to
 * BaseImmutableList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends BaseImmutableList implements RandomAccess, ImmutableListMarker {
}
