/*
 * Keeps a string value in a holder and persists it through TaggedHolder3.persistSessionId only
 * when it differs from the value already held.
 */
package unnamed;

import java.util.Objects;

public final class StringPreferenceHolder {
   public final SessionStore store;
   public final TaggedHolder3 cache;

   public StringPreferenceHolder(SessionStore store, NotificationHolder notificationHolder) {
      this.store = store;
      this.cache = new TaggedHolder3(notificationHolder);
   }

   public final void setValue(String value) {
      TaggedHolder3 holder = this.cache;
      // Locking on the holder makes compare, persist and store one step, so two concurrent writes
      // of the same value persist only once; Objects.equals also treats two nulls as equal.
      synchronized (holder) {
         if (!Objects.equals((String)holder.secondary, value)) {
            TaggedHolder3.persistSessionId((NotificationHolder)holder.primary, value, (String)holder.tertiary);
            holder.secondary = value;
         }
      }
   }
}
