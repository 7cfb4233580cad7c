/*
 * Callback that receives an integer result code together with an untyped value.
 */
package unnamed;

public interface ResultCallback3 {
    public abstract void onResult(int code, Object value);
}
