/*
 * Holds the arguments of one ComposeUtils.render call and replays that call whenever it is invoked
 * as a two-argument function with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
   public final int content;
   public final Modifier flags;
   public final long id;
   public final long restartState;
   public final RestartableComposableLambda scope;
   public final Function2 modifier;
   public final RestartableComposableLambda startTime;
   public final int changedFlags;
   public final byte state;

   public ComposableContentLambda2(int content, Modifier flags, long id, long restartState, RestartableComposableLambda scope, Function2 modifier, RestartableComposableLambda startTime, int changedFlags, int state) {
      this.content = content;
      this.flags = flags;
      this.id = id;
      this.restartState = restartState;
      this.scope = scope;
      this.modifier = modifier;
      this.startTime = startTime;
      this.changedFlags = changedFlags;
      // The int is narrowed to a byte, so values outside -128..127 wrap; for example 200 is stored
      // as -56.
      this.state = (byte) state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer handle = (Composer) composer;
      // The lowest bit is set on the stored flags before Flags.updateChanged processes them; the
      // result is passed to render along with every stored field.
      int updatedFlags = Flags.updateChanged(this.changedFlags | 1);
      ComposeUtils.render(this.content, this.flags, this.id, this.restartState, this.scope, this.modifier, this.startTime, handle, updatedFlags, this.state);
      return Unit.INSTANCE;
   }
}
