/*
 * Collects static helpers of two kinds. The first kind converts data: badge lists, JSON objects,
 * hex strings and density-scaled sizes. The second kind is Compose UI functions written directly
 * against the Composer's restart-group protocol. Each render method opens a restart group and
 * folds per-parameter change checks into a dirty bit mask. It runs its body only when that mask or
 * the composer requires it, then registers a restart lambda with its arguments so the runtime can
 * re-invoke it alone. Several share one node-emitting sequence and cache lambdas and state through
 * rememberedValue in a fixed slot order. renderPager calls renderDots, which calls renderSeparator
 * once per page, and objectOf builds on putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.Measurer2 as LayoutMeasurer
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as InlineConstraintSet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource as PanelShape
import androidx.compose.foundation.background
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements

import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import android.util.DisplayMetrics
import com.welredor.android.Welredor
import org.json.JSONObject
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.UnrecognisedBadge as IgnoredBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge
import uk.co.quarator.smpan.SMPFacade
import unnamed.CarouselPagers as Pagers
import unnamed.CarouselSpacing as SpacingSpec
import unnamed.ContentLambda4 as LabelRestart

abstract class JsonUtils {

    companion object {
        /**
         * Null until some caller assigns it; every reader has to handle null.
         */
        @JvmField
        var smpFacade: SMPFacade? = null

        /**
         * Same lifecycle as smpFacade: null until assigned from outside this class.
         */
        @JvmField
        var welredor: Welredor? = null

        /**
         * Built once when the companion loads; false marks the lambda as not tracked, so it
         * behaves as a fixed composable wrapping ContentLambda(22).
         */
        @JvmField
        val emptyCallback = composableLambdaInstance(-1251507936, false, ContentLambda(22))

        /**
         * Lowercase digits indexed by nibble value 0–15, so hexDigits[0xa] is 'a' and
         * hexDigits[15] is 'f'.
         */
        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Converts schema badges to BadgeModel in input order. An unmatched brand or an unknown
         * badge subtype ends the whole call with null rather than a partial list, while an
         * IgnoredBadge is only dropped. An empty input gives an empty list, not null. Example:
         * [LiveBadge(NEWS), IgnoredBadge(SPORT), VideoBadge(SPORT, 3000)] gives
         * [LiveBadgeModel(NEWS, text), VideoBadgeModel(SPORT, 3000)].
         */
        @JvmStatic
        fun mapBadges(badges: List<Badge>): ArrayList<BadgeModel>? {
            val result = ArrayList<BadgeModel>()
            for (badge: Badge in badges) {
                // The brand is resolved before the subtype check, so an IgnoredBadge whose brand
                // is unmatched still makes the call return null. CHRYSALIS and DEFAULT both fold
                // into UNKNOWN.
                val badgeType = when (badge.brand) {
                    Brand.NEWS -> BadgeBrand.NEWS
                    Brand.SPORT -> BadgeBrand.SPORT
                    Brand.CHRYSALIS -> BadgeBrand.UNKNOWN
                    Brand.DEFAULT -> BadgeBrand.UNKNOWN
                    else -> {
                        WhenBranches.unmatched()
                        return null
                    }
                }
                // Audio and video models keep durationMillis; the other four kinds keep text.
                val mapped: BadgeModel? = if (badge is AudioBadge) {
                    AudioBadgeModel(badgeType, badge.durationMillis)
                } else if (badge is BreakingBadge) {
                    BreakingBadgeModel(badgeType, badge.text)
                } else if (badge is GalleryBadge) {
                    GalleryBadgeModel(badgeType, badge.text)
                } else if (badge is LiveBadge) {
                    LiveBadgeModel(badgeType, badge.text)
                } else if (badge is OrderedBadge) {
                    OrderedBadgeModel(badgeType, badge.text)
                } else if (badge is IgnoredBadge) {
                    // A null mapping is the only way an element is skipped; the null check below
                    // keeps it out of the result.
                    null
                } else if (badge is VideoBadge) {
                    VideoBadgeModel(badgeType, badge.durationMillis)
                } else {
                    WhenBranches.unmatched()
                    return null
                }
                if (mapped != null) {
                    result.add(mapped)
                }
            }
            return result
        }

        /**
         * Appends a KeyedModifierElement keyed on patcher. Bit 2 of i swaps role for the default
         * enter value, and bit 4 swaps inputType for the default exit value. ElementFlags then
         * records, for each, whether a non-default was supplied. Example: i = 2 with a custom
         * inputType gives flags (false, true, false). The update value is always the default one.
         */
        @JvmStatic
        fun semanticsWithDefaults(
            ab: Modifier,
            patcher: Any,
            role: Function1<*, *>?,
            inputType: Function1<*, *>?,
            i: Int
        ): Modifier {
            val update = ModifierDefaults.DEFAULT_UPDATE
            val defaultExit = ModifierDefaults.DEFAULT_EXIT
            val defaultEnter = ModifierDefaults.DEFAULT_ENTER
            val finalRole = if ((i and 2) != 0) defaultEnter else role
            val finalInputType = if ((i and 4) != 0) defaultExit else inputType
            return ab.then(
                KeyedModifierElement(
                    patcher,
                    ElementFlags(
                        finalRole != defaultEnter,
                        finalInputType != defaultExit,
                        !true
                    ),
                    finalRole,
                    finalInputType,
                    update
                )
            )
        }

        /**
         * Writes each pair into target in argument order, so a later pair with the same key
         * overwrites an earlier one. Each first element must be a String; any other type throws
         * ClassCastException at the cast, and pairs written before it stay in target.
         */
        @JvmStatic
        fun putAll(target: JSONObject, vararg entries: Pair<*, *>) {
            for (entry in entries) {
                target.put(entry.first as String, entry.second)
            }
        }

        /**
         * Merges value into the JSONObject stored under key instead of replacing it. Keys in value
         * win over same-named keys already there, and keys only in the existing child stay. If key
         * is absent or holds a non-object, the merge starts from an empty object. Example: parent
         * {"a":{"x":1,"y":2}} and value {"y":3,"z":4} leave {"a":{"x":1,"y":3,"z":4}}.
         */
        @JvmStatic
        fun putObject(parent: JSONObject, key: String, value: JSONObject): JSONObject {
            val merged = parent.optJSONObject(key) ?: JSONObject()
            val keys = value.keys()
            while (keys.hasNext()) {
                val childKey = keys.next()
                val childValue = value.get(childKey)
                merged.put(childKey, childValue)
            }
            // put returns parent itself, so callers can chain further puts on the result.
            return parent.put(key, merged)
        }

        /**
         * Scales dp by the display density and rounds half up to a whole pixel count. Example: 1.5
         * dp at density 2.75 is 4.125, giving 4; 2.0 dp at 2.75 is 5.5, giving 6.
         */
        @JvmStatic
        fun dpToPxRounded(dp: Double, metrics: DisplayMetrics): Long {
            return Math.round(dp * metrics.density)
        }

        /**
         * Parses two hex characters per byte, high nibble first; Character.digit accepts both
         * upper and lower case. Odd lengths are logged and give null. An empty string counts as
         * even and gives an empty array. Example: "7fff" gives [127, -1], since 0xff stored in a
         * signed byte reads -1.
         */
        @JvmStatic
        fun hexStringToBytes(hexString: String): ByteArray? {
            val len = hexString.length
            val isEven = len % 2 == 0
            if (!isEven) {
                Logger3.argumentError("String must be of even-length")
                return null
            }
            val bytes = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                val index = i / 2
                // For "7f": 7 shl 4 is 112, plus 15 gives 127.
                val value = (Character.digit(hexString[i], 16) shl 4) + Character.digit(hexString[i + 1], 16)
                bytes[index] = value.toByte()
                i += 2
            }
            return bytes
        }

        /**
         * Emits a selectable panel through PanelLayout. i carries caller change bits and i1
         * carries default flags: 0x20 takes the container colour from the theme background, and
         * 0x40 takes the content colour from onPrimary. Colours and the leading and trailing slots
         * may be replaced in the defaults block. The restart lambda records those resolved values,
         * so a later recomposition reuses them.
         */
        @JvmStatic
        fun renderPanel(
            selected: Boolean,
            onClick: Function0<*>,
            onFocusChanged: Function1<*, *>,
            modifier: Modifier,
            fieldNativeFocusInteractionResult: PanelShape,
            fieldMacrobenchmarkJobHandle: Long,
            pressedColor: Long,
            focusedPanelView: Function2<*, *, *>,
            layoutOptimizerConfig: Function2<*, *, *>,
            nr: Composer,
            i: Int,
            i1: Int
        ) {
            var containerColor = fieldMacrobenchmarkJobHandle
            var contentColor = pressedColor
            nr.startRestartGroup(1627190713)
            // Each parameter owns three bits above bit 0: the shifted 4 means changed and the
            // shifted 2 means unchanged. Uncompared slots get fixed bits, such as 0xc00 for
            // modifier. Example: selected changed and everything else unchanged gives 4 or 16 or
            // 128 or 0xc00 or 8192, on top of i.
            var dirty = i or (if (nr.changed(selected)) 4 else 2) or (if (nr.changedInstance(onClick)) 32 else 16) or
                (if (nr.changedInstance(onFocusChanged)) 256 else 128) or 0xc00 or
                (if (nr.changed(fieldNativeFocusInteractionResult)) 16384 else 8192)
            // The container colour is compared only when the caller left its slot bits at zero and
            // did not request the default through 0x20.
            if ((i and 0x30000) == 0) {
                dirty = dirty or (if ((i1 and 0x20) == 0 && nr.changed(containerColor)) 131072 else 65536)
            }
            // 0x6c00000 fixes the bits of the two content lambdas without comparing them.
            var flags = dirty or (if ((i1 and 0x40) == 0 && nr.changed(contentColor)) 1048576 else 524288) or 0x6c00000
            val leading: Function2<*, *, *>
            val trailing: Function2<*, *, *>
            val actualModifier: Modifier
            // The body runs unless every compared slot reads unchanged and bit 0 is clear;
            // otherwise the group is skipped and its previous output kept.
            if (nr.shouldExecute((0x2492493 and flags) != 38347922, flags and 1)) {
                nr.startDefaults()
                // Bit 0 of i marks a restart call. If the composer reports its stored defaults as
                // still valid, the defaults group is skipped and the passed values are used as
                // they stand.
                if ((i and 1) != 0 && !nr.defaultsInvalid) {
                    nr.skipToGroupEnd()
                    if ((i1 and 0x20) != 0) {
                        // A colour filled from a default is cleared from the mask, so its slot
                        // does not report a change to the callee.
                        flags = flags and 0x70000.inv()
                    }
                    leading = focusedPanelView
                    trailing = layoutOptimizerConfig
                    flags = if ((i1 and 0x40) != 0) flags and 0x380000.inv() else flags
                    actualModifier = modifier
                } else {
                    if ((i1 and 0x20) != 0) {
                        // Reading the colour-scheme local here makes this group depend on theme
                        // changes.
                        containerColor = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).background.value.toLong()
                        flags = flags and 0x70000.inv()
                    }
                    if ((i1 and 0x40) != 0) {
                        contentColor = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onPrimary.value.toLong()
                        flags = flags and 0x380000.inv()
                    }
                    // Both content lambdas are remembered under fixed keys and capture the
                    // resolved contentColor.
                    val leadingLambda = ComposableLambdas.rememberLambda(-1145547579, ColorContentLambda(0, contentColor), nr)
                    trailing = ComposableLambdas.rememberLambda(-589462220, ColorContentLambda(1, contentColor), nr)
                    val emptyModifier = EmptyModifier
                    leading = leadingLambda
                    actualModifier = emptyModifier
                }
                // endDefaults pairs with startDefaults on both branches, before anything outside
                // the defaults block is read.
                nr.endDefaults()
                val weakCache = ViewCaches.WEAK_CACHE
                val shape = ThemeShapes.current(nr).panelShape
                val adaptedShape = ShapeAdapter(shape, 16)
                val elevation = PanelDefaults.ELEVATION
                val colorsLocal = ColorLocals.LOCAL_COLORS
                // Only the container colour comes from the caller; the other four are read from
                // the current scheme (surface three times, primary once).
                val colors = PanelDefaults.colors(
                    containerColor,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    (nr.consume(colorsLocal) as ColorScheme).primary,
                    (nr.consume(colorsLocal) as ColorScheme).surface,
                    nr,
                    32
                )
                // The last argument passes the interaction source's change bits to PanelLayout by
                // shifting them 9 places, combined with fixed bits for the earlier arguments.
                PanelLayout.render(
                    leading,
                    actualModifier,
                    ComposableLambdas.rememberLambda(-9057824, PanelContentLambda(selected, onFocusChanged, onClick, trailing), nr),
                    null,
                    0.0f,
                    adaptedShape,
                    colors,
                    fieldNativeFocusInteractionResult,
                    nr,
                    0x1b6 or ((flags shl 9) and 0x1c00000)
                )
            } else {
                // When skipped, the passed values are kept so the restart lambda below still has
                // arguments to record.
                nr.skipToGroupEnd()
                actualModifier = modifier
                leading = focusedPanelView
                trailing = layoutOptimizerConfig
            }
            // endRestartGroup returns null when nothing in the body can invalidate this scope.
            // Otherwise updateScope stores a lambda that re-invokes this function with the
            // recorded arguments and the original i and i1.
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PanelRestart(
                    selected, onClick, onFocusChanged, actualModifier, fieldNativeFocusInteractionResult,
                    containerColor, contentColor, leading, trailing, i, i1
                ))
            }
        }

        /**
         * Draws a label row on a surface-coloured rectangle: text plus an optional icon.
         * backgroundColor is kept only on a restart whose stored defaults are still valid; on any
         * pass that runs defaults it is replaced by the scheme's surface colour. Both the text and
         * icon lambdas capture textColor.
         */
        @JvmStatic
        fun renderLabel(
            variant: LabelVariant,
            text: String,
            icon: LabelIcon?,
            textColor: Long,
            backgroundColor: Long,
            textStyle: TextStyle?,
            nr: Composer,
            i: Int
        ) {
            val size = LabelSize.Small
            var background = backgroundColor
            nr.startRestartGroup(1346321357)
            // variant is compared by ordinal, so only a different enum constant counts as a
            // change. The background slot is marked with fixed bits (0x10000) and never compared.
            val dirty = i or (if (nr.changed(variant.ordinal)) 32 else 16) or (if (nr.changed(text)) 256 else 128) or
                (if (nr.changed(icon)) 2048 else 1024) or (if (nr.changed(textColor)) 16384 else 8192) or 0x10000 or
                (if (nr.changed(textStyle)) 1048576 else 524288)
            if (nr.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                nr.startDefaults()
                if ((i and 1) != 0 && !nr.defaultsInvalid) {
                    nr.skipToGroupEnd()
                } else {
                    background = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surface.value.toLong()
                }
                nr.endDefaults()
                val textLambda = ComposableLambdas.rememberLambda(193821292, LabelTextLambda(0, textColor, variant, text), nr)
                val iconLambda: ComposableLambda?
                if (icon == null) {
                    nr.startReplaceGroup(1856046264)
                    nr.endReplaceGroup()
                    iconLambda = null
                } else {
                    nr.startReplaceGroup(1856046265)
                    iconLambda = ComposableLambdas.rememberLambda(-1363597610, LabelIconLambda(1, textColor, icon, textStyle), nr)
                    nr.endReplaceGroup()
                }
                nr.startReplaceGroup(1029725332)
                LabelLayout.render(
                    EmptyModifier.background(background, BasicShapes.RECTANGLE),
                    ComposableLambdas.rememberLambda(1838356623, LabelRowLambda(textLambda, iconLambda, 0), nr),
                    nr,
                    48
                )
                nr.endReplaceGroup()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                // The restart records the resolved background, not the original argument.
                scope.updateScope(LabelRestart(variant, text, icon, textColor, background, textStyle, i))
            }
        }

        /**
         * Emits a box node holding one contributor image, clipped to a circle, sized 64 and tagged
         * "BylineContributorImage". Only text and images are compared; the image-config local is
         * read inside the body.
         */
        @JvmStatic
        fun renderByline(text: String, images: List<*>, nr: Composer, i: Int) {
            nr.startRestartGroup(152553660)
            // Example: text changed and images unchanged gives 4 or 16 = 20; 20 and 0x13 is 16,
            // not 18, so the body runs. With both unchanged the mask gives 18 and the group may be
            // skipped.
            val dirty = i or (if (nr.changed(text)) 4 else 2) or (if (nr.changed(images)) 32 else 16)
            if (nr.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val clipped = LayoutUtils.clip(EmptyModifier, RoundShapes.CIRCLE)
                nr.consume(ImageLocals.LOCAL_IMAGE_CONFIG) as ImageConfig
                val imageModifier = Sizes.size(clipped, 64.0f).testTag("BylineContributorImage")
                val policy = Boxes.measurePolicy(Alignments.TopStart, false)
                val keyHash = nr.compoundKeyHash
                val localMap = nr.currentCompositionLocalMap
                val materialized = nr.materialize(imageModifier)
                // The node is created on first composition (inserting) and reused afterwards. The
                // setters then run in a set order: measure policy, locals, key hash, the update
                // step, then the materialised modifier. Children are emitted before endNode.
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                // The last flags pass text's bits straight through and move images' bits from slot
                // 1 to slot 3 (0x70 to 0x1c00), matching images' fourth position in this call.
                BylineImage.render(
                    text, null, 1.0f, images, ContentScales.DEFAULT, null, null, null, null, false, null, null, nr,
                    (dirty and 0xe) or 0x6030 or ((dirty shl 6) and 0x1c00), 0, 4064
                )
                nr.endNode()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StringListRestart(11, i, text, images))
            }
        }

        /**
         * Wraps one carousel item in a full-width box. The box's placement comes from a layout
         * lambda built from i1, i and f, and content draws the item inside it. i2 carries caller
         * change bits; a slot already non-zero there is used as is and not compared again.
         */
        @JvmStatic
        fun renderCarouselItem(
            item: CarouselItem,
            i: Int,
            i1: Int,
            f: Float,
            content: CarouselItemContent,
            nr: Composer,
            i2: Int
        ) {
            nr.startRestartGroup(-96072456)
            // For item and content, an extra bit (8 and 0x8000 respectively) selects identity
            // comparison (changedInstance) over equality (changed).
            var dirty = if ((i2 and 6) == 0) {
                (if (if ((i2 and 8) == 0) nr.changed(item) else nr.changedInstance(item)) 4 else 2) or i2
            } else {
                i2
            }
            if ((i2 and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(i)) 32 else 16)
            }
            if ((i2 and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(i1)) 256 else 128)
            }
            if ((i2 and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(f)) 2048 else 1024)
            }
            if ((i2 and 0x6000) == 0) {
                dirty = dirty or (if (if ((0x8000 and i2) == 0) nr.changed(content) else nr.changedInstance(content)) 16384 else 8192)
            }
            if (nr.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val fillWidth = Sizes.fillMaxWidth(EmptyModifier, 1.0f)
                // invalid is set when any of i, i1 or f reads changed, which is value 4 in its
                // slot. Example: only i1 changed makes dirty and 0x380 equal 256, so invalid is 1
                // and the layout lambda is rebuilt.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if ((dirty and 0x1c00) == 2048) 1 else 0)
                // rememberedValue returns the slot at the current position, or Composer.Empty on
                // first composition. Slots are matched by position, so these reads must keep the
                // same order on every pass.
                var layoutLambda = nr.rememberedValue()
                if (invalid != 0 || layoutLambda === Composer.Empty) {
                    layoutLambda = CarouselItemLayoutLambda(i1, i, f)
                    nr.updateRememberedValue(layoutLambda)
                }
                val placed = LayoutModifiers.transform(fillWidth, layoutLambda as Function1<*, *>)
                val policy = Boxes.measurePolicy(Alignments.TopStart, false)
                val keyHash = nr.compoundKeyHash
                val localMap = nr.currentCompositionLocalMap
                val materialized = nr.materialize(placed)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                // content's bits move from slot 5 down to slot 1 (shr 9) and item's stay in slot
                // 0, so content.render sees them as its own first two parameters.
                content.render(item, nr, ((dirty shr 9) and 0x70) or (dirty and 0xe))
                nr.endNode()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CarouselItemRestart(item, i, i1, f, content, i2))
            }
        }

        /**
         * Draws a row of i separators, 4 apart and vertically centred, highlighting the one whose
         * index equals i1. An i of zero or less draws none, and an i1 outside 0 until i highlights
         * none. Example: i = 3 and i1 = 1 draw widths 4, 10, 4.
         */
        @JvmStatic
        fun renderDots(i: Int, i1: Int, nr: Composer, i2: Int) {
            nr.startRestartGroup(1176333529)
            // Unlike most methods here, both slots are always compared, whatever bits i2 already
            // holds.
            val dirty = (if (nr.changed(i)) 4 else 2) or i2 or (if (nr.changed(i1)) 32 else 16)
            if (nr.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val dimensionsLocal = DimensionLocals.LOCAL_DIMENSIONS
                nr.consume(dimensionsLocal) as Dimensions
                nr.consume(dimensionsLocal) as Dimensions
                val rowModifier = Sizes.wrapWidth(
                    Sizes.wrapHeight(Paddings.padding(EmptyModifier, 0.0f, 4.0f, 0.0f, 16.0f, 5)),
                    3
                )
                nr.consume(dimensionsLocal) as Dimensions
                val policy = Rows.measurePolicy(SpacedArrangement(4.0f, true, Logger3(10)), Alignments.CenterVertically, nr, 0)
                val keyHash = nr.compoundKeyHash
                val localMap = nr.currentCompositionLocalMap
                val materialized = nr.materialize(rowModifier)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                nr.startReplaceGroup(1266670994)
                // The loop sits in one replace group, so a change in the number of separators
                // stays inside that group.
                for (index in 0 until i) {
                    // The leading 0 leaves the separator's own slot to be compared; the boolean
                    // decides highlight.
                    renderSeparator(0, nr, i1 == index)
                }
                nr.endReplaceGroup()
                nr.endNode()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DotRowRestart(i, i1, i2, 1))
            }
        }

        /**
         * Lays out a column on the surface-container colour: a horizontal pager over images with
         * padding derived from cardStyle, then a dot row. The page count is a remembered lambda
         * over images.size, and page changes are reported through function. Each page's lambda
         * gets the images, the pager's state and pagerState.
         */
        @JvmStatic
        fun renderPager(
            images: ArrayList<*>,
            pagerState: CarouselItemContent,
            cardStyle: PaddingValues,
            f: Float,
            modifier: Modifier,
            function: Function1<*, *>,
            nr: Composer,
            i: Int
        ) {
            val layout = CarouselLayout.Double
            nr.startRestartGroup(1327370815)
            var dirty = if ((i and 6) == 0) {
                (if (if ((i and 8) == 0) nr.changed(images) else nr.changedInstance(images)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (if ((i and 0x40) == 0) nr.changed(pagerState) else nr.changedInstance(pagerState)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(cardStyle)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(f)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (nr.changed(1)) 16384 else 8192)
            }
            if ((0x30000 and i) == 0) {
                dirty = dirty or (if (nr.changed(modifier)) 131072 else 65536)
            }
            if ((0x180000 and i) == 0) {
                dirty = dirty or (if (nr.changedInstance(function)) 1048576 else 524288)
            }
            if (nr.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val size = images.size
                // Comparing the size is what rebuilds the page-count lambda when the list grows or
                // shrinks. An edit that keeps the size keeps the old lambda, which only captures
                // the count.
                val sizeChanged = nr.changed(size)
                var pageCount = nr.rememberedValue()
                if (sizeChanged || pageCount === Composer.Empty) {
                    pageCount = PageCountLambda(size, 2)
                    nr.updateRememberedValue(pageCount)
                }
                // The pager starts on page 0.
                val state = PagerStates.rememberPagerState(0, pageCount as Function0<*>, nr, 0, 3)
                nr.startReplaceGroup(-1919516)
                // function's slot bits (0x380000) are shifted down 15 places into slot 1, where
                // the tracker takes it as second argument.
                Theme.pagerEffects.trackPageChanges(state, function, nr, (dirty shr 15) and 0x70)
                nr.endReplaceGroup()
                val direction = nr.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirection
                // Start and end are resolved against the layout direction. The end padding is then
                // doubled, so an end of 12 becomes 24, while top and bottom pass through
                // unchanged.
                val start = Paddings.startPadding(cardStyle, direction)
                val end = Paddings.endPadding(cardStyle, direction) * 2.0f
                val top = cardStyle.top()
                val bottom = cardStyle.bottom()
                val padding = FixedPadding(start, top, end, bottom)
                val background = modifier.background((nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surfaceContainer,
                    BasicShapes.RECTANGLE)
                val horizontalAlignment = Alignments.CenterHorizontally
                val policy = Columns.measurePolicy(Arrangements.Top, horizontalAlignment, nr, 48)
                val keyHash = nr.compoundKeyHash
                val localMap = nr.currentCompositionLocalMap
                val materialized = nr.materialize(background)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                Pagers.horizontalPager(
                    state,
                    ModifierExtensions.spacing(Sizes.fillMaxWidth(EmptyModifier, 1.0f), SpacingSpec(8), nr, 6).testTag("PagerCarousel"
                    ),
                    padding,
                    null,
                    f,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(-1871200536, PagerPageLambda(images, state, pagerState, 0), nr),
                    nr,
                    (dirty shl 6) and 0x70000,
                    24576,
                    16344
                )
                // The dot count equals images.size and the highlighted dot is state.currentPage.
                renderDots(size, state.currentPage, nr, 0)
                nr.endNode()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PagerRestart(images, pagerState, cardStyle, f, modifier, function, i))
            }
        }

        /**
         * Shows additionalInfo in bodyMedium with the onSurfaceVariant colour, tagged
         * "EventBlockAdditionalInfo". Only additionalInfo is compared, and its bits pass straight
         * to the text call.
         */
        @JvmStatic
        fun renderAdditionalInfo(additionalInfo: String, nr: Composer, i: Int) {
            nr.startRestartGroup(-542438226)
            val dirty = i or (if (nr.changed(additionalInfo)) 4 else 2)
            if (nr.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val style = (nr.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).bodyMedium
                val color = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onSurfaceVariant.value.toLong()
                Texts.text(
                    additionalInfo,
                    EmptyModifier.testTag("EventBlockAdditionalInfo"),
                    color,
                    0L,
                    null,
                    0L,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    nr,
                    dirty and 0xe,
                    0,
                    130040
                )
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextRestart(additionalInfo, i, 14))
            }
        }

        /**
         * Centres the subtitle in a full-width box sized to two text lines. The box height is
         * computed from the style's font size rather than measured, so it stays the same whatever
         * the text length.
         */
        @JvmStatic
        fun renderSubtitle(
            subtitle: String,
            textType: TextStyle,
            textColorRes: Long,
            nr: Composer,
            i: Int
        ) {
            nr.startRestartGroup(-1831653738)
            var dirty = if ((i and 6) == 0) {
                (if (nr.changed(subtitle)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(textType)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (nr.changed(textColorRes)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(2)) 2048 else 1024)
            }
            if (nr.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val density = nr.consume(UiLocals.DENSITY) as Density
                // Example: a font size of 14 gives 14 × 2 × 1.32 = 36.96 per line, and the box
                // below is twice that, 73.92.
                val lineHeight = TextUnits.valueOf(textType.spanStyle.fontSize) * 2.0f * 1.32f
                val box = Sizes.height(Sizes.fillMaxWidth(EmptyModifier, 1.0f), lineHeight * 2.0f)
                val policy = Boxes.measurePolicy(Alignments.Center, false)
                val keyHash = nr.compoundKeyHash
                val localMap = nr.currentCompositionLocalMap
                val materialized = nr.materialize(box)
                nr.startNode()
                if (nr.inserting) {
                    nr.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    nr.useNode()
                }
                NodeUpdater.set(nr, policy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(nr, localMap, NodeSetters.SET_LOCALS)
                NodeUpdater.set(nr, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.update(nr)
                NodeUpdater.set(nr, materialized, NodeSetters.SET_MODIFIER)
                // The first flag word forwards subtitle and colour bits in place; textType's bits
                // are shifted into the second word.
                Texts.text(
                    subtitle,
                    null,
                    textColorRes,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    textType,
                    nr,
                    dirty and 0x38e,
                    ((dirty shl 3) and 0xe000) or 0x180 or ((dirty shl 18) and 0x1c00000),
                    110586
                )
                nr.endNode()
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SubtitleRestart(subtitle, textType, textColorRes, i))
            }
        }

        /**
         * Renders m in the theme's primary headline style, tagged "Headline", with a remembered
         * semantics block. j is the colour, but any pass that runs defaults replaces it with the
         * scheme's onSurface; only a restart with valid defaults keeps it.
         */
        @JvmStatic
        fun renderHeadline(i: Int, j: Long, nr: Composer, m: String) {
            var color = j
            nr.startRestartGroup(538197541)
            // The colour slot is fixed at 0x10 and never compared, and both default branches clear
            // it (0x70) before the flags go on.
            val dirty = (if (nr.changed(m)) 4 else 2) or i or 0x10
            if (nr.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                nr.startDefaults()
                val flags: Int
                if ((i and 1) != 0 && !nr.defaultsInvalid) {
                    nr.skipToGroupEnd()
                    flags = dirty and 0x70.inv()
                } else {
                    color = (nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).onSurface.value.toLong()
                    flags = dirty and 0x70.inv()
                }
                nr.endDefaults()
                val style = Theme.typography(nr).headlines.primary
                // Remembered with no key, so the block is created on the first composition and
                // reused afterwards.
                var semantics = nr.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = SemanticsLambda(19)
                    nr.updateRememberedValue(semantics)
                }
                val headingSemantics = semantics as SemanticsPropertyReceiver.() -> Unit
                Texts.text(
                    m,
                    EmptyModifier.semantics(false, headingSemantics).testTag("Headline"),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    nr,
                    flags and 0xe,
                    0,
                    131064
                )
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                // The restart carries the resolved colour rather than j.
                scope.updateScope(HeadlineRestart(m, color, i))
            }
        }

        /**
         * Draws one rectangle of height 4: width 10 in onSurface when z is true, and width 4 in
         * onSurfaceVariant otherwise.
         */
        @JvmStatic
        fun renderSeparator(i: Int, nr: Composer, z: Boolean) {
            nr.startRestartGroup(1009161733)
            val dirty = (if (nr.changed(z)) 4 else 2) or i
            if (nr.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val color: Long
                if (z) {
                    // Each branch has its own replace-group key, so flipping z swaps the stored
                    // group rather than reusing the other branch's slots.
                    nr.startReplaceGroup(-833811376)
                    color = Theme.colors(nr).onSurface
                    nr.endReplaceGroup()
                } else {
                    nr.startReplaceGroup(-833760567)
                    color = Theme.colors(nr).onSurfaceVariant
                    nr.endReplaceGroup()
                }
                val width: Float
                if (z) {
                    nr.startReplaceGroup(-833667567)
                    Theme.dimensions(nr)
                    nr.endReplaceGroup()
                    width = 10.0f
                } else {
                    nr.startReplaceGroup(-833617967)
                    Theme.dimensions(nr)
                    nr.endReplaceGroup()
                    width = 4.0f
                }
                val background = EmptyModifier.background(color, BasicShapes.RECTANGLE)
                Theme.dimensions(nr)
                Boxes.box(Sizes.sizeWidthHeight(background, width, 4.0f), nr, 0)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DotRestart(z, i, 1))
            }
        }

        /**
         * Example: objectOf("a" to 1, "b" to "x") gives {"a":1,"b":"x"}; with a repeated key the
         * last pair wins, as in putAll.
         */
        @JvmStatic
        fun objectOf(vararg pairs: Pair<*, *>): JSONObject {
            val result = JSONObject()
            putAll(result, *pairs)
            return result
        }

        /**
         * Shows text in the large badge style, tagged "LargeBreakingBadge". If the caller already
         * set text's slot bits (6), they are taken as given; otherwise text is compared.
         */
        @JvmStatic
        fun renderLargeBadge(text: String, nr: Composer, i: Int) {
            nr.startRestartGroup(-1629505671)
            val dirty = if ((i and 6) == 0) (if (nr.changed(text)) 4 else 2) or i else i
            if (nr.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val style = Theme.typography(nr).badges.large
                BreakingBadges.render(dirty and 0xe, nr, EmptyModifier.testTag("LargeBreakingBadge"), style, text)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BadgeTextRestart(text, i, 2))
            }
        }

        /**
         * Draws a circular progress indicator whose own semantics are cleared and replaced by a
         * content description read from a string resource. Bit 0 of i1 means ab was left out: the
         * modifier becomes the empty modifier and its slot is marked so it is not compared.
         */
        @JvmStatic
        fun renderTitle(i: Int, i1: Int, nr: Composer, ab: Modifier?) {
            nr.startRestartGroup(-1597891444)
            val useDefault = i1 and 1
            val dirty = if (useDefault != 0) {
                i or 6
            } else if ((i and 6) == 0) {
                (if (nr.changed(ab)) 4 else 2) or i
            } else {
                i
            }
            val modifier: Modifier?
            if (nr.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                modifier = if (useDefault != 0) EmptyModifier else ab
                // The semantics lambda is keyed on the resolved string, so a different string
                // creates a new block.
                val description = StringResources.stringResource(2131952126, nr)
                val descriptionChanged = nr.changed(description)
                var semantics = nr.rememberedValue()
                if (descriptionChanged || semantics === Composer.Empty) {
                    semantics = ContentDescriptionLambda(description, 21)
                    nr.updateRememberedValue(semantics)
                }
                ProgressIndicators.circular(
                    modifier!!.clearAndSetSemantics(semantics as SemanticsPropertyReceiver.() -> Unit),
                    0L, 0.0f, 0L, 0, 0.0f, nr, 0, 62
                )
            } else {
                nr.skipToGroupEnd()
                // When skipped, the restart receives ab exactly as passed.
                modifier = ab
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModifierRestart(1, i, i1, modifier))
            }
        }

        /**
         * Lays out text, label and a tap target in a constraint layout on a surface background
         * with a minimum height. Two remembered flags track whether the text was expanded and
         * whether it was truncated, and TruncationEffect receives both. canExpand holds only when
         * overflowSpec and a non-blank text are present and the text is not yet expanded. showFull
         * is true when canExpand is false and the text is non-blank.
         */
        @JvmStatic
        fun renderExpandableText(
            text: String?,
            label: String?,
            overflowSpec: TextOverflowSpec?,
            modifier: Modifier,
            onClick: Function0<*>,
            nr: Composer,
            i: Int
        ) {
            nr.startRestartGroup(737070625)
            var dirty = if ((i and 6) == 0) (if (nr.changed(text)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (nr.changed(label)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                // overflowSpec is compared by identity when bit 0x200 is set, and by equality
                // otherwise.
                dirty = dirty or (if (if ((i and 0x200) == 0) nr.changed(overflowSpec) else nr.changedInstance(overflowSpec)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (nr.changed(modifier)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (nr.changedInstance(onClick)) 16384 else 8192)
            }
            var canExpand = true
            if (nr.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // Every remembered value below is read in a fixed order; inserting or removing one
                // shifts all later slots.
                val empty = Composer.Empty
                var expandedValue = nr.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = mutableStateOf(false)
                    nr.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableStateHolder
                var truncatedValue = nr.rememberedValue()
                if (truncatedValue === empty) {
                    truncatedValue = mutableStateOf(false)
                    nr.updateRememberedValue(truncatedValue)
                }
                val truncated = truncatedValue as MutableStateHolder
                // Example: overflowSpec present, text "Hi" and expanded false give canExpand true
                // and showFull false. Once expanded becomes true, canExpand turns false and
                // showFull true.
                if (overflowSpec == null || text == null || text.isBlank() || expanded.value as Boolean) {
                    canExpand = false
                }
                val showFull = !canExpand && text != null && !text.isBlank()
                val container = Sizes.heightIn(modifier, DpUtils.toDp(Heights.MIN_HEIGHT), 0.0f, 2).background((nr.consume(ColorLocals.LOCAL_COLORS) as ColorScheme).surface,
                    BasicShapes.RECTANGLE)
                nr.startReplaceGroup(-1003410150)
                nr.startReplaceGroup(212064437)
                nr.endReplaceGroup()
                val density = nr.consume(UiLocals.DENSITY) as Density
                var measurerValue = nr.rememberedValue()
                if (measurerValue === empty) {
                    measurerValue = LayoutMeasurer(density)
                    nr.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as LayoutMeasurer
                var scopeValue = nr.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ConstraintScope()
                    nr.updateRememberedValue(scopeValue)
                }
                val constraintScope = scopeValue as ConstraintScope
                var helpersValue = nr.rememberedValue()
                if (helpersValue === empty) {
                    helpersValue = mutableStateOf(false)
                    nr.updateRememberedValue(helpersValue)
                }
                val helpersChanged = helpersValue as MutableStateHolder
                var constraintSetValue = nr.rememberedValue()
                if (constraintSetValue === empty) {
                    constraintSetValue = InlineConstraintSet(constraintScope)
                    nr.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as InlineConstraintSet
                var remeasureValue = nr.rememberedValue()
                if (remeasureValue === empty) {
                    // The remeasure state uses a never-equal policy, so writing Unit again still
                    // counts as a change and forces another measure.
                    val remeasureState = SnapshotMutableState(Unit, StatePolicies.NEVER_EQUAL)
                    nr.updateRememberedValue(remeasureState)
                    remeasureValue = remeasureState
                }
                val remeasure = remeasureValue as MutableStateHolder
                val measurerChanged = nr.changedInstance(measurer) or nr.changed(257)
                var policyValue = nr.rememberedValue()
                // The measure policy is rebuilt when the measurer instance changes; it shares the
                // remeasure state, constraint set and helpers flag with the content.
                if (measurerChanged || policyValue === empty) {
                    policyValue = ConstraintMeasurePolicy(remeasure, measurer, constraintSet, helpersChanged, 2)
                    nr.updateRememberedValue(policyValue)
                }
                val policy = policyValue as MeasurePolicy
                var invalidationValue = nr.rememberedValue()
                if (invalidationValue === empty) {
                    // Remembered once; it captures the same helpers flag and constraint set that
                    // the measure policy reads.
                    invalidationValue = ConstraintInvalidationLambda(helpersChanged, constraintSet, 2)
                    nr.updateRememberedValue(invalidationValue)
                }
                val onHelpersChanged = invalidationValue as Function0<*>
                val measurerInstanceChanged = nr.changedInstance(measurer)
                var semanticsValue = nr.rememberedValue()
                if (measurerInstanceChanged || semanticsValue === empty) {
                    semanticsValue = MeasurerSemanticsLambda(measurer, 2)
                    nr.updateRememberedValue(semanticsValue)
                }
                // The content lambda receives everything it needs to build constraints: the
                // remeasure state, the scope, the helpers callback, the text pieces, both flags
                // and the original modifier.
                ConstraintLayouts.layout(
                    container.semantics(false, semanticsValue as SemanticsPropertyReceiver.() -> Unit),
                    ComposableLambdas.rememberLambda(
                        1200550679,
                        ExpandableTextContent(
                            remeasure, constraintScope, onHelpersChanged, text, overflowSpec, onClick, label,
                            canExpand, truncated, showFull, modifier
                        ),
                        nr
                    ),
                    policy,
                    nr,
                    48
                )
                nr.endReplaceGroup()
                var effectValue = nr.rememberedValue()
                if (effectValue === empty) {
                    // Created once, and it holds the two state holders themselves, so each run
                    // sees their current values.
                    effectValue = TruncationEffect(expanded, truncated, 15)
                    nr.updateRememberedValue(effectValue)
                }
                ComposeFunctions.sideEffect(effectValue as Function0<*>, nr)
            } else {
                nr.skipToGroupEnd()
            }
            val scope = nr.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ExpandableTextRestart(text, label, overflowSpec, modifier, onClick, i, 4))
            }
        }

        /**
         * Appends an ItemHandlerElement for handler after whatever ab already holds.
         */
        @JvmStatic
        fun onWidgetItemClick(ab: Modifier, handler: ItemHandler): Modifier =
            ab.then(ItemHandlerElement(handler))

        /**
         * Walks the cause chain and returns the first DomainException, starting with throwable
         * itself, or null if none appears. Example: a RuntimeException caused by an IOException
         * caused by a DomainException yields that DomainException. The recursion is as deep as the
         * chain.
         */
        @JvmStatic
        fun unwrapCause(throwable: Throwable): Throwable? = when (throwable) {
            is DomainException -> throwable
            else -> throwable.cause?.let { unwrapCause(it) }
        }

        /**
         * A badge's title line in compiled call form (ComposeHelpers2's title badge): the text in the
         * theme's large badge style. The original body is not shown.
         */
        @JvmStatic
        fun badgeTitle(text: String, nr: Composer, i: Int) {
            PlainTexts.line(text, null, Theme.typography(nr).badges.large, nr)
        }

        /**
         * The modifier with a test tag and a semantics block (ComposeHelpers2's wrap page: the
         * page's tag and its button action). The original body is not shown: [description], when
         * given, is the content description; bit 4 of [i] leaves the block out.
         */
        @JvmStatic
        fun semanticsWithTag(ab: Modifier, tag: String, description: String?, properties: Function1<*, *>?, i: Int): Modifier {
            @Suppress("UNCHECKED_CAST")
            val block = if ((i and 4) != 0) null else properties as Function1<SemanticsPropertyReceiver, Unit>?
            return ab.testTag(tag).semantics {
                if (description != null) {
                    contentDescription = description
                }
                block?.invoke(this)
            }
        }

    }
}
