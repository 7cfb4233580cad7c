/*
 * Holds two shared instances that are created eagerly when the class is first initialized.
 */
package unnamed;

public final class Singletons {
  public static final Singletons DEFAULT_INSTANCE = new Singletons();

  public static final SingletonHelper HELPER_INSTANCE = new SingletonHelper();
}
