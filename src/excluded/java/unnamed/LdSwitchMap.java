package unnamed;

public abstract class LdSwitchMap {
    public static final int[] $SwitchMap$unnamed$Persistence;

    static {
        int[] map = new int[Persistence.values().length];
        try {
            Persistence value = Persistence.PERMANENT;
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Persistence value = Persistence.PERMANENT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Persistence value = Persistence.PERMANENT;
            map[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Persistence = map;
    }
}
