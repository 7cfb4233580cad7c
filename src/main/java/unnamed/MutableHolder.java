/*
 * Holds one StringPair in a public mutable field, which starts out null.
 */
package unnamed;

public final class MutableHolder {
    public StringPair value;
}
