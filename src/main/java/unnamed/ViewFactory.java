package unnamed;

/** Makes the views of the player's controls. */
public interface ViewFactory {
}
