/*
 * Holds shared process-wide fields, composable functions and small helpers on one singleton. Each
 * composable opens a restart group with a fixed key and builds a dirty mask with a 2- or 3-bit
 * slot per argument. Where the caller left a slot at 0, the composer compares the argument and the
 * slot gets a changed or unchanged code. The body then runs or skips to the group end, and a
 * restarter object is attached that can call the function again with the same arguments.
 * cardWithDefaults and panelWithDefaults resolve theme colors, an icon and an angle, remap their
 * slots, then call card or panel, which wrap a content lambda in a surface. The remaining helpers
 * pack floats, pick a score, style inline text nodes and check a non-negative value.
 */
package unnamed
import unnamed.Spacing as Dimensions
import unnamed.Modifier3 as ThemeConfig
import unnamed.TextRangeItem as InlineNode
import unnamed.PlainRange as PlainNode
import unnamed.BoldRange as BoldNode
import unnamed.ItalicRange as ItalicNode
import unnamed.LinkItem as LinkNode
import unnamed.SpacingMode as ThemeSource
import unnamed.ComposeCallWrapper2 as CardWithDefaultsRestarter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle as FontStyleValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import unnamed.Effects as EffectHelpers
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.ui.Modifier as UiModifier
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlin.reflect.KTypeProjection

import org.json.JSONArray
import org.json.JSONObject

import uk.co.quarator.authtoolkitshared.AutoSignInOption
import unnamed.Tags as TagHelpers
import unnamed.BackgroundModifiers as ModifierHelpers
import unnamed.SurfaceComposables as Surfaces
import unnamed.MessageViewFactory as ViewFactory
import unnamed.ItemScorer as ScoreSource
import unnamed.ThemedScreenLambda as ScreenLambda
import unnamed.VideoContentLambda as CardRestarter

