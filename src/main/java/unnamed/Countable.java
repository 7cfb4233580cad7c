/*
 * Contract for a container that reports its size, can be emptied, names its element class and
 * returns a value from get.
 */
package unnamed;

public interface Countable {
    int size();

    void clear();

    Class getElementType();

    Object get();
}
