package unnamed;

import java.util.Map;

public final class ViewabilityReporter {
   public final AnalyticsSender tracker;

   public ViewabilityReporter(AnalyticsSender tracker) {
      this.tracker = tracker;
   }

   /**
    * Reports a viewability event with action "select" and the given metadata.
    */
   public final void sendViewability(Map metadata) {
      // The final argument marks which trailing parameters take their defaults
      AnalyticsSender.trackEvent(this.tracker, "viewability", "select", metadata, null, 8);
   }
}
