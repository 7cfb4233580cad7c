/*
 * Mutable holder for one HeldValue result, which is null until it is assigned.
 */
package unnamed;

public final class ResultHolder2 {
    public HeldValue result;
}
