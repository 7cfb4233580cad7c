/*
 * Subclass of mpa that keeps the list passed as items in j. d returns that list's size whatever
 * argument it gets, h turns a number into a list index by subtracting the inherited field d, and i
 * returns true.
 */
package unnamed;

import java.util.List;

public final class npa extends mpa {
    public final List j;

    public npa(we9 initialItem, long scale, long offset, long startIndex, long span, List timeline, long availabilityOffset, List items, long depth, long baseTime) {
        super(initialItem, scale, offset, startIndex, span, timeline, availabilityOffset, depth, baseTime);
        this.j = items;
    }

    @Override
    public final long d(long duration) {
        return j.size();
    }

    @Override
    public final we9 h(ct9 owner, long number) {
        // Items are stored from the start index onwards
        int index = (int) (number - d);
        // Example: with d equal to 5, number 7 reads index 2. A number below d or past the end
        // makes List.get throw IndexOutOfBoundsException.
        return (we9) j.get(index);
    }

    @Override
    public final boolean i() {
        return true;
    }
}
