/*
 * Contract for something with a size that can give an Indexable shifted by an amount.
 */
package unnamed;

public interface Indexable {
    int size();

    Indexable offsetBy(int amount);
}
