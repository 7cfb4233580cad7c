/*
 * Composable restart lambda that stores every argument of one SheetComponents.ExpandableSheet call
 * and replays that call with a given Composer when invoked. The constructor takes the arguments in
 * the order ExpandableSheet takes them, not in field declaration order, so the constructor and the
 * replayed call must stay in step.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceWrapper implements Function2 {
   public final Shape $shape;
   public final Modifier $modifier;
   public final Function0 $onClose;
   public final long $backgroundColor;
   public final long $contentColor;
   public final float $strokeWidth;
   public final long $borderColor;
   public final TextStyle2 $borderStyle;
   public final InteractionSource $interactionSource;
   public final boolean $enabled;
   public final Function2 $onDismiss;
   public final RestartableComposableLambda $content;
   public final Function2 $onSelect;
   public final int $$changed;
   public final short $$default;
   public final short $$default1;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Sets bit 0 of the stored changed flags before updating them, as Compose restart lambdas do
      // so the replayed call is treated as forced; invoke's own second argument is ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
      // Only the first default mask goes through updateChangedFlags; the second is passed as
      // stored.
      SheetComponents.ExpandableSheet(this.$onClose, this.$modifier, this.$borderStyle, this.$strokeWidth, this.$enabled, this.$shape, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$onSelect, this.$onDismiss, this.$interactionSource, this.$content, composer, changed, defaults, this.$$default1);
      return Unit.INSTANCE;
   }

   public SurfaceWrapper(Function0 onClose, Modifier modifier, TextStyle2 borderStyle, float strokeWidth, boolean enabled, Shape shape, long backgroundColor, long contentColor, long borderColor, Function2 onSelect, Function2 onDismiss, InteractionSource interactionSource, RestartableComposableLambda content, int changed, int defaults, int defaults1) {
      this.$onClose = onClose;
      this.$modifier = modifier;
      this.$borderStyle = borderStyle;
      this.$strokeWidth = strokeWidth;
      this.$enabled = enabled;
      this.$shape = shape;
      this.$backgroundColor = backgroundColor;
      this.$contentColor = contentColor;
      this.$borderColor = borderColor;
      this.$onSelect = onSelect;
      this.$onDismiss = onDismiss;
      this.$interactionSource = interactionSource;
      this.$content = content;
      this.$$changed = changed;
      // Both default masks are narrowed to short, keeping the low 16 bits; 0x10001 becomes 1.
      this.$$default = (short) defaults;
      this.$$default1 = (short) defaults1;
   }
}
