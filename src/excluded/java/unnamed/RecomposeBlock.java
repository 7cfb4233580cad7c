/*
 * Captures every argument of one IconStyle.render call so the Compose runtime can invoke it again
 * as a two-argument function that needs only a composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
   public final IconStyle iconStyle;
   public final BackgroundStyle backgroundStyle;
   public final boolean isEnabled;
   public final Modifier modifier;
   public final float elevation;
   public final LayoutInfo colors;
   public final long contentColor;
   public final float contentAlpha;
   public final RestartableComposableLambda content;
   /**
    * Holds the caller's change flags; invoke ORs in bit 0 and passes the result through
    * updateChangedFlags before rendering.
    */
   public final int changed;

   public RecomposeBlock(IconStyle iconStyle, BackgroundStyle backgroundStyle, boolean isEnabled, Modifier modifier, float elevation, LayoutInfo colors, long contentColor, float contentAlpha, RestartableComposableLambda content, int changed) {
      this.iconStyle = iconStyle;
      this.backgroundStyle = backgroundStyle;
      this.isEnabled = isEnabled;
      this.modifier = modifier;
      this.elevation = elevation;
      this.colors = colors;
      this.contentColor = contentColor;
      this.contentAlpha = contentAlpha;
      this.content = content;
      this.changed = changed;
   }

   /**
    * The incoming $changed is unboxed but not used. Only the stored flags reach render, along with
    * the supplied composer, and Unit is returned.
    */
   @Override
   public Object invoke(Object $composer, Object $changed) {
      ((Integer)$changed).intValue();
      this.iconStyle.render(this.backgroundStyle, this.isEnabled, this.modifier, this.elevation, this.colors, this.contentColor, this.contentAlpha, this.content, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
