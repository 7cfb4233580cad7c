/*
 * Binds at most one animation to a store through a snapshot-backed cache. The first bind builds an
 * entry, stores it in the cache and adds it to the store's animation list. Every bind, first or
 * later, installs the latest converter and update callback and moves the animation to the store's
 * play time toward the target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class ValueCache {
   public final MutableState cache;
   public final wpc factory;
   public final PlaybackOwner store;

   public ValueCache(PlaybackOwner store, wpc factory, String label) {
      this.store = store;
      this.factory = factory;
      this.cache = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final BoundAnimation bind(Function1 onUpdate, Object target, AnimationInstance animation, Function1 converter) {
      MutableState cache = this.cache;
      BoundAnimation bound = (BoundAnimation)cache.getValue();
      PlaybackOwner store = this.store;
      if (bound == null) {
         // The converter runs twice on the source's current value. One result becomes the entry's
         // initial value, and the factory function builds and prepares the animation from the
         // other.
         Object initial = converter.invoke(store.source.currentValue());
         Object current = converter.invoke(store.source.currentValue());
         wpc factory = this.factory;
         AnimationInstance created = (AnimationInstance)factory.a.invoke(current);
         created.prepare();
         AnimatedFloat entry = new AnimatedFloat(store, initial, created, factory);
         bound = new BoundAnimation(this, entry, onUpdate, converter);
         cache.setValue(bound);
         // The entry is registered only on the bind that fills the cache. Later binds find the
         // cached value and reuse it, so the store's list gets no duplicates from this cache.
         store.animations.add(entry);
      }

      bound.converter = converter;
      bound.onUpdate = onUpdate;
      bound.update(store.playTime(), target, animation);
      return bound;
   }
}
