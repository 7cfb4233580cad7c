package unnamed;

/**
 * Helpers that always throw the matching unchecked exception with the given message.
 */
public abstract class Preconditions3 {

  /**
   * Throws {@link IllegalArgumentException}.
   */
  public static final void requireArgument(String message) {
    // Never returns normally. Callers may still need their own throw for flow analysis.
    throw new IllegalArgumentException(message);
  }

  /**
   * Throws {@link IllegalStateException}.
   */
  public static final void failState(String message) {
    throw new IllegalStateException(message);
  }
}
