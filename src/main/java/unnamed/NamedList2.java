/*
 * Pairs a name with an ArrayList; both fields are final, but the list is stored as passed and
 * stays mutable.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList2 {

    public final String name;
    public final ArrayList items;

    public NamedList2(final String name, final ArrayList items) {
        this.name = name;
        this.items = items;
    }

}
