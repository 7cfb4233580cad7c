/*
 * Compose content lambda that renders a list of selectable options in one of two ways, chosen by
 * which constructor set the kind byte. Kind 0 emits a layout node directly and adds one option
 * item per entry. Each item gets a remembered click lambda that forwards its option to onSelect.
 * Any other kind hands the same options and callback to the shared option-row composable.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda2 implements Function2 {
   public final byte kind;
   public final List options;
   public final Function1 onSelect;

   /**
    * The kind value 0 selects the spaced-row layout in invoke.
    */
   public ListContentLambda2(List options, Function1 onSelect) {
      this.kind = 0;
      this.options = options;
      this.onSelect = onSelect;
   }

   /**
    * The marker value is never read; calling this overload is what selects kind 1, the delegating
    * branch.
    */
   public ListContentLambda2(List options, Function1 onSelect, int marker) {
      this.kind = 1;
      this.options = options;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Function1 onSelect = this.onSelect;
      List options = this.options;
      Modifier modifier = Modifier.Companion;
      switch (kind) {
         case 0: {
            // Lays out one item per option in a spaced row
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Execution is requested unless the low two change bits equal 2, and the lowest bit is
            // forwarded as well. When the composer declines, the whole group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.consume(vnb.a);
               x2a measurePolicy = w2a.a(new b70(16.0F, true, new n10((byte) 10)), b15.L, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               ki8 localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
               // When the composer is inserting, a new node is created from the factory; otherwise
               // the node already at this position is reused. The property setters below must run
               // between this call and endNode.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(b56.t0);
               } else {
                  composer.useNode();
               }
               ComposeNodeOps.set(composer, measurePolicy, g64.H);
               ComposeNodeOps.set(composer, localMap, g64.w);
               ComposeNodeOps.set(composer, compositeKeyHash, g64.I);
               ComposeNodeOps.applyKeyHash(composer);
               ComposeNodeOps.set(composer, materialized, g64.v);
               // The replace group around the loop lets the number of option items differ between
               // recompositions.
               composer.startReplaceGroup(-801690946);
               for (SelectableOption option : (List<SelectableOption>) options) {
                  String label = option.label;
                  boolean selected = option.selected;
                  // The single | evaluates both checks, so the composer records both values every
                  // time. The click lambda is rebuilt only when one of them changed or nothing is
                  // remembered yet; otherwise the stored lambda is reused.
                  boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == Composer.Companion.getEmpty()) {
                     onClick = new OptionClickLambda(onSelect, option, (byte) 0);
                     composer.updateRememberedValue(onClick);
                  }
                  OptionItems.option(null, label, selected, null, (Function0) onClick, composer, 0, 9);
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // Change flags for the option row are rebuilt from the value 1 rather than taken from
            // changedArg.
            OptionRow.optionRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, options, onSelect);
            return Unit.INSTANCE;
         }
      }
   }
}
