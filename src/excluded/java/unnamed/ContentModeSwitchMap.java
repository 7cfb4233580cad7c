/*
 * Builds an int table indexed by ContentMode ordinal for switch statements over that enum. The
 * array is sized to the enum's value count. Each slot is assigned inside its own NoSuchFieldError
 * catch, so one failing assignment leaves that slot at zero and the others are still filled.
 */
package unnamed;

public abstract class ContentModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentMode;

    // Maps enum ordinals to switch case labels
    static {
        // Slots never assigned, such as ordinals 0 and 3, stay zero. For example, map[4] = 3 sends
        // ordinal 4 to case 3.
        int[] map = new int[ContentMode.values().length];
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentMode mode = ContentMode.Dynamic;
            map[7] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentMode = map;
    }
}
