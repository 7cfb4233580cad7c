/*
 * Four mutable Integer slots, each null until assigned.
 */
package unnamed;

public final class IntegerFields
{
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
}
