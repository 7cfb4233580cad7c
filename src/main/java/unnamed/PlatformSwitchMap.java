/*
 * Maps each Platform ordinal to a case number: ANDROID to 1 and every other constant to 0. If the
 * ANDROID constant is missing, every entry stays 0.
 */
package unnamed;

public abstract class PlatformSwitchMap {
    public static final int[] $SwitchMap$unnamed$Platform;

    static {
        int[] mapping = new int[Platform.values().length];
        try {
            Platform platform = Platform.ANDROID;
            mapping[platform.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Platform = mapping;
    }
}
