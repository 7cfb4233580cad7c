/*
 * Wrapper around a packed long value whose text form comes from describe. describe returns
 * Unspecified for 0, its own labels for two other exact values, and Invalid for anything else.
 * Equality and the hash depend only on the packed long.
 */
package unnamed;

public final class TextUnitType {
   public final long packedValue;

   public TextUnitType(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean isSame(long first, long second) {
      return first == second;
   }

   public static String describe(long value) {
      // Each check is an exact match on the whole long, so a value differing by even one bit falls
      // through to Invalid.
      if (isSame(value, 0L)) {
         return "Unspecified";
      }
      if (isSame(value, 4294967296L)) {
         return "";
      }
      if (isSame(value, 8589934592L)) {
         return "";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnitType) {
         long otherValue = ((TextUnitType)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the same long as equals, so equal instances hash alike.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }
}
