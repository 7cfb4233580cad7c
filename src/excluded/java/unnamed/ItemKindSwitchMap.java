/*
 * Builds a table sized to the number of ItemKind values, with entries 1 and 2 set to 1 and 2 and
 * every other entry left at 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] is = new int[ItemKind.values().length];
        try {
            ItemKindValue kind = ItemKind.DEFAULT;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ItemKindValue kind = ItemKind.DEFAULT;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = is;
    }
}
