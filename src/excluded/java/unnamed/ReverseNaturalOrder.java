/*
 * Comparator that sorts Comparable values in descending natural order by swapping the compareTo
 * operands; reversing it yields NaturalOrderComparator.INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {

    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        // These getClass calls throw NullPointerException for a null argument.
        first.getClass();
        second.getClass();
        return second.compareTo(first);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
