/*
 * Listener whose onEvent ignores every bundle it receives.
 */
package unnamed;

public final class NoOpListener2 implements Listener {
    @Override
    public void onEvent(EventBundle bundle) {
    }
}
