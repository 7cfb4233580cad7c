package unnamed;

/** The options of a player view (embedded or full screen). */
public interface UiOptions {
}
