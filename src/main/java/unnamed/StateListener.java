/*
 * Receives an enabled flag through setEnabled and an int through setIndex.
 */
package unnamed;

public interface StateListener {
    void setEnabled(boolean enabled);

    void setIndex(int index);
}
