/*
 * Wraps the ItemEntry varargs passed in as a List kept in the public items field.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ItemGroup {
    public final List items;


    public ItemGroup(ItemEntry... items) {
        this.items = ArraysKt.asList(items);
    }
}
