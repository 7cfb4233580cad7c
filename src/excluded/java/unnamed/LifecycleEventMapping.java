/*
 * Maps each rc6 constant's ordinal to a fixed case number, from ON_CREATE 1 to ON_ANY 7, for
 * switch statements over rc6 values.
 */
package unnamed;

public abstract class LifecycleEventMapping
{
    public static final int[] $SwitchMap$unnamed$rc6;

    static {
        // Each entry is set in its own try block, so a constant absent at run time leaves its slot
        // at 0, which matches no case.
        int[] ordinals = new int[rc6.values().length];
        try {
            ordinals[rc6.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[rc6.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$rc6 = ordinals;
    }
}
