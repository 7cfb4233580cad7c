/*
 * Fills slots 0 to 2 with case numbers 1 to 3. Each write sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0. Any slots past 2 stay 0.
 */
package unnamed;

// Ordinal lookup table used by switches over PlayerState.
public abstract class PlayerStateMapper {
    public static final int[] $SwitchMap$unnamed$PlayerState;

    static {
        int[] ordinals = new int[PlayerState.values().length];
        try {
            PlayerState state = PlayerState.PLAYING;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerState state = PlayerState.PLAYING;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerState state = PlayerState.PLAYING;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlayerState = ordinals;
    }
}
