/*
 * An o3 marked RandomAccess, with all constructor arguments passed to o3 unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessEntries extends o3 implements RandomAccess
{
    public RandomAccessEntries(kuf keys, Object value, List list, o3 parent)
    {
        super(keys, value, list, parent);
    }
}
