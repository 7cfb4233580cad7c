/*
 * Lookup table for switch statements: slots 0 and 1 get case labels 1 and 2. A slot is skipped if
 * NoSuchFieldError is thrown.
 */
package unnamed;

public abstract class EntryCategorySwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryCategory;

    static {
        int[] ordinals = new int[ProfileType.values().length];
        try {
            ProfileType category = ProfileType.ACCOUNT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProfileType category = ProfileType.ACCOUNT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryCategory = ordinals;
    }
}
