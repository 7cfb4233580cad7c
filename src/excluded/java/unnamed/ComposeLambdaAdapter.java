/*
 * Packs three different composable calls into one two-argument function. Each constructor captures
 * one call's arguments and its changed bits, and sets kind to 0, 1 or 2. invoke gets the Composer,
 * casts the stored Objects back to that call's parameter types, calls the composable and returns
 * Unit. Field names don't always describe what they hold; for example, in kind 2 both callback and
 * modifier hold Function1 values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
   /**
    * Set by the constructor: 0 for SummaryCard, 1 for ListPromoItem and 2 for pageLayout. invoke
    * sends any value other than 0 or 1 to pageLayout.
    */
   public final byte kind;
   public final Object options;
   public final Object modifier;
   public final Function0 onConfirm;
   public final Object callback;
   public final Object second;
   public final Function0 onDismiss;
   /**
    * Changed bits captured at construction; invoke passes these on instead of its own second
    * argument.
    */
   public final int flags;
   public final Object first;
   public final Object third;

   /**
    * Parameter order matches SummaryCard's, so invoke can pass the fields through in the same
    * sequence after casting.
    */
   public ComposeLambdaAdapter(ScreenLayoutSpec first, SecondSpec second, Function3 third, Function0 onDismiss, Function0 onConfirm, Function0 callback, Function3 options, Modifier modifier, int flags) {
      // kind 0: third and options are Function3, and callback is Function0.
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.callback = callback;
      this.options = options;
      this.modifier = modifier;
      this.flags = flags;
   }

   // kind selects which composable is invoked with the captured arguments.
   @Override
   public final Object invoke(Object composer, Object changed) {
      // The fields are copied once into locals. The changed argument is never read, and the
      // captured flags are passed on with bit 1 set, so 0 becomes 1 and 6 becomes 7.
      byte kind = this.kind;
      int flags = this.flags;
      Object modifier = this.modifier;
      Object callback = this.callback;
      Object options = this.options;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0:
            ViewUtils.SummaryCard((ScreenLayoutSpec)first, (SecondSpec)second, (Function3)third, this.onDismiss, this.onConfirm, (Function0)callback, (Function3)options, (Modifier)modifier, (Composer)composer, ChangedBits.update(flags | 1));
            return Unit.INSTANCE;
         case 1:
            // Kind 1 reads options as PromoDetails and callback as MediaType, the types its
            // constructor accepted for those slots.
            ComposeUtils5.ListPromoItem((String)first, (Topic4)second, (TitleBadge)third, (PromoDetails)options, (MediaType)callback, (Modifier)modifier, this.onDismiss, this.onConfirm, (Composer)composer, ChangedBits.update(flags | 1));
            return Unit.INSTANCE;
         default:
            // Kind 2 passes callback and then modifier as the two Function1 arguments, after the
            // two Function0 callbacks.
            PageComposables.pageLayout((PageModel)first, (PageStyle)second, (PageContent)third, (PageActions)options, this.onDismiss, this.onConfirm, (Function1)callback, (Function1)modifier, (Composer)composer, ChangedBits.update(flags | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * Here modifier holds the second Function1 rather than a Modifier; the order follows
    * pageLayout's parameters.
    */
   public ComposeLambdaAdapter(PageModel first, PageStyle second, PageContent third, PageActions options, Function0 onDismiss, Function0 onConfirm, Function1 callback, Function1 modifier, int flags) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.options = options;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.callback = callback;
      this.modifier = modifier;
      this.flags = flags;
   }

   /**
    * Parameter order matches ListPromoItem's, so each field maps to one argument in the same
    * sequence.
    */
   public ComposeLambdaAdapter(String first, Topic4 second, TitleBadge third, PromoDetails options, MediaType callback, Modifier modifier, Function0 onDismiss, Function0 onConfirm, int flags) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.options = options;
      this.callback = callback;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.flags = flags;
   }
}
