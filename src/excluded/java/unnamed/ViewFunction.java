/*
 * Captures the arguments of an ItemCard call so the composable can be run again later with the
 * same values. invoke casts the first argument to the Composer and calls ColorUtils2.ItemCard with
 * every captured field. The changed flags passed on come from updateChangedFlags(1), not from the
 * changed argument given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewFunction implements Function2 {
   public final TitleBadge config;
   public final String label;
   public final MediaType style;
   public final ItemCardSpec source;
   public final float weight;
   public final Topic4 shape;
   public final List items;
   public final Function0 onClick;
   public final boolean enabled;
   public final Function1 onValueChange;

   public ViewFunction(TitleBadge config, String label, MediaType style, ItemCardSpec source, float weight, Topic4 shape, List items, Function0 onClick, boolean enabled, Function1 onValueChange, int changed) {
      this.config = config;
      this.label = label;
      this.style = style;
      this.source = source;
      this.weight = weight;
      this.shape = shape;
      this.items = items;
      this.onClick = onClick;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      ColorUtils2.ItemCard(this.config, this.label, this.style, this.source, this.weight, this.shape, this.items, this.onClick, this.enabled, this.onValueChange, composer, flags);
      return Unit.INSTANCE;
   }
}
