/*
 * Binary function object whose behaviour is chosen by an opcode. Codes 5 to 8 return the max, min,
 * product and sum of two numbers as doubles, codes 9 to 16 compare them, and any other code builds
 * a result from a pc9 and a b2d. The shared static instances cover codes 5 to 16. The arity 2
 * given to the Lambda base matches invoke's two arguments.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class PairOperation extends Lambda implements Function2 {
    /**
     * Codes 9 and 12 both test greater-than and codes 10 and 11 both test greater-or-equal;
     * likewise 13 and 16 test less-than and 14 and 15 test less-or-equal, so each paired constant
     * gives the same results as its partner.
     */
    public static final PairOperation MAX_VALUE = new PairOperation(2, (byte) 5);
    public static final PairOperation MIN_VALUE = new PairOperation(2, (byte) 6);
    public static final PairOperation PRODUCT = new PairOperation(2, (byte) 7);
    public static final PairOperation SUM = new PairOperation(2, (byte) 8);
    public static final PairOperation GREATER = new PairOperation(2, (byte) 9);
    public static final PairOperation GREATER_OR_EQUAL = new PairOperation(2, (byte) 10);
    public static final PairOperation GREATER_OR_EQUAL_ALT = new PairOperation(2, (byte) 11);
    public static final PairOperation GREATER_ALT = new PairOperation(2, (byte) 12);
    public static final PairOperation LESS = new PairOperation(2, (byte) 13);
    public static final PairOperation LESS_OR_EQUAL = new PairOperation(2, (byte) 14);
    public static final PairOperation LESS_OR_EQUAL_ALT = new PairOperation(2, (byte) 15);
    public static final PairOperation LESS_ALT = new PairOperation(2, (byte) 16);
    /** Selects which operation {@link #invoke} performs. */
    public final byte opcode;

    /**
     * The int goes straight to the Lambda base; every shared instance passes 2.
     */
    public PairOperation(int i, byte opcode) {
        super(i);
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte opcode = this.opcode;
        switch (opcode) {
            case 5:
                // Both operands are widened to double, so an Integer and Long pair returns a boxed
                // Double; for example max(3, 7L) gives 7.0. A NaN operand yields NaN, and an
                // argument that is not a Number throws ClassCastException.
                return Math.max(((Number) first).doubleValue(), ((Number) second).doubleValue());
            case 6:
                return Math.min(((Number) first).doubleValue(), ((Number) second).doubleValue());
            case 7:
                {
                    double value = ((Number) first).doubleValue();
                    return ((Number) second).doubleValue() * value;
                }
            case 8:
                {
                    double value = ((Number) first).doubleValue();
                    return ((Number) second).doubleValue() + value;
                }
            case 9:
                // Comparisons return a boxed Boolean, and any comparison with NaN on either side
                // is false.
                return ((Number) first).doubleValue() > ((Number) second).doubleValue();
            case 10:
                return ((Number) first).doubleValue() >= ((Number) second).doubleValue();
            case 11:
                return ((Number) first).doubleValue() >= ((Number) second).doubleValue();
            case 12:
                return ((Number) first).doubleValue() > ((Number) second).doubleValue();
            case 13:
                return ((Number) first).doubleValue() < ((Number) second).doubleValue();
            case 14:
                return ((Number) first).doubleValue() <= ((Number) second).doubleValue();
            case 15:
                return ((Number) first).doubleValue() <= ((Number) second).doubleValue();
            case 16:
                return ((Number) first).doubleValue() < ((Number) second).doubleValue();
            // Codes outside 5 to 16 cast the arguments to pc9 and b2d, so passing numbers with
            // such a code throws ClassCastException.
            default:
                {
                    pc9 target = (pc9) first;
                    b2d value = (b2d) second;
                    te8 options = new te8(null, null, null, 15);
                    return pc9.b(value, new j02(options, target, value, (byte) 8));
                }
        }
    }
}
