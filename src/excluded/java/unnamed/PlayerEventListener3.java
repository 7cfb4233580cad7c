/*
 * Listener combining xw5 and lw5 that exposes its event set and receives each event as a receiver
 * and value pair.
 */
package unnamed;

public interface PlayerEventListener3 extends xw5, lw5 {
    jw5 getEventSet();

    void onEvent(Object receiver, Object value);
}
