package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the content inside an inset container; the mode selects which container is used.
 */
public final class ComposableStepLambda implements Function2 {
   /**
    * Selects the container in invoke: 0 to 27 each call a fixed helper, and any other value calls
    * insetStage. The two-argument constructor always uses 12, the only mode built inline.
    * (The modes nothing creates, all but 20 and 27, are in ComposableStepLambda.roles.java, out of the build.)
    */
   public final byte mode;
   public final Modifier3 content;
   public final ComposableLambda stateHolder;

   public ComposableStepLambda(Modifier3 content, ComposableLambda stateHolder) {
      this.mode = 12;
      this.content = content;
      this.stateHolder = stateHolder;
   }

   /**
    * changedFlags is not stored; delegated modes always pass updateFlags(57) instead of the
    * incoming flags.
    */
   public ComposableStepLambda(Modifier3 content, ComposableLambda stateHolder, int changedFlags, byte mode) {
      this.mode = mode;
      this.content = content;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte mode = this.mode;
      ComposableLambda stateHolder = this.stateHolder;
      Modifier3 content = this.content;
      Composer composer = (Composer) first;
      // Only mode 12 reads the incoming flags.
      Integer flags = (Integer) second;
      switch (mode) {
         case 20:
            UiHelpers.PaddedLayout(content, stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(57));
            return Unit.INSTANCE;
         case 27:
            ComposeUtils2.ScopedContent(content, stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(57));
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
