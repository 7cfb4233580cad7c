package unnamed;

/**
 * Holds a label with start and end values; the constructor takes them in the order start, end,
 * label.
 */
public final class LabeledSpan {
   public final String label;
   public final long start;
   public final long end;

   public LabeledSpan(long start, long end, String label) {
      this.label = label;
      this.start = start;
      this.end = end;
   }
}
