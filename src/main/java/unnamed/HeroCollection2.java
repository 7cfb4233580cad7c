/*
 * Holds an item list as BillboardContent and delegates equality, hashing and text to that list, so
 * two instances are equal when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class HeroCollection2 implements BillboardContent {
   public final ArrayList items;

   public HeroCollection2(ArrayList items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof HeroCollection2 && this.items.equals(((HeroCollection2) other).items)) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "HeroCollection(items=" + this.items + ")";
   }
}
