/*
 * An Action that carries a list of items; the field keeps the very list reference passed to the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsAction extends Action {
    public final ArrayList items;

    public ItemsAction(ArrayList arrayList) {
        this.items = arrayList;
    }
}
