/*
 * Callback contract for receiving Event3 values, built on BaseEventListener.
 */
package unnamed;

public interface EventListener extends BaseEventListener {
    void onEvent(Event3 event);
}
