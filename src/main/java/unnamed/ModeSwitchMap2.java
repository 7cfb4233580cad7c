/*
 * Lookup table sized to Mode.values(). Entry 0 is set to 1, and a NoSuchFieldError leaves that
 * entry at 0.
 */
package unnamed;

public abstract class ModeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] values = new int[Mode.values().length];
        try {
            Mode mode = Mode.Static;
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = values;
    }
}
