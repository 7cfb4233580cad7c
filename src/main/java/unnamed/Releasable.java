/*
 * One-method interface whose implementers act when release() is called, returning nothing.
 */
package unnamed;

public interface Releasable {
    void release();
}
