package unnamed

import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.util.Log

import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object AppHelpers {
    /**
     * runnable is assigned before execute because the executor may run the future on the calling
     * thread before execute returns.
     */
    fun submit(callable: SignalProvider, executor: Executor): SubmitFuture {
        val future = SubmitFuture()
        val runnable = SubmitRunnable(future, callable)
        future.runnable = runnable
        executor.execute(future)
        return future
    }

    fun transform(input: ExecutableFuture, function: AsyncTransform, executor: Executor): TransformFuture {
        val future = TransformFuture(input, function)
        val wrapExecutor = ComposeUtils3.wrapExecutor(executor, future)
        // The returned future is its own listener on input. It runs through the wrapped executor
        // once input completes.
        input.execute(future, wrapExecutor)
        return future
    }

    fun catching(input: ExecutableFuture, function: AsyncCatcher, executor: Executor): hwf {
        val future = hwf(input, function)

        val wrapExecutor = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, wrapExecutor)

        return future
    }

    /**
     * An input that is already done is returned as it is, and no timer is scheduled.
     */
    fun withTimeout(input: ExecutableFuture, delay: Long, unit: TimeUnit, service: ScheduledExecutorService): ExecutableFuture {
        if (input.isDone()) {
            return input
        } else {
            val future = TimeoutFuture()
            // The input is stored on the wrapper before the timer is scheduled, because a short
            // delay can fire the timer straight away.
            future.I = input
            val timer = TimeoutRunnable()
            timer.target = future
            // The scheduled handle is kept on the wrapper in J.
            future.J = service.schedule(timer, delay, unit)

            // The same timer runnable is also added as a listener on the input with a direct
            // executor, so it runs when the input completes as well as when the delay passes.
            input.execute(timer, DirectExecutor.INSTANCE)

            return future
        }
    }

    @Throws(ExecutionException::class)
    fun getDone(future: Future<*>): Any? {
        // Calling this on a future that is not done reaches failState with the future's
        // description. It never blocks.
        if (future.isDone) {
            var interrupted = false
            // get() is retried after an interrupt instead of giving up. The interrupt flag is
            // restored before returning or rethrowing, so the caller still sees it.
            while (true) {
                try {
                    val result = future.get()
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
            }
        }
        Preconditions2.failState(TextFormat.lenientFormat("Future was expected to be done: %s", future))
        return null
    }

    /**
     * This blocks until the future completes, retrying through interrupts and restoring the
     * interrupt flag afterwards.
     */
    fun getUnchecked(future: SignalFuture): Any? {
        var interrupted = false
        while (true) {
            try {
                val result = future.get()
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            } catch (e: InterruptedException) {
                interrupted = true
            } catch (e: ExecutionException) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                val cause = e.cause
                // An Error cause is wrapped in ErrorWrapper. Any other cause, null included, is
                // wrapped in InvalidProtocolException.
                if (cause is Error) {
                    throw ErrorWrapper(cause)
                }
                throw InvalidProtocolException(cause, 19.toByte())
            } catch (e: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
        }
    }

    fun ToggleSection(
        section: ElectionUSMidterms20262,
        visible: Boolean,
        composer: nr4,
        changed: Int
    ) {
        composer.startRestartGroup(-818174108)
        // Each parameter takes three bits from bit 1 up. In the first slot 4 marks changed and 2
        // unchanged; in the second slot 32 and 16 do the same. Bits already set in changed by the
        // caller are kept.
        val chunk = (if (composer.changedInstance(section)) 4 else 2) or changed or (if (composer.changed(visible)) 32 else 16)
        // The second argument is false only when chunk and 0x13 equals 18: both "unchanged" bits
        // (2 and 16) are set and bit 0 is clear.
        if (composer.shouldExecute((chunk and 0x13) != 18, chunk and 1)) {
            // (chunk shr 3) and 0xe moves visible's slot down into the first slot, because visible
            // is the first argument of show.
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
            // The stored update keeps the caller's original changed value, not chunk.
            scope.updateScope = ToggleSectionUpdate(section, visible, changed, 0.toByte())
        }
    }

    fun ThemedContainer(section: ElectionUSMidterms20262, function: Function1<*, *>, composer: nr4, changed: Int) {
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
            scope.updateScope = ThemedContainerUpdate(section, function, changed)
        }
    }

    fun ActionRow(section: ElectionUSMidterms20262, visible: Boolean, function: Function0<*>, composer: nr4, changed: Int) {
        composer.startRestartGroup(-1898657761)
        val chunk = changed or (if (composer.changedInstance(section)) 4 else 2) or (if (composer.changed(visible)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128)
        // Here 0x93 adds function's "unchanged" bit, 128, to the mask. 146 = 2+16+128 means all
        // three parameters report unchanged.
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
            scope.updateScope = SectionUpdate(section, visible, function, changed, 8.toByte())
        }
    }

    fun LoadingRow(header: HeaderData?, expanded: Boolean, function: Function0<*>, composer: nr4, changed: Int) {
        composer.startRestartGroup(-1125097754)
        val chunk = changed or (if (composer.changedInstance(header)) 4 else 2) or (if (composer.changed(expanded)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128)
        // Same three-slot layout as ActionRow, with header, expanded and function.
        if (composer.shouldExecute((chunk and 0x93) != 146, chunk and 1)) {
            val fillWidth = ModifierFactory.fillMaxWidth(ModifierConstants.empty, 1.0f)
            val themeLocal = ThemeLocals.local
            (composer.consume(themeLocal) as ThemeLocalValue).javaClass
            (composer.consume(themeLocal) as ThemeLocalValue).javaClass
            val padded = IconUtils.padding(fillWidth, 16.0f, 8.0f)
            val verticalAlignment = WebViewCompatHelper.centerVertically
            val rowMeasurePolicy = StateCache.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = ColorUtils3.materializeModifier(composer, padded)
            ComposeNodeHelper.companion.javaClass
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerStub.nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, rowMeasurePolicy, AirshipBootstrap.setMeasurePolicy)
            ComposeNodeOps.set(composer, localMap, AirshipBootstrap.setLocalMap)
            ComposeNodeOps.set(composer, hashCode, AirshipBootstrap.setCompositeKeyHash)
            ComposeNodeOps.applyCompositeKeyHash(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            // (chunk shl 3) and 0x70 moves header's slot up into the second slot, because header
            // is ElectionHeader's second argument.
            ComposeUtilsKt.ElectionHeader(
                WeightFactory.createWeight(1.0f),
                header,
                composer,
                ((chunk shl 3) and 0x70) or 0x40,
                0
            )
            // Expanded animates toward 0 degrees and collapsed toward 180.
            val rotation = AnimationHelpers.animateFloat(if (expanded) 0.0f else 180.0f, null, composer, 0, 30)
            val label = NotificationToggleUtils.string(2131951857, composer)
            val altLabel = NotificationToggleUtils.string(2131952034, composer)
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
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = SectionUpdate(header, expanded, function, changed, 7.toByte())
        }
    }

    fun FilterList(
        helper: NotificationBuilderHelper,
        headers: List<*>?,
        sections: List<SectionedListItem>,
        enabled: Boolean,
        function: Function0<*>,
        function1: Function1<*, *>,
        composer: nr4,
        changed: Int
    ) {
        composer.startRestartGroup(-1058393095)
        // headers has no slot of its own. helper takes slot 0, sections slot 2, enabled slot 3,
        // function slot 4 and function1 slot 5.
        val chunk = changed or (if (composer.changed(helper)) 4 else 2) or (if (composer.changed(sections)) 256 else 128) or
            (if (composer.changed(enabled)) 2048 else 1024) or (if (composer.changedInstance(function)) 16384 else 8192) or
            (if (composer.changedInstance(function1)) 131072 else 65536)
        if (composer.shouldExecute((0x12493 and chunk) != 74898, chunk and 1)) {
            val configRef = ConfigDefaults3.rememberConfig(composer)
            val headerCount = headers?.size ?: 0
            // Total rows are headers, plus one per section, plus every item. Example: 2 headers
            // and 3 sections of 4, 0 and 5 items give 2+3+9=14.
            val count1 = sections.size + headerCount
            var itemCount = 0
            for (element in sections) {
                itemCount += element.data.size
            }
            // 0xff80 and (chunk shr 3) shifts each slot down by one and keeps only enabled,
            // function and function1. These become scrollHeader's third to fifth arguments.
            CommonUtils.scrollHeader(configRef, count1 + itemCount, enabled, function, function1, composer, 0xff80 and (chunk shr 3))
            val modifierRef = ModifierFactory.fillMaxSize(ModifierConstants.empty, 1.0f)
            val contentPadding = IconUtils.contentPadding(7, (composer.consume(SpacingLocals.local) as Spacing).contentSpacing)
            // The row holder is rebuilt only when helper (slot 0) or sections (slot 2) reports
            // changed, or when the stored value is the empty marker.
            val invalid = (chunk and 0xe) == 4 || (chunk and 0x380) == 256
            var holderRef = composer.rememberedValue()
            if (invalid || holderRef == nr4.Empty) {
                holderRef = TripleHolder(headers, sections, helper, 3.toByte())
                composer.updateRememberedValue(holderRef)
            }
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
            scope.updateScope = ComposeLambda3(helper, headers, sections, enabled, function, function1, changed)
        }
    }

    fun IconBlock(modifier: Modifier2, content: RestartableComposableLambda, composer: nr4, changed: Int) {
        composer.startRestartGroup(-1854833411)
        val chunk = (if (composer.changed(modifier)) 4 else 2) or changed
        if (composer.shouldExecute((chunk and 0x13) != 18, chunk and 1)) {
            // The policy is stored once and reused, since it never depends on the parameters.
            var policy = composer.rememberedValue()
            if (policy == nr4.Empty) {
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
            ComposeNodeOps.applyCompositeKeyHash(composer)
            ComposeNodeOps.set(composer, materialized, AirshipBootstrap.setModifier)
            ArgUtil.invokeContent(6, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = IconBlockUpdate(modifier, content, changed, 3.toByte())
        }
    }

    fun InfoCard(
        text: String?,
        values: List<*>?,
        fraction: Float,
        label: String?,
        function: Function0<*>,
        badgeText: String?,
        clickLabel: String?,
        composer: nr4,
        changed: Int
    ) {
        composer.startRestartGroup(-352333989)
        // function is not probed, so its slot holds only what the caller passed in changed.
        val chunk = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(values)) 32 else 16) or
            (if (composer.changed(fraction)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024) or
            (if (composer.changed(badgeText)) 131072 else 65536)
        // clickLabel is probed only when the caller left its slot bits (0x180000) clear. Otherwise
        // the caller's bits are trusted.
        val chunk5 = if ((changed and 0x180000) == 0) {
            chunk or (if (composer.changed(clickLabel)) 1048576 else 524288)
        } else {
            chunk
        }
        if (composer.shouldExecute((0x92493 and chunk5) != 599186, chunk5 and 1)) {
            val clickable = ExpandableCardContentHolder.clickableModifier(
                ModifierConstants.empty,
                function,
                null,
                clickLabel,
                composer,
                ((chunk5 shr 9) and 0x1c00) or 0x36,
                2
            )
            // The semantics block is rebuilt when label (0x1c00 == 2048) or badgeText (0x70000 ==
            // 131072) reports changed.
            val invalid = (chunk5 and 0x1c00) == 2048 || (0x70000 and chunk5) == 131072
            var semanticsBlock = composer.rememberedValue()
            if (invalid || semanticsBlock == nr4.Empty) {
                semanticsBlock = TripleHolder(label, badgeText, function, 6.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = SemanticsModifiers.semantics(clickable, semanticsBlock as Function1<*, *>)
            val boxMeasurePolicy = ComposeRunner.boxPolicy(WebViewCompatHelper.topStart, false)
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
            ComposeNodeOps.applyCompositeKeyHash(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            PromoText.show(
                text, label, fraction, values, TextLambdaHolder.content, null, null, null, null, false, null, null, composer,
                (chunk5 and 0xe) or 0x6000 or ((chunk5 shr 6) and 0x70) or (chunk5 and 0x380) or ((chunk5 shl 6) and 0x1c00),
                0,
                4064
            )
            // The null and non-null branches open with different keys, so the two branches never
            // share one.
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
            scope.updateScope = InfoCardUpdate(text, values, fraction, label, function, badgeText, clickLabel, changed)
        }
    }

    fun ConfirmSwitch(
        helper: NotificationBuilderHelper,
        section: ElectionUSMidterms20262,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        composer: nr4,
        changed: Int
    ) {
        composer.startRestartGroup(179955885)
        // helper uses f while the other three parameters use h. Slots: helper 0, section 1,
        // function 2, function1 3.
        val logicalAnd = changed or (if (composer.changed(helper)) 4 else 2) or (if (composer.changedInstance(section)) 32 else 16) or
            (if (composer.changedInstance(function)) 256 else 128) or (if (composer.changedInstance(function1)) 2048 else 1024)
        if (composer.shouldExecute((logicalAnd and 0x493) != 1170, logicalAnd and 1)) {
            val inputs = arrayOfNulls<Any>(0)
            // section is probed again here, so the factory is rebuilt even when the caller's bits
            // claim it is unchanged.
            val invalid = (logicalAnd and 0x70) == 32 || composer.changedInstance(section)
            var stateFactory = composer.rememberedValue()
            val empty = nr4.Empty
            if (invalid || stateFactory == empty) {
                stateFactory = SnapshotStateLambda(section, 0.toByte())
                composer.updateRememberedValue(stateFactory)
            }
            val selection = RememberHelpers.rememberSaved(inputs, stateFactory as Function0<*>, composer, 0) as MutableState

            // Sheet visibility starts false and is stored once for the life of this call site.
            var visibleValue = composer.rememberedValue()
            if (visibleValue == empty) {
                visibleValue = mutableStateOf(false)
                composer.updateRememberedValue(visibleValue)
            }
            val sheetVisible = visibleValue as MutableState
            val sheetState = SheetComponents.rememberSheetState(false, composer, 0, 3)
            var scopeValue = composer.rememberedValue()
            if (scopeValue == empty) {
                scopeValue = AbstractEncoder.rememberScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            val visible = sheetVisible.value as Boolean
            val sheetChanged = composer.changed(sheetState)
            var effect = composer.rememberedValue()
            // The effect is rebuilt when sheetState reports changed. It is relaunched whenever
            // visible changes.
            if (sheetChanged || effect == empty) {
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

            // The explainer is shown only while the sheet flag is true and section.explainer is
            // non-null.
            if (section.explainer != null && sheetVisible.value as Boolean) {
                composer.startReplaceGroup(948999746)
                val explainerRef = section.explainer
                val dependenciesChanged = composer.changedInstance(coroutineScope) or composer.changed(sheetState)
                var dismiss = composer.rememberedValue()
                if (dependenciesChanged || dismiss == empty) {
                    dismiss = ScopedLaunchAction(coroutineScope, sheetState, sheetVisible, 4.toByte())
                    composer.updateRememberedValue(dismiss)
                }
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
            scope.updateScope = ConfirmSwitchUpdate(helper, section, function, function1, changed, 0.toByte())
        }
    }

    fun EmptyPlaceholder(changed: Int, composer: nr4) {
        composer.startRestartGroup(1959285045)
        // Any nonzero changed makes the second argument true.
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val boxMeasurePolicy = ComposeRunner.boxPolicy(WebViewCompatHelper.topStart, false)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val base = ModifierConstants.empty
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
            ComposeNodeOps.applyCompositeKeyHash(composer)
            ComposeNodeOps.set(composer, modifier, AirshipBootstrap.setModifier)
            val painter = DataResult.painter(2131231133, 0, composer)
            val tint = ColorKt2.iconTint
            val center = WebViewCompatHelper.center
            val boxScope = TextLambdaHolder2.instance
            ImageLoaderTools.icon(painter, null, boxScope.align(base, center), tint, composer, 3128, 0)
            (composer.consume(AccessibilityHolder.local) as Config).javaClass
            val progressColor = ColorKt2.progressColor
            VrComposables.progressIndicator(boxScope.align(base, WebViewCompatHelper.bottomCenter), 2.0f, progressColor, composer, 384, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope = EmptyPlaceholderUpdate(changed, 3.toByte())
        }
    }

    fun beginTrace(s: String) {
        // The Trace API needs SDK 18. endTrace checks the same value, so begin and end stay paired
        // on one thread.
        if (MediaUtil.sdkInt >= 18) {
            Trace.beginSection(s)
        }
    }

    /**
     * Folds a sequence of tag mutations into at most two: one holding every "set" group, then one
     * holding the remaining adds and removes. A null or empty list gives an empty list.
     */
    fun mergeDirectives(list: List<TagGroupsMutation>?): List<TagGroupsMutation> {
        if (list.isNullOrEmpty()) return emptyList()

        // Key: tagName, Value: Set of values
        val finalAdd = mutableMapOf<String, MutableSet<String>>()

        // Key: tagName, Value: Set of values
        val finalRemove = mutableMapOf<String, MutableSet<String>>()

        val finalSet = mutableMapOf<String, MutableSet<String>>()

        // Within one directive, adds are applied first, then removes, then sets. A set in the same
        // directive therefore overrides that directive's own add and remove for the same group.
        list.forEach { directive ->
            directive.addTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                // Tag names are trimmed of spaces and control characters. A blank name or an empty
                // value set skips only that entry, not the whole directive.
                if (cleanTag.isEmpty() || values.isEmpty()) return@forEach

                // Once a group has been set, later adds and removes edit the set values directly
                // and never reach finalAdd or finalRemove. Example: set a={z}, then add a={w},
                // gives set a={z,w}.
                if (cleanTag in finalSet) {
                    finalSet[cleanTag]?.addAll(values)
                } else {
                    // An add cancels an earlier pending remove of the same values, and the remove
                    // entry is dropped once it is empty. Example: remove a={x}, then add a={x,y},
                    // gives add a={x,y} and no remove for a.
                    finalRemove[cleanTag]?.removeAll(values)
                    if (finalRemove[cleanTag]?.isEmpty() == true) finalRemove.remove(cleanTag)

                    finalAdd.getOrPut(cleanTag) { mutableSetOf() }.addAll(values)
                }
            }

            directive.removeTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                if (cleanTag.isEmpty() || values.isEmpty()) return@forEach
                if (cleanTag in finalSet) {
                    finalSet[cleanTag]?.removeAll(values)
                } else {
                    // This mirrors the add case. Example: add a={x,y}, then remove a={y}, leaves
                    // add a={x} and remove a={y}.
                    finalAdd[cleanTag]?.removeAll(values)
                    if (finalAdd[cleanTag]?.isEmpty() == true) finalAdd.remove(cleanTag)
                    finalRemove.getOrPut(cleanTag) { mutableSetOf() }.addAll(values)
                }
            }

            directive.setTags?.forEach { (tag, values) ->
                val cleanTag = tag.trim { it <= ' ' }
                // Unlike add and remove, an empty value set is kept here. It replaces the group
                // with an empty set.
                if (cleanTag.isEmpty()) return@forEach

                // A set discards every add and remove gathered so far for this group, because the
                // new values fully replace it.
                finalSet[cleanTag] = values.toMutableSet()
                finalAdd.remove(cleanTag)
                finalRemove.remove(cleanTag)
            }
        }

        // The set mutation goes first so that the combined add/remove mutation is applied on top
        // of it.
        val result = mutableListOf<TagGroupsMutation>()

        if (finalSet.isNotEmpty()) {
            result.add(
                TagGroupsMutation(
                    setTags = finalSet
                )
            )
        }

        if (finalAdd.isNotEmpty() || finalRemove.isNotEmpty()) {
            result.add(
                TagGroupsMutation(
                    addTags = finalAdd,
                    removeTags = finalRemove
                )
            )
        }
        return result
    }

    /**
     * Helper method for building a registry with default appenders and decoders.
     */
    fun createRegistry(
        glide: com.bumptech.glide.Glide,
        modules: ArrayList<*>
    ): Registry {
        val bitmapPool = glide.d
        val arrayPool = glide.t
        val context = glide.i.applicationContext
        val experiments = glide.i.experiments
        val registry = Registry()
        val defaultParser = DefaultHeaderParser()
        val parserRegistry = registry.g
        synchronized(parserRegistry) {
            parserRegistry.parsers.add(defaultParser)
        }
        val sdkInt = Build.VERSION.SDK_INT
        // The Exif header parser is added only on SDK 27 and above, after the default parser.
        if (sdkInt >= 27) {
            val exifParser = ExifHeaderParser()
            val exifParserRegistry = registry.g
            synchronized(exifParserRegistry) {
                exifParserRegistry.parsers.add(exifParser)
            }
        }
        val resources = context.resources

        val imageHeaderParsers = registry.e()

        val byteBufferGifDecoder = ByteBufferDecoderHolder(context, imageHeaderParsers, bitmapPool, arrayPool)
        val parcelFileDescriptorVideoDecoder = StreamLoaderHolder(bitmapPool, ParcelFrameSource(24.toByte()))
        val downsampler = n93(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)

        val byteBufferBitmapDecoder: ResourceDecoder<*, *>
        val streamBitmapDecoder: ResourceDecoder<*, *>
        val videoFrameDecoder: VideoFrameDecoder?

        if (sdkInt >= 29 && experiments.experimentMap.containsKey(AsyncGroup::class.java)) {
            // This path is taken only on SDK 29+ with the AsyncGroup experiment. The next flags
            // and the video decoder come from further experiment keys.
            val isLoaderNull = experiments.experimentMap.containsKey(PromoText::class.java)
            val isOtherIntOk = experiments.experimentMap.containsKey(ExpandableCardContentHolder::class.java)
            streamBitmapDecoder = ModelLoaderDecoder(imageHeaderParsers, isLoaderNull, arrayPool, isOtherIntOk)
            byteBufferBitmapDecoder = ResourceDecoderBase(1.toByte())
            videoFrameDecoder = if (experiments.experimentMap.containsKey(VideoDecoderExperiment::class.java)) {
                VideoFrameDecoder(context)
            } else {
                null
            }
        } else {
            // Otherwise both bitmap decoders share the one downsampler, and no video frame decoder
            // is registered.
            byteBufferBitmapDecoder = ResourceDecoderAdapter(downsampler, 0.toByte())
            streamBitmapDecoder = StreamDecoderAdapter(downsampler, arrayPool, 2.toByte())
            videoFrameDecoder = null
        }

        // Animated Drawable decoding from streams and buffers is registered only on SDK 28 and
        // above.
        if (sdkInt >= 28) {
            registry.d(
                "Animation",
                InputStream::class.java,
                Drawable::class.java,
                AnimatedRegistryAdapter(
                    AnimatedDecoder(imageHeaderParsers, arrayPool),
                    1.toByte())
            )

            registry.d(
                "Animation",
                ByteBuffer::class.java,
                Drawable::class.java,
                AnimatedRegistryAdapter(
                    AnimatedDecoder(imageHeaderParsers, arrayPool),
                    0.toByte())
            )
        }

        val resourceDrawableDecoder = ResourceLoaderHolder(context)

        val bitmapEncoder = DrawableEncoderHolder(arrayPool)
        val bitmapBytesTranscoder = AirshipBootstrap()
        val gifBytesTranscoder = BitmapEncoderWrapper(21.toByte())

        val contentResolver: ContentResolver = context.contentResolver

        registry.a(ByteBuffer::class.java, ByteBufferEncoder(0.toByte()))
        registry.a(InputStream::class.java, es6(arrayPool, 19.toByte()))

        registry.d(
            "Bitmap",
            ByteBuffer::class.java,
            Bitmap::class.java,
            byteBufferBitmapDecoder
        )
        registry.d(
            "Bitmap",
            InputStream::class.java,
            Bitmap::class.java,
            streamBitmapDecoder
        )

        if (videoFrameDecoder != null) {
            registry.h(Bitmap::class.java, videoFrameDecoder)
            val uriFactory = CircleTransformation.factory
            val loaderRegistry = registry.a
            synchronized(loaderRegistry) {
                val multiFactory = loaderRegistry.factory
                synchronized(multiFactory) {
                    // The Uri entry is inserted at index 0, ahead of any entries already present.
                    // Both locks are held while doing so.
                    multiFactory.entries.add(0, LoaderEntry(Uri::class.java, Uri::class.java, uriFactory))
                }
                // The lookup cache is cleared after the insert, so no earlier lookup result
                // survives the change.
                loaderRegistry.cache.map.clear()
            }
        }

        val fingerprint = Build.FINGERPRINT
        // ParcelFileDescriptor bitmap decoding through the downsampler is skipped when the build
        // fingerprint is "robolectric".
        if ("robolectric" != fingerprint) {
            registry.d(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                ResourceDecoderAdapter(downsampler, 1.toByte()))
        }
        registry.d(
            "Bitmap",
            AssetFileDescriptor::class.java,
            Bitmap::class.java,
            StreamLoaderHolder(bitmapPool, AssetDecoderHolder(24.toByte()))
        )
        registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
        val unitFactory = CircleTransformation.factory
        registry.c(Bitmap::class.java, Bitmap::class.java, unitFactory)
        registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, BitmapDecoderHolder(1.toByte()))
        registry.b(Bitmap::class.java, bitmapEncoder)
        registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, byteBufferBitmapDecoder))
        registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, streamBitmapDecoder))
        registry.d(
            "BitmapDrawable",
            ParcelFileDescriptor::class.java,
            BitmapDrawable::class.java,
            StreamDecoderAdapter(resources, parcelFileDescriptorVideoDecoder)
        )
        if (videoFrameDecoder != null) {
            registry.h(BitmapDrawable::class.java, StreamDecoderAdapter(resources, videoFrameDecoder))
        }
        registry.b(BitmapDrawable::class.java, DrawableEncoderWrapper(bitmapPool, bitmapEncoder, 4.toByte()))
        registry.d(
            "Animation",
            InputStream::class.java,
            AnimatedDrawable::class.java,
            AnimatedStreamDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
        )
        registry.d("Animation", ByteBuffer::class.java, AnimatedDrawable::class.java, byteBufferGifDecoder)
        registry.b(AnimatedDrawable::class.java, ByteBufferEncoder(21.toByte()))
        registry.c(DrawableHolder::class.java, DrawableHolder::class.java, unitFactory)
        registry.d("Bitmap", DrawableHolder::class.java, Bitmap::class.java, ResourceDecoderAdapter(bitmapPool, 2.toByte()))
        registry.d("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
        registry.d("legacy_append", Uri::class.java, Bitmap::class.java, StreamDecoderAdapter(resourceDrawableDecoder, bitmapPool, 1.toByte()))
        registry.i(DecoderHolder(0.toByte()))
        registry.c(File::class.java, ByteBuffer::class.java, FileLoaderFactory(0.toByte()))
        registry.c(File::class.java, InputStream::class.java, FileLoaderAdapter(FileStreamOpener(18.toByte())))
        registry.d("legacy_append", File::class.java, File::class.java, BitmapDecoderHolder(0.toByte()))
        registry.c(File::class.java, ParcelFileDescriptor::class.java, FileLoaderAdapter(FileLoaderFactory(17.toByte())))
        registry.c(File::class.java, File::class.java, unitFactory)
        registry.i(StreamHeaderParser(arrayPool))
        if ("robolectric" != fingerprint) {
            registry.i(DecoderHolder(2.toByte()))
        }

        val resourceStreamFactory = ResourceStreamFactory(context, '\u0000')
        val resourceAssetFactory = ResourceAssetFactory(context, 1.toByte())
        val resourceDrawableFactory = ResourceDrawableFactory(context, 0.toByte())
        // Class-keyed lookups treat int and Integer as different types, so each resource factory
        // is registered under both.
        val intClass = Int::class.javaPrimitiveType!!
        registry.c(intClass, InputStream::class.java, resourceStreamFactory)
        registry.c(Int::class.javaObjectType, InputStream::class.java, resourceStreamFactory)
        registry.c(intClass, AssetFileDescriptor::class.java, resourceAssetFactory)
        registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetFactory)
        registry.c(intClass, Drawable::class.java, resourceDrawableFactory)
        registry.c(Int::class.javaObjectType, Drawable::class.java, resourceDrawableFactory)
        registry.c(Uri::class.java, InputStream::class.java, ResourceDrawableFactory(context, 2.toByte()))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, ResourceAssetFactory(context, 4.toByte()))

        val resourceUriLoader = es6(resources, 11.toByte())
        val resourceAssetLoader = ResourceAssetLoader(resources, 4.toByte())
        val resourceStreamLoader = ResourceStreamLoader(resources, 3.toByte())
        registry.c(Int::class.javaObjectType, Uri::class.java, resourceUriLoader)
        registry.c(intClass, Uri::class.java, resourceUriLoader)
        registry.c(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceAssetLoader)
        registry.c(intClass, AssetFileDescriptor::class.java, resourceAssetLoader)
        registry.c(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
        registry.c(intClass, InputStream::class.java, resourceStreamLoader)
        registry.c(String::class.java, InputStream::class.java, StringLoaderHolder(15.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, StringLoaderHolder(15.toByte()))
        registry.c(String::class.java, InputStream::class.java, AssetDecoderHolder(16.toByte()))
        registry.c(String::class.java, ParcelFileDescriptor::class.java, DataFetcherHolder())
        registry.c(String::class.java, AssetFileDescriptor::class.java, ColorFilterHolder(15.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, AssetUriLoader(context.assets))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, StringLoaderHolder(context.assets, 6.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, UriLoaderHolder(context, '\u0000'))
        registry.c(Uri::class.java, InputStream::class.java, ContentUriLoader(context))
        if (sdkInt >= 29) {
            registry.c(Uri::class.java, InputStream::class.java, QuantityStreamLoader(context, InputStream::class.java))
            registry.c(
                Uri::class.java, ParcelFileDescriptor::class.java, QuantityStreamLoader(context, ParcelFileDescriptor::class.java))
        }
        val inputStreamFactory = experiments.experimentMap.containsKey(ContentLoaderHolder::class.java)
        registry.c(Uri::class.java, InputStream::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 2.toByte()))
        registry.c(Uri::class.java, ParcelFileDescriptor::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 1.toByte()))
        registry.c(Uri::class.java, AssetFileDescriptor::class.java, ContentUriFactory(contentResolver, inputStreamFactory, 0.toByte()))
        registry.c(Uri::class.java, InputStream::class.java, UrlLoaderHolder(23.toByte()))
        registry.c(URL::class.java, InputStream::class.java, UrlFetcherHolder(23.toByte()))
        registry.c(Uri::class.java, File::class.java, FileUriLoader(context, '\u0000'))
        registry.c(ByteArrayHolder::class.java, InputStream::class.java, ByteArrayLoader(22.toByte()))
        val byteArrayClass = ByteArray::class.java
        registry.c(byteArrayClass, ByteBuffer::class.java, ByteArrayLoaderFactory(0.toByte()))
        registry.c(byteArrayClass, InputStream::class.java, BitmapEncoderWrapper(0.toByte()))
        registry.c(Uri::class.java, Uri::class.java, unitFactory)
        registry.c(Drawable::class.java, Drawable::class.java, unitFactory)
        registry.d("legacy_append", Drawable::class.java, Drawable::class.java, BitmapDecoderHolder(2.toByte()))
        registry.j(Bitmap::class.java, BitmapDrawable::class.java, DrawableTranscoderHolder(resources, 0.toByte()))
        registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
        registry.j(Drawable::class.java, byteArrayClass, ByteArrayTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder))
        registry.j(AnimatedDrawable::class.java, byteArrayClass, gifBytesTranscoder)
        val byteBufferVideoDecoder = StreamLoaderHolder(bitmapPool, UrlFetcherHolder(24.toByte()))
        registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
        registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, StreamDecoderAdapter(resources, byteBufferVideoDecoder))

        // Any supplied module is rejected.
        val iterator = modules.iterator()
        // Any element in modules causes a throw. Only an empty list yields a registry.
        if (iterator.hasNext()) {
            throw ModuleErrors.unexpectedModule(iterator)
        }
        return registry
    }

    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    fun endTrace() {
        if (MediaUtil.sdkInt >= 18) {
            Trace.endSection()
        }
    }

    /**
     * The statement is closed even if step throws. Only one step is taken and no row is read.
     */
    fun executeSql(database: SqlDatabase, s: String?) {
        val statement = database.prepare(s)
        statement.use {
            it.step()
        }
    }

    fun toRuleList(rules: JsonList): List<TagGroupsMutation> {
        return rules.map { rule ->
            val content = rule.optMap()
            TagGroupsMutation(
                addTags = ComposeUtils3.toTagsMap(content.opt("add")),
                removeTags = ComposeUtils3.toTagsMap(content.opt("remove")),
                setTags = ComposeUtils3.toTagsMap(content.opt("set"))
            )
        }
    }

    /**
     * This always throws. Example message: "Error code: 5, message: busy".
     */
    fun throwSqlError(code: Int, message: String) {
        val msg = "Error code: $code, message: $message"
        throw SQLException(msg)
    }

    fun toDescriptor(result: SignalFutureResult): ResultDescriptor {
        return ResultDescriptor(result.first, result.second, result.third, result.fourth)
    }

    /**
     * Parses an RFC1123 HTTP date for cache headers.
     */
    fun parseHttpDate(dateStr: String): Long {
        try {
            // A new formatter is built on every call because SimpleDateFormat is not safe to share
            // between threads. Locale.US keeps day and month names parseable on any device locale.
            val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT")
            return format.parse(dateStr)!!.time
        } catch (e: ParseException) {
            // "0" and "-1" are logged only at verbose level. Every unparseable value returns 0.
            if ("0" != dateStr && "-1" != dateStr) {
                Log.e(
                    "Volley",
                    ErrorFormatter.buildMessage("Unable to parse dateStr: %s, falling back to 0", dateStr),
                    e
                )
            } else {
                ErrorFormatter.verbose("Unable to parse dateStr: %s, falling back to 0", dateStr)
            }
            return 0L
        }
    }

    fun setOptionalInt(format: MediaFormat, name: String, value: Int) {
        // -1 means absent, and the key is then left unset.
        if (value != -1) {
            format.setInteger(name, value)
        }
    }

    /**
     * Builds a cache entry from the headers of an HTTP response, or returns null when
     * the response has no headers or must not be cached.
     */
    fun parseCacheHeaders(response: ServerResponse): CacheEntry? {
        // Every expiry below is on the device clock, in epoch milliseconds.
        val now = System.currentTimeMillis()
        val headers = response.headersMap
        if (headers != null) {
            val dateHeader = headers["Date"]
            val serverDate = if (dateHeader != null) parseHttpDate(dateHeader) else 0L

            var hasCacheControl = false
            var mustRevalidate = false
            var staleWhileRevalidate: Long = 0
            var maxAge: Long = 0
            val cacheControl = headers["Cache-Control"]
            if (cacheControl != null) {
                // Directives are split on commas and trimmed. Example: "max-age=60,
                // must-revalidate" gives two tokens.
                val tokens = cacheControl.split(",")
                for (token in tokens) {
                    val directive = token.trim { it <= ' ' }
                    // Return null if we're not supposed to be caching.
                    if (directive == "no-cache" || directive == "no-store") {
                        // "no-cache" or "no-store" anywhere in the header returns null, even after
                        // other directives have already been read.
                        return null
                    }
                    if (directive.startsWith("max-age=")) {
                        try {
                            // A value that does not parse leaves maxAge at 0. The response is then
                            // stored but is stale at once.
                            maxAge = directive.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (directive.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = directive.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (directive == "must-revalidate" || directive == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Any Cache-Control header, even one with no recognised directive, takes
                // precedence over Expires.
                hasCacheControl = true
            }

            val expiresHeader = headers["Expires"]
            val serverExpires = if (expiresHeader != null) parseHttpDate(expiresHeader) else 0L

            val lastModifiedHeader = headers["Last-Modified"]
            val lastModified = if (lastModifiedHeader != null) parseHttpDate(lastModifiedHeader) else 0L

            val etag = headers["ETag"]

            // Figure out the freshness lifetime.
            // If the response has a Cache-Control header, then use that to control freshness.
            // Else, use the Expires header.
            val softExpire: Long
            val finalExpire: Long
            if (hasCacheControl) {
                // Example: with max-age=60 and stale-while-revalidate=30, softTtl is now+60000 and
                // ttl is now+90000. With must-revalidate, both are now+60000.
                softExpire = maxAge * 1000L + now
                finalExpire = if (mustRevalidate) {
                    softExpire
                } else {
                    staleWhileRevalidate * 1000L + softExpire
                }
            } else {
                // Only the Expires−Date gap is used, moved onto the local clock, so a device clock
                // that differs from the server's does not shift the lifetime. Example: a gap of
                // 300 s gives now+300000.
                softExpire = if (serverDate > 0L && serverExpires >= serverDate) {
                    serverExpires - serverDate + now
                } else {
                    // A missing Date, or Expires earlier than Date, gives 0, and the entry counts
                    // as already expired.
                    0L
                }
                finalExpire = softExpire
            }

            val entry = CacheEntry()
            entry.data = response.body
            entry.etag = etag
            entry.softTtl = softExpire
            entry.ttl = finalExpire
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.responseHeaders = headers
            entry.allResponseHeaders = response.headers
            return entry
        }
        return null
    }

    /** Sets codec specific data in a format as "csd-0", "csd-1", etc. values. */
    fun setCodecSpecificData(format: MediaFormat, initializationData: List<ByteArray>) {
        // Keys follow list order: "csd-0", "csd-1" and so on. An empty list sets nothing. wrap
        // shares each array rather than copying it.
        for (i in initializationData.indices) {
            format.setByteBuffer("csd-$i", ByteBuffer.wrap(initializationData[i]))
        }
    }

    fun transformTyped(
        input: ExecutableFuture,
        exceptionType: Class<*>,
        function: AsyncTransform,
        executor: Executor,
    ): TypedTransformFuture {
        val future = TypedTransformFuture(input, exceptionType, function)
        val direct = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, direct)
        return future
    }

    fun catchingTyped(
        input: ExecutableFuture,
        exceptionType: Class<*>,
        function: AsyncCatcher,
        executor: Executor,
    ): TypedCatchingFuture {
        val future = TypedCatchingFuture(input, exceptionType, function)
        val direct = ComposeUtils3.wrapExecutor(executor, future)
        input.execute(future, direct)
        return future
    }

    fun immediateFailedFuture(e: Throwable): FailedFuture {
        val future = FailedFuture()
        // The future is already completed with e when it is returned.
        future.setException(e)
        return future
    }

    fun immediateFuture(value: Any?): ImmediateFuture {
        // A null value never allocates. The value held in ImmediateFuture.e is returned instead.
        return when (value) {
            null -> ImmediateFuture.e
            else -> ImmediateFuture(value)
        }
    }
}
