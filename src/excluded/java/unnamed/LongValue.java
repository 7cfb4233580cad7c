package unnamed;

/**
 * Adds no state of its own; the value is kept by ValueHolder.
 */
public final class LongValue extends ValueHolder {
   public LongValue(long value) {
      super(value);
   }
}
