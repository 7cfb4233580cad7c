/*
 * Builds a lookup table for switches over PromptType once, at class load, sized to the enum's
 * value count, with slots 2, 0, 1 and 3 set to cases 1 through 4.
 */
package unnamed;

public abstract class PromptTypeMapping {
    public static final int[] $SwitchMap$unnamed$PromptType;

    static {
        int[] mapping = new int[PromptType.values().length];
        // Each slot is filled in its own try, so a NoSuchFieldError leaves the other slots filled;
        // unset slots stay 0.
        try {
            PromptType type = PromptType.SAVE_CREDENTIALS_PROMPT;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PromptType type = PromptType.SAVE_CREDENTIALS_PROMPT;
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PromptType type = PromptType.SAVE_CREDENTIALS_PROMPT;
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PromptType type = PromptType.SAVE_CREDENTIALS_PROMPT;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$PromptType = mapping;
    }
}
