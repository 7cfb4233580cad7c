package unnamed;

/** What the player does for media that only plays full screen. */
public interface FullScreenOnlyAction {
}
