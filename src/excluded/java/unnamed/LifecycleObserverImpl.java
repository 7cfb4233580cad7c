/*
 * Ties an observer to a LifecycleOwner. It counts as active while the owner's lifecycle state is
 * STARTED or later, it re-evaluates that on each lifecycle event, and once the owner is destroyed
 * it asks the host to remove the observer. detach unregisters it from the owner's lifecycle.
 */
package unnamed;

public final class LifecycleObserverImpl extends BaseFeature implements LifecycleObserver {

   public final Context2 host;

   public final LifecycleOwner owner;

   @Override
   public void detach() {
      this.owner.getLifecycle().removeObserver(this);
   }

   @Override
   public boolean isAttachedTo(LifecycleOwner other) {
      return this.owner == other;
   }

   @Override
   public boolean shouldBeActive() {
      // compareTo on the state enum follows declaration order, so every state declared at or after
      // STARTED counts as active.
      return ((StatefulLifecycle) this.owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      LifecycleOwner owner = this.owner;
      LifecycleState current = ((StatefulLifecycle) owner.getLifecycle()).state;
      if(current == LifecycleState.DESTROYED) {
         this.host.removeObserver(this.observer);
      } else {
         // previous starts as null so the loop body runs at least once.
         LifecycleState previous = null;

         // Repeat until the state stops changing while the active flag is updated.
         while(previous != current) {
            this.activeStateChanged(this.shouldBeActive());
            previous = current;
            current = ((StatefulLifecycle) owner.getLifecycle()).state;
         }
      }

   }

   public LifecycleObserverImpl(Context2 host, LifecycleOwner owner, Config2 config) {
      super(host, config);
      this.host = host;
      this.owner = owner;
   }
}
