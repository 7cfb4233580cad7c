// App roles of unnamed.ComposeDispatcher set aside from it until they are joined; not built. ComposeDispatcher is the
// renderer of a page's content items by type (NotificationBuilderHelper.renderers, Renderable): each kind draws one
// item type with the app's own composable. No role is a library copy. In the build stand the class, render and kind 15
// (an All Sport entry, StateThirteen, drawn by ComposeUtilsKt.ThemedContent); kinds 9, 14 and 19 only throw.
// Nothing in the build or the tree creates ComposeDispatcher with any of the kinds below, nor the content item that
// kind takes (only StateThirteen is built, by ComposeLayoutHelper kind 2), and each needs what no file shows. The
// build's article, topic and picker pages draw their blocks with the app-core renderer's stand-in (BlockRenderer:
// plain views over the page response's block types, TextBlock, ImageBlock, HeadToHeadBlock...), not these content
// items, so no kind below is done again there. Of the item types, LinkBlockData (a Topic2) is in the build, made by
// no file; ContentState, StateFour and StateSix name other things there (a load state, an empty slot, the compose
// host's message that its written ActionScreen draws), none a Topic2 a page hands in, and StateFive, the consent
// content, is declared for kind 6 and ContentLambda3 (out) alone:
// - all: ScopeUpdateHelper (kinds 1 to 8, 10 to 13), ScopeUpdateHelperThree (the topic chip, action pair, linked
//   text), ScopeUpdateHelperTwo and LambdaBlock in kinds other than the build's (5 and 9), LambdaBlockTwo; the restart
//   scope is written xh9/.d (Compose's ScopeUpdateScope.updateScope);
// - the static weekCachePolicy: CachePolicy (nothing reads it);
// - kind 0 LinkBlockData: MapConverter.renderLinkBlock (the first commit's LinkBlock composable is set aside in
//   AbstractInputSource.roles.kt); 1 ContentState: ContentLayoutHelper.renderContentState; 2 StateOne,
//   StateOneLayoutHelper; 3 StateTwo, LambdaPairBlock and ThemedContentFunctions (out: needs BooleanHolder
//   render/renderDefault, NetworkModule.themeLocal); 4 CopyrightData (out), AuthToolkitUtils.ThemedContent;
//   5 NumberOps.renderStateFour; 6 StateFive: ContentLambda3 (out) and ThemedContentFunctions; 7 StateSix,
//   ie8.renderStateSix; 8 EventBlockData (out), ComposeUtil.themedContent; 10 Logger4.renderThemedContent;
//   11 DerivedStateBase.renderGridRow; 12 HeadToHeadLayoutHelper; 13 StateEleven (ColorUtils2.ThemedPreview takes a
//   PreviewModel); 16 StateFourteen, StateFourteenLayoutHelper; 17 StateFifteen, ContentLayoutHelper.renderStateFifteen;
//   18 StateSixteen, TextButtonHelper; 20 StateSeventeen, ChangedBits.renderStateSeventeen; 21 TextLabelHelper;
//   22 ComposeHelpers3.Preview (out: needs QueryResult2, FontFamilyEntry and others); 23 TaskDispatcherHelper;
//   24 ShortFormPostHelper; 25 TimestampData (out), TimestampHelper, ActionFunction kind 5 (set aside);
//   26 TopicChipLambda, ComposeUiUtils.renderTopicChip, TopicChipHelper, PreviewMode, GroupErrors; 27 ActionPairData,
//   ActionPairLambda, ActionPairLayoutHelper; the default LinkedTextData, LinkLevel, ClickLabelAction, ActionFunction
//   kind 6 (set aside), a ComposeUiHelpers.ThemedContent taking (String, ClickLabelAction).
package unnamed;

    /**
     * Renders one content item per kind under Compose. The switch below casts the item to the type
     * its kind draws and calls one section method, and every section method runs the same
     * sequence: it merges the caller's change bits with its own checks of the content and the
     * helper, and skips its body when both are known unchanged. Otherwise it rebuilds remembered
     * callbacks only when what they capture has changed, then calls the app composable. Last, it
     * registers a restart lambda so Compose can run the same method again with the same arguments.
     * The static policy is built once, with the class.
     */
    public static final CachePolicy weekCachePolicy = new CachePolicy(false, 604800000L);
            /**
             * Each case casts the content to the one item type its kind draws, so a kind handed
             * any other Topic2 fails with a ClassCastException before anything is drawn. The
             * modifier, composer and change bits are passed through unchanged.
             */
            case 0:
                renderLinkBlockSection((LinkBlockData) content, modifier, $composer, $changed);
                return;
            case 1:
                renderContentStateSection((ContentState) content, modifier, $composer, $changed);
                return;
            case 2:
                renderStateOneSection((StateOne) content, modifier, $composer, $changed);
                return;
            case 3:
                renderStateTwoSection((StateTwo) content, modifier, $composer, $changed);
                return;
            case 4:
                renderCopyrightSection((CopyrightData) content, modifier, $composer, $changed);
                return;
            case 5:
                renderStateFourSection((StateFour) content, modifier, $composer, $changed);
                return;
            case 6:
                renderStateFiveSection((StateFive) content, modifier, $composer, $changed);
                return;
            case 7:
                renderStateSixSection((StateSix) content, modifier, $composer, $changed);
                return;
            case 8:
                renderEventBlockSection((EventBlockData) content, modifier, $composer, $changed);
                return;
            case 10:
                renderStateEightSection((StateEight) content, modifier, $composer, $changed);
                return;
            case 11:
                renderGridRowSection((GridRowData) content, modifier, $composer, $changed);
                return;
            case 12:
                renderHeadToHeadSection((HeadToHeadData) content, modifier, $composer, $changed);
                return;
            case 13:
                renderStateElevenSection((StateEleven) content, modifier, $composer, $changed);
                return;
            case 16:
                renderStateFourteenSection((StateFourteen) content, modifier, $composer, $changed);
                return;
            case 17:
                renderStateFifteenSection((StateFifteen) content, modifier, $composer, $changed);
                return;
            case 18:
                renderStateSixteenSection((StateSixteen) content, modifier, $composer, $changed);
                return;
            case 20:
                renderStateSeventeenSection((StateSeventeen) content, modifier, $composer, $changed);
                return;
            case 21:
                renderTextSection((TextData) content, modifier, $composer, $changed);
                return;
            case 22:
                renderRowHeaderSection((RowHeaderData) content, modifier, $composer, $changed);
                return;
            case 23:
                renderSectionHeaderSection((SectionHeaderData) content, modifier, $composer, $changed);
                return;
            case 24:
                renderShortFormPostSection((ShortFormPostData) content, modifier, $composer, $changed);
                return;
            case 25:
                renderTimestampSection((TimestampData) content, modifier, $composer, $changed);
                return;
            case 26:
                renderTopicChipSection((TopicChipData) content, modifier, $composer, $changed);
                return;
            case 27:
                renderActionPairSection((ActionPairData) content, modifier, $composer, $changed);
                return;
                /**
                 * Any kind with no case of its own ends up here and draws the content as linked
                 * text, so such a kind must be given a LinkedTextData.
                 */
                renderLinkedTextSection((LinkedTextData) content, modifier, $composer, $changed);

    /**
     * Draws a ContentState through ContentLayoutHelper.renderContentState with a callback that
     * wraps the helper. Compose packs three bits per argument into the change flags: the content
     * sits under mask 14 (4 changed, 2 unchanged, 8 compare by identity) and the helper under mask
     * 112 (32, 16 and 64 likewise), and bit 1 forces a run. Every section method in this document
     * reads and builds its flags this way.
     */
    public void renderContentStateSection(final ContentState content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        // The group key is a fixed number that no other method here uses. Compose matches it
        // against the slot table to find the state this call stored, so a copied method needs a
        // key of its own.
        $composer.startRestartGroup(1779431125);
        // When the caller left the content's state open (neither 2 nor 4 set), the composer is
        // asked: changed compares with equals, and changedInstance compares by identity when the
        // caller set 8. Either way the content slot ends as 4 if the content differs from the last
        // pass, or as 2 if it does not, and the caller's other bits are kept.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same check for the helper in the second slot adds 32 for changed or 16 for
        // unchanged.
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the unchanged bit of each argument, and only 18 (both
        // unchanged, no force) lets the body be skipped. Example: a first pass with $changed 0
        // gives $dirty 4 | 32 = 36, and 36 & 19 = 0, so the body runs. A later pass where both
        // compare equal gives 2 | 16 = 18, and 18 & 19 = 18, so skipToGroupEnd keeps the last
        // output.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Reuse the remembered callback unless the helper changed.
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            // rememberedValue returns the object stored in this slot, or
            // Composer.Companion.getEmpty() on the first pass, so the callback is built at least
            // once and then reused until the helper changes.
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 0);
                $composer.updateRememberedValue(callback);
            }
            // $dirty & 14 forwards the content's slot, including any identity bit the caller set,
            // and | 8 sets that bit in all cases. The callback's slot carries no bits, so the
            // callee checks the callback itself.
            ContentLayoutHelper.renderContentState(content, (Function1) callback, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the lambda stored in d is what Compose runs to recompose this group alone,
        // calling this method again with the same content, helper and caller bits. Tag byte 7 is a
        // value no other method here gives ScopeUpdateHelper.
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 7);
        }
    }

    /**
     * Handles kind 21 with the same pattern as the content-state section: a helper-only
     * LambdaBlock with tag 14, drawn by TextLabelHelper.renderText. Its restart goes through
     * ScopeUpdateHelperTwo with tag 17. ScopeUpdateHelper also uses 17, for the StateFour section,
     * so a tag needs to be distinct only within its own helper class.
     */
    public void renderTextSection(final TextData content, final NotificationBuilderHelper notificationBuilderHelper, Composer composer, int $changed) {
        int $dirty;
        composer.startRestartGroup(-737500679);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.changed(notificationBuilderHelper) : composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Only the helper's state decides whether the text callback is rebuilt; a changed
            // content reaches renderText through the forwarded bits instead.
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && composer.changedInstance(notificationBuilderHelper);
            Object callback = composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 14);
                composer.updateRememberedValue(callback);
            }
            TextLabelHelper.renderText(content, (Function1) callback, composer, $dirty & 14 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 17);
        }
    }

    /**
     * Handles kind 2: a StateOne drawn by StateOneLayoutHelper with a helper-only callback
     * (LambdaBlock tag 1). It skips when the content and helper are both unchanged, and restarts
     * through ScopeUpdateHelper tag 8.
     */
    public void renderStateOneSection(final StateOne content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-245755486);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 1);
                $composer.updateRememberedValue(callback);
            }
            StateOneLayoutHelper.renderStateOne(content, (Function1) callback, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 8);
        }
    }

    /**
     * Handles kind 3 by wrapping two composable lambdas in
     * ThemedContentFunctions.ContentWithTheme. Both lambdas are LambdaPairBlock (tags 0 and 1) and
     * capture the content and the helper. The body also depends on this dispatcher, so a third
     * change slot under mask 896 tracks it, and the restart uses ScopeUpdateHelper tag 9.
     */
    public void renderStateTwoSection(final StateTwo content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1185533375);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        // Fills the third slot for this dispatcher: 256 if it differs from the last pass under
        // equals, 128 if not.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // 147 is the force bit plus the unchanged bit of all three slots (1 + 2 + 16 + 128). The
        // body is skipped only when $dirty & 147 is 146, that is, when the content, helper and
        // dispatcher are all unchanged and no run is forced.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // ComposableLambdas.remember keys each lambda by its fixed number and keeps one
            // instance across passes. 54 marks both lambda arguments static (value 3 in the first
            // two slots, giving 6 and 48), so the callee never compares them. $dirty & 896
            // forwards the dispatcher's bits in the third slot.
            ThemedContentFunctions.ContentWithTheme(ComposableLambdas.remember(132334563, new LambdaPairBlock((byte) 0, content, notificationBuilderHelper), $composer), ComposableLambdas.remember(-829290652, new LambdaPairBlock((byte) 1, content, notificationBuilderHelper), $composer), $composer, $dirty & 896 | 54);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 9);
        }
    }

    /**
     * Handles kind 4. AuthToolkitUtils.ThemedContent takes the content alone, so the helper is
     * never compared. The helper is still handed to the restart lambda (tag 12) so that a rerun
     * has the same arguments.
     */
    public void renderCopyrightSection(final CopyrightData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-162630987);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With the helper slot never filled, mask 3 keeps just the force bit and the content's
        // unchanged bit. A value of 2 means the content is unchanged and no run is forced, which
        // is the only case that skips.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AuthToolkitUtils.ThemedContent(content, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 12);
        }
    }

    public void renderStateFourSection(final StateFour content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-755773259);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            NumberOps.renderStateFour(content, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 17);
        }
    }

    /**
     * Handles kind 6 with the same three-slot shape as the StateTwo section. Here the two themed
     * lambdas are ContentLambda3 with tags 0 and 1, each capturing the helper and the content. The
     * restart uses tag 18.
     */
    public void renderStateFiveSection(final StateFive content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1680847389);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // As in the StateTwo section, the dispatcher's slot also decides skipping because the
        // section's inputs include this.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            ThemedContentFunctions.ContentWithTheme(ComposableLambdas.remember(-1296251969, new ContentLambda3(notificationBuilderHelper, content, (byte) 0), $composer), ComposableLambdas.remember(2037090112, new ContentLambda3(notificationBuilderHelper, content, (byte) 1), $composer), $composer, $dirty & 896 | 54);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 18);
        }
    }

    /**
     * Handles kind 7: a helper-only callback (LambdaBlock tag 4) is handed with the content to
     * ie8.renderStateSix, and the restart uses ScopeUpdateHelper tag 19.
     */
    public void renderStateSixSection(final StateSix content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1771739467);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 4);
                $composer.updateRememberedValue(callback);
            }
            ie8.renderStateSix(content, (Function1) callback, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 19);
        }
    }

    /**
     * Handles kind 8 like the content-state section, with LambdaBlock tag 5. The difference is
     * that ComposeUtil.themedContent gets $dirty & 14 without bit 8 forced. The restart uses tag
     * 20.
     */
    public void renderEventBlockSection(final EventBlockData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-2009906283);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 5);
                $composer.updateRememberedValue(callback);
            }
            ComposeUtil.themedContent(content, (Function1) callback, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 20);
        }
    }

    /**
     * Handles kind 10 as a content-only section: Logger4.renderThemedContent draws the StateEight
     * with the content's slot as it stands. The helper is used only by the restart lambda (tag
     * 23).
     */
    public void renderStateEightSection(final StateEight content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1851392631);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Logger4.renderThemedContent(content, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 23);
        }
    }

    /**
     * Handles kind 11 without building a callback: DerivedStateBase.renderGridRow takes the helper
     * itself, so both slots are forwarded, $dirty & 112 for the helper and $dirty & 14 | 8 for the
     * content. Example: $dirty 36 gives 32 | 4 | 8 = 44. The restart uses tag 25.
     */
    public void renderGridRowSection(final GridRowData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-865090219);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            DerivedStateBase.renderGridRow(content, notificationBuilderHelper, $composer, $dirty & 112 | ($dirty & 14 | 8));
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 25);
        }
    }

    /**
     * Handles kind 12 with two helper-only callbacks, LambdaBlock tags 6 and 7, passed in that
     * order to HeadToHeadLayoutHelper.renderHeadToHead. The restart uses ScopeUpdateHelper tag 27.
     */
    public void renderHeadToHeadSection(final HeadToHeadData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1123796565);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // helperBits is taken once and used in both invalidity checks below.
            int helperBits = $dirty & 112;
            boolean invalid = helperBits == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            // Remembered values are read in call order, so the first rememberedValue holds the tag
            // 6 callback and the second holds tag 7. Skipping one of these reads on some passes
            // would shift the other onto the wrong slot.
            Object first = $composer.rememberedValue();
            // empty is fetched once and compared against both remembered values.
            Object empty = Composer.Companion.getEmpty();
            if (invalid || first == empty) {
                first = new LambdaBlock(notificationBuilderHelper, (byte) 6);
                $composer.updateRememberedValue(first);
            }
            Function1 firstCallback = (Function1) first;
            // The helper check is repeated instead of reusing invalid. When bit 64 is set,
            // changedInstance itself reads and updates the next slot, so each remembered callback
            // gets its own comparison.
            boolean invalid2 = helperBits == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object second = $composer.rememberedValue();
            if (invalid2 || second == empty) {
                second = new LambdaBlock(notificationBuilderHelper, (byte) 7);
                $composer.updateRememberedValue(second);
            }
            HeadToHeadLayoutHelper.renderHeadToHead(content, firstCallback, (Function1) second, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 27);
        }
    }

    /**
     * Handles kind 13 as a content-only section drawn by ColorUtils2.ThemedPreview. The helper is
     * never compared, and the restart uses ScopeUpdateHelper tag 28.
     */
    public void renderStateElevenSection(final StateEleven content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1346906255);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ColorUtils2.ThemedPreview(content, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelper(this, content, notificationBuilderHelper, $changed, (byte) 28);
        }
    }

    /**
     * Handles kind 0: a helper-only callback, LambdaBlock tag 8, is handed with the content to
     * MapConverter.renderLinkBlock. The restart goes through ScopeUpdateHelperTwo tag 4.
     */
    public void renderLinkBlockSection(final LinkBlockData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1293123285);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 8);
                $composer.updateRememberedValue(callback);
            }
            MapConverter.renderLinkBlock(content, (Function1) callback, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 4);
        }
    }


    /**
     * Handles kind 16. The callback is a no-argument Function0 that captures both the helper and
     * the content (LambdaBlockTwo tag 22), so it is rebuilt when either one changes. The restart
     * uses ScopeUpdateHelperTwo tag 9.
     */
    public void renderStateFourteenSection(final StateFourteen content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1848904887);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean helperChanged = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            // contentBits is the content's whole slot. It is used both for the rebuild test and as
            // the flags forwarded to the callee.
            int contentBits = $dirty & 14;
            // contentBits == 4 means a different content was seen, and bit 8 asks for an identity
            // check instead. The non-short-circuit | runs the content side even when the helper
            // already forces a rebuild, so the composer's reads happen the same way on every pass.
            boolean invalid = helperChanged | (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content));
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlockTwo(notificationBuilderHelper, content, (byte) 22);
                $composer.updateRememberedValue(callback);
            }
            // Only the content's slot goes to the callee, including any identity bit from the
            // caller; the callback's slot stays open.
            StateFourteenLayoutHelper.renderStateFourteen(content, (Function0) callback, $composer, contentBits);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 9);
        }
    }

    /**
     * Handles kind 17 the same way as the StateFourteen section. The callback is LambdaBlockTwo
     * tag 23, ContentLayoutHelper.renderStateFifteen draws it, and the restart uses
     * ScopeUpdateHelperTwo tag 10.
     */
    public void renderStateFifteenSection(final StateFifteen content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1907119829);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean helperChanged = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            int contentBits = $dirty & 14;
            // The rebuild test covers both the helper and the content because the callback holds
            // both.
            boolean invalid = helperChanged | (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content));
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlockTwo(notificationBuilderHelper, content, (byte) 23);
                $composer.updateRememberedValue(callback);
            }
            ContentLayoutHelper.renderStateFifteen(content, (Function0) callback, $composer, contentBits);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 10);
        }
    }

    /**
     * Handles kind 18 by drawing a text button from the content's label and enabled fields. The
     * click callback captures the helper and the content (LambdaBlockTwo tag 27), and the restart
     * uses ScopeUpdateHelperTwo tag 11.
     */
    public void renderStateSixteenSection(final StateSixteen content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-913089323);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Both fields are read on each run that is not skipped. Because they come from the
            // content, a changed content slot is what lets a new label or enabled state reach the
            // button.
            String label = content.label;
            boolean enabled = content.enabled;
            // Any change to either captured value rebuilds the click callback, so a click never
            // acts on an earlier content or helper.
            boolean invalid = (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper))
                    | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content));
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlockTwo(notificationBuilderHelper, content, (byte) 27);
                $composer.updateRememberedValue(callback);
            }
            // 0.0f is passed as the third argument, and $changed 0 leaves every argument's state
            // open, so TextButtonHelper compares all of them itself.
            TextButtonHelper.renderTextButton(label, enabled, 0.0f, (Function0) callback, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 11);
        }
    }

    /**
     * Handles kind 20: a helper-only callback, LambdaBlock tag 13, is handed to
     * ChangedBits.renderStateSeventeen, and the restart uses ScopeUpdateHelperTwo tag 16.
     */
    public void renderStateSeventeenSection(final StateSeventeen content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1447426791);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            boolean invalid = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new LambdaBlock(notificationBuilderHelper, (byte) 13);
                $composer.updateRememberedValue(callback);
            }
            ChangedBits.renderStateSeventeen(content, (Function1) callback, $composer, $dirty & 14 | 8);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, notificationBuilderHelper, $changed, (byte) 16);
        }
    }

    /**
     * Handles kind 22 as a content-only section. The helper, named modifier here, is never
     * compared, and ComposeHelpers3.Preview gets the content alone. The restart uses
     * ScopeUpdateHelperTwo tag 18.
     */
    public void renderRowHeaderSection(final RowHeaderData content, final NotificationBuilderHelper modifier, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(320087701);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ComposeHelpers3.Preview(content, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, modifier, $changed, (byte) 18);
        }
    }

    /**
     * Handles kind 23. The content's link decides whether the header gets a click callback, and
     * with no link TaskDispatcherHelper.renderSectionHeader gets null. The restart uses
     * ScopeUpdateHelperTwo tag 22.
     */
    public void renderSectionHeaderSection(final SectionHeaderData content, final NotificationBuilderHelper modifier, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-592347813);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(modifier) : $composer.changedInstance(modifier)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The link is read out of the content, so its identity is checked below with
            // changedInstance instead of relying on the content's slot.
            StateNineteenData stateNineteenData = content.link;
            Function0 onLinkClick;
            if (stateNineteenData == null) {
                // Each branch opens a replace group with its own key (ending 373 or 374). When the
                // link flips between null and present, the group is replaced instead of one branch
                // reading the other's remembered callback.
                $composer.startReplaceGroup(1387026373);
                $composer.endReplaceGroup();
                onLinkClick = null;
            } else {
                $composer.startReplaceGroup(1387026374);
                boolean modifierChanged = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(modifier);
                // The non-short-circuit | runs the link's identity check on every pass through
                // this branch, even when the helper changed.
                boolean invalid = $composer.changedInstance(stateNineteenData) | modifierChanged;
                Object callback = $composer.rememberedValue();
                if (invalid || callback == Composer.Companion.getEmpty()) {
                    // TaskDispatcher tag 24 captures the helper and the link, not the whole
                    // content.
                    callback = new TaskDispatcher(modifier, stateNineteenData, (byte) 24);
                    $composer.updateRememberedValue(callback);
                }
                onLinkClick = (Function0) callback;
                $composer.endReplaceGroup();
            }
            // Only the content's slot is forwarded; onLinkClick's state is left for the callee to
            // check.
            TaskDispatcherHelper.renderSectionHeader(content, onLinkClick, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, modifier, $changed, (byte) 22);
        }
    }

    /**
     * Handles kind 24. The callback, TaskDispatcher tag 29, captures the content and the helper,
     * and ShortFormPostHelper takes those two in the other order. Example of the swapped flags:
     * $dirty 20 (content changed 4, helper unchanged 16) becomes (160 & 112) | (2 & 14) = 32 | 2 =
     * 34, which puts modifier unchanged in slot one and content changed in slot two.
     */
    public void renderShortFormPostSection(final ShortFormPostData content, final NotificationBuilderHelper modifier, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1847000971);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(modifier) : $composer.changedInstance(modifier)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The callback is rebuilt when the content or the helper changes. The
            // non-short-circuit | evaluates both sides on every pass.
            boolean invalid = (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content))
                    | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(modifier));
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new TaskDispatcher(content, modifier, (byte) 29);
                $composer.updateRememberedValue(callback);
            }
            // The helper takes the modifier first, so the two change-flag groups swap places.
            ShortFormPostHelper.renderShortFormPost(modifier, content, (Function0) callback, $composer, (($dirty << 3) & 112) | (($dirty >> 3) & 14));
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, modifier, $changed, (byte) 25);
        }
    }

    /**
     * Handles kind 25. The callback, ActionFunction tag 5, captures the content and the helper.
     * TimestampHelper.renderTimestamp gets null as its second argument and the content's slot with
     * identity bit 8 set. The restart uses ScopeUpdateHelperTwo tag 29.
     */
    public void renderTimestampSection(final TimestampData content, final NotificationBuilderHelper modifier, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(-1345907275);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(modifier) : $composer.changedInstance(modifier)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            int contentBits = $dirty & 14;
            boolean invalid = (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content))
                    | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(modifier));
            Object callback = $composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new ActionFunction(content, modifier, (byte) 5);
                $composer.updateRememberedValue(callback);
            }
            // 8 | contentBits keeps the content's changed or unchanged state and adds the identity
            // bit; the null and callback slots carry no bits.
            TimestampHelper.renderTimestamp(content, null, (Function0) callback, $composer, 8 | contentBits);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScopeUpdateHelperTwo(this, content, modifier, $changed, (byte) 29);
        }
    }

    /**
     * Handles kind 26 by picking one of two chip renderers, comparing PreviewMode.INSTANCE with
     * DefaultPreviewMode.INSTANCE through equals. Each branch builds its own TopicChipLambda over
     * the content and helper, tag 0 for ComposeUiUtils.renderTopicChip and tag 1 for
     * TopicChipHelper.renderTopicChipAlt.
     */
    public void renderTopicChipSection(final TopicChipData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1971077959);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            PreviewMode it = PreviewMode.INSTANCE;
            DefaultPreviewMode defaultMode = DefaultPreviewMode.INSTANCE;
            // The result of equals chooses the branch for this pass; both branches take the same
            // arguments and differ only in renderer and lambda tag.
            boolean isDefault = defaultMode.equals(it);
            // empty is fetched once and used by whichever branch runs.
            Object empty = Composer.Companion.getEmpty();
            if (isDefault) {
                // The two branches open replace groups with different keys. If the comparison's
                // result changes between passes, the branch that now runs does not reuse the other
                // branch's remembered callback.
                $composer.startReplaceGroup(125345342);
                int contentBits = $dirty & 14;
                // The chip callback holds both the content and the helper, so a change in either
                // rebuilds it.
                boolean invalid = (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content))
                        | (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper));
                Object callback = $composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new TopicChipLambda(content, notificationBuilderHelper, (byte) 0);
                    $composer.updateRememberedValue(callback);
                }
                // Only the content's slot is forwarded, and the callee checks the callback itself.
                ComposeUiUtils.renderTopicChip(content, (Function0) callback, $composer, contentBits);
                $composer.endReplaceGroup();
            } else {
                if (!defaultMode.equals(defaultMode)) {
                    throw GroupErrors.noWhenBranch(125343870, $composer, false);
                }
                $composer.startReplaceGroup(125352447);
                int contentBits = $dirty & 14;
                boolean contentChanged = contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content);
                boolean invalid = (($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper)) | contentChanged;
                Object callback = $composer.rememberedValue();
                if (invalid || callback == empty) {
                    callback = new TopicChipLambda(content, notificationBuilderHelper, (byte) 1);
                    $composer.updateRememberedValue(callback);
                }
                // As in the other branch, only the content's slot is forwarded.
                TopicChipHelper.renderTopicChipAlt(content, (Function0) callback, $composer, contentBits);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart goes through ScopeUpdateHelperThree tag 0.
            scopeUpdate.d = new ScopeUpdateHelperThree(this, content, notificationBuilderHelper, $changed, (byte) 0);
        }
    }

    /**
     * Handles kind 27 with two callbacks, ActionPairLambda tags 0 and 1. Each captures the
     * content, this dispatcher and the helper, so all three have change slots, and a change in any
     * of them rebuilds both callbacks.
     */
    public void renderActionPairSection(final ActionPairData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(173655303);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        // The third slot records whether this dispatcher changed under equals, since both actions
        // capture it.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // As in the StateTwo section, mask 147 skips only when all three slots read unchanged and
        // no run is forced.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            int contentBits = $dirty & 14;
            // selfBits == 256 means this dispatcher differs from the last pass. Its slot was
            // filled with changed alone, so there is no identity branch for it.
            int selfBits = $dirty & 896;
            int helperBits = $dirty & 112;
            boolean invalid = (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content))
                    | (selfBits == 256)
                    | (helperBits == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper));
            // As in the head-to-head section, the two remembered values are read in order: first
            // the tag 0 action, then the tag 1 action.
            Object first = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || first == empty) {
                first = new ActionPairLambda(content, this, notificationBuilderHelper, (byte) 0);
                $composer.updateRememberedValue(first);
            }
            Function0 firstAction = (Function0) first;
            // The same three-part test is recomputed so that the second callback's slot gets its
            // own reads.
            boolean invalid2 = (contentBits == 4 || ($dirty & 8) != 0 && $composer.changedInstance(content))
                    | (selfBits == 256)
                    | (helperBits == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper));
            Object second = $composer.rememberedValue();
            if (invalid2 || second == empty) {
                second = new ActionPairLambda(content, this, notificationBuilderHelper, (byte) 1);
                $composer.updateRememberedValue(second);
            }
            // Only contentBits is forwarded; the two actions' slots are left open.
            ActionPairLayoutHelper.ThemedContent(content, firstAction, (Function0) second, $composer, contentBits);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart goes through ScopeUpdateHelperThree tag 2.
            scopeUpdate.d = new ScopeUpdateHelperThree(this, content, notificationBuilderHelper, $changed, (byte) 2);
        }
    }

    /**
     * Handles the default case by drawing content.text. When the content has linkData, a
     * remembered click callback (ActionFunction tag 6, over the helper and the link) is wrapped
     * together with the link's onClickLabel in a ClickLabelAction; without a link the click action
     * is null.
     */
    public void renderLinkedTextSection(final LinkedTextData content, final NotificationBuilderHelper notificationBuilderHelper, Composer $composer, int $changed) {
        int $dirty;
        $composer.startRestartGroup(1137501237);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(content) : $composer.changedInstance(content)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(notificationBuilderHelper) : $composer.changedInstance(notificationBuilderHelper)) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            String str = content.text;
            LinkLevel linkLevel = LinkLevel.None;
            LinkData linkData = content.linkData;
            ClickLabelAction clickAction;
            if (linkData == null) {
                // The replace groups with keys ending 264 and 265 keep a remembered callback only
                // on the link-present side. A link that appears or disappears therefore does not
                // reuse a slot from the other shape.
                $composer.startReplaceGroup(7682264);
                $composer.endReplaceGroup();
                clickAction = null;
            } else {
                $composer.startReplaceGroup(7682265);
                boolean helperChanged = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changedInstance(notificationBuilderHelper);
                // The link comes from inside the content, so its identity is checked here
                // directly. The non-short-circuit | also runs this check when the helper changed.
                boolean invalid = $composer.changedInstance(linkData) | helperChanged;
                Object callback = $composer.rememberedValue();
                if (invalid || callback == Composer.Companion.getEmpty()) {
                    callback = new ActionFunction(notificationBuilderHelper, linkData, (byte) 6);
                    $composer.updateRememberedValue(callback);
                }
                Function0 onClick = (Function0) callback;
                String onClickLabel = linkData.onClickLabel;
                // A new ClickLabelAction is built on every run that is not skipped; only the
                // callback inside it is remembered.
                clickAction = new ClickLabelAction(onClick, onClickLabel);
                $composer.endReplaceGroup();
            }
            // $changed 0 leaves both arguments for ComposeUiHelpers.ThemedContent to compare
            // itself.
            ComposeUiHelpers.ThemedContent(str, clickAction, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        xh9 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart goes through ScopeUpdateHelperThree tag 3; tags 0 and 2 belong to the
            // topic-chip and action-pair sections.
            scopeUpdate.d = new ScopeUpdateHelperThree(this, content, notificationBuilderHelper, $changed, (byte) 3);
        }
    }
