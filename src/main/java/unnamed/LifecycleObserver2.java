/*
 * Callbacks for an observer's start, stop and destroy lifecycle steps.
 */
package unnamed;

public interface LifecycleObserver2 {
   void onStart();

   void onStop();

   void onDestroy();
}
