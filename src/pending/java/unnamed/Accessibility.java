package unnamed;

/** The accessibility state the player's controls follow. */
public interface Accessibility {
}
