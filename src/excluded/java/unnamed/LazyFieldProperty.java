/*
 * Node factory backed by a reflected Field and a receiver. Its resolved value is computed lazily,
 * once, by a kind 24 LazyInitializer and then cached, and copies keep the field and receiver but
 * take a new scope and options.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class LazyFieldProperty extends LazyPropertyBase implements UpstreamLink {
   
   /**
    * In PUBLICATION mode, concurrent first calls may each run the initializer, but all callers
    * then see the first stored result.
    */
   public final Lazy lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte)24));

   public LazyFieldProperty(ScopeContext scope, Field field, Object receiver, ScopeOptions options) {
      super(scope, field, receiver, options);
      scope.getClass();
      options.getClass();
   }

   @Override
   public final NodeFactory copyWith(ScopeContext scope, ScopeOptions options) {
      scope.getClass();
      options.getClass();
      // The copy builds its own lazy value, so nothing resolved on this instance carries over to
      // it.
      return new LazyFieldProperty(scope, this.getField(), this.receiver, options);
   }

   @Override
   public final ValueHolder resolve() {
      return (ResolvedValue)this.lazyDelegate.getValue();
   }
}
