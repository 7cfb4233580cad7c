/*
 * Value object pairing an invisibility flag with a list of poisoning features, with equality, hash
 * and text built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PreReleaseInfo {
   public final boolean isInvisible;
   public final List poisoningFeatures;

   static {
      // Creates an instance and discards it; nothing keeps a reference to it.
      new PreReleaseInfo(false);
   }

   public PreReleaseInfo(boolean isInvisible) {
      // The feature list is always empty, so instances differ only by isInvisible.
      List poisoningFeatures = (List)EmptyList.INSTANCE;
      poisoningFeatures.getClass();

      this.isInvisible = isInvisible;
      this.poisoningFeatures = poisoningFeatures;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreReleaseInfo)) {
         return false;
      } else {
         if (this.isInvisible != ((PreReleaseInfo)other).isInvisible || !this.poisoningFeatures.equals(((PreReleaseInfo)other).poisoningFeatures)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      boolean invisible = this.isInvisible;
      int invisibleHash = Boolean.hashCode(invisible);
      int featuresHash = this.poisoningFeatures.hashCode();
      // For isInvisible false: 1237 * 31 + 1 (the empty list's hash) = 38348.
      return invisibleHash * 31 + featuresHash;
   }

   @Override
   public String toString() {
      return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
   }
}
