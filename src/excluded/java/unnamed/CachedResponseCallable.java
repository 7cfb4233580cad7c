/*
 * Waits for a server response and its JSON parameters, then stores them with the request id and
 * listener as a new entry at the end of a shared, size-limited cache. It returns the response body
 * as an in-memory byte stream. The cache object's lock covers both the trimming and the append, so
 * no other thread that locks the cache sees the list between the two. Entries stay in oldest-first
 * order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CachedResponseCallable implements Callable {
   public final ResponseCache cache;
   public final PendingValue response;
   public final PendingValue params;
   public final AdRequestInfo request;
   public final ResponseListener listener;

   public CachedResponseCallable(ResponseCache cache, PendingValue response, PendingValue params, AdRequestInfo request, ResponseListener listener) {
      this.cache = cache;
      this.response = response;
      this.params = params;
      this.request = request;
      this.listener = listener;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      ResponseCache cache = this.cache;
      PendingValue response = this.response;
      PendingValue params = this.params;
      AdRequestInfo request = this.request;
      ResponseListener listener = this.listener;
      // Blocks until both futures complete; an interrupt or a failed future ends call with the
      // declared exception, and no entry is cached.
      String body = ((ServerResponse) response.future.get()).body;
      JSONObject json = (JSONObject) params.future.get();
      String requestId = request.requestId;
      CachedEntry entry = new CachedEntry((ServerResponse) response.future.get(), json, requestId, listener);
      synchronized (cache) {
         synchronized (cache) {
            // The limit is read from the flag on every call, so a changed flag takes effect on the
            // next response.
            int maxSize = ((Long) AdRequestFlags.urlCacheMaxSize.get()).intValue();

            // Drop the oldest entries until there is room for one more
            while (cache.entries.size() >= maxSize) {
               // Example: with a limit of 3 and 3 entries, one oldest entry is removed, so the
               // append below leaves exactly 3.
               cache.entries.removeFirst();
            }
         }

         // Appended last, so the newest entry is the last one evicted.
         cache.entries.addLast(entry);
      }

      // The returned stream holds only the body text, encoded with TextEncodings.DEFAULT, not the
      // cached entry.
      return new ByteArrayInputStream(body.getBytes(TextEncodings.DEFAULT));
   }
}
