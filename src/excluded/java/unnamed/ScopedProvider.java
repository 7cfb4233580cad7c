/*
 * Memoizes a delegate provider: the first get calls the delegate under a lock and stores the
 * value, and later calls return it without locking.
 */
package unnamed;

public final class ScopedProvider implements Provider3 {
  /**
   * A sentinel object rather than null marks the empty state, so a null result from the delegate
   * is cached too.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider3 delegate;
  public volatile Object instance;

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object current = instance;
          // If the delegate re-entered get and stored a different value, the two results conflict
          // and an exception is thrown.
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                + "different results: "
                + current
                + " & "
                + result
                + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return result;
  }

  public static Provider3 wrapScoped(Provider3 delegate) {
    // Providers that are already scoped are returned as they are, so wrapping twice adds no extra
    // layer.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scopedProvider = new ScopedProvider();
    scopedProvider.instance = UNINITIALIZED;
    scopedProvider.delegate = delegate;
    return scopedProvider;
  }
}
