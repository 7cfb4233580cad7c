/*
 * Sends a track error to one of four handlers, chosen by the kind byte fixed at construction. The
 * target is cast to a different type in each branch, so kind and target must be paired by whoever
 * creates the dispatcher, or a ClassCastException follows. onErrorCleared and the four private
 * cleared hooks have empty bodies.
 */
package unnamed;

import uk.co.quarator.smpan.HeartbeatBuilder;
import uk.co.quarator.smpan.StopStatHandler;

public final class ActionDispatcher2 implements ErrorStateListener {
   public final byte kind;
   public final Object target;

   public ActionDispatcher2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void onErrorClearedForHeartbeat() {
   }

   private final void onErrorClearedForPlayback() {
   }

   private final void onErrorClearedForStopStat() {
   }

   private final void onErrorClearedForChrome() {
   }

   @Override
   public final void onError(TrackInfo trackInfo) {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 0 builds an errored heartbeat and sends it with the track info. Kind 1 posts an error
      // reason to a channel. Kind 2 calls the stop-stat handler. Any other value falls to the
      // chrome controller.
      switch (kind) {
         case 0:
            ((HeartbeatDispatcher) ((ApplicationState) target).heartbeatSink).dispatch(((HeartbeatBuilder) ((ApplicationState) target).heartbeatBuilder).makeErroredHeartbeat(), trackInfo);
            return;
         case 1:
            ErrorReason reason;
            // Only a geo-restricted error maps to the unsupported-location reason. Every other
            // track info, including null, is reported as a content error.
            if (trackInfo instanceof GeoRestrictedError) {
               reason = ErrorReason.UNSUPPORTED_GEOGRAPHIC_LOCATION;
            } else {
               reason = ErrorReason.CONTENT;
            }

            ((Channel2) target).post(new LambdaDispatcher2(reason, trackInfo, (byte) 18));
            return;
         case 2:
            ((StopStatHandler) target).trackStopIfNeeded();
            return;
         default:
            PlayoutChromeController controller = (PlayoutChromeController) target;
            // Passing 0 clears every system UI visibility flag, so the system bars are shown
            // again.
            controller.systemUiVisible = true;
            controller.rootView.setSystemUiVisibility(0);
      }
   }

   @Override
   public final void onErrorCleared() {
   }
}
