/*
 * Singleton chronology that supplies the Gregorian leap-year test.
 */
package unnamed;

import java.io.Serializable;

public final class GregorianRules extends BaseChronology implements Serializable {
    public static final GregorianRules INSTANCE = new GregorianRules();

    /**
     * A year is a leap year when divisible by 4 (low two bits clear) and not by 100 unless by 400:
     * 2000 is leap, 1900 is not.
     */
    public static boolean isLeapYear(long year) {
        return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
    }

    public GregorianRules() {
        super(0);
    }
}
