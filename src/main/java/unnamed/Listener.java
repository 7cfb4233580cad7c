/*
 * Callback interface that receives each Event2 through onEvent.
 */
package unnamed;

public interface Listener {
    void onEvent(Event2 event);
}
