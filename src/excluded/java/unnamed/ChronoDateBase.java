/*
 * Abstract date base whose static block builds a year formatter and discards the result, and which
 * offers a Gregorian leap-year test.
 */
package unnamed;

import java.io.Serializable;

public abstract class ChronoDateBase extends Logger4 implements DateAccessor, ItemTransformer, Comparable, Serializable {

    static {
        FormatterBuilder formatterBuilder = new FormatterBuilder();
        formatterBuilder.appendValue(DateField.YEAR, 4, 10, 5);
        formatterBuilder.toFormatter();
    }

    public static boolean isLeapYear(long j) {
        // (3 & j) == 0 tests divisibility by 4; e.g. 1900 fails the century check, while 2000
        // passes through the % 400 test.
        return (3 & j) == 0 && (j % 100 != 0 || j % 400 == 0);
    }
}
