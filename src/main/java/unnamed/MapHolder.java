/*
 * Holds a reference to a HashMap given at construction; the field cannot be reassigned.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {

    public final HashMap map;

    public MapHolder(HashMap map) {
        this.map = map;
    }
}
