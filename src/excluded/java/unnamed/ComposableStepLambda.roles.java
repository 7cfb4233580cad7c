// App roles of unnamed.ComposableStepLambda (the restart lambdas of the app's inset containers), set aside from it;
// not built. Nothing in the tree creates ComposableStepLambda with these modes: its only constructor calls,
// UiHelpers.PaddedLayout and ComposeUtils2.ScopedContent, make modes 20 and 27, which stay in ComposableStepLambda.java
// (mode 12, the two-argument constructor's, has no caller). Each calls a container composable no file declares:
// InsetScaffold, CoreHelpers (insetBlock, insetSheet), InsetCard, InsetFrame, InsetList, InsetBox, InsetScroll,
// InsetGrid, InsetPage, InsetSection, InsetTab, InsetDialog, InsetColumn, InsetRow, InsetHeader, InsetFooter,
// InsetPanel, InsetOverlay, InsetToolbar, InsetDrawer, InsetPopup, InsetTile, InsetForm and SharedComposables
// (insetSurface, insetStage); mode 12 needs Modifier3's topInset, bottomInset and sideInset (the build's Modifier3 has
// none), ModifierPadding, BaseModifier, ModifierChain, MeasureRules, ContentAlignments, LocalsMap and RuntimeHelpers.
package unnamed;

         /**
          * Every delegating case hands the same content and stateHolder to its container, together
          * with the value of updateFlags(57), and ignores the flags passed to invoke; only case 12
          * reads them.
          */
         case 0:
            InsetScaffold.scaffoldContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 1:
            /**
             * CoreHelpers backs two modes: insetBlock here for mode 1 and insetSheet for mode 16.
             */
            CoreHelpers.insetBlock(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 2:
            InsetCard.cardContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 3:
            InsetFrame.frameContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 4:
            InsetList.listContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 5:
            InsetBox.boxContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 6:
            InsetScroll.scrollContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 7:
            InsetGrid.gridContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 8:
            InsetPage.pageContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 9:
            InsetSection.sectionContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 10:
            InsetTab.tabContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 11:
            InsetDialog.dialogContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         /**
          * Builds a single layout node inline instead of delegating: it pads by the content's
          * insets and emits stateHolder inside that node.
          */
         case 12: {
            int changed = flags;
            // The second argument is false only when the low two bits equal 2, so flags 2 and 6
            // give false while 0, 1 and 3 give true; on a false result the whole node build is
            // skipped.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // Insets are read from content through the composer in this order: top, bottom,
               // then the side inset twice.
               float top = content.topInset(composer);
               float bottom = content.bottomInset(composer);
               // sideInset supplies both start and end, so start and end padding are always equal.
               float start = content.sideInset(composer);
               float end = content.sideInset(composer);
               // Arguments go in start, top, end, bottom order, on top of the empty base modifier.
               ModifierChain padded = ModifierPadding.withPadding(BaseModifier.EMPTY, start, top, end, bottom);
               MeasureRules rules = BoxLayouts.measurePolicy(ContentAlignments.PRIMARY, false);
               // Long.hashCode folds the long compound key into an int by XORing its high 32 bits
               // with its low 32 bits.
               int keyHash = Long.hashCode(composer.compoundKey);
               LocalsMap locals = composer.currentLocals();
               // The padded modifier is materialized before beginNode opens the new node.
               ModifierChain materialized = ComposedModifierKt.materialize(composer, padded);
               composer.beginNode();
               // A node is created only while inserting; otherwise the existing node is reused,
               // and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.DEFAULT_NODE);
               } else {
                  composer.useNode();
               }
               // The measure policy, locals and composite key are set before prepareNode, and the
               // modifier only after it.
               NodeUpdater.set(composer, rules, NodeSetters.SET_MEASURE_POLICY);
               NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
               NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY);
               NodeUpdater.prepareNode(composer);
               NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
               // Emits stateHolder as the content of the node opened above.
               RuntimeHelpers.emitContent(0, stateHolder, composer, true);
            } else {
               composer.skipRemaining();
            }
            return Unit.INSTANCE;
         }
         case 13:
            InsetColumn.columnContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 14:
            InsetRow.rowContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 15:
            InsetHeader.headerContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 16:
            CoreHelpers.insetSheet(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 17:
            InsetFooter.footerContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 18:
            InsetPanel.panelContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 19:
            InsetOverlay.overlayContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         /**
          * Mode numbers jump from 19 to 21; mode 20 has no case in this switch.
          */
         case 21:
            InsetToolbar.toolbarContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 22:
            InsetDrawer.drawerContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 23:
            InsetPopup.popupContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 24:
            /**
             * Here SharedComposables supplies both the container and the updateFlags value.
             */
            SharedComposables.insetSurface(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 25:
            InsetTile.tileContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         case 26:
            InsetForm.formContent(content, stateHolder, composer, SharedComposables.updateFlags(57));
            return Unit.INSTANCE;
         // default:
            SharedComposables.insetStage(content, stateHolder, composer, SharedComposables.updateFlags(57));
