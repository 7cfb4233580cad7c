/*
 * Provides composable building blocks: animated show/hide wrappers, a header row with a rotating
 * toggle, a lazy list sized from headers and sections, a clickable card with an optional badge, a
 * switch with saved selection and an explainer sheet, and a placeholder box, plus two plain
 * helpers. Each composable opens a restart group under a fixed key and folds its arguments' change
 * states into a bit set. It skips to the group end when nothing relevant changed, then registers
 * an update lambda so the scope can re-run with the same arguments. Layout nodes are reused or
 * created, given measure policy, locals, key hash and modifier, filled with children, then closed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed
import uk.co.quarator.android.sport.R
import android.content.res.Configuration as Config
import unnamed.Quadruple as ResultDescriptor
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import unnamed.NodeSetters as AirshipBootstrap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.IconComposables as ImageLoaderTools
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.MutableValue as MutableState
import unnamed.Saveables as RememberHelpers
import androidx.compose.runtime.mutableStateOf
import unnamed.StringResourceReader.read as stringOf


import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.UiHelpers as ColorUtils3

/**
 * Stateless holder; all state lives in the Composer slots that each function reads and writes in a
 * fixed order.
 */
object AppHelpers {






    /**
     * Shows the section's list content inside an animated-visibility host that fades and expands
     * in, and fades and shrinks out.
     */
    @JvmStatic
    fun ToggleSection(
        section: ElectionUSMidterms20262,
        visible: Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-818174108)
        // Each argument owns three bits: the section gets 4 when changed, 2 when not, and visible
        // gets 32 or 16. With caller flags 0 and nothing changed, chunk is 2 or 16 = 18.
        val chunk = (if (composer.changedInstance(section)) 4 else 2) or changed or (if (composer.changed(visible)) 32 else 16)
        // Masking with 0x13 keeps the force bit and both "same" bits; 18 & 0x13 = 18 allows
        // skipping, while a changed visible gives 34 & 0x13 = 2, so the body runs.
        if (composer.shouldExecute((chunk and 0x13) != 18, chunk and 1)) {
            // Shifting right by 3 moves visible's bits from slot 1 into slot 0, matching its first
            // position in show.
            AnimatedVisibilityHost.show(
                visible,
                null,
                TransitionFactory.fadeIn(null, 15).plus(TransitionFactory.expandVertically(null, 3)),
                TransitionFactory.fadeOut(null, 15).plus(TransitionFactory.shrinkVertically(null, 3)),
                null,
                ComposableLambdas.remember(-1942360516, ListContentLambda(section, 0.toByte()), composer),
                composer,
                ((chunk shr 3) and 0xe) or 0x30d80,
                18
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The update lambda re-invokes this function with the caller's original flags when the
            // scope is invalidated.
            scope.updateScope(ToggleSectionUpdate(section, visible, changed, 0.toByte()))
        }
    }

    /**
     * Wraps the section's content and the given callback in a dark-themed container; the content
     * lambda is remembered under a fixed key so it keeps its identity across recompositions.
     */
    @JvmStatic
    fun ThemedContainer(section: ElectionUSMidterms20262, function: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-700807131)
        val chunk = (if (composer.changedInstance(section)) 4 else 2) or changed or (if (composer.changedInstance(function)) 32 else 16)
        if (composer.shouldExecute((chunk and 0x13) != 18, chunk and 1)) {
            ThemeWrapper.wrap(
                null,
                ThemeMode.Dark,
                ComposableLambdas.remember(127502554, ThemedContainerUpdate(section, function, 0.toByte()), composer),
                composer,
                432,
                1
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The update reuses the same holder type as the content lambda, but with the raw
            // changed flags as a third argument.
            scope.updateScope(ThemedContainerUpdate(section, function, changed))
        }
    }

