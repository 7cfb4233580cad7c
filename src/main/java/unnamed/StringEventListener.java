/*
 * Callback contract that receives a source string on start, on stop, and with each event batch.
 */
package unnamed;

public interface StringEventListener {
    void onEvent(String contextSource, EventBatch2 event);

    void onStart(String contextSource);

    void onStop(String contextSource);
}
