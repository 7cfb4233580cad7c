/*
 * Supplier whose result depends on kind: 0 returns the key of the first item read as a Source, and
 * any other kind returns the list size.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class FirstItemOrSizeSupplier implements Function0 {
    public final byte kind;
    public final ArrayList items;

    public FirstItemOrSizeSupplier(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Throws for an empty list, since get(0) has no element.
                return ((Source) this.items.get(0)).getKey();
            }
            default: {
                return this.items.size();
            }
        }
    }
}
