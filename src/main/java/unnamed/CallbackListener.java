/*
 * Contract for a listener that is given a Callback and can be cancelled and released.
 */
package unnamed;

public interface CallbackListener {
    void cancel();

    void release();

    void setCallback(Callback callback);
}
