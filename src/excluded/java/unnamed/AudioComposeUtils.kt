package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings

import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException

import org.json.JSONException
import org.json.JSONObject

abstract class AudioComposeUtils {

    constructor()

    constructor(name: String, bundle: Bundle)

    companion object {
        @JvmField
        var cachedDeviceId: String? = null

        @JvmField
        var sharedHolder: SharedHolder? = null

        @JvmField
        val primaryPulse: Diamond = Diamond(2061840571, false, Restore(24.toByte()))

        @JvmField
        val secondaryPulse: Diamond = Diamond(1983850300, false, Restore(25.toByte()))

        @JvmField
        val stateHolder: StateHolder = StateHolder()

        // MPEG audio header lookup tables
        @JvmField
        val mpegAudioMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

        // MPEG-1 rates indexed by the 2-bit sample rate field; index 3 is reserved.
        @JvmField
        val sampleRatesV1: IntArray = intArrayOf(44100, 48000, 32000)

        // Each bitrate table holds 14 entries for bitrate indices 1 through 14.
        @JvmField
        val bitratesV1L1: IntArray = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000)

        @JvmField
        val bitratesV2L1: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000)

        @JvmField
        val bitratesV1L2: IntArray = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000)

        @JvmField
        val bitratesV1L3: IntArray = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000)

        @JvmField
        val bitratesV2L2L3: IntArray = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000,
            96000, 112000, 128000, 144000, 160000)

        @JvmField
        val modifierConfig: ModifierConfig = ModifierConfig()

        @JvmField
        val indexedAction: IndexedAction = IndexedAction(17.toByte())

        @JvmStatic
        fun readResponseHead(source: SourceReader): CachedNetworkResponse? {
            // Reads the layout written by writeResponseHead: status code, sent time, received
            // time, then a count of header lines. Any of these that is not a number throws
            // NumberFormatException.
            val code = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE))
            val sentRequestAtMillis = java.lang.Long.parseLong(source.readLineStrict(Long.MAX_VALUE))
            val receivedResponseAtMillis = java.lang.Long.parseLong(source.readLineStrict(Long.MAX_VALUE))
            val headers = LinkedHashMap<String, MutableList<String>>()
            // The count is of header lines, not distinct names; a name repeated on several lines
            // adds one value per line.
            val headerCount = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE))
            var i = 0
            while (i < headerCount) {
                val line = source.readLineStrict(Long.MAX_VALUE)
                val colon = line.indexOf(':')
                if (colon == -1) {
                    Failures.fail("Unexpected header: " + line)
                    return null
                }
                // Names are trimmed and lowercased with Locale.ROOT, so lookups ignore case and do
                // not depend on the device locale. Values keep every character after the first
                // colon.
                val name = line.substring(0, colon).trim()
                val value = line.substring(colon + 1)
                val key = name.lowercase(Locale.ROOT)
                var values = headers[key]
                if (values == null) {
                    values = ArrayList()
                    headers[key] = values
                }
                values.add(value)
                i++
            }
            return CachedNetworkResponse(code, sentRequestAtMillis, receivedResponseAtMillis,
                HeaderMap(MapUtils.copyOf(headers)), null, null)
        }

        @JvmStatic
        fun wrapBuffered(stream: WrappedStream): BufferedWrapper {
            return BufferedWrapper(stream, false)
        }

        @JvmStatic
        fun createWithInterceptors(navigators: Array<NavigatorBase>, composer: UiComposer): NavigationController {
            val context = composer.consume(CompositionLocals.localContext) as Context
            val inputs = Arrays.copyOf(navigators, navigators.size)
            val saveAction = SaveLambda(10.toByte())
            val restoreAction = ContextLambda(context, 1.toByte())
            val saver = StateSaver(saveAction, restoreAction, 14.toByte())
            val contextChanged = composer.changedInstance(context)
            var factory = composer.rememberedValue()
            // The factory is rebuilt when the context instance changes.
            if (contextChanged || factory === UiComposer.Empty) {
                factory = ControllerFactory(context)
                composer.updateRememberedValue(factory)
            }
            val controller = SaveableRemember.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0)
                as NavigationController
            // Navigators are added to the controller on every call, after it is obtained.
            for (navigator in navigators) {
                controller.core.navigators.addNavigator(navigator)
            }
            return controller
        }

        @JvmStatic
        fun isUnitReturnType(type: TypeRef): Boolean {
            // A class whose name differs from specialName counts as true at once. Anything else is
            // true only if it is a type parameter whose upper bound is true, checked recursively.
            val classifier = type.typeConstructor().declaration()
            if (classifier == null || !ClassifierChecks.isClass(classifier) || !ClassifierChecks.isClass(classifier) ||
                NameResolver.fqName(classifier as DeclarationRef) == KnownNames.specialName) {
                val declaration = type.typeConstructor().declaration()
                val parameter = declaration as? TypeParameterRef
                if (parameter == null || !isUnitReturnType(TypeParameterUtils.upperBound(parameter))) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun conditionalModifier(active: Boolean, configured: Boolean, action: Function0<*>): UiModifier {
            val base: UiModifier = EmptyModifier.INSTANCE
            // Returns the empty modifier unless active and the global flag are both set.
            // configured adds the shared ModifierConfig before the action.
            if (active && ModifierFlags.enabled) {
                return (if (configured) ConfiguredModifier(modifierConfig) else base).then(ActionModifier(action))
            }
            return base
        }

        @JvmStatic
        fun throwModuleInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException(Texts.concat("Unable to instantiate GlideModule implementation for ", moduleClass), e)
        }

        @JvmStatic
        fun insetsFromPadding(constraints: Long): Long {
            val axis = LayoutAxis.Horizontal
            return ConstraintsFactory.create(ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints),
                ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints))
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            // Alpha is scaled to 0..1. Example: 0x80FF0000 gives rgba(255,0,0,0.502).
            val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            val sdkInt = PlatformUtil.sdkInt
            // Locale.US keeps '.' as the decimal separator regardless of the device locale.
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        }

        @JvmStatic
        fun writeResponseHead(response: CachedNetworkResponse, sink: SinkWriter) {
            // Byte 10 is '\n', the line separator readResponseHead splits on. The field order must
            // match the reader.
            sink.writeDecimal(response.code.toLong())
            sink.writeByte(10)
            sink.writeDecimal(response.sentRequestAtMillis)
            sink.writeByte(10)
            sink.writeDecimal(response.receivedResponseAtMillis)
            sink.writeByte(10)
            val entries = response.headers.map.entries
            // Counts every value rather than every name, because each value becomes its own line
            // below.
            var count = 0
            for (entry in entries) {
                count += entry.value.size
            }
            sink.writeDecimal(count.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value in entry.value) {
                    // Written with no space after the colon, so the value reads back unchanged.
                    sink.writeText(entry.key)
                    sink.writeText(":")
                    sink.writeText(value)
                    sink.writeByte(10)
                }
            }
        }

        // Stores the value clamped to [0, 1], or NaN if it was out of range; returns 1 when stored as a number
        @JvmStatic
        fun clampFloatInto(value: Float, values: FloatArray, index: Int): Int {
            // A NaN input fails both comparisons and stays NaN, so it returns 0.
            var clamped = 0.0f
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // Values up to about 1e-6 outside [0, 1] are clamped rather than rejected. Example:
            // 1.0000005 stores 1.0, while 1.01 or -0.5 stores NaN.
            if (Math.abs(clamped - value) > 1.05e-06f) {
                clamped = Float.NaN
            }
            values[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        @JvmStatic
        @Synchronized
        fun getDeviceIdHash(context: Context): String {
            val cached = cachedDeviceId
            if (cached == null) {
                val contentResolver = context.contentResolver
                // A missing resolver or a missing android_id falls back to the literal "emulator",
                // as does any emulator.
                var id: String? = if (contentResolver == null) null else Settings.Secure.getString(contentResolver, "android_id")
                if (id == null || DeviceInfo.isEmulator()) {
                    id = "emulator"
                }
                var hashed: String = id
                var attempt = 0
                while (true) {
                    // The lookup is retried up to 3 times on NoSuchAlgorithmException; after that,
                    // or on ArithmeticException, the result is the empty string.
                    if (attempt < 3) {
                        try {
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(hashed.toByteArray(Charset.defaultCharset()))
                            // Produces 32 uppercase hex digits, zero-padded so leading zero bytes
                            // are kept.
                            hashed = String.format("%032X", BigInteger(1, digest.digest()))
                            break
                        } catch (e: NoSuchAlgorithmException) {
                            attempt++
                            continue
                        } catch (e: ArithmeticException) {
                        }
                    }
                    hashed = ""
                    break
                }
                // The result, even the empty string, is cached and returned on every later call;
                // the method is synchronized so it is computed once.
                cachedDeviceId = hashed
                return hashed
            }
            return cached
        }

        @JvmStatic
        fun ShowScaffold(controller: NavigationController, onAction: Function1<*, *>, content: Function2<*, *, *>,
                         composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1248607732)
            // Each parameter has 3 flag bits: 4 means changed and 2 means unchanged. Controller
            // sits at bits 1-3, onAction at 4-6 and content at 10-12. Bit 0 forces execution.
            val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or
                (if (composer.changedInstance(onAction)) 32 else 16) or
                (if (composer.changedInstance(content)) 2048 else 1024)
            // 0x492 means every parameter is known unchanged; only then may the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val modifier = EmptyModifier.INSTANCE
                val boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val boxMaterialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodes.nodeFactory
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, locals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                val horizontalAlignment = Alignments.centerHorizontally
                val columnModifier = SizeModifiers.sizeRange(modifier, 0.0f, 600.0f, 1)
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocals, setLocalMap)
                CommonHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 35.0f))
                TextViews.text(StringResources.load(2131951698, composer), PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2),
                    0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, (composer.consume(TypeScaleLocals.local) as TypeScale).primaryStyle, composer, 48, 0, 130044)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 30.0f))
                ScaffoldSections.header(PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2), composer, 6)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 27.0f))
                ScaffoldSections.content(controller, PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2), content, composer,
                    (dirty and 0xe) or 0x30 or ((dirty shr 3) and 0x380))
                Spacers.spacer(composer, SizeModifiers.height(modifier, 30.0f))
                ComposeSupport.footer(null, onAction, composer, dirty and 0x70)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 45.0f))
                // The two ends close the column node and then the box node, in reverse of their
                // starts.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda re-invokes with the original changed flags, not the computed
                // dirty ones.
                scope.block = RestartLambda(controller, onAction, content, changed, 6.toByte())
            }
        }

        @JvmStatic
        fun AdaptiveLayout(state: AdaptiveState, widthThresholdDp: Int, wide: Boolean, respectLayoutDirection: Boolean,
                           content: Diamond, composer: UiComposer, changed: Int) {
            var isWide = wide
            composer.startRestartGroup(-1272430183)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 selects identity comparison instead of equality for state.
                val stateChanged = if ((changed and 8) == 0) composer.changedValue(state) else composer.changedInstance(state)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(widthThresholdDp)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The `wide` slot is never compared, because its value is recomputed below.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(respectLayoutDirection)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // wide is overwritten from the current screen width unless defaults are being
                    // skipped. Example: screenWidthDp 720 with threshold 600 gives true.
                    isWide = (composer.consume(CompositionLocals.localConfiguration) as Configuration).screenWidthDp > widthThresholdDp
                }
                // Clears the `wide` slot before the flags are forwarded.
                val dirtyWithoutDefault = dirty and 0x380.inv()
                composer.endDefaults()
                // Shifting right by 9 moves respectLayoutDirection's bits (0xc00) into slot 0 of
                // ShowDirectionalContent, which compares that parameter there. 0x30 marks its
                // content slot as static.
                ShowDirectionalContent(((dirtyWithoutDefault shr 9) and 0xe) or 0x30,
                    ComposeSupport.rememberLambda(-1462565916, AdaptiveContent(0.toByte(), state, content, isWide), composer),
                    composer, respectLayoutDirection)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restarting passes the computed isWide rather than the original argument.
                scope.block = AdaptiveRestarter(state, widthThresholdDp, isWide, respectLayoutDirection, content, changed)
            }
        }

        @JvmStatic
        fun DelayedContent(delayMillis: Long, content: Diamond, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1224831282)
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val initial = java.lang.Boolean.FALSE
                var producer = composer.rememberedValue()
                // The producer is remembered without a key, so a later delayMillis does not
                // restart it.
                if (producer === UiComposer.Empty) {
                    producer = DelayEffect(delayMillis, null)
                    composer.updateRememberedValue(producer)
                }
                // Content appears only once the produced state becomes true; until then the state
                // starts as false.
                if (StateProducers.produceState(composer, initial, producer as Function2<*, *, *>).value as Boolean) {
                    // Distinct replace-group keys keep the shown and hidden branches apart in the
                    // slot table.
                    composer.startReplaceGroup(-1093202761)
                    content.render(composer, 6)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1093178736)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DelayedRestarter(delayMillis, content, changed)
            }
        }

        @JvmStatic
        fun PaddedBox(padding: PaddingSource, content: Diamond, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1941316512)
            val dirty = (if (composer.changedInstance(padding)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val top = padding.top(composer)
                val bottom = padding.bottom(composer)
                val start = padding.start(composer)
                val end = padding.start(composer)
                val boxModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, start, top, end, bottom)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                ContentCalls.invokeAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PaddingRestarter(padding, content, changed, 11.toByte())
            }
        }

        @JvmStatic
        fun MessageBox(text: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2145825940)
            val dirty = (if (composer.changedValue(text)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val boxModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeHelpers.setLocalsAndKeyHash(composer, locals, NodeSetters.setLocalMap, keyHash, composer)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                MessageViews.message(text, null, composer, dirty and 0xe, 2)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextRestarter(text, changed, 15.toByte())
            }
        }

        // Renders the content as is, or forced to left-to-right when the layout direction is not respected
        @JvmStatic
        fun ShowDirectionalContent(changed: Int, content: Diamond, composer: UiComposer, respectLayoutDirection: Boolean) {
            composer.startRestartGroup(-916725567)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedBoolean(respectLayoutDirection)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (!respectLayoutDirection) {
                    composer.startReplaceGroup(1525783376)
                    // Forcing Ltr makes the content lay out left-to-right even under a
                    // right-to-left locale.
                    LocalProviders.provide(UiLocals.layoutDirection.provides(LayoutDir.Ltr), content, composer, (dirty and 0x70) or 8)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1525929448)
                    // Moves content's flags from slot 1 down to slot 0, because content is the
                    // first argument of the direct call.
                    ContentCalls.invokeAndEnd((dirty shr 3) and 0xe, content, composer, false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DirectionalRestarter(respectLayoutDirection, content, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun requireComposition(composition: CompositionRef?): CompositionRef? {
            // A null composition is reported as inconsistent and does not return normally.
            if (composition != null) {
                return composition
            }
            RuntimeChecks.reportError("Inconsistent composition")
            Unreachable.throwNothing()
            return null
        }

        @JvmStatic
        fun indexOfInRange(reader: SourceReader, bytes: Bytes, bytesSize: Int, fromIndex: Long, toIndex: Long): Long {
            var from = fromIndex
            val size = bytes.size()
            val count = bytesSize.toLong()
            // bytesSize must not exceed the length of bytes.
            Bounds.checkOffsetAndCount(size, 0L, count)
            val closed = reader.closed
            val buffer = reader.buffer
            if (!closed) {
                while (true) {
                    // Searches only what is already buffered, from `from` up to toIndex. Each loop
                    // pulls another 8192 bytes from the source until a match is found, the range
                    // is exhausted, or the source ends.
                    val result = BufferSearch.indexOf(buffer, bytes, from, toIndex, bytesSize)
                    if (result != -1L) {
                        return result
                    }
                    val bufferSize = buffer.size
                    // The next search restarts count - 1 bytes before the current end, so a match
                    // that straddles a refill is still found. Example: a 10-byte buffer and a
                    // 4-byte pattern resume at 7.
                    val nextFrom = bufferSize - count + 1L
                    // No match may start at or after toIndex, so there is nothing left to search.
                    if (nextFrom >= toIndex) {
                        return -1L
                    }
                    if (bufferSize >= toIndex) {
                        // Once the buffer covers toIndex, the only remaining hope is a partial
                        // match at the tail. It must start before toIndex, which needs at least
                        // bufferSize - toIndex + 1 bytes, and it is shorter than the full pattern.
                        val minOffset = Math.max(1L, bufferSize - toIndex + 1L).toInt()
                        var offset = Math.min(count, buffer.size - from + 1L).toInt() - 1
                        if (minOffset > offset) {
                            return -1L
                        }
                        // Compares the last `offset` buffered bytes with the first `offset`
                        // pattern bytes, trying shorter prefixes until minOffset.
                        while (!buffer.rangeEquals(buffer.size - offset, bytes, offset)) {
                            if (offset == minOffset) {
                                return -1L
                            }
                            offset--
                        }
                    }
                    if (reader.source.read(buffer, 8192L) == -1L) {
                        break
                    }
                    from = Math.max(from, nextFrom)
                }
                return -1L
            }
            // Searching a closed reader is an illegal state.
            Failures.illegalState("closed")
            return 0L
        }

        @JvmStatic
        fun insetsForOrientation(constraints: Long, axis: LayoutAxis): Long {
            val horizontal = LayoutAxis.Horizontal
            // For a vertical axis, width and height are swapped, so the main axis always comes
            // first.
            return ConstraintsFactory.create(
                if (axis == horizontal) ConstraintsBits.minWidth(constraints) else ConstraintsBits.minHeight(constraints),
                if (axis == horizontal) ConstraintsBits.maxWidth(constraints) else ConstraintsBits.maxHeight(constraints),
                if (axis == horizontal) ConstraintsBits.minHeight(constraints) else ConstraintsBits.minWidth(constraints),
                if (axis == horizontal) ConstraintsBits.maxHeight(constraints) else ConstraintsBits.maxWidth(constraints))
        }

        @JvmStatic
        fun insetsForMask(mask: Int, constraints: Long): Long {
            // Minimum width is always dropped; minimum height is kept only when mask bit 4 is set.
            return ConstraintsFactory.create(0, ConstraintsBits.maxWidth(constraints),
                if ((mask and 4) != 0) ConstraintsBits.minHeight(constraints) else 0, ConstraintsBits.maxHeight(constraints))
        }

        @JvmStatic
        fun createRootView(context: Context): NavigationController {
            val controller = NavigationController(Objects.requireNonNull(context))
            val core = controller.core
            val navigators = core.navigators
            // The graph navigator is registered first and gets the registry itself; screen and
            // dialog navigators follow.
            navigators.addNavigator(GraphNavigator(navigators))
            val registered = core.navigators
            registered.addNavigator(ScreenNavigator())
            registered.addNavigator(DialogScreenNavigator())
            return controller
        }

        @JvmStatic
        fun resolveStyleVariant(variant: StyleVariantKey?): StyleVariant {
            // Null or unmapped variants fall back to normal.
            val code = if (variant == null) -1 else VariantMappings.styleVariantOrder[variant.ordinal]
            return when (code) {
                1 -> StyleVariants.light
                2 -> StyleVariants.normal
                3 -> StyleVariants.medium
                4 -> StyleVariants.semiBold
                5 -> StyleVariants.bold
                6 -> StyleVariants.heavy
                else -> StyleVariants.normal
            }
        }

        @JvmStatic
        suspend fun emitAllFromChannel(collector: FlowSink, channel: ReceiveSource, consume: Boolean) {
            // A ThrowingSink rethrows its cause before the channel is touched, so in that case the
            // channel is not cancelled even when consume is true.
            if (collector is ThrowingSink) {
                throw collector.cause
            }
            var failure: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                failure = e
                // The original exception is rethrown unchanged; only the cause handed to cancel is
                // wrapped.
                throw e
            } finally {
                // When consume is true the channel is cancelled whether emission succeeds (null
                // cause) or fails.
                if (consume) {
                    // a failure that is no cancellation is wrapped into one
                    var cancellation: CancellationException? = null
                    if (failure != null) {
                        cancellation = failure as? CancellationException
                        if (cancellation == null) {
                            cancellation = CancellationException("Channel was consumed, consumer had failed")
                            cancellation.initCause(failure)
                        }
                    }
                    channel.cancel(cancellation)
                }
            }
        }

        @JvmStatic
        fun interpolateDuration(span: TimeSpan, fraction: Float): Long {
            val end = span.end
            val start = span.start
            val difference = DurationMath.minus(end, start)
            val factor = fraction.toDouble()
            val rounded = MathUtils.roundToInt(factor)
            val scaled: Long
            // Whole-number fractions use integer multiplication, which avoids rounding through a
            // double. Example: start 1s, end 3s and fraction 2 give 1s + 2 * 2s = 5s.
            if (rounded.toDouble() == factor) {
                scaled = DurationMath.timesInt(rounded, difference)
            } else {
                val unit = DurationMath.unitOf(difference)
                // Other fractions are scaled in the difference's own unit. Example: fraction 0.5
                // between 1s and 3s gives 2s.
                scaled = DurationFactory.fromDouble(DurationMath.toDoubleIn(difference, unit) * factor, unit)
            }
            return DurationMath.plus(start, scaled)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseMeshGradient(json: String): MeshGradientSpec? {
            val mesh = JSONObject(json).getJSONObject("mesh")
            val rows = mesh.getInt("rows")
            val columns = mesh.getInt("columns")
            val colors = mesh.getJSONArray("colors")
            val points = mesh.getJSONArray("points")
            // A mesh needs at least 2 rows and 2 columns, with exactly rows * columns colors and
            // points; for example, 3 x 4 needs 12 of each.
            if (rows >= 2 && columns >= 2) {
                val expected = rows * columns
                if (colors.length() == expected) {
                    if (points.length() == expected) {
                        val meshPoints = (0 until colors.length()).map { index ->
                            val color = colors.getJSONObject(index)
                            val point = points.getJSONObject(index)
                            // Color channels are clamped to [0, 1] in sRGB, while u and v are
                            // taken as given. A missing key throws JSONException.
                            MeshPoint(point.getDouble("u").toFloat(), point.getDouble("v").toFloat(),
                                ColorFactory.fromRgba(color.getDouble("r").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("g").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("b").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("a").toFloat().coerceIn(0.0f, 1.0f), ColorSpaces.srgb))
                        }
                        return MeshGradientSpec(meshPoints, rows, columns)
                    }
                    Failures.fail(CommonHelpers.countMessage("Expected ", expected, points.length(), " points, got "))
                    return null
                }
                Failures.fail(CommonHelpers.countMessage("Expected ", expected, colors.length(), " colors, got "))
                return null
            }
            Failures.fail(CommonHelpers.countMessage("Mesh must have at least 2 rows and 2 columns, got ", rows, columns, "\u00d7"))
            return null
        }

        @JvmStatic
        fun describeAddress(endpoint: Endpoint?): String? {
            // A remote endpoint gives host:port and a local endpoint gives its path. Other address
            // kinds return null; any other endpoint, null included, goes to throwNoBranch.
            if (endpoint is RemoteEndpoint) {
                val address = endpoint.address
                if (address is HostPortAddress) {
                    return MiscOps.concat3(address.host, ":", address.port.value)
                }
            } else {
                if (endpoint !is LocalEndpoint) {
                    Unreachable.throwNoBranch()
                    return null
                }
                val address = endpoint.address
                if (address is PathAddress) {
                    return address.path
                }
            }
            return null
        }

        @JvmStatic
        fun describeName(endpoint: Endpoint?): String? {
            // Same dispatch as describeAddress, returning the address name instead.
            if (endpoint is RemoteEndpoint) {
                val address = endpoint.address
                if (address is NamedAddress) {
                    return address.name
                }
            } else {
                if (endpoint !is LocalEndpoint) {
                    Unreachable.throwNoBranch()
                    return null
                }
                val address = endpoint.address
                if (address is LocalNamedAddress) {
                    return address.name
                }
            }
            return null
        }

        // Frame length in bytes of an MPEG audio frame header, or -1 if the header is invalid
        @JvmStatic
        fun mpegFrameSize(header: Int): Int {
            // The mask keeps the top 11 bits; equality with -2097152 (0xFFE00000) means all 11
            // frame-sync bits are set. Version 1 and layer 0 are reserved values, bitrate index 0
            // (free format) and 15 are rejected, and sample rate index 3 is reserved.
            if ((header and 0x1fffff.inv()) == -2097152) {
                val version = (header ushr 19) and 3
                if (version != 1) {
                    val layer = (header ushr 17) and 3
                    if (layer != 0) {
                        val bitrateIndex = (header ushr 12) and 0xf
                        if (bitrateIndex != 0 && bitrateIndex != 15) {
                            val sampleRateIndex = (header ushr 10) and 3
                            if (sampleRateIndex != 3) {
                                // Version 3 keeps the MPEG-1 rate, version 2 halves it and version
                                // 0 quarters it, so index 1 gives 48000, 24000 or 12000 Hz.
                                var sampleRate = sampleRatesV1[sampleRateIndex]
                                if (version == 2) {
                                    sampleRate /= 2
                                } else if (version == 0) {
                                    sampleRate /= 4
                                }
                                val padding = (header ushr 9) and 1
                                // Layer field 3 is Layer I, which counts 4-byte slots. Example:
                                // MPEG-1 bitrate index 12 reads bitratesV1L1[11] = 384000; at
                                // 48000 Hz, 384000 * 12 / 48000 = 96 slots, plus padding 0, times
                                // 4 gives 384 bytes.
                                if (layer == 3) {
                                    // Tables start at bitrate index 1, because index 0 was
                                    // rejected above, hence the -1.
                                    return ((if (version == 3) bitratesV1L1[bitrateIndex - 1] else bitratesV2L1[bitrateIndex - 1]) *
                                        12 / sampleRate + padding) * 4
                                }
                                val bitrate: Int
                                if (version == 3) {
                                    if (layer == 2) {
                                        bitrate = bitratesV1L2[bitrateIndex - 1]
                                    } else {
                                        bitrate = bitratesV1L3[bitrateIndex - 1]
                                    }
                                } else {
                                    bitrate = bitratesV2L2L3[bitrateIndex - 1]
                                }
                                if (version == 3) {
                                    return MiscOps.scaledPlus(bitrate, 144, sampleRate, padding)
                                }
                                // Outside MPEG-1, Layer III (layer field 1) uses coefficient 72
                                // and Layer II uses 144.
                                return MiscOps.scaledPlus(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
                            }
                        }
                    }
                }
            }
            return -1
        }

        @JvmStatic
        fun classMetadata(message: ClassMessage): ClassMetadata? {
            val extension = ClassMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as ClassMetadata?
        }

        @JvmStatic
        fun functionMetadata(message: FunctionMessage): FunctionMetadata? {
            val extension = FunctionMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as FunctionMetadata?
        }

        @JvmStatic
        fun propertyMetadata(message: PropertyMessage): PropertyMetadata? {
            val extension = PropertyMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as PropertyMetadata?
        }

        @JvmStatic
        fun typeMetadata(message: TypeMessage): TypeMetadata? {
            val extension = TypeMetadata.EXTENSION
            return ProtoExtensions.get(message.extensions, extension) as TypeMetadata?
        }

        @JvmStatic
        fun isProcessCanceled(e: Throwable): Boolean {
            var cls: Class<*>? = e.javaClass
            do {
                // Compares names up the superclass chain, so subclasses match without the class
                // needing to be loadable.
                if (cls!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                cls = cls.superclass
            } while (cls != null)
            return false
        }

        @JvmStatic
        fun toAlignmentCode(key: AlignmentKey?): Int {
            // Null or unmapped keys give 1.
            val code = if (key == null) -1 else VariantMappings.alignmentOrder[key.ordinal]
            return when (code) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        @JvmStatic
        fun parseGlideModule(className: String) {
            val moduleClass: Class<*>
            try {
                moduleClass = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is reported as IllegalArgumentException, while constructor
                // failures are wrapped with the class name.
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val instance: Any
            try {
                instance = moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleInstantiationError(moduleClass, e)
                // Never reached, because the call above always throws; this throw keeps instance
                // definitely assigned.
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(moduleClass, e)
                throw NullPointerException()
            }
            throw RuntimeException(CommonHelpers.prefixed(instance, "Expected instanceof GlideModule, but found: "))
        }

        // Samples per MPEG audio frame, or -1 if the header is invalid
        @JvmStatic
        fun mpegSamplesPerFrame(header: Int): Int {
            if ((header and 0x1fffff.inv()) == -2097152) {
                val version = (header ushr 19) and 3
                if (version != 1) {
                    val layer = (header ushr 17) and 3
                    if (layer != 0) {
                        val bitrateIndex = (header ushr 12) and 0xf
                        // Applies the same header validity checks as mpegFrameSize, so both return
                        // -1 for the same headers.
                        if (bitrateIndex != 0 && bitrateIndex != 15 && ((header ushr 10) and 3) != 3) {
                            // Layer field 3 (Layer I) gives 384 samples and field 2 (Layer II)
                            // gives 1152. Field 1 (Layer III) gives 1152 for MPEG-1 and 576
                            // otherwise. The fail branch cannot be reached, since layer 0 was
                            // rejected.
                            if (layer != 1) {
                                if (layer != 2) {
                                    if (layer == 3) {
                                        return 384
                                    }
                                    StateChecks.fail()
                                    return 0
                                }
                            } else if (version != 3) {
                                return 576
                            }
                            return 1152
                        }
                    }
                }
            }
            return -1
        }
    }
}
