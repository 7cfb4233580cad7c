/*
 * Acts as a max-reducer over numbers, an error handler that rethrows, and a clock based on elapsed
 * realtime; kind is read only by toString, whose empty switch falls back to the default.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.collections.CollectionsKt;

public final class OverlayIntentLauncher
    implements ResultHandler,
        TimeSource,
        Reducer {
  public final byte kind;

  public OverlayIntentLauncher(byte b) {
    this.kind = b;
  }

  @Override
  public final Object combine(Object obj, Object obj2) {
    // From initialValue, folding 2 and 5 gives max(max(-Infinity, 2), 5) = 5.0; with no inputs it
    // stays negative infinity.
    return Double.valueOf(Math.max(((Number) obj).doubleValue(), ((Number) obj2).doubleValue()));
  }

  @Override
  public final Object handle(CallbackResult error) {
    try {
      throw (Throwable) error;
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public final Object initialValue() {
    return Double.valueOf(Double.NEGATIVE_INFINITY);
  }

  // Lets a checked exception escape without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    // The cast to T is unchecked, so the throwable leaves unchanged and nothing is returned.
    throw (T) th;
  }

  public static TabKind tabAt(int i) {
    TabKind tab = (TabKind) CollectionsKt.getOrNull(TabKind.entries, i);
    if (tab != null) {
      return tab;
    }
    // A negative or too-large index is reported and yields null.
    ErrorReporter.reportIndex(i, "Did we create a new tab? Received index: ");
    return null;
  }

  @Override
  public final long getTimeMillis() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      default:
        return super.toString();
    }
  }

}
