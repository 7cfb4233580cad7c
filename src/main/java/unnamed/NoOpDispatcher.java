/*
 * Provides one shared instance of a LoadResult subclass that adds no state.
 */
package unnamed;

public final class NoOpDispatcher extends LoadResult {
   public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
