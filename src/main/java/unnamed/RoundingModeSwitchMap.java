/*
 * Maps each RoundingMode ordinal to a case number from 1 to 8, so a switch can branch on a
 * RoundingMode through an int array. The array is sized from values(). Each entry is set in its
 * own try block, so a constant missing at run time raises a NoSuchFieldError that is swallowed and
 * leaves only that slot at 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap
{
    /**
     * Slots never assigned stay 0, which marks a mode with no case number.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];
    
    static {
        try {
            // Case numbers follow this assignment order, not ordinal order. UNNECESSARY has
            // ordinal 7 but reads 1, while UP has ordinal 0 and reads 4.
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        }
        catch (final NoSuchFieldError ignored) {}
    }
}
