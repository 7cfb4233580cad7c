/*
 * Captures every argument of one ShelfPage.ShelfPageContent call so the call can be run again
 * later as a two-argument function. The constructor only stores values. invoke takes the Composer
 * from its first argument, passes all stored values back in their original order and returns Unit.
 * The second argument is never read, so each run uses the flag masks captured at construction
 * rather than anything the caller supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
   /**
    * Picks the branch in invoke; any value other than 0 or 1 goes to the default branch.
    */
   public final byte variant;
   public final AnalyticsTracker3 tracker;
   public final ShelfItems items;
   public final Modifier modifier;
   public final ShelfAlignment shelfHeaderContent;
   public final Function1 pageIndex;
   public final Function1 pageOffset;
   public final Function1 item;
   public final Function1 landscapeCoordinates;
   public final Function2 portraitCoordinates;
   public final Function2 trailingContent;
   /**
    * Changed-bit mask from the captured call; invoke ORs in 1 before passing it on, so a stored
    * mask of 4 is passed as 5.
    */
   public final int changed;
   /**
    * Default-parameter mask from the captured call, passed through updateChangedFlags without any
    * bits added.
    */
   public final int defaultFlags;

   public ContentLambdaWrapper(AnalyticsTracker3 tracker, ShelfItems items, Modifier modifier, ShelfAlignment shelfHeaderContent, Function1 pageIndex, Function1 pageOffset, Function1 item, Function1 landscapeCoordinates, Function2 portraitCoordinates, Function2 trailingContent, int changed, int defaultFlags, byte variant) {
      this.variant = variant;
      this.tracker = tracker;
      this.items = items;
      this.modifier = modifier;
      this.shelfHeaderContent = shelfHeaderContent;
      this.pageIndex = pageIndex;
      this.pageOffset = pageOffset;
      this.item = item;
      this.landscapeCoordinates = landscapeCoordinates;
      this.portraitCoordinates = portraitCoordinates;
      this.trailingContent = trailingContent;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   // every variant renders the same content
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0:
         Composer composer0 = (Composer)composerArg;
         // The first argument must be a Composer or the cast throws ClassCastException. Setting
         // bit 0 of the changed mask tells Compose to treat the call as forced, so the content
         // recomposes instead of being skipped.
         ShelfPage.ShelfPageContent(this.tracker, this.items, this.modifier, this.shelfHeaderContent, this.pageIndex, this.pageOffset, this.item, this.landscapeCoordinates, this.portraitCoordinates, this.trailingContent, composer0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)composerArg;
         ShelfPage.ShelfPageContent(this.tracker, this.items, this.modifier, this.shelfHeaderContent, this.pageIndex, this.pageOffset, this.item, this.landscapeCoordinates, this.portraitCoordinates, this.trailingContent, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)composerArg;
         ShelfPage.ShelfPageContent(this.tracker, this.items, this.modifier, this.shelfHeaderContent, this.pageIndex, this.pageOffset, this.item, this.landscapeCoordinates, this.portraitCoordinates, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
         return Unit.INSTANCE;
      }
   }
}
