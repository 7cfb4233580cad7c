/*
 * Delivers one load event to the listener held by the helper's primary reference when run. Id 0
 * reports a load start and id 1 a completion. The pair's first element is passed as an Integer and
 * its second as a MediaPeriodKey, together with the stored load info and data.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable2 implements Runnable {
   public final byte $$id;
   public final AppServiceHelper target;
   public final Pair args;
   public final LoadInfo listener;
   public final LoadData request;

   public DispatchRunnable2(AppServiceHelper target, Pair args, LoadInfo listener, LoadData request, byte id) {
      this.$$id = id;
      this.target = target;
      this.args = args;
      this.listener = listener;
      this.request = request;
   }

   @Override
   public final void run() {
      byte id = this.$$id;
      LoadData data = this.request;
      LoadInfo info = this.listener;
      AppServiceHelper helper = this.target;
      Pair pair = this.args;
      switch (id) {
         case 0:
            ((LoadEventListener) ((ListenerRef) helper.primary).listener).onLoadStarted((Integer) pair.first, (MediaPeriodKey) pair.second, info, data);
            break;
         case 1:
            ((LoadEventListener) ((ListenerRef) helper.primary).listener).onLoadCompleted((Integer) pair.first, (MediaPeriodKey) pair.second, info, data);
            break;
         // Every id other than 0 and 1, not only 2, reports a cancellation.
         default:
            ((LoadEventListener) ((ListenerRef) helper.primary).listener).onLoadCanceled((Integer) pair.first, (MediaPeriodKey) pair.second, info, data);
      }

   }
}
