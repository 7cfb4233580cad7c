/*
 * Adapts a Compose callback that takes a composer and integer change flags into one of two
 * screen-rendering calls; the constructor used fixes which one as mode 0 or 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda implements Function2 {
   public final byte mode;
   public final ScreenModel model;
   public final Application2 host;
   public final RestartableComposableLambda state;

   /**
    * Mode 0: invoke renders model.settings through ContentRenderer inside its own group.
    */
   public ComposableInvokeLambda(Application2 host, ScreenModel model, RestartableComposableLambda state) {
      this.mode = 0;
      this.host = host;
      this.model = model;
      this.state = state;
   }

   public ComposableInvokeLambda(ScreenModel model, Application2 host, RestartableComposableLambda state, int changedFlags) {
      this.mode = 1;
      this.model = model;
      this.host = host;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      RestartableComposableLambda state = this.state;
      Application2 host = this.host;
      ScreenModel model = this.model;
      Composer composer = (Composer) first;
      Integer flags = (Integer) second;
      switch (mode) {
         case 0: {
            int changed = flags;
            // Flags of 2 make the second argument false because (2 & 3) == 2; when shouldRender
            // returns false, the render is skipped.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // beginGroup and endGroup bracket the render call and must stay paired.
               composer.beginGroup(866651995);
               ContentRenderer.render(host, model.settings, state, composer, 0);
               composer.endGroup(false);
            } else {
               composer.skipRemaining();
            }
            return Unit.INSTANCE;
         }
         default:
            // Ignores the incoming flags and passes the value of updateFlags(1) instead.
            model.display(host, state, composer, SharedComposables.updateFlags(1));
            return Unit.INSTANCE;
      }
   }
}
