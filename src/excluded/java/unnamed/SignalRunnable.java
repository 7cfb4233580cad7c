/*
 * Runnable that sends a message from ParcelHelpers.createMessage to the tertiary MessageSink of
 * the owner's carousel. Kind 0 sends code 4 and any other kind sends code 6, both with two null
 * arguments.
 */
package unnamed;

public final class SignalRunnable implements Runnable {
   public final RequestSession owner;
   public final byte kind;

   public SignalRunnable(RequestSession _this, byte kind) {
      this.kind = kind;
      this.owner = _this;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((MessageSink)((TopicCarousel2)this.owner.carousel).tertiary).send(ParcelHelpers.createMessage(4, null, null));
         break;
      default:
         MessageSink more = (MessageSink)((TopicCarousel2)this.owner.carousel).tertiary;
         more.send(ParcelHelpers.createMessage(6, null, null));
      }

   }
}
