/*
 * Adapts a Kotlin function into a semantics applier: each applySemantics call invokes the stored
 * function once with the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer extends BaseModifier implements SemanticsApplier {
   public final Function1 action;

   public ActionConsumer(Function1 action) {
      this.action = action;
   }

   @Override
   public final void applySemantics(SemanticsScope scope) {
      this.action.invoke(scope);
   }
}
