/*
 * Reacts to a boolean change in one of two modes; both modes act whatever the value is. Kind 0
 * stores error 2001 in a shared reference and then releases a latch. Kind 1 clears the holder's
 * secondary field and reports a refresh failure to the session.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenRefreshCallback implements BooleanCallback {
   public final byte kind;
   public final Object owner;
   public final Object signal;

   public TokenRefreshCallback(MultiHolder owner, RequestSession signal) {
      this.kind = 1;
      this.owner = owner;
      this.signal = signal;
   }

   @Override
   public final void onChanged(boolean value) {
      byte kind = this.kind;
      Object signal = this.signal;
      Object owner = this.owner;
      switch(kind) {
         case 0:
            ((AtomicReference)owner).set(StatusError.of(2001, "Failed to refresh tokens"));
            ((CountDownLatch)signal).countDown();
            break;
         default:
            MultiHolder holder = (MultiHolder)owner;
            RequestSession session = (RequestSession)signal;
            // secondary is cleared before the event is sent.
            holder.secondary = null;
            session.notifyEvent(TokenEvent.refreshFailed);
      }

   }

   public TokenRefreshCallback(AtomicReference owner, StatusError error, CountDownLatch signal) {
      this.kind = 0;
      this.owner = owner;
      this.signal = signal;
   }
}
