/*
 * A lookup table, indexed by SignInMode ordinal, that gives each ordinal its switch case number: 0
 * gets 1, 2 gets 2 and 1 gets 3. Any slot not assigned keeps 0.
 */
package unnamed;

public abstract class SignInModeMapping {
    public static final int[] $SwitchMap$unnamed$SignInMode;

    // Maps enum ordinals to switch case indices.
    static {
        int[] is = new int[SignInMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SignInMode = is;
    }
}
