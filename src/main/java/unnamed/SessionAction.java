/*
 * Compose restart callback that calls ComposeUiHelpers.SearchBar again with the stored tag, scroll
 * source and modifier. The first argument is the Composer; the second is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionAction implements Function2 {
   public final byte mode;
   public final String tag;
   public final SearchBarScroll source;
   public final Modifier target;
   private final int flags;

   public SessionAction(String tag, SearchBarScroll source, Modifier target, int flags, byte mode) {
      this.mode = mode;
      this.tag = tag;
      this.source = source;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The stored flags with the force bit set are converted by updateChangedFlags before they are passed on.
      int changed = this.flags | 1;
      // Both modes make the same SearchBar call with the same arguments.
      switch(this.mode) {
      case 0:
         ComposeUiHelpers.SearchBar(this.tag, this.source, this.target, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
         return Unit.INSTANCE;
      default:
         String currentTag = this.tag;
         SearchBarScroll currentSource = this.source;
         Modifier currentTarget = this.target;
         int changedBits = RecomposeScopeImplKt.updateChangedFlags(changed);
         ComposeUiHelpers.SearchBar(currentTag, currentSource, currentTarget, composer, changedBits);
         return Unit.INSTANCE;
      }
   }
}
