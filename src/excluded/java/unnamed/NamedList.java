/*
 * NamedEntry subclass that carries a name plus the given ArrayList, stored by reference.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList extends NamedEntry {
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        super(name);
        this.items = items;
    }
}
