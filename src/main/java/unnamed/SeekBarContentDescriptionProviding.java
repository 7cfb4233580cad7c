package unnamed;

/** Provides the content description the player's seek bar reads out. */
public interface SeekBarContentDescriptionProviding {
}
