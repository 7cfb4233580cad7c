package unnamed;

/**
 * The decoder's playback state (PlayerControls2.getState()): the preparing state posts it to the
 * player's event bus as it is when the decoder becomes ready. No member of it is read in the tree,
 * so it carries none here.
 */
public interface PlaybackState3 {
}
