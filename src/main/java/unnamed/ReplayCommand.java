/*
 * Three replay commands; the last one stops and also resets the replay cache.
 */
package unnamed;

public enum ReplayCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;
}
