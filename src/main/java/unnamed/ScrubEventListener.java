package unnamed;

/** Hears the user scrub the player's seek bar. */
public interface ScrubEventListener {
}
