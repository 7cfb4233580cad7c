package unnamed;

/** The switch table of AccountRole, by ordinal: Picker is case 1, Manager case 2. */
public final class RoleSwitchMap {
    public static final int[] $SwitchMap$unnamed$b8;

    static {
        int[] mapping = new int[AccountRole.values().length];
        mapping[AccountRole.Picker.ordinal()] = 1;
        mapping[AccountRole.Manager.ordinal()] = 2;
        $SwitchMap$unnamed$b8 = mapping;
    }

    private RoleSwitchMap() {
    }
}
