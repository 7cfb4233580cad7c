package unnamed;

/**
 * What a callback lands on: handle() is called when the callback fires. A target with nothing to do
 * on it keeps the default.
 */
public interface CallbackTarget {
    default void handle() {
    }
}
