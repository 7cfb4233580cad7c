/*
 * Callback interface that receives each EventPayload through a single onEvent method.
 */
package unnamed;

public interface EventListener2 {

    void onEvent(EventPayload eventPayload);
}
