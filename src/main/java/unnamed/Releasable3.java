/*
 * Single-method contract with a no-argument release call.
 */
package unnamed;

public interface Releasable3 {
    void release();
}
