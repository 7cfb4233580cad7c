/*
 * Forwards activity pause and resume events to one static, shared listener, and ignores every
 * other lifecycle callback. The listener and the pendingResume flag are static, so every instance
 * reads and writes the same state. INSTANCE uses the default constructor, so it forwards: a pause
 * enqueues code 2 and a resume enqueues code 1 through flushAndEnqueue. When no listener is set, a
 * pause is dropped, but a resume sets pendingResume.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
   public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver();
   /**
    * Static and shared by every instance; while it is null, pause events are dropped and resumes
    * only set pendingResume.
    */
   public static SharedComponentHolder listener;
   /**
    * Set to true only by onActivityResumed when no listener is present; nothing in this class
    * clears it.
    */
   public static boolean pendingResume;
   // 0 forwards pause/resume to the listener; 1 ignores every callback
   public final byte kind;

   public ActivityLifecycleObserver() {
      this.kind = 0;
   }

   /**
    * The Glide argument is not stored; the only effect is kind 1, which makes this instance ignore
    * every callback.
    */
   public ActivityLifecycleObserver(com.bumptech.glide.Glide glide) {
      this.kind = 1;
   }

   private final void ignoreCreated(Activity activity, Bundle savedState) {
   }

   private final void ignoreDestroyed(Activity activity) {
   }

   private final void ignorePaused(Activity activity) {
   }

   private final void ignoreResumed(Activity activity) {
   }

   private final void ignoreSaveInstanceState(Activity activity, Bundle outState) {
   }

   private final void ignoreStarted(Activity activity) {
   }

   private final void ignoreStopped(Activity activity) {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
      if (this.kind == 0) {
         // The static field is read once into a local, so the null check and the call act on the
         // same reference.
         SharedComponentHolder current = listener;
         if (current != null) {
            current.flushAndEnqueue(2);
         }
      }
   }

   @Override
   public void onActivityResumed(Activity activity) {
      if (this.kind == 0) {
         SharedComponentHolder current = listener;
         // result becomes Unit only when the listener received the event, so a null result below
         // marks the no-listener case.
         Unit result;
         if (current != null) {
            current.flushAndEnqueue(1);
            result = Unit.INSTANCE;
         } else {
            result = null;
         }

         // No listener yet: remember the resume so it can be delivered later
         if (result == null) {
            pendingResume = true;
         }
      }
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }
}
