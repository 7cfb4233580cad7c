/*
 * A one-argument callback whose mode byte picks what the argument means. Mode 0 treats it as a
 * failure and logs it together with the usage map. Any other mode treats it as a list and passes
 * it, with the map, to the tracker's dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersistUsageCallback extends Lambda implements Function1 {
   public final byte mode;
   public final UsageTracker tracker;
   public final LinkedHashMap usage;

   public PersistUsageCallback(UsageTracker tracker, LinkedHashMap usage, byte mode) {
      super(1);
      this.mode = mode;
      this.tracker = tracker;
      this.usage = usage;
   }

   @Override
   public final Object invoke(Object argument) {
      byte mode = this.mode;
      LinkedHashMap usage = this.usage;
      UsageTracker tracker = this.tracker;
      switch(mode) {
         case 0:
            tracker.logger.logErrorThrowable("Cannot persist tpd usage: " + usage, (Throwable)argument);
            break;
         default:
            // Any non-zero mode casts the argument to List, so an argument of another type throws
            // ClassCastException.
            List items = (List)argument;
            ComposeUtil.logWarnInternal(tracker.dispatcher, new ProcessingLambda(usage, items, (byte)13));
      }

      // Returns Unit whichever branch ran.
      return Unit.INSTANCE;
   }
}