    /**
     * Same animated host as ToggleSection, but the content also receives a zero-argument callback,
     * so three slots take part in the skip check.
     */
    @JvmStatic
    fun ActionRow(section: ElectionUSMidterms20262, visible: Boolean, function: Function0<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1898657761)
        val chunk = changed or (if (composer.changedInstance(section)) 4 else 2) or (if (composer.changed(visible)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128)
        // 0x93 covers the force bit and the low bit of each of the three slots; skipping needs
        // exactly 2 + 16 + 128 = 146.
        if (composer.shouldExecute((chunk and 0x93) != 146, chunk and 1)) {
            AnimatedVisibilityHost.show(
                visible,
                null,
                TransitionFactory.fadeIn(null, 15).plus(TransitionFactory.expandVertically(null, 3)),
                TransitionFactory.fadeOut(null, 15).plus(TransitionFactory.shrinkVertically(null, 3)),
                null,
                ComposableLambdas.remember(1272123127, ComposableLambda3(section, function), composer),
                composer,
                ((chunk shr 3) and 0xe) or 0x30d80,
                18
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionUpdate(section, visible, function, changed, 8.toByte()))
        }
    }

    /**
     * Lays out a full-width row holding the election header, weighted to take the remaining width,
     * followed by a dark-themed toggle whose arrow rotates with the expanded state.
     */
    @JvmStatic
    fun LoadingRow(header: HeaderData?, expanded: Boolean, function: Function0<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1125097754)
        val chunk = changed or (if (composer.changedInstance(header)) 4 else 2) or (if (composer.changed(expanded)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128)
        if (composer.shouldExecute((chunk and 0x93) != 146, chunk and 1)) {
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val themeLocal = ThemeLocals.local
            (composer.consume(themeLocal) as ThemeLocalValue).javaClass
            (composer.consume(themeLocal) as ThemeLocalValue).javaClass
            // Padding of 16 horizontally and 8 vertically is applied to the full-width modifier
            // before it is materialized into the node.
            val padded = IconUtils.padding(fillWidth, 16.0f, 8.0f)
            val verticalAlignment = Alignment.CenterVertically
            val rowMeasurePolicy = StateCache.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = ColorUtils3.materializeModifier(composer, padded)
            ComposeNodeHelper.companion.javaClass
            // The node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused and its properties are rewritten.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerStub.nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, rowMeasurePolicy, AirshipBootstrap.setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, AirshipBootstrap.setLocalMap)
            ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.setCompositeKeyHash)
            NodeUpdater.applyCompositeKey(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            // Shifting left by 3 moves the header's slot-0 bits into slot 1, since the header is
            // the second argument here.
            ComposeUtilsKt.ElectionHeader(
                Weights.weight(1.0f),
                header,
                composer,
                ((chunk shl 3) and 0x70) or 0x40,
                0
            )
            // Target angle is 0 when expanded and 180 when collapsed, so the arrow flips each time
            // the callback toggles the state.
            val rotation = AnimationHelpers.animateFloat(if (expanded) 0.0f else 180.0f, null, composer, 0, 30)
            // Both labels are read on every run and passed into the toggle lambda, which
            // presumably picks one by the expanded state.
            val label = stringOf(R.string.section_toggle_label, composer)
            val altLabel = stringOf(R.string.section_toggle_alt_label, composer)
            ThemeWrapper.wrap(
                null,
                ThemeMode.Dark,
                ComposableLambdas.remember(
                    1223954989,
                    ContentLambda2(function, expanded, label, altLabel, rotation, 0.toByte()),
                    composer
                ),
                composer,
                432,
                1
            )
            // Closes the row node opened by startReusableNode; it must pair with it on every path
            // that emits the node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionUpdate(header, expanded, function, changed, 7.toByte()))
        }
    }

