/*
 * Listener for player events. By default it reports a default duration and is disabled, sends
 * onChange and onStart to run, and ignores onStop.
 */
package unnamed;

public interface PlaybackListener2 extends BaseEventListener {
    default long getDuration() {
        return DurationDefaults.DEFAULT;
    }

    default boolean isEnabled() {
        return false;
    }

    @Override
    default void onChange() {
        run();
    }

    void onEvent(PlayerEvent playerEvent, Phase phase, long playerPosition);

    void run();

    default void onStart() {
        run();
    }

    default void onStop() {
    }
}
