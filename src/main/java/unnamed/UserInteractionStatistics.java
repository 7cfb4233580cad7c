package unnamed;

/** What the player reports of the user's interactions (the statistics provider the player is built with). */
public interface UserInteractionStatistics {
}