    /**
     * Builds a lazy column from optional headers and sectioned items, after wiring a scroll-linked
     * header that receives the total row count and two callbacks.
     */
    @JvmStatic
    fun FilterList(
        helper: NotificationBuilderHelper,
        headers: List<*>?,
        sections: List<SectionedListItem>,
        enabled: Boolean,
        function: Function0<*>,
        function1: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1058393095)
        // The headers list has no bits here; its change is checked separately below, so slot 1 is
        // never set by this expression.
        val chunk = changed or (if (composer.changed(helper)) 4 else 2) or (if (composer.changed(sections)) 256 else 128) or
            (if (composer.changed(enabled)) 2048 else 1024) or (if (composer.changedInstance(function)) 16384 else 8192) or
            (if (composer.changedInstance(function1)) 131072 else 65536)
        if (composer.shouldExecute((0x12493 and chunk) != 74898, chunk and 1)) {
            val configRef = LazyListStates.remember(composer)
            val headerCount = headers?.size ?: 0
            // Each section contributes one row for itself plus one per data item, and each header
            // adds one row.
            val count1 = sections.size + headerCount
            var itemCount = 0
            // Example: 2 headers, 3 sections with 4 items each gives 2 + 3 + 12 = 17 rows.
            for (element in sections) {
                itemCount += element.data.size
            }
            // Shifting right by 3 and masking with 0xff80 moves the flags of enabled, function and
            // function1 into slots 2, 3 and 4, matching their positions in scrollHeader.
            CommonUtils.scrollHeader(configRef, count1 + itemCount, enabled, function, function1, composer, 0xff80 and (chunk shr 3))
            val modifierRef = Modifier.fillMaxSize(1.0f)
            // The content spacing comes from a composition local, so a change in that local
            // changes the list padding.
            val contentPadding = IconUtils.contentPadding(7, (composer.consume(SpacingLocals.local) as Spacing).contentSpacing)
            // The row holder is rebuilt when headers differs (checked first, on every composition),
            // when helper (slot 0) or sections (slot 2) reports changed, or on the empty marker.
            val invalid = composer.changed(headers) || (chunk and 0xe) == 4 || (chunk and 0x380) == 256
            var holderRef = composer.rememberedValue()
            if (invalid || holderRef == Composer.Empty) {
                // The holder captures headers, sections and helper as the item builder; reusing
                // the stale one would render outdated rows.
                holderRef = TripleHolder(headers, sections, helper, 3.toByte())
                composer.updateRememberedValue(holderRef)
            }
            // The remembered holder is cast to a one-argument function and acts as the list's
            // content builder.
            IconUtils.lazyColumn(
                modifierRef,
                configRef,
                contentPadding,
                null,
                null,
                null,
                false,
                null,
                holderRef as Function1<*, *>,
                composer,
                6,
                504
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambda3(helper, headers, sections, enabled, function, function1, changed))
        }
    }

    /**
     * Emits a node with an empty measure policy and runs the given content inside it, so only the
     * modifier and children decide what appears.
     */
    fun IconBlock(modifier: Modifier2, content: RestartableComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1854833411)
        val chunk = (if (composer.changed(modifier)) 4 else 2) or changed
        if (composer.shouldExecute((chunk and 0x13) != 18, chunk and 1)) {
            // The measure policy is remembered once and never replaced, because it depends on no
            // argument.
            var policy = composer.rememberedValue()
            if (policy == Composer.Empty) {
                policy = DefaultMeasurePolicies.empty
                composer.updateRememberedValue(policy)
            }
            val measurePolicy = policy as MeasurePolicy
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ColorUtils3.materializeModifier(composer, modifier)
            ComposeNodeHelper.companion.javaClass
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerStub.nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, measurePolicy, AirshipBootstrap.setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, AirshipBootstrap.setLocalMap)
            ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.setCompositeKeyHash)
            NodeUpdater.applyCompositeKey(composer)
            ComposeNodeOps.set(composer, materialized, AirshipBootstrap.setModifier)
            // Invokes the caller's content lambda as this node's children before the function
            // returns.
            ArgUtil.invokeContent(6, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconBlockUpdate(modifier, content, changed, 3.toByte()))
        }
    }

    /**
     * Renders a clickable box holding promotional text with values and a fraction, plus an
     * optional light-themed badge.
     */
    fun InfoCard(
        text: String?,
        values: List<*>?,
        fraction: Float,
        label: String?,
        function: Function0<*>,
        badgeText: String?,
        clickLabel: String?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-352333989)
        val chunk = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(values)) 32 else 16) or
            (if (composer.changed(fraction)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024) or
            (if (composer.changed(badgeText)) 131072 else 65536)
        // The click label is compared only when the caller left its flag bits (0x180000) clear;
        // otherwise the caller's bits stand.
        val chunk5 = if ((changed and 0x180000) == 0) {
            chunk or (if (composer.changed(clickLabel)) 1048576 else 524288)
        } else {
            chunk
        }
        // Skipping needs every checked slot to report "same": 2 + 16 + 128 + 1024 + 65536 + 524288
        // = 599186.
        if (composer.shouldExecute((0x92493 and chunk5) != 599186, chunk5 and 1)) {
            // Shifting right by 9 moves the click label's bits from slot 6 into slot 3, matching
            // its fourth position in clickableModifier.
            val clickable = ExpandableCardContentHolder.clickableModifier(
                Modifier,
                function,
                null,
                clickLabel,
                composer,
                ((chunk5 shr 9) and 0x1c00) or 0x36,
                2
            )
            // The semantics block is rebuilt when the label slot (0x1c00) reads 2048 or the badge
            // slot (0x70000) reads 131072, meaning changed.
            val invalid = (chunk5 and 0x1c00) == 2048 || (0x70000 and chunk5) == 131072
            var semanticsBlock = composer.rememberedValue()
            if (invalid || semanticsBlock == Composer.Empty) {
                semanticsBlock = TripleHolder(label, badgeText, function, 6.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            // Semantics are added on top of the clickable modifier, so they describe the same
            // clickable box.
            val withSemantics = clickable.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            val boxMeasurePolicy = ComposeRunner.boxPolicy(Alignment.TopStart, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = ColorUtils3.materializeModifier(composer, withSemantics)
            ComposeNodeHelper.companion.javaClass
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerStub.nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, boxMeasurePolicy, AirshipBootstrap.setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, AirshipBootstrap.setLocalMap)
            ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.setCompositeKeyHash)
            NodeUpdater.applyCompositeKey(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            // The flag expression remaps slots to this call's order: text stays in slot 0, label
            // moves from 3 to 1, fraction stays in 2, and values moves from 1 to 3.
            PromoText.show(
                text, label, fraction, values, TextLambdaHolder.content, null, null, null, null, false, null, null, composer,
                (chunk5 and 0xe) or 0x6000 or ((chunk5 shr 6) and 0x70) or (chunk5 and 0x380) or ((chunk5 shl 6) and 0x1c00),
                0,
                4064
            )
            // Both branches open a replace group with different keys, so the composer can tell the
            // badge and no-badge layouts apart when badgeText switches between null and a value.
            if (badgeText == null) {
                composer.startReplaceGroup(-1820598125)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1820598124)
                ThemeWrapper.wrap(
                    null,
                    ThemeMode.Light,
                    ComposableLambdas.remember(339751118, TextLambda(badgeText, 24.toByte()), composer),
                    composer,
                    432,
                    1
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(InfoCardUpdate(text, values, fraction, label, function, badgeText, clickLabel, changed))
        }
    }

    /**
     * Combines a saved selection state, a visibility flag and a bottom-sheet state into a
     * light-themed switch, and shows the section's explainer sheet while the flag is on.
     */
    fun ConfirmSwitch(
        helper: NotificationBuilderHelper,
        section: ElectionUSMidterms20262,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(179955885)
        val logicalAnd = changed or (if (composer.changed(helper)) 4 else 2) or (if (composer.changedInstance(section)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128) or (if (composer.changedInstance(function1)) 2048 else 1024)
        // 0x493 checks the force bit and the four slots; skipping needs 2 + 16 + 128 + 1024 =
        // 1170.
        if (composer.shouldExecute((logicalAnd and 0x493) != 1170, logicalAnd and 1)) {
            val inputs = arrayOfNulls<Any>(0)
            // The state factory is rebuilt when the section slot reads changed or the instance
            // differs now, so a new section seeds a new initial selection.
            val invalid = (logicalAnd and 0x70) == 32 || composer.changedInstance(section)
            var stateFactory = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || stateFactory == empty) {
                stateFactory = SnapshotStateLambda(section, 0.toByte())
                composer.updateRememberedValue(stateFactory)
            }
            // An empty inputs array means the saved value is not reset by input changes; only the
            // factory supplies the first value.
            val selection = RememberHelpers.rememberSaved(inputs, stateFactory as Function0<*>, composer, 0) as MutableState

            var visibleValue = composer.rememberedValue()
            // The visibility flag starts false and is created once; later writes go through the
            // state, not the slot.
            if (visibleValue == empty) {
                visibleValue = mutableStateOf(false)
                composer.updateRememberedValue(visibleValue)
            }
            val sheetVisible = visibleValue as MutableState
            val sheetState = SheetStates.remember(false, composer, 0, 3)
            var scopeValue = composer.rememberedValue()
            if (scopeValue == empty) {
                // The coroutine scope is remembered once, so launched work outlives single
                // recompositions while the scope lives.
                scopeValue = AbstractEncoder.rememberScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            val visible = sheetVisible.value as Boolean
            val sheetChanged = composer.changed(sheetState)
            var effect = composer.rememberedValue()
            if (sheetChanged || effect == empty) {
                // The effect holds the sheet state and visibility flag; it is keyed on the current
                // visibility, so it restarts each time the flag flips.
                effect = FlagToggleContinuation(sheetState, sheetVisible, null, 4.toByte())
                composer.updateRememberedValue(effect)
            }
            AbstractEncoder.launchedEffect(composer, visible, effect as Function2<*, *, *>)

            ThemeWrapper.wrap(
                null,
                ThemeMode.Light,
                ComposableLambdas.remember(
                    -1214770856,
                    ExpandableCardContent(section, selection, function1, function, coroutineScope, sheetVisible, 0.toByte()),
                    composer
                ),
                composer,
                432,
                1
            )

            // The explainer sheet is composed only when the section has an explainer and the flag
            // is true; otherwise an empty group keeps the structure stable.
            if (section.explainer != null && sheetVisible.value as Boolean) {
                composer.startReplaceGroup(948999746)
                val explainerRef = section.explainer
                val dependenciesChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState)
                var dismiss = composer.rememberedValue()
                if (dependenciesChanged || dismiss == empty) {
                    // The dismiss action launches in the remembered scope with the sheet state,
                    // and is rebuilt if either of them changes.
                    dismiss = ScopedLaunchAction(coroutineScope, sheetState, sheetVisible, 4.toByte())
                    composer.updateRememberedValue(dismiss)
                }
                // Helper's slot-0 bits pass straight through, since the helper is also first here.
                Logger3.showExplainer(helper, sheetState, explainerRef, dismiss as Function0<*>, composer, (logicalAnd and 0xe) or 0x200)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(949294773)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ConfirmSwitchUpdate(helper, section, function, function1, changed, 0.toByte()))
        }
    }

    /**
     * Draws a box with a placeholder icon centred and a thin progress indicator at the bottom
     * centre.
     */
    fun EmptyPlaceholder(changed: Int, composer: Composer) {
        composer.startRestartGroup(1959285045)
        // With no arguments, any nonzero caller flag forces the body to run; with 0 it may skip.
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val boxMeasurePolicy = ComposeRunner.boxPolicy(Alignment.TopStart, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val base = Modifier
            val modifier = ColorUtils3.materializeModifier(composer, base)
            ComposeNodeHelper.companion.javaClass
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerStub.nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, boxMeasurePolicy, AirshipBootstrap.setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, AirshipBootstrap.setLocalMap)
            ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.setCompositeKeyHash)
            NodeUpdater.applyCompositeKey(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            // Painter, tint and alignment are fixed, so the output is the same on every run.
            val painter = Painters.painterResource(R.drawable.ic_content_placeholder, 0, composer)
            val tint = ColorKt2.iconTint
            val center = Alignment.Center
            val boxScope = TextLambdaHolder2.instance
            ImageLoaderTools.icon(painter, null, boxScope.align(base, center), tint, composer, 3128, 0)
            (composer.consume(AccessibilityHolder.local) as Config).javaClass
            val progressColor = ColorKt2.progressColor
            VrComposables.progressIndicator(boxScope.align(base, Alignment.BottomCenter), 2.0f, progressColor, composer, 384, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyPlaceholderUpdate(changed, 3.toByte()))
        }
    }




    /**
     * Returns the id of the thread that calls it, read fresh on each call.
     */
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }





    /**
     * Copies the four components of the result into a new descriptor, keeping their order.
     */
    fun toDescriptor(result: SignalFutureResult): ResultDescriptor {
        return ResultDescriptor(result.first, result.second, result.third, result.fourth)
    }








}
