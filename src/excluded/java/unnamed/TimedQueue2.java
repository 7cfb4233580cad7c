/*
 * Contract for a time-keyed store of resolvers, offered with or without a position.
 */
package unnamed;

public interface TimedQueue2 {
   boolean isExpired(long time);

   void clear();

   boolean offerAt(long time, TextSelectionResolver resolver, int position);

   boolean offer(long time, TextSelectionResolver resolver);

   boolean contains(long time);
}
