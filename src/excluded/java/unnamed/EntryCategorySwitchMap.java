package unnamed;

public abstract class EntryCategorySwitchMap {
    /**
     * Indexed by EntryCategory ordinal and holding case labels. The NoSuchFieldError catches let
     * the table load even if a constant is absent.
     */
    public static final int[] $SwitchMap$unnamed$EntryCategory;

    static {
        int[] ordinals = new int[EntryCategory.values().length];
        try {
            EntryCategory category = EntryCategory.ACCOUNT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryCategory category = EntryCategory.ACCOUNT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryCategory = ordinals;
    }
}
