/*
 * Builds several Compose UI pieces by calling the composer directly, plus three plain helpers. The
 * UI pieces are a row of toggle buttons, two animated sections, a header that switches between a
 * one-row layout and a stacked column, a bottom sheet host, and a text block with an image, badge,
 * title, subtitle and topic line. Each composable follows the same protocol. It opens a restart
 * group, folds its parameters into a dirty bit mask, then either emits nodes or skips to the group
 * end, and finally registers a lambda that re-runs it with the same arguments. The helpers rethrow
 * an error after recording the calling thread, copy a list while dropping null attribute values,
 * and remember a lifecycle owner tied to the local one.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import uk.co.quarator.android.sport.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.Lifecycle.State
import androidx.compose.ui.materialize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.WindowInfo
import android.content.res.Configuration
import android.system.Os
import com.urbanairship.UALog
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

abstract class ComposeUtils3 {
    companion object {
        /**
         * Records the calling thread in the tracker held by source, walks the error's stack trace,
         * then throws error itself. Every path ends in a throw, so the function never returns
         * normally.
         */
        @JvmStatic
        fun throwWithThreadInfo(source: ErrorSource, error: Throwable) {
            // The cast throws ClassCastException when source is not a CrashErrorSource. tracker.v and
            // tracker.w act as a two-entry cache of per-thread records keyed by thread id, so a
            // third thread pushes out the older of the two.
            val tracker = (source as CrashErrorSource).c
            val thread = Thread.currentThread()
            val id = thread.id
            var current = tracker.v
            val previous = tracker.w
            // When v belongs to another thread but w matches, the w record is used without
            // swapping the fields. With v=A and w=B, a call from B leaves both unchanged. A call
            // from C then creates C, moves A to w, and drops B.
            if (current == null || current.t != id) {
                if (previous != null && previous.t == id) {
                    current = previous
                } else {
                    // Registers the calling thread and keeps the last one as the previous entry.
                    current = tracker.i(id, Os.gettid(), thread.name)
                    tracker.w = tracker.v
                    tracker.v = current
                }
            }
            val threadData = current.d
            for (element in error.stackTrace) {
                element.className
                element.methodName
                element.fileName
                element.lineNumber
            }
            // The original Throwable is rethrown unchanged, so its type and stack trace reach the
            // caller exactly as they arrived.
            throw error
        }

        /**
         * Emits one row laid out with Arrangement.End and Alignment.Top. For each entry of
         * state.buttons it places an ElectionToggleRow followed by a 16dp spacer, so a spacer also
         * follows the last item.
         */
        @JvmStatic
        fun ItemList(state: ElectionUSMidterms20262, onItemClick: Function1<*, *>, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) {
            // The integer passed to startRestartGroup is this group's fixed key. It must stay
            // constant and match nothing else, or recomposition would treat this as a different
            // group.
            composer.startRestartGroup(1827445272)
            // Each parameter owns a 3-bit slot above bit 0: state in 0xe, onItemClick in 0x70,
            // onCheckedChange in 0x380. In each slot 4, 32 or 256 marks a changed instance, and 2,
            // 16 or 128 an unchanged one. state and onItemClick are always compared;
            // onCheckedChange is compared only when the caller left its slot empty.
            val dirtyBase = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(onItemClick)) 32 else 16)
            val dirty = if ((changed and 0x180) == 0) dirtyBase or (if (composer.changedInstance(onCheckedChange)) 256 else 128) else dirtyBase
            // The body is skipped only when every slot carries its unchanged marker and bit 0 is
            // clear. For example, with changed=0, state unchanged (2), onItemClick changed (32)
            // and onCheckedChange unchanged (128), dirty is 162. Then 162 and 0x93 gives 0x82,
            // which differs from 146, so the row is emitted.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val measurePolicy = RowMeasures.policy(Arrangement.End, Alignment.Top, composer, 6)
                val hashCode = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifierBase = Modifier
                val modifier = composer.materialize(modifierBase)
                // On first composition a new layout node is created; afterwards the existing node
                // is reused. Every startReusableNode must be balanced by the endNode further down.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT)
                } else {
                    composer.useNode()
                }
                // The measure policy, the composition locals, the key hash and the modifier are
                // written into the node in this order, with the key hash applied right after it is
                // stored.
                ComposeNodeOps.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeNodeOps.set(composer, localMap, NodeSetters.setLocals)
                ComposeNodeOps.set(composer, hashCode, NodeSetters.setCompositeKeyHash)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, modifier, NodeSetters.setModifier)
                // The loop sits in its own replace group, so a change in the number of buttons
                // stays inside that group.
                composer.startReplaceGroup(-1055727197)
                for (item in state.buttons as List<ElectionCardButton>) {
                    val label = item.a
                    val checked = item.c
                    // (dirty and 0x70) == 32 is true exactly when onItemClick was marked changed.
                    // In that case, or when the item instance differs, the remembered click lambda
                    // for this item is rebuilt.
                    val itemChanged = ((dirty and 0x70) == 32) or composer.changedInstance(item)
                    // Remembered values are read back in call order, one slot per call. Adding or
                    // removing a remember call inside the loop shifts every later slot.
                    var onClick = composer.rememberedValue()
                    if (itemChanged || onClick === Composer.Empty) {
                        onClick = ListItemClick(onItemClick, item, 2.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // Bits 0x380 (onCheckedChange) shifted up three land on 0x1c00, the slot of
                    // ElectionToggleRow.m's fourth argument, where onCheckedChange is passed.
                    ElectionToggleRow.m(null, label, checked, onCheckedChange, onClick as Function0<*>, composer, dirty shl 3 and 0x1c00, 1)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    MixedFactories.fixedSpacer(modifierBase.width(16.0f.dp), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when recomposition of this group may be needed.
            // The lambda registered there re-invokes ItemList with the original arguments and
            // changed bits.
            val xh = composer.endRestartGroup()
            if (xh != null) {
                xh.updateScope(ItemListRestart(state, onItemClick, onCheckedChange, changed, 3.toByte()))
            }
        }

        /**
         * Shows ToggleSectionContent inside an animated visibility that expands and fades in when
         * visible becomes true, and shrinks and fades out when it becomes false.
         */
        @JvmStatic
        fun ToggleSection(state: ElectionUSMidterms20262, visible: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1142795364)
            // state takes slot 0xe, compared by instance, and visible takes slot 0x70, compared by
            // value.
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changed(visible)) 32 else 16)
            // With both parameters unchanged and bit 0 clear, dirty and 0x13 is 2+16=18, and the
            // group is skipped.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // dirty shr 3 and 0xe moves visible's slot from 0x70 down to 0xe, the slot of
                // AnimatedVisibilityCalls.c's first argument, where visible is passed.
                AnimatedVisibilityCalls.c(visible, null, expandVertically() + fadeIn(), shrinkVertically() + fadeOut(), null,
                    ComposableLambdas.remember(1962176628, ToggleSectionContent(state, 1.toByte()), composer), composer, dirty shr 3 and 0xe or 0x30d80, 18)
            } else {
                composer.skipToGroupEnd()
            }
            val xh = composer.endRestartGroup()
            if (xh != null) {
                // Re-runs ToggleSection with the same state, visible and changed bits when the
                // scope is invalidated.
                xh.updateScope(ToggleSectionRestart(state, visible, changed, 1.toByte()))
            }
        }

        /**
         * Like ToggleSection, but it also keeps a Boolean holder that is rebuilt as false each
         * time the font scale or window container size changes. That holder is passed with state,
         * onItemClick and onToggle into the animated content.
         */
        @JvmStatic
        fun ScaleAwareContent(state: ElectionUSMidterms20262, visible: Boolean, onToggle: Function0<*>, onItemClick: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(272687707)
            // The four slots are state (0xe), visible (0x70), onToggle (0x380) and onItemClick
            // (0x1c00). The caller's changed bits are ORed in as they are.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changed(visible)) 32 else 16) or
                    (if (composer.changedInstance(onToggle)) 256 else 128) or (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            // 1170 is 2+16+128+1024, the unchanged markers of all four slots. Any changed slot, or
            // bit 0, lets the body run.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Reading LocalConfiguration and LocalWindowInfo here makes this group recompose
                // when either one changes, so the fontScale and containerSize comparisons below
                // see fresh values.
                val configuration = composer.consume(LocalConfiguration)
                val sizeSource = composer.consume(LocalWindowInfo) as WindowInfo
                val fontScale = configuration.fontScale
                val size = (sizeSource as WindowInfo).containerSize
                val scaleChanged = composer.changed(fontScale) or composer.changed(size)
                var remembered = composer.rememberedValue()
                if (scaleChanged || remembered === Composer.Empty) {
                    // Reset whenever the font scale or the size changes.
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val stackedState = remembered as MutableStateHolder
                // The holder, not its value, goes into ScaleAwareSectionContent, so code reading
                // it there sees the reset to false after a scale or size change.
                AnimatedVisibilityCalls.c(visible, null, expandVertically() + fadeIn(), shrinkVertically() + fadeOut(), null,
                    ComposableLambdas.remember(76545331, ScaleAwareSectionContent(stackedState, state, onItemClick, onToggle), composer), composer, dirty shr 3 and 0xe or 0x30d80, 18)
            } else {
                composer.skipToGroupEnd()
            }
            val xh = composer.endRestartGroup()
            if (xh != null) {
                // Re-invokes ScaleAwareContent with the same five inputs when the group is
                // invalidated.
                xh.updateScope(ComposeBlockFunction(state, visible, onToggle, onItemClick, changed))
            }
        }

        /**
         * Lays out a header with an expand toggle. While the remembered stacked flag is false it
         * builds a single padded row; when true it builds a padded column with the header row on
         * top and the items below. The flag starts false and is reset to false whenever the font
         * scale or container size changes.
         */
        @JvmStatic
        fun StatusContent(header: HeaderData, state: ElectionUSMidterms20262, expanded: Boolean, onToggle: Function0<*>, onItemClick: Function1<*, *>, composer: Composer, changed: Int) {
            // The four node setters are read once and shared by every node this function emits in
            // either branch.
            val setModifier = NodeSetters.setModifier
            val setKeyHash = NodeSetters.setCompositeKeyHash
            val setLocals = NodeSetters.setLocals
            val setPolicy = NodeSetters.setMeasurePolicy
            val rowAlignment = Alignment.CenterVertically
            composer.startRestartGroup(451068279)
            // The slots are header (0xe), state (0x70), expanded (0x380), onToggle (0x1c00) and
            // onItemClick (0xe000).
            val dirty = changed or (if (composer.changedInstance(header)) 4 else 2) or (if (composer.changedInstance(state)) 32 else 16) or
                    (if (composer.changed(expanded)) 256 else 128) or (if (composer.changedInstance(onToggle)) 2048 else 1024) or
                    (if (composer.changedInstance(onItemClick)) 16384 else 8192)
            // 9362 is 2+16+128+1024+8192, which means all five parameters are unchanged; only
            // then, with bit 0 clear, is the body skipped.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val configuration = composer.consume(LocalConfiguration)
                val sizeSource = composer.consume(LocalWindowInfo) as WindowInfo
                val fontScale = configuration.fontScale
                val size = (sizeSource as WindowInfo).containerSize
                val scaleChanged = composer.changed(fontScale) or composer.changed(size)
                var remembered = composer.rememberedValue()
                if (scaleChanged || remembered === Composer.Empty) {
                    // Reset whenever the font scale or the size changes.
                    remembered = mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val stackedState: AnimatedValue = remembered as MutableStateHolder
                // Reading value here subscribes this group to the holder, so flipping it
                // recomposes the function into the other branch.
                val stacked = stackedState.value as Boolean
                val modifierBase = Modifier
                val nodeFactory = NodeConstructors.LAYOUT
                val rowArrangement = Arrangement.SpaceBetween
                if (!stacked) {
                    // Each branch opens a replace group with its own key, so switching between row
                    // and column replaces the emitted nodes instead of reusing them.
                    composer.startReplaceGroup(-1177055389)
                    val fillModifier = modifierBase.fillMaxWidth(1.0f)
                    val spacing = SpacingLocals.LOCAL
                    composer.consume(spacing) as Spacing
                    composer.consume(spacing) as Spacing
                    // The full-width row gets 16 of symmetric padding on both axes before its
                    // policy is built.
                    val paddedModifier = Paddings.paddingSymmetric(fillModifier, 16.0f, 16.0f, 0)
                    // The row spreads its children with SpaceBetween and centres them vertically.
                    // The header, the weighted animated item strip and the toggle action end up in
                    // one line.
                    val measurePolicy = RowMeasures.policy(rowArrangement, rowAlignment, composer, 54)
                    val hashCode = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(composer, measurePolicy, setPolicy)
                    ComposeNodeOps.set(composer, localMap, setLocals)
                    NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer)
                    ComposeNodeOps.set(composer, modifier, setModifier)
                    composer.consume(spacing) as Spacing
                    // dirty shl 3 and 0x70 moves header's slot from 0xe to 0x70, the slot of
                    // ElectionHeader's second argument.
                    ComposeUtilsKt.ElectionHeader(Paddings.padding(modifierBase, 0.0f, 0.0f, 16.0f, 0.0f, 11), header, composer, 0x40 or (dirty shl 3 and 0x70), 0)
                    // AnimatedVisibilityCalls.b receives !expanded, while the rotation uses expanded directly: 0f when
                    // expanded, 180f when not.
                    AnimatedVisibilityCalls.b(!expanded, Weights.weight(1.0f), fadeIn(), fadeOut(), null,
                        ComposableLambdas.remember(193717390, StatusRowContent(state, onItemClick, stackedState, 5.toByte()), composer), composer, 1600518)
                    val rotation = AnimationHelpers.animateFloat(if (expanded) 0.0f else 180.0f, null, composer, 0, 30)
                    // Both labels are read on every pass through this branch and handed to
                    // StatusExpandAction with onToggle, expanded and the rotation state.
                    val supportLinkText = StringResourceReader.read(R.string.section_toggle_label, composer)
                    val moressText = StringResourceReader.read(R.string.section_toggle_alt_label, composer)
                    AppTheme.render(null, ThemeMode.Dark, ComposableLambdas.remember(1642805419, StatusExpandAction(onToggle, expanded, supportLinkText, moressText, rotation, 1.toByte()), composer), composer, 432, 1)
                    // This endNode closes the row before its replace group ends; swapping the two
                    // calls would break the group nesting.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // The stacked layout: an outer column, an inner row holding the header and the
                    // toggle, a 16dp spacer, then the items in an animated section.
                    composer.startReplaceGroup(-1174084163)
                    val fillModifier = modifierBase.fillMaxWidth(1.0f)
                    val spacing = SpacingLocals.LOCAL
                    composer.consume(spacing) as Spacing
                    val bottomPadding: Float
                    // bottomPadding is 16 when expanded is false and 0 when it is true. The two
                    // inner replace groups keep the Spacing reads in separate groups per case.
                    if (!expanded) {
                        composer.startReplaceGroup(-314963170)
                        composer.consume(spacing) as Spacing
                        composer.endReplaceGroup()
                        bottomPadding = 16.0f
                    } else {
                        composer.startReplaceGroup(-314962082)
                        composer.consume(spacing) as Spacing
                        composer.endReplaceGroup()
                        bottomPadding = 0.0f
                    }
                    composer.consume(spacing) as Spacing
                    composer.consume(spacing) as Spacing
                    // The column gets 16 on three sides and the chosen bottomPadding, so an
                    // expanded stack has no bottom inset.
                    val paddedModifier = Paddings.apply(fillModifier, 16.0f, 16.0f, 16.0f, bottomPadding)
                    val columnPolicy = ColumnMeasures.policy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(composer, columnPolicy, setPolicy)
                    ComposeNodeOps.set(composer, localMap, setLocals)
                    NodeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer)
                    ComposeNodeOps.set(composer, modifier, setModifier)
                    // A second layout node nested inside the column. Its node is opened here and
                    // closed by the endNode after the toggle.
                    val rowModifier = modifierBase.fillMaxWidth(1.0f)
                    val rowPolicy = RowMeasures.policy(rowArrangement, rowAlignment, composer, 54)
                    val rowHashCode = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeOps.set(composer, rowPolicy, setPolicy)
                    ComposeNodeOps.set(composer, rowLocalMap, setLocals)
                    NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer)
                    ComposeNodeOps.set(composer, rowMaterialized, setModifier)
                    // The header's slot is moved again from 0xe to 0x70; here the header gets no
                    // modifier of its own.
                    ComposeUtilsKt.ElectionHeader(null, header, composer, 0x40 or (dirty shl 3 and 0x70), 1)
                    val rotation = AnimationHelpers.animateFloat(if (expanded) 0.0f else 180.0f, null, composer, 0, 30)
                    // In the stacked form the toggle gets only onToggle and the rotation state,
                    // without the two string labels the row form passes.
                    AppTheme.render(null, ThemeMode.Dark, ComposableLambdas.remember(126909354, ComposeLambda2(onToggle, rotation, 10.toByte()), composer), composer, 432, 1)
                    composer.endNode()
                    composer.consume(spacing) as Spacing
                    MixedFactories.fixedSpacer(modifierBase.height(16.0f.dp), composer, 0)
                    // The items expand and fade in while expanded is false, and shrink and fade
                    // out when it turns true; the same !expanded test drives the row form's item
                    // strip.
                    AnimatedVisibilityCalls.d(!expanded, null, fadeIn() + expandVertically(), fadeOut() + shrinkVertically(), null,
                        ComposableLambdas.remember(557348969, StatusItemsContent(state, onItemClick, 18.toByte()), composer), composer, 1600518)
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val xh = composer.endRestartGroup()
            if (xh != null) {
                // Re-runs StatusContent with the same header, state, expanded, callbacks and
                // changed bits.
                xh.updateScope(StatusContentRestart(header, state, expanded, onToggle, onItemClick, changed))
            }
        }

        /**
         * Hosts sheet content under the light theme. It also shows a second piece via gqd.g, only
         * while state.explainer is set and the remembered sheetVisible flag is true.
         */
        @JvmStatic
        fun SheetContent(container: n9c, state: ElectionUSMidterms20262, onSelect: Function1<*, *>, onChange: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1404552499)
            // container goes in slot 0xe and is compared by equality; state, onSelect and onChange
            // go in 0x70, 0x380 and 0x1c00 and are compared by instance.
            val dirty = changed or (if (composer.changed(container)) 4 else 2) or (if (composer.changedInstance(state)) 32 else 16) or
                    (if (composer.changedInstance(onSelect)) 256 else 128) or (if (composer.changedInstance(onChange)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val inputs = arrayOf<Any>()
                // The initializer lambda is rebuilt when state's slot shows 32 or the instance
                // differs, and is passed to oo9.o with an empty inputs array.
                val stateChanged = (dirty and 0x70) == 32 || composer.changedInstance(state)
                val empty = Composer.Empty
                var initializer = composer.rememberedValue()
                if (stateChanged || initializer === empty) {
                    initializer = SheetStateInitializer(state, 1.toByte())
                    composer.updateRememberedValue(initializer)
                }
                val savedState = oo9.o(inputs, initializer as Function0<*>, composer, 0) as MutableStateHolder
                var rememberedVisible = composer.rememberedValue()
                // This value is created once with false and is not replaced when the inputs
                // change. It is handed to SheetVisibilityEffect, ElectionSheetContent and SheetDismissAction.
                if (rememberedVisible === empty) {
                    rememberedVisible = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedVisible)
                }
                val sheetVisible = rememberedVisible as MutableStateHolder
                val sheetState = ModalSheetStates.f(false, composer, 0, 3)
                var rememberedScope = composer.rememberedValue()
                // The coroutine scope is created once with EmptyCoroutineContext and has no keys,
                // so it lives as long as this group stays in composition.
                if (rememberedScope === empty) {
                    rememberedScope = ComposeEffects.e0(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                // The current visibility is read here and passed to ComposeEffects.O together with
                // the effect.
                val visibleValue = sheetVisible.value as Boolean
                val sheetStateChanged = composer.changed(sheetState)
                var effect = composer.rememberedValue()
                // SheetVisibilityEffect is rebuilt only when sheetState changes; it always
                // receives the same sheetVisible holder.
                if (sheetStateChanged || effect === empty) {
                    effect = SheetVisibilityEffect(sheetState, sheetVisible, null, 6.toByte())
                    composer.updateRememberedValue(effect)
                }
                ComposeEffects.O(composer, visibleValue, effect as Function2<*, *, *>)
                // The sheet content lambda captures state, savedState, both callbacks, the scope
                // and the sheetVisible holder.
                AppTheme.render(null, ThemeMode.Light, ComposableLambdas.remember(1229827448, ElectionSheetContent(state, savedState, onChange, onSelect, scope, sheetVisible, 3.toByte()), composer), composer,
                    432, 1)
                // Both conditions must hold. A non-null explainer with sheetVisible false takes
                // the empty group instead.
                if (state.explainer != null && sheetVisible.value as Boolean) {
                    composer.startReplaceGroup(-1449536158)
                    val details = state.explainer
                    // The dismiss lambda is rebuilt when the scope instance or sheetState changes,
                    // and is handed to gqd.g with the same holder.
                    val dismissChanged = composer.changedInstance(scope) or composer.changed(sheetState)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = SheetDismissAction(scope, sheetState, sheetVisible, 5.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // dirty and 0xe passes container's slot through unchanged to gqd.g's first
                    // argument.
                    gqd.g(container, sheetState, details, onDismiss as Function0<*>, composer, dirty and 0xe or 0x200)
                    composer.endReplaceGroup()
                } else {
                    // The empty group keeps the slot layout the same whichever branch runs.
                    composer.startReplaceGroup(-1449241131)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val xh = composer.endRestartGroup()
            if (xh != null) {
                // Re-invokes SheetContent with the same container, state, callbacks and changed
                // bits.
                xh.updateScope(SheetContentRestart(container, state, onSelect, onChange, changed, 1.toByte()))
            }
        }

        /**
         * Emits an outer column with a clickable, surface-coloured background, laid out
         * SpaceBetween. Its top child is an inner column holding the image, a spacer, an optional
         * badge, the title and an optional subtitle. Below that comes an optional topic and label
         * line wired to onSecondaryClick.
         */
        @JvmStatic
        fun LabeledTextBlock(title: String, emphasized: Boolean, image: PromoImage?, subtitle: String?, topic: Topic4?, badge: TitleBadge?, largeBadge: Boolean,
                             label: LabelText?, imageStyle: TextBlockImageStyle, imageFlag: Boolean, spacing: Float, modifier: Modifier, onClick: Function0<*>, onSecondaryClick: Function0<*>, composer: Composer, changed: Int, changed1: Int) {
            composer.startRestartGroup(2107203718)
            // The fourteen parameters need two bit ints. changed holds slots for the first ten,
            // from title at 0xe up to imageFlag at 0x70000000, and changed1 holds the last four. A
            // slot is filled here only when the caller left it zero.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(emphasized)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // When bit 0x200 of changed is clear, image is compared by equality; when it is
                // set, by instance. topic, badge, label and imageStyle follow the same rule with
                // their own bits.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(image) else composer.changedInstance(image)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.changed(topic) else composer.changedInstance(topic)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.changed(badge) else composer.changedInstance(badge)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(largeBadge)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000000) == 0) composer.changed(label) else composer.changedInstance(label)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000000) == 0) composer.changed(imageStyle) else composer.changedInstance(imageStyle)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(imageFlag)) 536870912 else 268435456)
            }
            // In changed1, spacing takes 0xe, modifier 0x70, onClick 0x380 and onSecondaryClick
            // 0x1c00.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(spacing)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSecondaryClick)) 2048 else 1024)
            }
            // 306783378 is 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456, the
            // unchanged markers of all ten first-int slots. With changed1's 1170, the body is
            // skipped only when all fourteen parameters are unchanged and bit 0 is clear.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170, dirty and 1)) {
                // With no image, the width falls back to AspectRatioDefaults.defaultRatio.
                val imageWidth = if (image != null) image.b.b.a else AspectRatioDefaults.defaultRatio
                // dirty1 shr 3 and 0x7e moves modifier from 0x70 to 0xe and onClick from 0x380 to
                // 0x70, the first two slots clickable expects.
                val clickableModifier = Clickables.clickable(modifier, onClick, null, null, composer, dirty1 shr 3 and 0x7e, 6)
                val colors = ColorSchemeLocals.LocalColorScheme
                // The background uses the theme's surface colour with a rectangle shape and wraps
                // the clickable modifier, so the whole block receives clicks.
                val backgroundModifier = BackgroundModifiers.background(clickableModifier, (composer.consume(colors) as ColorScheme).surface.value.toLong(), RectangleShape)
                val startAlignment = Alignment.Start
                // SpaceBetween pushes the inner column to the top and the topic line to the bottom
                // of whatever height the block is given.
                val outerPolicy = ColumnMeasures.policy(Arrangement.SpaceBetween, startAlignment, composer, 6)
                val hashCode = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val outerModifier = composer.materialize(backgroundModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = NodeConstructors.LAYOUT
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                ComposeNodeOps.set(composer, outerPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeNodeOps.set(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                ComposeNodeOps.set(composer, hashCode, setKeyHash)
                ComposeNodeOps.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                ComposeNodeOps.set(composer, outerModifier, setModifier)
                val innerPolicy = ColumnMeasures.policy(Arrangement.Top, startAlignment, composer, 0)
                val innerHashCode = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val modifierBase = Modifier
                val innerModifier = composer.materialize(modifierBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, innerPolicy, setPolicy)
                ComposeNodeOps.set(composer, innerLocalMap, setLocals)
                NodeHelpers.setKeyHash(innerHashCode, composer, setKeyHash, composer)
                ComposeNodeOps.set(composer, innerModifier, setModifier)
                // dirty shr 12 and 0x7e000 moves imageStyle from 0xe000000 to 0xe000 and imageFlag
                // from 0x70000000 to 0x70000, which are the fifth and sixth slots, where TextBlockImage.p
                // takes them. The seventh argument is true only for a badge of kind BadgeStyle.Live.
                TextBlockImage.p(if (image != null) image.a else null, if (image != null) image.b.b.b else null, imageWidth, if (image != null) image.b.a else null, imageStyle,
                    imageFlag, (if (badge != null) badge.a else null) == BadgeStyle.Live, composer, dirty shr 12 and 0x7e000)
                // The gap below the image is the caller's spacing value in dp.
                MixedFactories.fixedSpacer(modifierBase.height(spacing.dp), composer, 0)
                if (badge == null) {
                    composer.startReplaceGroup(-1062210432)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1062210431)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    val badgePadding = Paddings.padding(modifierBase, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    // largeBadge only picks BadgeSize.Large or Small; the badge's style and label
                    // come from badge itself.
                    Badges.badge(badge.a, badge.b, if (largeBadge) BadgeSize.Large else BadgeSize.Small, badgePadding, composer, 0, 0)
                    composer.endReplaceGroup()
                }
                // emphasized picks which of two title composables draws the title; both receive
                // title's slot through dirty and 0xe.
                if (emphasized) {
                    composer.startReplaceGroup(1766864750)
                    ngc.j(title, composer, dirty and 0xe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1766865583)
                    drc.l(title, 0, null, composer, dirty and 0xe, 6)
                    composer.endReplaceGroup()
                }
                if (subtitle == null) {
                    composer.startReplaceGroup(-1061686346)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1061686345)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    // The subtitle uses the onSurfaceVariant colour and bodyMedium typography.
                    TextComposables.text(subtitle, Paddings.padding(modifierBase, 0.0f, 10.0f, 0.0f, 0.0f, 13), (composer.consume(colors) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium, composer, 0, 0, 131064)
                    composer.endReplaceGroup()
                }
                // Closes the inner column; the topic line below belongs to the outer column.
                composer.endNode()
                val innerText = if (topic != null) topic.a else null
                // && binds tighter than ||. With a null topic and a non-null label the line is
                // shown; with a blank topic title and a null label it is not.
                if (innerText != null && !innerText.isBlank() || label != null) {
                    composer.startReplaceGroup(-1468950098)
                    composer.consume(SpacingLocals.LOCAL) as Spacing
                    val topicPadding = Paddings.padding(modifierBase, 0.0f, 2.0f, 0.0f, 0.0f, 13)
                    // dirty shr 15 and 0x380 moves label from 0x1c00000 to 0x380, and dirty1 shl 3
                    // and 0xe000 moves onSecondaryClick from 0x1c00 to 0xe000. These are y4a.n's
                    // third and fifth slots.
                    y4a.n(if (topic != null) topic.a else null, if (topic != null) topic.c else null, label, topicPadding, onSecondaryClick, composer,
                        (dirty shr 15 and 0x380) or (0xe000 and (dirty1 shl 3)))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1468628814)
                    composer.endReplaceGroup()
                }
                // Closes the outer column opened before the inner one.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val xh = composer.endRestartGroup()
            if (xh != null) {
                // Re-invokes LabeledTextBlock with all fourteen arguments and both changed ints.
                xh.updateScope(LabeledTextBlockRestart(title, emphasized, image, subtitle, topic, badge, largeBadge, label, imageStyle, imageFlag, spacing, modifier, onClick, onSecondaryClick, changed, changed1))
            }
        }

        /**
         * Maps each tkc to a ukc with the same name and its attributes minus null values. An empty
         * input gives an empty list, and input order is kept.
         */
        @JvmStatic
        fun stripNullValues(list: List<tkc>): ArrayList<ukc> {
            // The result list is presized from the input, with 10 passed as a default for
            // sizeOrDefault.
            val p = CollectionSizes.sizeOrDefault(list, 10)
            val list2 = ArrayList<ukc>(p)

            for (item in list) {
                val name = item.d
                val attributes = item.e
                // Entries with a null value are dropped.
                val pairs = ArrayList<Pair<String, String>>()
                // For example, attributes {"a" to "1", "b" to null} yields the map {"a" to "1"}.
                for ((key, value) in attributes) {
                    val pair = if (value != null) Pair(key, value) else null
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                // Keys come from a single map, so no duplicates reach toMap.
                val map = pairs.toMap()
                list2.add(ukc(name, map))
            }
            return list2
        }

        /** The same conversion under the name ItemFactory2 calls it by (a link's trackers). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toUkcList(list: List<*>): ArrayList<Any?> = stripNullValues(list as List<Nothing>) as ArrayList<Any?>

        /**
         * Keeps a CappedLifecycleOwner tied to the local lifecycle owner. An observer effect is
         * keyed on both, and a second effect is keyed on the display state and on state.
         */
        @JvmStatic
        fun rememberDisplayState(state: State, composer: Composer): CappedLifecycleOwner {
            val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val ownerChanged = composer.changed(owner)
            val empty = Composer.Empty
            var remembered = composer.rememberedValue()
            // A new CappedLifecycleOwner replaces the old one when composer.f(owner) is true. The observer and
            // effect below also check displayState, so all three are rebuilt together after an
            // owner change.
            if (ownerChanged || remembered === empty) {
                remembered = CappedLifecycleOwner()
                composer.updateRememberedValue(remembered)
            }
            val displayState = remembered as CappedLifecycleOwner
            // The observer is rebuilt when either the display-state instance or the owner instance
            // changes, and then goes to ComposeEffects.I with both.
            val observerChanged = composer.changedInstance(displayState) or composer.changedInstance(owner)
            var observer = composer.rememberedValue()
            if (observerChanged || observer === empty) {
                observer = ParentLifecycleEffect(owner, displayState, 14.toByte())
                composer.updateRememberedValue(observer)
            }
            ComposeEffects.I(displayState, owner, observer as Function1<*, *>, composer)
            // The effect is keyed on state.ordinal, so it is rebuilt when the requested lifecycle
            // state changes.
            val stateChanged = composer.changedInstance(displayState) or composer.changed(state.ordinal)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === empty) {
                effect = FlowFilter(displayState, state, null, 17.toByte())
                composer.updateRememberedValue(effect)
            }
            ComposeEffects.P(displayState, state, effect as Function2<*, *, *>, composer)
            // Recompositions return the same instance until the owner changes.
            return displayState
        }
    }

}




/** A promo image's url and metadata under the short names the text block reads (image.a, image.b). */
private val PromoImage.a: String
    get() = url
/**
 * LabeledTextBlock reads the image's ratios and widths through this metadata.
 */
private val PromoImage.b: Metadata2
    get() = metadata

/** The metadata's supported widths and aspect-ratio data under their short names (.a, .b). */
private val Metadata2.a: List<SupportedWidth>?
    get() = supportedWidths
/**
 * LabeledTextBlock uses image.b.b for both the resolved ratio and the container ratio.
 */
private val Metadata2.b: PromoAspectRatioData
    get() = aspectRatioData

/** The image's resolved aspect ratio and the container's under their short names (.a, .b). */
private val PromoAspectRatioData.a: Float
    get() = imageAspectRatioResolved
/**
 * Passed as TextBlockImage.p's second argument.
 */
private val PromoAspectRatioData.b: Float
    get() = containerAspectRatio

/** The badge's style and label under their short names (badge.a, badge.b). */
private val TitleBadge.a: BadgeStyle
    get() = type
/**
 * Passed with the style to Badges.badge as the badge text.
 */
private val TitleBadge.b: String
    get() = label

/** The topic's title and content description under their short names (topic.a, topic.c). */
private val Topic4.a: String
    get() = title
/**
 * Passed as y4a.n's second argument; the title alone decides, along with label, whether that line
 * appears.
 */
private val Topic4.c: String
    get() = contentDescription
