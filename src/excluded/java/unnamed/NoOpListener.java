/*
 * Listener whose onEvent ignores every event.
 */
package unnamed;

public final class NoOpListener implements Listener {
    @Override
    public final void onEvent() {
    }
}
