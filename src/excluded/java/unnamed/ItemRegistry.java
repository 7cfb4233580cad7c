/*
 * Exposes three lists through the ItemLists getters, all empty at construction. The constructor
 * also builds items with one RegistryItem for each factory returned by ItemFactories.all().
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ItemRegistry implements ItemLists {
    public final ArrayList primaryList = new ArrayList<>();
    public final ArrayList secondaryList = new ArrayList<>();
    public final ArrayList tertiaryList = new ArrayList<>(0);
    public final ArrayList items;

    public ItemRegistry() {
        ItemFactory.Companion.getClass();
        Iterable list = (Iterable) ItemFactories.all();
        // The capacity is the source size when it is a Collection, and 10 otherwise.
        ArrayList dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ItemFactory factory : (Iterable<ItemFactory>) list) {
            ((DefaultItemFactory) factory).getClass();
            dest.add(new RegistryItem());
        }

        this.items = dest;
    }

    @Override
    public final ArrayList getSecondaryList() {
        return this.secondaryList;
    }

    @Override
    public final ArrayList getPrimaryList() {
        return this.primaryList;
    }

    @Override
    public final ArrayList getTertiaryList() {
        return this.tertiaryList;
    }
}
