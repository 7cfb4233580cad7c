/*
 * Static helpers for Compose screens plus a few formatting, parsing and lookup utilities, all held
 * in the companion object so that Java callers see them as statics. Each composable follows the
 * same pattern. It opens a restart group, ORs per-parameter "changed" or "same" bits into the
 * caller's flags, and either emits its layout nodes or skips to the group end. It then registers a
 * restart object carrying the same arguments so that recomposition can call it again.
 * AdaptiveLayout works out a wide flag from the screen width and passes its content through
 * ShowDirectionalContent. The non-UI helpers are independent: they turn colors into strings, clamp
 * floats, interpolate durations, parse mesh gradients from JSON, and map enum keys to weights,
 * alignment codes or address text.
 */
package unnamed

import uk.co.quarator.android.sport.R
import androidx.navigation.NavHostController as NavigationController
import androidx.compose.ui.text.font.FontWeight as StyleVariant
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import unnamed.DurationOps as DurationMath
import unnamed.DurationOps as DurationFactory
import unnamed.DurationOps as MathUtils

/**
 * The class holds no instance state, so every behaviour below comes from the companion object's
 * members.
 */
abstract class AudioComposeUtils {

    constructor()

    /**
     * The name and bundle are accepted but not kept, so both constructors build the same empty
     * instance.
     */
    constructor(name: String, bundle: Bundle)

    companion object {

        // This field is mutable and starts as null, so readers must handle null.
        @JvmField
        var sharedHolder: SharedHolder? = null

        // Created once when the companion is initialized and shared by every caller, like the
        // other @JvmField values below.
        @JvmField
        val primaryPulse: Diamond = Diamond(2061840571, false, Restore(24.toByte()))

        @JvmField
        val secondaryPulse: Diamond = Diamond(1983850300, false, Restore(25.toByte()))

        @JvmField
        val stateHolder: StateHolder = StateHolder()

        @JvmField
        val indexedAction: IndexedAction = IndexedAction(17.toByte())

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            // Alpha is divided by 255.0 to turn 0..255 into a 0..1 fraction. For example, a color
            // with alpha 128 and red 255 gives 128/255 ≈ 0.502.
            val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            val sdkInt = android.os.Build.VERSION.SDK_INT
            // Locale.US forces a dot as the decimal separator. A comma-decimal locale would
            // otherwise print "0,502", which would clash with the commas between fields. The
            // example color becomes "rgba(255,0,0,0.502)".
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        }

