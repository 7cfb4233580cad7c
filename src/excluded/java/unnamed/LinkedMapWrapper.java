/*
 * Lets a LinkedHashMap be emitted as JSON: toJsonValue hands the held map to
 * DismissalFlag.INSTANCE.fromMap each time it is called.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapWrapper implements JsonSerializable {
    public static final MapConverter CONVERTER = new MapConverter();
    public final LinkedHashMap map;

    /**
     * The given map is stored as is, so later changes to it show up in later toJsonValue results.
     */
    public LinkedMapWrapper(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
    }

    @Override // unnamed.JsonSerializable
    public final DismissalFlag toJsonValue() {
        return DismissalFlag.INSTANCE.fromMap(this.map);
    }
}
