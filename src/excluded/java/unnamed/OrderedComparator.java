/*
 * Abstract comparator base whose reverse() wraps this comparator in a reversing comparator.
 */
package unnamed;

import java.util.Comparator;

public abstract class OrderedComparator implements Comparator {
    public OrderedComparator() {}

    public OrderedComparator reverse() {
        return new ReverseComparator(this);
    }

    public OrderedComparator(int i) {}
}
