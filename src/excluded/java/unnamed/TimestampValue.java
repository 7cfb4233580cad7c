/*
 * ValueHolder carrying one long value, fixed at construction.
 */
package unnamed;

public final class TimestampValue extends ValueHolder {
   public final long value;

   public TimestampValue(long value) {
      this.value = value;
   }
}
