/*
 * Immutable pair of key and value strings, with equality and hashing based on both fields.
 */
package unnamed;

public final class PlayRequestMetadatum {
   
   public final String key;
   public final String value;

   public PlayRequestMetadatum(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PlayRequestMetadatum) {
            PlayRequestMetadatum metadatum = (PlayRequestMetadatum)other;
            // Key and value are expected to be non-null, because equals and hashCode dereference
            // both of them.
            if(this.key.equals(metadatum.key) && this.value.equals(metadatum.value)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Key "a" (97) and value "b" (98) give 97 × 31 + 98 = 3105.
      return this.value.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PlayRequestMetadatum(key=" + this.key + ", value=" + this.value + ")";
   }
}
