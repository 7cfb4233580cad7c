package unnamed;

/**
 * Declares no members of its own; it only extends Job2.
 */
public interface ExtendedHandler extends Job2 {
}
