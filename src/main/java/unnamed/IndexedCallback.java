/*
 * Single-method callback that receives a result along with an int index.
 */
package unnamed;

public interface IndexedCallback {
    void onIndexedValue(int index, Object result);
}
