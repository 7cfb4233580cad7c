/*
 * Pairs two SeekPoint values with value equality, and a hash in which the first point's hash is
 * multiplied by 31 before the second's is added.
 */
package unnamed;

public final class DualState {
   public final SeekPoint first;
   public final SeekPoint second;

   public DualState(SeekPoint first, SeekPoint second) {
      this.first = first;
      this.second = second;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other == null || DualState.class != other.getClass()) {
            return false;
         }

         DualState state = (DualState)other;
         // Both fields are dereferenced, so neither may be null.
         if (!this.first.equals(state.first) || !this.second.equals(state.second)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   public String toString() {
      SeekPoint first = this.first;
      String firstText = first.toString();
      SeekPoint second = this.second;
      // Prints one point when both are equal, as [p], otherwise [p, q].
      return StringFormatter.concatFour("[", firstText, (first.equals(second) ? "" : ", " + second.toString()), "]");
   }
}
