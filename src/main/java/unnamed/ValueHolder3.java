/*
 * Mutable holder with one public Resource field that callers can share and replace.
 */
package unnamed;

public final class ValueHolder3 {
    public Resource value;
}
