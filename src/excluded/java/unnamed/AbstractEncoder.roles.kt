// Roles of unnamed.AbstractEncoder's companion set aside from src/main/java/unnamed/AbstractEncoder.kt; not built.
// Nothing in the build calls or reads them (the build calls the written effect forwarders, createCollection and
// withDefaultPadding there), and each needs types no build file declares, named per block. The library copies, the encoder's
// own members among them, are in AbstractEncoder.library.kt. The blocks keep their indentation; they stood inside
// `companion object {`.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.TreeSet
import kotlin.reflect.KTypeProjection

        // contentLambda and alternateContentLambda: composable singletons over ContentLambda kinds 0 and 1; nothing reads them; ComposableLambdaHolder is the ComposableLambda interface in the build, which has no constructor
        @JvmField
        val contentLambda = ComposableLambdaHolder(636288403, false, ContentLambda(0.toByte()))

        @JvmField
        val alternateContentLambda = ComposableLambdaHolder(-1357803046, false, ContentLambda(1.toByte()))

        // typedLambda: a lambda of kind 5 kept in a static field; nothing reads it; no build file declares TypedLambda
        @JvmField
        val typedLambda = TypedLambda(5.toByte())

        // withCustomElement: a modifier over a selection state and its callbacks; nothing calls it; no build file declares CustomModifierElement or InteractionConfig
        @JvmStatic
        fun withCustomElement(
            modifier: UiModifier,
            selectionState: SelectionState,
            onChange: Function1<*, *>,
            interactionConfig: InteractionConfig,
            onEvent: Function1<*, *>
        ): UiModifier {
            // then keeps the incoming chain first and appends the new element after it, so
            // everything already in modifier sits outside the element; each call builds a fresh
            // element holding the four arguments as given.
            return modifier.then(CustomModifierElement(selectionState, onChange, interactionConfig, onEvent))
        }

        // loadStateContent: the app's chart screen by load state (progress, error, chart); nothing calls it; no build file declares AppColorScheme, BoxLayout, ChartData, ComposeErrors, DataPoint, Either, FourArgRestartLambda, IndexedFunction0, IndexedFunction2, ModifierRoot, ProgressIndicator, SharedObjects or UiNodeFactory
        @JvmStatic
        fun loadStateContent(
            state: ScreenState,
            loadState: LoadState,
            point: DataPoint,
            composer: ComposeRecorder,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the bottom; both the run path
            // and the skip path must reach that call, or the composer's group stack is left
            // unbalanced.
            composer.startRestartGroup(827492140)
            // Each parameter owns a three-bit slot in dirty: bits 1-3 for state, 4-6 for
            // loadState, 7-9 for point; a slot gets 4, 32 or 256 when the composer reports the
            // argument as different from last time and 2, 16 or 128 when it is the same, on top of
            // whatever the caller already put in changed.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                    (if (composer.changedInstance(loadState)) 32 else 16) or
                    (if (composer.changedInstance(point)) 256 else 128)
            // Mask 0x93 keeps bit 0 and the low bit of each slot; if all three arguments read as
            // unchanged, dirty holds 2|16|128 = 146 and the test fails, so shouldExecute may skip;
            // if state alone changed, dirty is 4|16|128 = 148, the masked value is 144, and the
            // body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // A full-size box painted with the scheme's background colour in a rectangle
                // shape; the colour is read from the composition local each time the body runs, so
                // a scheme change reaches it on recomposition.
                val modifier = BackgroundModifiers.background(
                    SizeModifiers.fillMaxSize(ModifierRoot.EMPTY, 1.0f),
                    (composer.consume(ColorLocals.LOCAL_COLOR_SCHEME) as AppColorScheme).backgroundColor,
                    Shapes.RECTANGLE
                )
                val boxPolicy = BoxLayout.measurePolicy(SharedObjects.CENTER, false)
                // The key hash and the composition-local map are read before the node is opened,
                // then handed to the node through the setters below.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                // The modifier is materialized against this composer before the node exists, so
                // the resolved chain, not the raw one, is what SET_MODIFIER receives.
                val materialized = composer.materialize(modifier)
                // Starts the node group that endGroup(true) closes once both load-state branches
                // are done.
                composer.startReusableNode()
                // On the first composition, or whenever this position is being inserted, a new
                // node is built from the factory; on later passes the existing node is reused in
                // place.
                if (composer.inserting) {
                    composer.createNode(UiNodeFactory.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // The setters run in a fixed order, with measure policy, locals and key hash
                // first, then applyPendingUpdates, and the modifier last; keep this order when
                // adding setters.
                NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
                NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH)
                NodeUpdater.applyPendingUpdates(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // Each load state gets its own replace group with its own key, so moving between
                // loading and loaded swaps the group's content rather than reusing the other
                // branch's slots.
                if (loadState is LoadingState) {
                    composer.startReplaceGroup(-1275343679)
                    // The circular indicator is called with null and zero for all its leading
                    // arguments, plus the composer and two fixed integers.
                    ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composer.endGroup(false)
                } else {
                    // Any load state other than LoadingState or LoadedState ends composition here
                    // by throwing what unexpectedBranch returns.
                    if (loadState !is LoadedState) {
                        throw ComposeErrors.unexpectedBranch(-318236594, composer, false)
                    }
                    composer.startReplaceGroup(-1275213696)
                    // The chart data is rebuilt on every run from the single current point, so it
                    // never accumulates earlier points.
                    val chartData = ChartData(listOf(point), 0.0f)
                    // rememberedValue returns Composer.Empty only when the slot has never been
                    // filled, so the callback is created once and the same instance is passed to
                    // chart on every later run.
                    var noArgCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (noArgCallback === empty) {
                        noArgCallback = IndexedFunction0(7.toByte())
                        composer.updateRememberedValue(noArgCallback)
                    }
                    val callback = noArgCallback as Function0<*>
                    // This second remembered slot is read right after the first; the composer
                    // hands out slots in call order, so putting anything between the two reads
                    // would give each read a different slot.
                    var twoArgCallback = composer.rememberedValue()
                    if (twoArgCallback === empty) {
                        twoArgCallback = IndexedFunction2(15.toByte())
                        composer.updateRememberedValue(twoArgCallback)
                    }
                    // The last argument passes state's three flag bits through unchanged in the
                    // low slot and fixed bits for the other arguments, so chart can skip on an
                    // unchanged state without comparing it again.
                    ComposeHelpers.chart(
                        state,
                        chartData,
                        callback,
                        twoArgCallback as Function2<*, *, *>,
                        composer,
                        (dirty and 0xe) or 0xdc0
                    )
                    // Closes the loaded branch's replace group, matching the startReplaceGroup
                    // just above.
                    composer.endGroup(false)
                }
                // Closes the node group opened by startReusableNode.
                composer.endGroup(true)
            } else {
                // Nothing changed and nothing forced a run, so the previously recorded content for
                // this group is kept as it is.
                composer.skipToGroupEnd()
            }
            // When a scope comes back, the restart block captures the original four arguments and
            // the caller's changed value, so a later recomposition can run this function again
            // with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScopeBlock = FourArgRestartLambda(state, loadState, point, changed, 13.toByte())
            }
        }

        // sectionContent: the app's section of a title, a subtitle and a chip list; nothing calls it; no build file declares AppColorScheme, ChipLists, ColumnLayout, FiveArgRestartLambda, Headers, MiscFunctions, ModifierRoot, SharedObjects, SubtitleLambda, UiNodeFactory or Utils
        @JvmStatic
        fun sectionContent(
            title: String,
            subtitle: String,
            items: ArrayList<*>,
            onItemClick: Function1<*, *>,
            composer: ComposeRecorder,
            changed: Int
        ) {
            // Same restart pattern as the load-state screen, here with four parameter slots.
            composer.startRestartGroup(-376589782)
            // Slots are title bits 1-3, subtitle 4-6, items 7-9, onItemClick 10-12; items is
            // compared with changed, onItemClick with changedInstance.
            val dirty = (if (composer.changed(title)) 4 else 2) or changed or
                    (if (composer.changed(subtitle)) 32 else 16) or
                    (if (composer.changed(items)) 256 else 128) or
                    (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            // Mask 0x493 keeps bit 0 and the low bit of each of the four slots; with all four
            // unchanged, dirty holds 2|16|128|1024 = 1170, which equals the masked value, so the
            // body may be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The surface colour from the current scheme fills a rectangle behind the whole
                // section.
                val color = (composer.consume(ColorLocals.LOCAL_COLOR_SCHEME) as AppColorScheme).surfaceColor
                val shape = Shapes.RECTANGLE
                val background = BackgroundModifiers.background(ModifierRoot.EMPTY, color, shape)
                val spacingLocal = SpacingLocals.LOCAL_SPACING
                composer.consume(spacingLocal) as Spacing
                composer.consume(spacingLocal) as Spacing
                composer.consume(spacingLocal) as Spacing
                composer.consume(spacingLocal) as Spacing
                // The padding values are fixed numbers; nothing from the consumed spacing is used
                // in them.
                val padded = Utils.padding(background, 24.0f, 16.0f, 24.0f, 24.0f)
                composer.consume(spacingLocal) as Spacing
                // The column places its children 16 apart with start alignment; the policy is
                // built while this run is executing.
                val columnPolicy = ColumnLayout.measurePolicy(
                    SpacedArrangement(16.0f, true, MiscFunctions(10.toByte())),
                    SharedObjects.START,
                    composer,
                    0
                )
                // Same node setup as in loadStateContent: read the key hash, the locals and the
                // materialized modifier, then create or reuse the node and apply the setters in
                // the same order.
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = composer.materialize(padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(UiNodeFactory.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
                NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH)
                NodeUpdater.applyPendingUpdates(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // The subtitle is wrapped in a remembered composable lambda under its own key; the
                // flags pass title's slot through in bits 1-3 and set 0x30 for the lambda slot.
                Headers.titledHeader(
                    title,
                    ComposableLambdas.rememberComposableLambda(947787458, SubtitleLambda(subtitle, 1.toByte()), composer),
                    composer,
                    (dirty and 0xe) or 0x30
                )
                // A non-empty list gets the chip list; an empty list still opens and closes a
                // group under a different key, so both outcomes keep the same group shape.
                if (!items.isEmpty()) {
                    composer.startReplaceGroup(639050972)
                    // Shifting dirty right by six moves the items slot to bits 1-3 and the
                    // onItemClick slot to bits 4-6; mask 0x7e keeps just those two slots for
                    // chipList's first two parameters.
                    ChipLists.chipList(items, onItemClick, composer, (dirty shr 6) and 0x7e)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(639191278)
                    composer.endGroup(false)
                }
                // Closes the column's node group; the empty-list group has already been closed
                // above.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the caller's changed value, not dirty, so the next pass
                // compares the arguments again.
                scope.updateScopeBlock = FiveArgRestartLambda(title, subtitle, items, onItemClick, changed, 2.toByte())
            }
        }

        // themedScreen: the app's screen drawn in its theme; nothing calls it; no build file declares ScreenLambda or UiToolkit
        @JvmStatic
        fun themedScreen(
            state: ScreenState,
            model: ScreenModel,
            onEvent: Function1<*, *>,
            composer: ComposeRecorder,
            changed: Int
        ) {
            // Restart pattern with three slots: state bits 1-3, model 4-6, onEvent 7-9; the skip
            // test is the same 0x93 against 146 check as in loadStateContent.
            composer.startRestartGroup(1040209037)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or
                    (if (composer.changedInstance(model)) 32 else 16) or
                    (if (composer.changedInstance(onEvent)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The screen content is a remembered composable lambda capturing model, onEvent
                // and state, and the theme call receives it along with ThemeMode.Light and fixed
                // flags.
                UiToolkit.appTheme(
                    null,
                    ThemeMode.Light,
                    ComposableLambdas.rememberComposableLambda(
                        -1311378750,
                        ScreenLambda(model, onEvent, state, 0.toByte()),
                        composer
                    ),
                    composer,
                    432,
                    1
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ScreenLambda also serves as the restart block, built with kind 1 and the
                // arguments in a different order from the content lambda above, which uses kind 0.
                scope.updateScopeBlock = ScreenLambda(state, model, onEvent, changed, 1.toByte())
            }
        }

        // switchRow: the app's labelled switch row laid out by constraints; nothing calls it; no build file declares ConstraintHelpersLambda, ConstraintMeasurer, ConstraintPolicyLambda, ConstraintScope, EqualityPolicies, InlineConstraintSet, LayoutPolicy, MeasurerSemanticsLambda, ModifierRoot, MutableValueHolder, ScreenDensity, SemanticsModifiers, SnapshotValue, SwitchRowContent or SwitchRowRestartLambda
        @JvmStatic
        fun switchRow(
            label: String,
            checked: Boolean,
            height: Float,
            onClick: Function0<*>,
            composer: ComposeRecorder,
            changed: Int
        ) {
            // rowHeight starts as the passed height and is overwritten only when the body runs, so
            // the restart block receives 38 after a full run and the original value after a skip.
            var rowHeight = height
            composer.startRestartGroup(607883717)
            // Slots are label bits 1-3, checked 4-6, height 7-9 and onClick 10-12; 0x180 fills the
            // height slot with fixed bits instead of comparing height, so a different height alone
            // does not make the body run.
            val dirty = changed or (if (composer.changed(label)) 4 else 2) or
                    (if (composer.changedBoolean(checked)) 32 else 16) or 0x180 or
                    (if (composer.changedInstance(onClick)) 2048 else 1024)
            // Same skip test as sectionContent: all four slots unchanged gives 1170 under mask
            // 0x493.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A 38-square clickable area that calls onClick; the same 38 is what rowHeight
                // takes on below.
                val modifier = ClickModifiers.clickable(
                    SizeModifiers.size(ModifierRoot.EMPTY, 38.0f), false, null, null, onClick, 15
                )
                // The outer replace group closes at the endGroup after the layout call; the inner
                // group directly after it opens and closes with nothing in it.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endGroup(false)
                // Density is read from the composition local and used only when the measurer is
                // first created; later density changes do not rebuild the remembered measurer.
                val density = composer.consume(UiLocals.LOCAL_DENSITY) as ScreenDensity
                // The remember steps below each read the next slot in order: measurer, scope,
                // remeasure flag, constraint set, tracker, policy, helpers callback, semantics;
                // reordering or inserting one shifts every later read onto the wrong slot.
                var measurerValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (measurerValue === empty) {
                    measurerValue = ConstraintMeasurer(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as ConstraintMeasurer
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ConstraintScope()
                    composer.updateRememberedValue(scopeValue)
                }
                val constraintScope = scopeValue as ConstraintScope
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === empty) {
                    remeasureValue = mutableStateOf(false)
                    composer.updateRememberedValue(remeasureValue)
                }
                val remeasureRequested = remeasureValue as MutableValueHolder
                var constraintSetValue = composer.rememberedValue()
                if (constraintSetValue === empty) {
                    // The constraint set is built from the scope remembered just above, so both
                    // live in this group for as long as the group is kept.
                    constraintSetValue = InlineConstraintSet(constraintScope)
                    composer.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as InlineConstraintSet
                var trackerValue = composer.rememberedValue()
                if (trackerValue === empty) {
                    // The tracker holds Unit, so it carries no data of its own; it is shared by
                    // the layout policy and the row content.
                    val tracker = SnapshotValue(Unit, EqualityPolicies.NEVER_EQUAL)
                    composer.updateRememberedValue(tracker)
                    trackerValue = tracker
                }
                val contentTracker = trackerValue as MutableValueHolder
                // The policy is rebuilt when the measurer instance differs from last time or when
                // the changedInt check reports a change; both checks run every pass, since or here
                // does not short-circuit, which keeps the composer's slot reads in step.
                val policyChanged = composer.changedInstance(measurer) or composer.changedInt(257)
                var policyValue = composer.rememberedValue()
                if (policyChanged || policyValue === empty) {
                    // The policy captures the tracker, measurer, constraint set and remeasure
                    // flag, so the measuring code and the content share those same remembered
                    // objects.
                    policyValue = ConstraintPolicyLambda(contentTracker, measurer, constraintSet, remeasureRequested, 1.toByte())
                    composer.updateRememberedValue(policyValue)
                }
                val layoutPolicy = policyValue as LayoutPolicy
                var helpersValue = composer.rememberedValue()
                if (helpersValue === empty) {
                    // The helpers callback is created once and captures the remeasure flag and the
                    // constraint set; it is not rebuilt on a measurer change.
                    helpersValue = ConstraintHelpersLambda(remeasureRequested, constraintSet, 1.toByte())
                    composer.updateRememberedValue(helpersValue)
                }
                val onHelpersChanged = helpersValue as Function0<*>
                // Only a different measurer instance rebuilds the semantics callback; otherwise
                // the remembered one is kept.
                val measurerChanged = composer.changedInstance(measurer)
                var semanticsValue = composer.rememberedValue()
                if (measurerChanged || semanticsValue === empty) {
                    semanticsValue = MeasurerSemanticsLambda(measurer, 1.toByte())
                    composer.updateRememberedValue(semanticsValue)
                }
                // Semantics are added to the clickable modifier, the content lambda receives the
                // shared tracker, scope, helpers callback, label and checked, and the remembered
                // policy measures them.
                LayoutUtils.layout(
                    SemanticsModifiers.semantics(modifier, false, semanticsValue as Function1<*, *>),
                    ComposableLambdas.rememberComposableLambda(
                        1200550679,
                        SwitchRowContent(contentTracker, constraintScope, onHelpersChanged, label, checked, 0.toByte()),
                        composer
                    ),
                    layoutPolicy,
                    composer,
                    48
                )
                composer.endGroup(false)
                // A full run fixes the height handed to the restart block at 38, whatever was
                // passed in.
                rowHeight = 38.0f
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScopeBlock = SwitchRowRestartLambda(label, checked, rowHeight, onClick, changed)
            }
        }

        // itemList: the app's list of items with a click callback; nothing calls it; no build file declares ItemListContent, ListRestartLambda, ModifierRoot or Utils
        @JvmStatic
        fun itemList(
            changed: Int,
            composer: ComposeRecorder,
            modifier: UiModifier,
            items: List<*>,
            onItemClick: Function1<*, *>
        ) {
            composer.startRestartGroup(-2146997145)
            // When the caller's bits 1-2 say nothing about items, the composer compares them
            // itself, by value via changed or by identity via changedInstance depending on bit 3;
            // otherwise the caller's bits are trusted. 0x30 is always set for the modifier slot,
            // so modifier is never compared.
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            // onItemClick is compared only when the caller's bits 7-8 carry no state for it,
            // giving 256 when changed and 128 when unchanged.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 256 else 128)
            }
            val resultModifier: UiModifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The list content is rebuilt when items read as changed, by slot value 4 or by a
                // fresh identity check under bit 3, or when the onItemClick slot reads as changed;
                // otherwise the remembered content is reused.
                val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items))) 0 else 1) or
                        (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((dirty and 0x380) == 256) 1 else 0)
                var contentValue = composer.rememberedValue()
                if (invalid != 0 || contentValue === Composer.Empty) {
                    contentValue = ItemListContent(items, onItemClick)
                    composer.updateRememberedValue(contentValue)
                }
                // The lazy column gets null and false for all leading options and only the
                // remembered content function; the passed modifier is not applied to it.
                Utils.lazyColumn(null, null, null, null, null, null, false, null, contentValue as Function1<*, *>, composer, 0, 511)
                // After a full run the restart block is given ModifierRoot.EMPTY; after a skip it
                // keeps the caller's modifier.
                resultModifier = ModifierRoot.EMPTY
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScopeBlock = ListRestartLambda(items, resultModifier, onItemClick, changed, 12.toByte())
            }
        }

        // buildTileGrid: the app's tile grid layouts by count (1 to 9 tiles); nothing calls it; no build file declares GridItem, GridTile, TileFactory or TileRow
        @JvmStatic
        fun buildTileGrid(list: ArrayList<GridTile>, theme: ThemeMode): List<GridItem> {
            // Each size has a fixed layout: the first tile always becomes a full-width tile, and
            // the remaining tiles are placed in rows, each built from TileFactory.row(theme) and
            // filled with TileRow.withTiles; getOrNull stays in range because size was checked
            // first, and filterNotNull drops any missing cell.
            val size = list.size
            // One tile gives a list with one full-width item.
            if (size == 1) {
                val tile0 = list.getOrNull(0)
                return listOfNotNull(if (tile0 != null) TileFactory.fullWidthTile(tile0) else null)
            }
            // Two tiles give no full-width item, only a single row holding both tiles.
            if (size == 2) {
                val row = TileFactory.row(theme)
                val cell0 = list.getOrNull(0)?.let { TileFactory.tile(it) }
                return listOf(TileRow.withTiles(row, arrayOf(cell0, list.getOrNull(1)?.let { TileFactory.tile(it) }).filterNotNull()))
            }
            // Three tiles give one full-width tile plus a row of two; four tiles give the
            // full-width tile plus a row of three; five give it plus a row of four.
            if (size == 3) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    TileRow.withTiles(row, arrayOf(cell1, list.getOrNull(2)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            if (size == 4) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    TileRow.withTiles(row, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            if (size == 5) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val cell3 = list.getOrNull(3)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    TileRow.withTiles(row, arrayOf(cell1, cell2, cell3, list.getOrNull(4)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            // Six and seven tiles use two rows after the full-width tile, split 2+3 for six and
            // 3+3 for seven.
            if (size == 6) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, list.getOrNull(2)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell3 = list.getOrNull(3)?.let { TileFactory.tile(it) }
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    TileRow.withTiles(row2, arrayOf(cell3, cell4, list.getOrNull(5)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            if (size == 7) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    TileRow.withTiles(row2, arrayOf(cell4, cell5, list.getOrNull(6)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            // Eight tiles split 3+4, and nine split 4+4, after the full-width tile.
            if (size == 8) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                val cell6 = list.getOrNull(6)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    TileRow.withTiles(row2, arrayOf(cell4, cell5, cell6, list.getOrNull(7)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            if (size == 9) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val cell3 = list.getOrNull(3)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(
                    row1, arrayOf(cell1, cell2, cell3, list.getOrNull(4)?.let { TileFactory.tile(it) }).filterNotNull()
                )
                val row2 = TileFactory.row(theme)
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                val cell6 = list.getOrNull(6)?.let { TileFactory.tile(it) }
                val cell7 = list.getOrNull(7)?.let { TileFactory.tile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    TileRow.withTiles(row2, arrayOf(cell5, cell6, cell7, list.getOrNull(8)?.let { TileFactory.tile(it) }).filterNotNull())
                ).filterNotNull()
            }
            // Ten tiles give five items: full-width tile, two rows of three regular tiles, a
            // spacer row of three, then a row of three small tiles for indices 7 to 9.
            if (size == 10) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                val filledRow2 = TileRow.withTiles(row2, arrayOf(cell4, cell5, list.getOrNull(6)?.let { TileFactory.tile(it) }).filterNotNull())
                val spacerRow = TileFactory.row(theme)
                val spacer = TileFactory.SPACER
                // The spacer row repeats the same spacer object three times, matching the
                // three-wide rows around it.
                val filledSpacerRow = TileRow.withTiles(spacerRow, listOf(spacer, spacer, spacer))
                val row3 = TileFactory.row(theme)
                val cell7 = list.getOrNull(7)?.let { TileFactory.smallTile(it) }
                val cell8 = list.getOrNull(8)?.let { TileFactory.smallTile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    filledRow2,
                    filledSpacerRow,
                    TileRow.withTiles(row3, arrayOf(cell7, cell8, list.getOrNull(9)?.let { TileFactory.smallTile(it) }).filterNotNull())
                ).filterNotNull()
            }
            // Eleven tiles use the ten-tile shape with four spacers and four small tiles in the
            // last row; the regular rows stay at three each.
            if (size == 11) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                val filledRow2 = TileRow.withTiles(row2, arrayOf(cell4, cell5, list.getOrNull(6)?.let { TileFactory.tile(it) }).filterNotNull())
                val spacerRow = TileFactory.row(theme)
                val spacer = TileFactory.SPACER
                val filledSpacerRow = TileRow.withTiles(spacerRow, listOf(spacer, spacer, spacer, spacer))
                val row3 = TileFactory.row(theme)
                val cell7 = list.getOrNull(7)?.let { TileFactory.smallTile(it) }
                val cell8 = list.getOrNull(8)?.let { TileFactory.smallTile(it) }
                val cell9 = list.getOrNull(9)?.let { TileFactory.smallTile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    filledRow2,
                    filledSpacerRow,
                    TileRow.withTiles(
                        row3, arrayOf(cell7, cell8, cell9, list.getOrNull(10)?.let { TileFactory.smallTile(it) }).filterNotNull()
                    )
                ).filterNotNull()
            }
            // Twelve tiles use rows of three and four regular tiles, four spacers, then four small
            // tiles for indices 8 to 11.
            if (size == 12) {
                val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
                val row1 = TileFactory.row(theme)
                val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
                val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
                val filledRow1 = TileRow.withTiles(row1, arrayOf(cell1, cell2, list.getOrNull(3)?.let { TileFactory.tile(it) }).filterNotNull())
                val row2 = TileFactory.row(theme)
                val cell4 = list.getOrNull(4)?.let { TileFactory.tile(it) }
                val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
                val cell6 = list.getOrNull(6)?.let { TileFactory.tile(it) }
                val filledRow2 = TileRow.withTiles(
                    row2, arrayOf(cell4, cell5, cell6, list.getOrNull(7)?.let { TileFactory.tile(it) }).filterNotNull()
                )
                val spacerRow = TileFactory.row(theme)
                val spacer = TileFactory.SPACER
                val filledSpacerRow = TileRow.withTiles(spacerRow, listOf(spacer, spacer, spacer, spacer))
                val row3 = TileFactory.row(theme)
                val cell8 = list.getOrNull(8)?.let { TileFactory.smallTile(it) }
                val cell9 = list.getOrNull(9)?.let { TileFactory.smallTile(it) }
                val cell10 = list.getOrNull(10)?.let { TileFactory.smallTile(it) }
                return arrayOf<GridItem?>(
                    first,
                    filledRow1,
                    filledRow2,
                    filledSpacerRow,
                    TileRow.withTiles(
                        row3, arrayOf(cell8, cell9, cell10, list.getOrNull(11)?.let { TileFactory.smallTile(it) }).filterNotNull()
                    )
                ).filterNotNull()
            }
            // Thirteen tiles use the shared builder below, whose rows all hold four tiles.
            if (size == 13) {
                return buildThirteenTileGrid(list, theme)
            }
            if (size >= 14) {
                // The first 13 tiles use the fixed layout, the rest follow in rows of four small tiles.
                val head = buildThirteenTileGrid(list.take(13), theme)
                val rest = list.drop(13)
                val result = ArrayList<GridItem>(head)
                // chunked(4) leaves a short last chunk when the remainder is not a multiple of
                // four; for 18 tiles the five extra tiles become rows of 4 and 1, giving 5 + 2 = 7
                // items.
                for (chunk in rest.chunked(4)) {
                    val row = TileFactory.row(theme)
                    val cells = chunk.map { TileFactory.smallTile(it) }
                    result.add(TileRow.withTiles(row, cells))
                }
                return result
            }
            // An empty list reaches here and gives an empty result, since every positive size is
            // handled above.
            return emptyList()
        }

        // containsPoint: whether a rect holds a point, edges included; nothing calls it; no build file declares FloatRect
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            // Both axes are checked inclusively, so a point on any edge counts as inside; a NaN
            // coordinate fails every comparison and gives false, and so does an inverted rect
            // whose left exceeds right or whose top exceeds bottom.
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        // createModeHandler: a handler by mode (1 alternate, else default); nothing calls it; no build file declares ModeHandler, DefaultModeHandler or AlternateModeHandler
        @JvmStatic
        fun createModeHandler(mode: Int): ModeHandler {
            // Only mode 1 gives the alternate handler; 0 and every other value, negatives
            // included, give a new default handler, and each call builds a new instance.
            if (mode != 0) {
                if (mode != 1) {
                    return DefaultModeHandler()
                }
                return AlternateModeHandler()
            }
            return DefaultModeHandler()
        }

        // buildThirteenTileGrid: the app's thirteen-tile grid layout; nothing calls it; no build file declares GridItem, GridTile, TileFactory or TileRow
        @JvmStatic
        fun buildThirteenTileGrid(list: List<GridTile>, theme: ThemeMode): ArrayList<GridItem> {
            // The layout is one full-width tile, two rows of four regular tiles for indices 1 to
            // 8, a spacer row of four, and a row of four small tiles for indices 9 to 12; a
            // shorter list just leaves cells out through getOrNull, and any extra tiles are
            // ignored.
            val first = list.getOrNull(0)?.let { TileFactory.fullWidthTile(it) }
            val row1 = TileFactory.row(theme)
            val cell1 = list.getOrNull(1)?.let { TileFactory.tile(it) }
            val cell2 = list.getOrNull(2)?.let { TileFactory.tile(it) }
            val cell3 = list.getOrNull(3)?.let { TileFactory.tile(it) }
            val filledRow1 = TileRow.withTiles(
                row1, arrayOf(cell1, cell2, cell3, list.getOrNull(4)?.let { TileFactory.tile(it) }).filterNotNull()
            )
            val row2 = TileFactory.row(theme)
            val cell5 = list.getOrNull(5)?.let { TileFactory.tile(it) }
            val cell6 = list.getOrNull(6)?.let { TileFactory.tile(it) }
            val cell7 = list.getOrNull(7)?.let { TileFactory.tile(it) }
            val filledRow2 = TileRow.withTiles(
                row2, arrayOf(cell5, cell6, cell7, list.getOrNull(8)?.let { TileFactory.tile(it) }).filterNotNull()
            )
            val spacerRow = TileFactory.row(theme)
            val spacer = TileFactory.SPACER
            val filledSpacerRow = TileRow.withTiles(spacerRow, listOf(spacer, spacer, spacer, spacer))
            val row3 = TileFactory.row(theme)
            val cell9 = list.getOrNull(9)?.let { TileFactory.smallTile(it) }
            val cell10 = list.getOrNull(10)?.let { TileFactory.smallTile(it) }
            val cell11 = list.getOrNull(11)?.let { TileFactory.smallTile(it) }
            // filterNotNullTo writes the non-null items into a new ArrayList, so callers such as
            // the 14-and-over path in buildTileGrid get a mutable list they can copy or extend.
            return arrayOf<GridItem?>(
                first,
                filledRow1,
                filledRow2,
                filledSpacerRow,
                TileRow.withTiles(
                    row3, arrayOf(cell9, cell10, cell11, list.getOrNull(12)?.let { TileFactory.smallTile(it) }).filterNotNull()
                )
            ).filterNotNullTo(ArrayList<GridItem>())
        }
