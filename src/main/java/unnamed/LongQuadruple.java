/*
 * Stores four longs taken from constructor arguments one, two, three and five. The remaining five
 * arguments are not kept.
 */
package unnamed;

public final class LongQuadruple {
    public final long first, second, third, fourth;

    public LongQuadruple(long first, long second, long third, long unused1, long fourth, long unused2, long unused3, long unused4, long unused5) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
