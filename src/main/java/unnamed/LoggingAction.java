/*
 * Turns one composable call into a two-argument function. invoke ignores its changed argument and
 * calls iconLabel with the stored name, count and timeoutMillis and the flags derived from 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoggingAction implements Function2 {
   public final String name;
   public final int count;
   public final long timeoutMillis;

   public LoggingAction(String name, int count, int unused, long timeoutMillis) {
      this.name = name;
      this.count = count;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The flags are always derived from the constant 1, never from the changed value that invoke
      // receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      Composer currentComposer = (Composer)composer;
      ComposeUtils5.iconLabel(this.name, this.count, this.timeoutMillis, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
