/*
 * Compose restart lambda that draws the toggle row again with the arguments captured at
 * construction. Each call ignores the incoming flags. It rebuilds the flags from the stored
 * changed value with the lowest bit set, then passes everything to MiscUtils.renderToggleRow.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRendererLambda implements Function2 {
   public final boolean checked;
   public final Function0 onToggle;
   public final float width;
   public final float height;
   public final Modifier modifier;
   public final int changed;

   public ContentRendererLambda(
      boolean checked, Function0 onToggle, float width, float height, Modifier modifier, int changed
   ) {
      this.checked = checked;
      this.onToggle = onToggle;
      this.width = width;
      this.height = height;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // OR-ing with 1 sets the lowest change bit before updateChangedFlags processes the value.
      // The changedFlags argument is never read.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MiscUtils.renderToggleRow(this.checked, this.onToggle, this.width, this.height, this.modifier, (Composer) composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
