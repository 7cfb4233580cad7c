/*
 * A contract for deriving an int from two measured items and a descriptor, and for reporting a
 * size.
 */
package unnamed;

public interface IntMeasurer
{
    int measure(final MeasuredItem p0, final MeasuredItem p1, final AbstractDescriptor p2);

    int size();
}
