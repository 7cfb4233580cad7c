/*
 * Composable content for a grid section, called by the Compose runtime with a composer and a
 * changed-flags integer. The six-argument constructor selects variant 0, which emits a layout node
 * tagged GRID_DEFAULT_SECTION with a top-start policy and renders
 * ComposeUiUtils2.searchResultsContent inside it. The seven-argument constructor selects variant
 * 1, which calls searchResultsContent directly without a wrapping node. Its marker argument only
 * picks that constructor and is not stored. Both variants pass the same six captured values
 * through.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionGridLambda implements Function2 {
   public final byte variant;
   public final List primaryItems;
   public final List secondaryItems;
   public final SectionConfig config;
   public final ArrayList extraItems;
   public final CallbackSet callbacks;
   public final ModifierType modifierType;

   public SectionGridLambda(List primaryItems, List secondaryItems, SectionConfig config, ArrayList extraItems, CallbackSet callbacks, ModifierType modifierType) {
      this.variant = 0;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.config = config;
      this.extraItems = extraItems;
      this.callbacks = callbacks;
      this.modifierType = modifierType;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      ComposerHost composer = (ComposerHost)composerArg;
      Integer changed = (Integer)changedArg;
      switch(variant) {
      case 0:
         int flags = changed;
         // The low bit, and whether the two low bits differ from 2, decide whether to compose:
         // flags 2 gives (0, false), flags 3 gives (1, true). When shouldCompose returns false,
         // the whole group is skipped.
         if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            ModifierChain modifier = CacheHolder2.withTestTag(ModifierConstants.empty, "GRID_DEFAULT_SECTION");
            LayoutPolicy policy = ComposeRunner.boxPolicy(WebViewCompatHelper.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain materialized = ComposedModifierKt.materialize(composer, modifier);
            ComposeNodeHelper.shared.getClass();
            // The node is opened before it is created or reused, and it is created only while the
            // composer is inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(NodeFactories.layoutNode);
            } else {
               composer.useNode();
            }

            ComposeNodeOps.set(composer, policy, AirshipBootstrap.setMeasurePolicy);
            // Locals and the composite key hash were read before the node was started, and they
            // are applied to it here.
            BitUtil.applyLocalsAndHash(composer, locals, AirshipBootstrap.setLocals, keyHash, composer);
            ComposeNodeOps.prepare(composer);
            ComposeNodeOps.set(composer, materialized, AirshipBootstrap.setModifier);
            // Content is emitted between the node's start and end(true) with changed flags 0, so
            // it is placed inside this layout.
            ComposeUiUtils2.searchResultsContent(this.primaryItems, this.secondaryItems, this.config, this.extraItems, this.callbacks, this.modifierType, composer, 0);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         changed.getClass();
         // Variant 1 uses the incoming flag value only for its null check and passes
         // updateChangedFlags(1) instead.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeUiUtils2.searchResultsContent(this.primaryItems, this.secondaryItems, this.config, this.extraItems, this.callbacks, this.modifierType, composer, updatedFlags);
         return Unit.INSTANCE;
      }
   }

   public SectionGridLambda(List primaryItems, List secondaryItems, SectionConfig config, ArrayList extraItems, CallbackSet callbacks, ModifierType modifierType, int marker) {
      this.variant = 1;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.config = config;
      this.extraItems = extraItems;
      this.callbacks = callbacks;
      this.modifierType = modifierType;
   }
}
