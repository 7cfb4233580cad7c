/*
 * Callbacks that mark when an interaction begins and when it ends.
 */
package unnamed;

public interface InteractionListener {
    void interactionStarted();

    void interactionStopped();
}
