/*
 * Wraps one int whose value alone decides equality and hash, so wrappers holding equal values
 * match as keys in hash-based collections.
 */
package unnamed;

public final class IntWrapper {
   public final int value;

   public IntWrapper(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof IntWrapper)) {
         return false;
      } else {
         int otherValue = ((IntWrapper)other).value;
         return this.value == otherValue;
      }
   }

   @Override
   public int hashCode() {
      return this.value;
   }
}