/**
 * Remembered values come back as Any? and are cast to function types, which is why unchecked casts
 * are suppressed.
 */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {

    /**
     * This and the fields below are mutable state on the singleton, so every caller in the process
     * shares one value.
     */
    @JvmField
    var cachedText: String? = null

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var storedState: StoredState? = null

    @JvmField
    var storedHandler: StoredHandler? = null

    @JvmField
    var initialized: Any? = null

    /** The launch state AuthFlowController leaves for the sign-in screens (SignInConfig reads it). */
    @JvmField
    var tag: String? = null

    @JvmField
    var autoSignInPending: Boolean = false

    @JvmField
    var renderer: Any? = null

    @JvmField
    var autoSignInOption: AutoSignInOption? = null

    /** Launches [onChange] as an effect keyed on [source]. */
    @JvmStatic
    fun observeEffect(source: ObservedSource, onChange: Function1<Any?, Any?>, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(-1087915698)
        // The first slot (mask 6) holds source: if the caller passed 0 there, the composer
        // compares by instance and stores 4 for changed or 2 for unchanged; otherwise the caller's
        // bits are kept.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(source)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onChange)) 32 else 16)
        }
        // The second argument is false only when (dirty and 0x13) is 18, meaning both slots hold
        // the unchanged code and bit 0 is clear; for example, changed = 0 with no difference gives
        // 2 or 16 = 18, so the body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The block is rebuilt when source differs by instance or the onChange slot holds its
            // changed code 32.
            val invalid = composer.changedInstance(source) or ((dirty and 0x70) == 32)
            var block = composer.rememberedValue()
            // Empty means nothing is remembered yet, so the first composition always creates the
            // block.
            if (invalid || block === ComposerHandle.Empty) {
                block = LaunchedBlock(source, onChange, null, 23.toByte())
                composer.updateRememberedValue(block)
            }
            EffectHelpers.launchedEffect(composer, source, block as Function2<Any?, Any?, Any?>)
        } else {
            composer.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, the restarter keeps the original changed value so
        // a later call re-enters with the caller's flags, not the computed dirty mask.
        composer.endRestartGroup()?.updateScope(EffectRestarter(1.toByte(), changed, source, onChange))
    }

    /** Resolves the default style, colors, icon and angle, then draws [card]. */
    @JvmStatic
    fun cardWithDefaults(
        count: Int,
        modifier: UiModifier,
        style: CardStyle?,
        containerColor: Long,
        contentColor: Long,
        spacing: Float,
        header: ComposableBlock,
        icon: Function2<Any?, Any?, Any?>?,
        angle: Float,
        content: ComposableBlock,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(450849184)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInt(count)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // The style slot is never compared here; it always gets the unchanged code 0x80.
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            // When defaults bit 8 is set, the passed containerColor is replaced by a theme color,
            // so its slot is marked unchanged (1024) without a comparison.
            dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(containerColor)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(spacing)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(header)) 1048576 else 524288)
        }
        // Defaults bit 0x80 means the icon is taken from DefaultBlocks; its slot is then set to
        // both bits, 0xc00000.
        val iconDefault = defaults and 0x80
        var iconBlock = icon
        if (iconDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 8388608 else 4194304)
        }
        // The angle slot (0x6000000) is always filled with both bits, since angle is overwritten
        // on the default path.
        var fullDirty = dirty or 0x6000000
        if ((0x30000000 and changed) == 0) {
            fullDirty = fullDirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
        }
        var color = containerColor
        var textColor = contentColor
        var resolvedAngle = angle
        val resolvedStyle: CardStyle?
        if (composer.shouldExecute(fullDirty and 1, (0x12492493 and fullDirty) != 306783378)) {
            // This branch runs unless (fullDirty and 0x12492493) equals 0x12492492, that is bit 0
            // is clear and each of the ten slots has its unchanged bit set; one changed code, such
            // as 4 for count, makes the body run.
            composer.startDefaults()
            val flags: Int
            // A forced recomposition with valid defaults keeps the passed style, colors, icon and
            // angle, and clears the slots that defaults could have touched: style (0x380),
            // containerColor as well when defaulted (0x1f80), and contentColor (0xe000).
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                flags = (if ((defaults and 8) != 0) fullDirty and 0x1f80.inv() else fullDirty and 0x380.inv()) and
                        0xe000.inv()
                resolvedStyle = style
            } else {
                // On this path contentColor is always replaced by the theme content color and
                // angle by 90, while containerColor is replaced only when defaults has bit 8.
                resolvedStyle = ComposeHelpers.defaultCardStyle(composer)
                var defaultFlags = fullDirty and 0x380.inv()
                if ((defaults and 8) != 0) {
                    color = ThemeColors.resolve(ColorToken.container, composer)
                    defaultFlags = fullDirty and 0x1f80.inv()
                }
                textColor = ThemeColors.resolve(ColorToken.content, composer)
                flags = defaultFlags and 0xe000.inv()
                if (iconDefault != 0) {
                    iconBlock = DefaultBlocks.cardIcon
                }
                resolvedAngle = 90.0f
            }
            composer.endDefaults()
            // Moves each slot to where card takes that argument. Count, modifier and content stay
            // put. containerColor moves from slot 3 to 2 and spacing from 5 to 4 by shr 3; angle
            // moves from 8 to 5 by shr 9. Header moves from 6 to 7 and icon from 7 to 8 by shl 3.
            // The style and contentColor slots end up 0, so card compares those itself. For
            // example, header's changed code 1048576 shifted left by 3 becomes 8388608, card's
            // changed code for header.
            val shiftedDown = flags shr 3
            val shiftedUp = flags shl 3
            card(
                count, modifier, color, textColor, spacing, resolvedAngle, resolvedStyle, header, iconBlock, content,
                composer,
                (shiftedDown and 0xe000) or ((shiftedDown and 0x380) or (flags and 0x7e)) or
                        ((flags shr 9) and 0x70000) or (0x1c00000 and shiftedUp) or (shiftedUp and 0xe000000) or
                        (flags and 0x70000000),
            )
        } else {
            composer.skipToGroupEnd()
            resolvedStyle = style
        }
        // The restarter gets the resolved style, colors, icon and angle together with the
        // untouched changed and defaults masks.
        composer.endRestartGroup()?.updateScope(CardWithDefaultsRestarter(
            count, modifier, resolvedStyle, color, textColor, spacing, header, iconBlock, resolvedAngle, content,
            changed, defaults,
        )
        )
    }

    /** Resolves the default colors and icon, then draws [panel]. */
    @JvmStatic
    fun panelWithDefaults(
        count: Int,
        modifier: UiModifier,
        containerColor: Long,
        contentColor: Long,
        header: ComposableBlock,
        icon: Function2<Any?, Any?, Any?>?,
        content: ComposableBlock,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-1012974221)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInt(count)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Here defaults bit 4 marks containerColor as defaulted; contentColor's slot is always
            // set to the unchanged code 0x400.
            dirty = dirty or (if ((defaults and 4) == 0 && composer.changedLong(containerColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(header)) 16384 else 8192)
        }
        val iconDefault = defaults and 0x20
        var iconBlock = icon
        if (iconDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
        }
        var color = containerColor
        var textColor = contentColor
        // Seven slots are checked, so the skip value is 0x92492 (599186): bit 0 clear and every
        // slot unchanged.
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                // Clears the contentColor slot (0x1c00) and, when containerColor was defaulted,
                // its slot (0x380).
                flags = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x1c00.inv()
            } else {
                if ((defaults and 4) != 0) {
                    color = ThemeColors.resolve(ColorToken.container, composer)
                    dirty = dirty and 0x380.inv()
                }
                textColor = ThemeColors.resolve(ColorToken.content, composer)
                flags = dirty and 0x1c00.inv()
                if (iconDefault != 0) {
                    iconBlock = DefaultBlocks.panelIcon
                }
            }
            composer.endDefaults()
            // panel takes no count, so shr 3 drops count's slot and moves every other slot down by
            // one; 0x7fffe keeps panel's six slots and drops bit 0. Example: modifier's changed
            // code 32 becomes 4, panel's changed code for its first argument.
            panel(modifier, color, textColor, header, iconBlock, content, composer, 0x7fffe and (flags shr 3))
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(PanelWithDefaultsRestarter(
            count, modifier, color, textColor, header, iconBlock, content, changed, defaults,
        )
        )
    }

    /**
     * Unlike the default-resolving wrapper, every one of the ten arguments is compared here when
     * the caller leaves its slot at 0.
     */
    @JvmStatic
    fun card(
        count: Int,
        modifier: UiModifier,
        containerColor: Long,
        contentColor: Long,
        spacing: Float,
        angle: Float,
        style: CardStyle?,
        header: ComposableBlock,
        icon: Function2<Any?, Any?, Any?>?,
        content: ComposableBlock,
        composer: ComposerHandle,
        changed: Int,
    ) {
        composer.startRestartGroup(414860860)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInt(count)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedLong(containerColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedLong(contentColor)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedFloat(spacing)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedFloat(angle)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(style)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(header)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
        }
        if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            // surface gets contentColor's slot as it is (0x1c00), modifier moved down from slot 1
            // to 0, containerColor at 0x380, and 0xc00000 for the body lambda in its eighth
            // position.
            Surfaces.surface(
                modifier, null, containerColor, contentColor, 0.0f, 0.0f, null,
                ComposeHelpers.composableLambda(
                    1878374785, CardContent(style, icon, content, spacing, angle, count, header), composer,
                ),
                composer, (dirty and 0x1c00) or (((dirty shr 3) and 0xe) or 0xc00000 or (dirty and 0x380)), 114,
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(CardRestarter(
            count, modifier, containerColor, contentColor, spacing, angle, style, header, icon, content, changed,
        )
        )
    }

    @JvmStatic
    fun squareDivider(changed: Int, color: Long, composer: ComposerHandle, modifier: UiModifier) {
        composer.startRestartGroup(-1679381217)
        // Color and modifier are compared on every call, and the caller's bits are ORed on top
        // instead of being checked first.
        val dirty = (if (composer.changedLong(color)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The modifier chain is test tag, then rectangle background, then a height from
            // DimensionHelpers.scaledDp(2.0f), so the spacer's whole area takes the color.
            val background = ModifierHelpers.background(
                TagHelpers.testTag(modifier, "SquareDivider"), color, RectangleShape,
            )
            composer.consume(DimensionLocals.current) as Dimensions
            Spacers.spacer(SizeModifiers.height(background, DimensionHelpers.scaledDp(2.0f, composer)), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(DividerRestarter(color, modifier, changed, 3.toByte()))
    }

    @JvmStatic
    fun panel(
        modifier: UiModifier,
        containerColor: Long,
        contentColor: Long,
        header: ComposableBlock,
        icon: Function2<Any?, Any?, Any?>?,
        content: ComposableBlock,
        composer: ComposerHandle,
        changed: Int,
    ) {
        composer.startRestartGroup(1955286154)
        // Slots run modifier, containerColor, contentColor, header, icon, content; 0x12493 and
        // 74898 (0x12492) test those six slots and bit 0.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(containerColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedLong(contentColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(header)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
        }
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val semanticsModifier = SemanticsHelpers.semantics(modifier, false, SemanticsBlock(6.toByte()))
            val body = ComposeHelpers.composableLambda(830280655, PanelContent(content, icon, header), composer)
            // shl 3 moves the two color slots up one slot to match surface's argument order;
            // modifier's slot is not passed, since surface gets the new semantics modifier
            // instead.
            val shifted = dirty shl 3
            Surfaces.surface(
                semanticsModifier, null, containerColor, contentColor, 0.0f, 0.0f, null, body, composer,
                (shifted and 0x380) or 0xc00000 or (shifted and 0x1c00), 114,
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(PanelRestarter(
            modifier, containerColor, contentColor, header, icon, content, changed,
        )
        )
    }

    @JvmStatic
    fun doubledThemeScreen(model: ScreenModel, onBack: Function0<Any?>, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(1966169460)
        val dirty = (if (composer.changed(model)) 4 else 2) or changed or (if (composer.changedInstance(onBack)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // ThemeSource.Theme is passed for both source positions of ThemeConfig, and model and
            // onBack reach the screen only through the content lambda.
            val layering = ThemeLayering.DoubledTheme
            val source = ThemeSource.Theme
            ThemeProviders.provideTheme(
                ThemeConfig(source, null, null, null, null, layering, source, 62),
                ComposeHelpers.composableLambda(1807838424, ScreenLambda(model, onBack, 0.toByte()), composer),
                composer, 56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ScreenLambda(model, onBack, changed, 1.toByte()))
    }

    /** Packs the raw bits of two floats into one long, [x] in the high half. */
    @JvmStatic
    @JvmName("packFloats")
    fun packFloats(x: Float, y: Float): Long {
        val xBits = x.toRawBits().toLong()
        // toLong sign-extends, so yBits is masked to 32 bits; without it a negative y would fill
        // the high half with ones. Example: x = 1f (0x3F800000) and y = -1f (0xBF800000) give
        // 0x3F800000BF800000.
        val yBits = y.toRawBits().toLong()

        return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
    }

    /** Shows [text] in an embedded view followed by a button that acts on [target]. */
    @JvmStatic
    fun messageRow(target: ActionTarget, text: String, modifier: UiModifier?, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(1941249848)
        // 0xd80 fills the modifier slot and the next slot with both bits. As a result (dirty and
        // 0x493) can only equal 1170 (0x492) when target and text are both unchanged and bit 0 is
        // clear; for example, 2 or 16 or 0xd80 = 0xd92 skips.
        val dirty = (if (composer.changedInstance(target)) 4 else 2) or changed or
                (if (composer.changed(text)) 32 else 16) or 0xd80
        val usedModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // When the body runs, the row uses EmptyModifier.instance rather than the modifier
            // argument, and that value is what the restarter receives.
            val defaultModifier = EmptyModifier.instance
            val fullWidth = SizeModifiers.fillMaxWidth(defaultModifier, 1.0f)
            val empty = ComposerHandle.Empty
            var factory = composer.rememberedValue()
            // The factory has no key, so it is created once and reused on every later composition.
            if (factory === empty) {
                factory = ViewFactory(22.toByte())
                composer.updateRememberedValue(factory)
            }
            // The updater is rebuilt only when the text slot holds its changed code 32, so it
            // always carries the current text.
            val textChanged = (dirty and 0x70) == 32
            var updater = composer.rememberedValue()
            if (textChanged || updater === empty) {
                updater = ViewUpdater(text, 23.toByte())
                composer.updateRememberedValue(updater)
            }
            ViewInterop.androidView(
                factory as Function1<Any?, Any?>, fullWidth, updater as Function1<Any?, Any?>, composer, 6, 0,
            )
            val invalid = composer.changedInstance(target) or composer.changedInstance(null)
            var onClick = composer.rememberedValue()
            // onClick is rebuilt when target differs by instance or nothing was remembered yet.
            if (invalid || onClick === empty) {
                onClick = ClickAction(target, 4.toByte())
                composer.updateRememberedValue(onClick)
            }
            ActionButtons.button(null, true, true, onClick as Function0<Any?>, composer, 432, 1)
            usedModifier = defaultModifier
        } else {
            composer.skipToGroupEnd()
            // On a skip, the caller's modifier is kept for the restarter.
            usedModifier = modifier
        }
        composer.endRestartGroup()?.updateScope(TextRowRestarter(target, text, usedModifier, changed, 14.toByte()))
    }

    /**
     * Returns the highest score of [items] if [preferHigher] is set, otherwise the lowest,
     * or [fallback] when no score is a number.
     */
    @JvmStatic
    @JvmName("selectBestScore")
    fun selectBestScore(source: ScoreSource, preferHigher: Boolean, items: Array<ScoreItem>, fallback: Float): Float {
        // Example: scores 2, NaN, 5 give 5 with preferHigher true and 2 with it false; empty items
        // or all-NaN scores return fallback.
        var best = Float.NaN
        for (item in items) {
            val score = source.score(item)
            // best starts as NaN, so the first numeric score is always taken. After that, a score
            // replaces best when "score > best" equals preferHigher. With preferHigher false, an
            // equal score also replaces best. A NaN score never replaces a number.
            if (!score.isNaN() && (best.isNaN() || preferHigher == score > best)) {
                best = score
            }
        }
        // Only an empty array or all-NaN scores leave best as NaN; fallback is returned unchecked,
        // so it may itself be NaN.
        if (best.isNaN()) {
            return fallback
        }
        return best
    }

    /** Picks the color, weight, style and decoration of a span for the kind of [node]. */
    @JvmStatic
    fun spanStyleFor(node: InlineNode?, textColor: Long, accentColor: Long, subtleColor: Long): SpanStyleModel? {
        var color = textColor
        // A null node fails this test and matches none of the kinds below, so it falls through to
        // Unreachable.fail; if that returns, the result is null.
        if (node !is PlainNode) {
            // Links and bold text share the accent color and bold weight; muted and italic text
            // share the subtle color.
            if (node is LinkNode || node is BoldNode) {
                color = accentColor
            } else if (node is MutedNode || node is ItalicNode) {
                color = subtleColor
            } else {
                Unreachable.fail()
                return null
            }
        }
        val fontStyle = if (node is ItalicNode) FontStyleValue(1) else null
        val fontWeight = if (node is BoldNode || node is LinkNode) FontWeight.Bold else null
        // Example: a LinkNode gets accentColor, FontWeight.Bold and an underline, while a
        // MutedNode gets subtleColor only.
        val decoration = if (node is LinkNode) TextDecoration.Underline else null
        // Only color, weight, style and decoration depend on node; every other argument is zero or
        // null.
        return SpanStyleModel(
            0L, color, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L, decoration, null, 61425,
        )
    }

    /**
     * The Long is compared with 0.0 as a double, which keeps its sign, so any negative value
     * fails. require then throws IllegalArgumentException with a message such as "size (-1) must
     * be >= 0".
     */
    @JvmStatic
    @JvmName("checkNonNegative")
    fun checkNonNegative(value: Long, name: String) =
        require(value >= 0.0) {
            "$name ($value) must be >= 0"
        }
}
