package unnamed;

/** Makes the presenters of the player's controls. */
public interface PresenterFactory {
}
