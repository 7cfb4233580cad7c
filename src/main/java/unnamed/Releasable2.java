/*
 * A single-method interface whose one operation is release().
 */
package unnamed;

public interface Releasable2 {
  void release();
}