        // Stores the value clamped to [0, 1], or NaN if it was out of range; returns 1 when stored as a number
        @JvmStatic
        fun clampFloatInto(value: Float, values: FloatArray, index: Int): Int {
            var clamped = 0.0f
            // A NaN input also passes this test and is copied through. abs(NaN - NaN) > tolerance
            // is then false, so NaN is stored and the method returns 0.
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // Any change of more than about 1e-6 caused by clamping marks the value invalid. For
            // example, -0.5 clamps to 0, differs by 0.5, and becomes NaN. An input of 1.0000005
            // clamps to 1.0, differs by only 5e-7, and is stored as 1.0.
            if (Math.abs(clamped - value) > 1.05e-06f) {
                clamped = Float.NaN
            }
            values[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        @JvmStatic
        fun ShowScaffold(controller: NavigationController, onAction: Function1<*, *>, content: Function2<*, *, *>,
                         composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1248607732)
            // Each parameter contributes 4 (or 32, 2048) when the composer sees a new instance and
            // 2 (or 16, 1024) when it is the same. These bits are ORed over the caller's flags.
            val dirty = changed or (if (composer.changedInstance(controller)) 4 else 2) or
                (if (composer.changedInstance(onAction)) 32 else 16) or
                (if (composer.changedInstance(content)) 2048 else 1024)
            // The body is skipped only when bit 0 is clear and the masked bits equal 1170, meaning
            // every tested slot reports "unchanged". A changed parameter or a forced call breaks
            // the equality, and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val modifier = EmptyModifier
                // The outer box fills the screen and centers its single child.
                val boxModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val boxMaterialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodes.nodeFactory
                // On first composition the node is created. On later passes the node already at
                // this position is reused, so its setters only update values.
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters must run after the node is created or reused, because each applies
                // to the current node.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, locals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                NodeUpdater.reconcile(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                val horizontalAlignment = Alignments.CenterHorizontally
                // The inner column is bounded by a 0 to 600 size range and centered horizontally
                // inside the box.
                val columnModifier = SizeModifiers.sizeRange(modifier, 0.0f, 600.0f, 1)
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Top, horizontalAlignment, composer, 48)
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
                // The column stacks fixed spacers (35, 30, 27, 30, 45) between the title, header,
                // content and footer. Reordering these calls reorders the screen.
                Spacers.spacer(composer, SizeModifiers.height(modifier, 35.0f))
                TextViews.text(StringResources.load(R.string.show_scaffold_title, composer), PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2),
                    0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, (composer.consume(TypeScaleLocals.local) as TypeScale).primaryStyle, composer, 48, 0, 130044)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 30.0f))
                ScaffoldSections.header(PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2), composer, 6)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 27.0f))
                // The flags pass the controller's bits unchanged and fixed bits 0x30 for the
                // modifier. Content's bits are moved from its slot here into the third slot: a
                // changed content adds 2048, and 2048 shr 3 = 256, which lies inside 0x380.
                ScaffoldSections.content(controller, PaddingModifiers.paddingSymmetric(modifier, 10.0f, 0.0f, 2), content, composer,
                    (dirty and 0xe) or 0x30 or ((dirty shr 3) and 0x380))
                Spacers.spacer(composer, SizeModifiers.height(modifier, 30.0f))
                // onAction is also the second argument of footer, so its 0x70 bits carry over
                // without shifting.
                ComposeSupport.footer(null, onAction, composer, dirty and 0x70)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 45.0f))
                // The two end calls close the column node and then the box node, matching the two
                // startReusableNode calls above.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group can trigger recomposition.
            // Otherwise the lambda re-invokes this function with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RestartLambda(controller, onAction, content, changed, 6.toByte()))
            }
        }

        @JvmStatic
        fun AdaptiveLayout(state: AdaptiveState, widthThresholdDp: Int, wide: Boolean, respectLayoutDirection: Boolean,
                           content: Diamond, composer: UiComposer, changed: Int) {
            var isWide = wide
            composer.startRestartGroup(-1272430183)
            var dirty: Int
            // The state is compared only when the caller has not already set its bits. Bit 8
            // selects an instance comparison instead of a value comparison.
            if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.changedValue(state) else composer.changedInstance(state)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(widthThresholdDp)) 32 else 16)
            }
            // The wide slot is always marked 0x80 instead of compared, because its value is
            // recomputed in the defaults block below.
            if ((changed and 0x180) == 0) {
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
                // When the caller sets bit 0 and the defaults are still valid, the passed wide
                // value is kept. Otherwise it is recomputed as a strict comparison: 720 dp against
                // a threshold of 600 gives true, and exactly 600 gives false.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    isWide = (composer.consume(LocalConfiguration) as Configuration).screenWidthDp > widthThresholdDp
                }
                // The wide slot's bits are cleared before the remaining flags are forwarded.
                val dirtyWithoutDefault = dirty and 0x380.inv()
                composer.endDefaults()
                // Shifting by 9 and masking with 0xe moves respectLayoutDirection's bits into the
                // first slot of ShowDirectionalContent: 2048 becomes 4 ("changed"). The value 0x30
                // fills the content slot. The remembered lambda captures the computed wide flag.
                ShowDirectionalContent(((dirtyWithoutDefault shr 9) and 0xe) or 0x30,
                    ComposeSupport.rememberLambda(-1462565916, AdaptiveContent(0.toByte(), state, content, isWide), composer),
                    composer, respectLayoutDirection)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives the computed isWide, not the caller's original argument.
                scope.updateScope(AdaptiveRestarter(state, widthThresholdDp, isWide, respectLayoutDirection, content, changed))
            }
        }

        @JvmStatic
        fun DelayedContent(delayMillis: Long, content: Diamond, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1224831282)
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val initial = java.lang.Boolean.FALSE
                // The producer is built only while the slot is empty. Later calls with a different
                // delayMillis reuse the first producer.
                var producer = composer.rememberedValue()
                if (producer === UiComposer.Empty) {
                    producer = DelayEffect(delayMillis, null)
                    composer.updateRememberedValue(producer)
                }
                // The produced state starts as false, so the content is absent until the producer
                // sets it to true.
                if (StateProducers.produceState(composer, initial, producer as Function2<*, *, *>).value as Boolean) {
                    composer.startReplaceGroup(-1093202761)
                    content.render(composer, 6)
                    composer.end(false)
                } else {
                    // The empty branch has its own group key, so switching between branches
                    // replaces the group instead of mismatching slots.
                    composer.startReplaceGroup(-1093178736)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DelayedRestarter(delayMillis, content, changed))
            }
        }

        @JvmStatic
        fun PaddedBox(padding: PaddingSource, content: Diamond, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1941316512)
            val dirty = (if (composer.changedInstance(padding)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // All four sides are read on every run of the body, so new padding values take
                // effect on recomposition.
                val top = padding.top(composer)
                val bottom = padding.bottom(composer)
                val start = padding.start(composer)
                val end = padding.end(composer)
                // The arguments go in start, top, end, bottom order, not the order in which the
                // sides were read.
                val boxModifier = PaddingModifiers.padding(EmptyModifier, start, top, end, bottom)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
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
                // Renders the content with flags 6 and closes the box node opened above.
                ContentCalls.invokeAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PaddingRestarter(padding, content, changed, 11.toByte()))
            }
        }

        @JvmStatic
        fun MessageBox(text: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-2145825940)
            val dirty = (if (composer.changedValue(text)) 4 else 2) or changed
            // With a mask of 3, the body is skipped only when the text compares equal and no
            // forced run is requested.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val boxModifier = SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f)
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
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
                // This helper applies the local map and the key hash in one call, replacing the
                // two separate setter calls used elsewhere.
                NodeHelpers.setLocalsAndKeyHash(composer, locals, NodeSetters.setLocalMap, keyHash, composer)
                NodeUpdater.reconcile(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The text's own bits (0xe) are passed on, so the message view can also skip when
                // the text is unchanged.
                MessageViews.message(text, null, composer, dirty and 0xe, 2)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextRestarter(text, changed, 15.toByte()))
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
                    // The layout direction local is overridden with Ltr for everything the content
                    // composes. The flags carry the content's 0x70 bits plus 8.
                    LocalProviders.provide(UiLocals.layoutDirection.provides(LayoutDir.Ltr), content, composer, (dirty and 0x70) or 8)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1525929448)
                    // Content becomes the first argument here, so its bits move from the second
                    // slot to the first.
                    ContentCalls.invokeAndEnd((dirty shr 3) and 0xe, content, composer, false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DirectionalRestarter(respectLayoutDirection, content, changed, 1.toByte()))
            }
        }

        @JvmStatic
        fun resolveStyleVariant(variant: StyleVariantKey?): StyleVariant {
            // A null key gives -1. Otherwise the key's ordinal is looked up in the table, and any
            // code outside 1 to 6 falls back to normal, as null does.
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
        fun interpolateDuration(span: TimeSpan, fraction: Float): Long {
            val end = span.end
            val start = span.start
            val difference = DurationMath.minus(end, start)
            val factor = fraction.toDouble()
            // A whole-number fraction takes the exact integer-multiply path. For example, with
            // span 10 s to 20 s and fraction 1.0, the difference is 10 s × 1, giving 20 s.
            val rounded = MathUtils.roundToInt(factor)
            val scaled: Long
            if (rounded.toDouble() == factor) {
                scaled = DurationMath.timesInt(rounded, difference)
            } else {
                // Other fractions convert the difference to a double in the unit picked by unitOf,
                // scale it, and convert back in that unit. A fraction of 0.5 gives 10 × 0.5 = 5 s,
                // so the result is 15 s.
                val unit = DurationMath.unitOf(difference)
                scaled = DurationFactory.fromDouble(DurationMath.toDoubleIn(difference, unit) * factor, unit)
            }
            return DurationMath.plus(start, scaled)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseMeshGradient(json: String): MeshGradientSpec? {
            // JSONObject and its getters throw JSONException on malformed text, missing keys or
            // wrong types, before any size check runs.
            val mesh = JSONObject(json).getJSONObject("mesh")
            val rows = mesh.getInt("rows")
            val columns = mesh.getInt("columns")
            val colors = mesh.getJSONArray("colors")
            val points = mesh.getJSONArray("points")
            // Both dimensions must be at least 2. For example, a 3×4 mesh then needs exactly 12
            // colors and 12 points.
            if (rows >= 2 && columns >= 2) {
                val expected = rows * columns
                if (colors.length() == expected) {
                    if (points.length() == expected) {
                        // Colors and points are paired by index. Color channels are clamped to
                        // 0..1, but u and v are used as given.
                        val meshPoints = (0 until colors.length()).map { index ->
                            val color = colors.getJSONObject(index)
                            val point = points.getJSONObject(index)
                            MeshPoint(point.getDouble("u").toFloat(), point.getDouble("v").toFloat(),
                                androidx.compose.ui.graphics.Color(color.getDouble("r").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("g").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("b").toFloat().coerceIn(0.0f, 1.0f),
                                    color.getDouble("a").toFloat().coerceIn(0.0f, 1.0f), ColorSpaces.Srgb))
                        }
                        return MeshGradientSpec(meshPoints, rows, columns)
                    }
                    // The null return is reached only if Failures.fail returns normally. The same
                    // holds for the two checks below.
                    Failures.fail(CommonHelpers.countMessage("Expected ", expected, points.length(), " points, got "))
                    return null
                }
                Failures.fail(CommonHelpers.countMessage("Expected ", expected, colors.length(), " colors, got "))
                return null
            }
            // The message is built from the row count, the column count and a "×" separator.
            Failures.fail(CommonHelpers.countMessage("Mesh must have at least 2 rows and 2 columns, got ", rows, columns, "\u00d7"))
            return null
        }

        @JvmStatic
        fun describeAddress(endpoint: Endpoint?): String? {
            // A remote endpoint is described as host:port only when its address carries both
            // parts. Any other remote address falls through to null.
            if (endpoint is RemoteEndpoint) {
                val address = endpoint.address
                if (address is HostPortAddress) {
                    return MiscOps.concat3(address.host, ":", address.port.value)
                }
            } else {
                // Anything that is neither remote nor local, including a null endpoint, reaches
                // throwNoBranch.
                if (endpoint !is LocalEndpoint) {
                    Unreachable.throwNoBranch()
                    return null
                }
                val address = endpoint.address
                // A local endpoint yields its path only for a path address. Any other local
                // address falls through to null.
                if (address is PathAddress) {
                    return address.path
                }
            }
            return null
        }

        @JvmStatic
        fun describeName(endpoint: Endpoint?): String? {
            // The remote and local branches each return a name only for their own named address
            // type, and null otherwise.
            if (endpoint is RemoteEndpoint) {
                val address = endpoint.address
                if (address is NamedAddress) {
                    return address.name
                }
            } else {
                // As in describeAddress, a null endpoint fails both type checks and lands here.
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

        @JvmStatic
        fun toAlignmentCode(key: AlignmentKey?): Int {
            // A null key maps to -1, so it falls to the default code 1.
            val code = if (key == null) -1 else VariantMappings.alignmentOrder[key.ordinal]
            // Only table codes 2, 3 and 4 pass through. Every other code, including unmapped ones,
            // becomes 1.
            return when (code) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

    }
}
