package unnamed;

public abstract class EnumSwitchMapHolder {
    // Maps enum ordinals to the case labels of a switch statement
    public static final int[] $SwitchMap$unnamed$lh8;

    static {
        int[] is = new int[lh8.values().length];
        try {
            vs7 constant = lh8.e;
            // Entry 0 maps to case 1. A missing constant leaves the table all zeros.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lh8 = is;
    }
}
