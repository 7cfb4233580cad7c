/*
 * Single-method callback that receives a SessionManager2 and a SessionEvent.
 */
package unnamed;

public interface Callback5 {
    void onResult(SessionManager2 sessionManager, SessionEvent message);
}
