package unnamed;

/** A plugin a player view is built with (the full-screen playout's system UI control). */
public interface PlayerPlugin {
}
