/*
 * Appends the id of the ZoneProvider that an EventBatch3 holds under a fixed key; toString returns
 * the fixed description.
 */
package unnamed;

public final class IdPlaceholder implements IdAppender {
   
   public final Processor key;
   public final String description;

   public IdPlaceholder(Processor key, String description) {
      this.key = key;
      this.description = description;
   }

   @Override
   public final boolean appendId(EventBatch3 batch, StringBuilder builder) {
      ZoneProvider provider = (ZoneProvider)batch.get(this.key);
      // When there is no entry, nothing is appended, and false tells the caller that the id is
      // unavailable.
      if(provider == null) {
         return false;
      } else {
         builder.append(provider.getId());
         return true;
      }
   }

   @Override
   public final String toString() {
      return this.description;
   }
}
