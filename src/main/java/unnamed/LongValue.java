package unnamed;

/**
 * A long value, such as the start or the end of the media in a MediaProgress.
 */
public final class LongValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }
}
