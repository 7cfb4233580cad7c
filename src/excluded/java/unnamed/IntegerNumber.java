/*
 * Wraps a long as a NumberValue. add and multiply pass to NumberKt. compareTo orders it against a
 * FloatNumber by double value, or against an IntegerNumber by long value, and sends any other
 * NumberValue to MultiRoleHandler.throwUnsupported().
 */
package unnamed;

public final class IntegerNumber implements NumberValue {
   
    public final long number;

   @Override
   public NumberValue add(NumberValue other) {
      return NumberKt.add(this, other);
   }

   @Override
   public NumberValue multiply(NumberValue other) {
      return NumberKt.multiply(this, other);
   }

    @Override
    public int compareTo(Object other) {
      NumberValue value = (NumberValue)other;
      boolean isFloat = value instanceof FloatNumber;
      long number = this.number;
      if (isFloat) {
         // Compares as doubles; for example, 3 against 2.5 gives 1. Longs above 2^53 can lose
         // precision when converted.
         return ((Comparable)Double.valueOf(number)).compareTo(Double.valueOf(((FloatNumber)value).number));
      } else if (value instanceof IntegerNumber) {
         return ((Comparable)Long.valueOf(number)).compareTo(Long.valueOf(((IntegerNumber)value).number));
      } else {
         MultiRoleHandler.throwUnsupported();
         // Reached only if throwUnsupported returns normally.
         return 0;
      }
   }

   public IntegerNumber(long number) {
      this.number = number;
   }

    @Override
    public Number getNumber() {
      return this.number;
   }

   public String toString() {
      return "NInt(number=" + this.number + ")";
   }

   public int hashCode() {
      return Long.hashCode(this.number);
   }

   /**
    * Never equal to a FloatNumber, even when compareTo gives 0, as with 2 against 2.0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntegerNumber)) {
         return false;
      } else {
         IntegerNumber value = (IntegerNumber)other;
         return this.number == value.number;
      }
   }
}
