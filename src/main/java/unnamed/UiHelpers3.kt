/*
 * Builds a few Compose UI pieces by driving the Composer directly, plus small Android View and
 * bit-packing helpers. Each composable opens a restart group and folds its parameters into a dirty
 * mask through composer.changed. It then runs or skips its body with shouldExecute, and after
 * endRestartGroup registers a lambda that calls it again with the same arguments. SectionHeader
 * and CardHeader emit layout nodes by hand (create or reuse a node, then set measure policy,
 * locals, key hash and modifier) and fill them with text and spacers. TextWithIcon resolves its
 * defaults and forwards to AnnotatedTextWithIcon, which appends an inline icon after the text,
 * while showText, showColoredItem and ColorItemView only forward.
 */
package unnamed

import androidx.compose.material3.Typography
import uk.co.quarator.android.sport.R
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.foundation.text.appendInlineContent
import unnamed.ComposeBlockLambda as SectionHeaderRestart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.reflect.KTypeProjection

object UiHelpers3 {

    // Header row with a title, an optional subtitle and an optional click action.
    @JvmStatic
    fun SectionHeader(
        changed: Int,
        composer: Composer,
        title: String,
        subtitle: String?,
        contentDescription: String?,
        onClick: (() -> Unit)?
    ) {
        var description: String?
        composer.startRestartGroup(-793648270)
        // Each parameter owns three bits of the mask, starting at bit 1: title 0xe, subtitle 0x70,
        // contentDescription 0x380, onClick 0x1c00. Within a slot the shifted value 4 means
        // changed and 2 means same, so a changed title adds 4 and an unchanged subtitle adds 16.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or 0x80 or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
        // 0x493 keeps the force bit 0 and the "same" bit of each of the four slots. The body is
        // skipped only when the masked value is exactly 1170 (0x492), which happens when every
        // slot reports same and no recomposition is forced.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            composer.startDefaults()
            val maskedDirty: Int
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults group is skipped and contentDescription is used as passed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Clearing 0x380 drops the contentDescription slot, because the value used below
                // may be a computed default rather than what the caller passed.
                maskedDirty = dirty and 0x380.inv()
                description = contentDescription
            } else {
                // The default spoken text joins title and subtitle. Title "Scores" with subtitle
                // "Today" gives "Scores. Today", and a null subtitle gives "Scores. ".
                description = contentDescription ?: (title + ". " + (subtitle ?: ""))
                maskedDirty = dirty and 0x380.inv()
            }
            composer.endDefaults()
            val modifierCompanion = Modifier
            var clickable: Modifier?
            if (onClick == null) {
                composer.startReplaceGroup(219547963)
                composer.endReplaceGroup()
                clickable = null
            } else {
                composer.startReplaceGroup(219547964)
                clickable = Clickables.clickable(modifierCompanion, onClick, null, null, composer, 6, 6)
                composer.endReplaceGroup()
            }
            // With no onClick, the bare modifier goes through ComposeEffects.w0 instead. The empty
            // replace group in the other branch keeps the group structure matching.
            if (clickable == null) {
                composer.startReplaceGroup(219603299)
                clickable = ComposeEffects.w0(modifierCompanion)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1808197156)
                composer.endReplaceGroup()
            }
            val tagged = clickable!!.testTag("SectionHeader")
            val colorsLocal = ColorSchemeLocals.LocalColorScheme
            // The background uses LocalColorScheme's surface color, drawn as a RectangleShape.
            val background = tagged.background(composer.consume(colorsLocal).surface, RectangleShape)
            val spacingLocal = SpacingLocals.LOCAL
            composer.consume(spacingLocal) as Spacing
            val padded = Paddings.paddingSymmetric(background, 0.0f, 8.0f, 1)
            // The semantics block is remembered and rebuilt only when description changes, or on
            // first composition, when the slot still holds Composer.Empty.
            val descriptionChanged = composer.changed(description!!)
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock === Composer.Empty) {
                semanticsBlock = DispatchingAction(description, 8.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            // clearAndSetSemantics drops the children's own semantics, so accessibility services
            // see the header as one node carrying description.
            val semantic = padded.clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            composer.consume(spacingLocal) as Spacing
            // Column children (the title, then the optional subtitle) are placed with a
            // SpacedArrangement of 4.0f and start alignment.
            val columnPolicy = ColumnMeasures.policy(SpacedArrangement(4.0f, false, n10(9.toByte())), Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(semantic)
            composer.startReusableNode()
            // When inserting, a new node is made from NodeFactories.layoutNode; otherwise the existing node is
            // reused. Either way the policy, locals, key hash and modifier are set on it after.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeSetters.setLocals)
            NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
            NodeUpdater.prepare(composer)
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            // Only the title bits (maskedDirty and 0xe) are forwarded, since title is also the
            // first argument of SectionHeaderTitle.show. The Boolean tells it whether onClick is
            // present.
            SectionHeaderTitle.show(title, onClick != null, composer, maskedDirty and 0xe)
            // A null subtitle emits only an empty replace group, so no subtitle text node is
            // created.
            if (subtitle == null) {
                composer.startReplaceGroup(455972762)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(455972763)
                // The subtitle is drawn in onSurfaceVariant with the bodyMedium style from
                // LocalTypography.
                TextComposables.text(
                    subtitle, null, composer.consume(colorsLocal).onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium, composer, 0, 0, 131066
                )
                composer.endReplaceGroup()
            }
            // Closes the column node opened by startReusableNode, so every group opened inside it
            // must already be closed.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
            description = contentDescription
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // Otherwise the returned scope keeps the lambda that re-runs SectionHeader.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the resolved description in the contentDescription position,
            // so a restart reuses that text rather than recomputing the default.
            scope.updateScope(SectionHeaderRestart(title, subtitle, description, onClick, changed, 13.toByte()))
        }
    }

    /**
     * Hands ThemedBlock.f three things: a Modifier3 built from config.d and config.c under
     * SpacingMode.Theme, config.e, and a remembered ThemedContentBody lambda that captures all
     * four arguments.
     */
    @JvmStatic
    fun ThemedContent(state: ThemedContentState, config: ThemedContentSettings, enabled: Boolean, options: n9c, composer: Composer, changed: Int) {
        composer.startRestartGroup(-871324192)
        var dirty: Int
        // A parameter is compared only when its slot in changed is 0, meaning the caller supplied
        // no information. The extra bit (8, 0x40 or 0x1000) selects changedInstance, an identity
        // check, instead of changed, which compares with equals.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(config) else composer.changedInstance(config)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(options) else composer.changedInstance(options)) 2048 else 1024)
        }
        // Same four-slot skip test as SectionHeader: 1170 means all four slots report unchanged
        // and the force bit is clear.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val colorMode = config.c
            val themeKind = SpacingMode.Theme
            val current = config.d
            ThemedBlock.f(
                Modifier3(current, null, null, null, null, colorMode, themeKind, 62), config.e,
                ComposableLambdas.remember(-888926707, ThemedContentBody(state, config, enabled, options, 0.toByte()), composer), composer, 392
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda calls ThemedContent again with the same four arguments and the
            // original changed mask.
            scope.updateScope(ThemedContentRecompose(state, config, enabled, options, changed, 0.toByte()))
        }
    }

    // Draws the text followed by an inline icon placeholder.
    @JvmStatic
    fun AnnotatedTextWithIcon(
        text: AnnotatedString,
        style: TextStyle?,
        color: Long,
        iconId: String?,
        iconColor: Long,
        iconWidth: Long,
        iconHeight: Long,
        tag: ComponentType?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var textStyle = style
        var textColor = color
        var icon = iconId
        var tint = iconColor
        composer.startRestartGroup(-167015570)
        // There are nine slots in all, from text at 0xe up to tag at 0xe000000. defaults carries
        // one bit per parameter index: 2 for style, 4 for color, 8 for iconId and 0x10 for
        // iconColor.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // A defaulted style is not compared and is marked same (16), because its value is
            // resolved later from LocalTextStyle.
            dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(color)) 256 else 128)
        }
        val iconDefault = defaults and 8
        if (iconDefault != 0) {
            // A defaulted iconId sets both low slot bits (0xc00) instead of being compared, since
            // the fixed default string never changes.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(iconId)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(iconColor)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(iconWidth)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(iconHeight)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(1)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // tag is compared by ordinal, with -1 standing for null.
            dirty = dirty or (if (composer.changed(tag?.ordinal ?: -1)) 67108864 else 33554432)
        }
        // 0x2492493 keeps the force bit and the "same" bit of all nine slots. 38347922 (0x2492492)
        // means every slot is unchanged and no recomposition is forced.
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                // Defaults were resolved on an earlier pass, so only the dirty slots of defaulted
                // parameters are cleared. textStyle, textColor and tint keep the values passed in.
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                // Order matters: textColor is settled before tint, so a defaulted iconColor takes
                // the resolved text color, such as onSurface when color is also defaulted.
                if ((defaults and 2) != 0) {
                    textStyle = composer.consume(LocalTextStyle)
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 4) != 0) {
                    textColor = composer.consume(ColorSchemeLocals.LocalColorScheme).onSurface.value.toLong()
                    dirty = dirty and 0x380.inv()
                }
                if (iconDefault != 0) {
                    icon = "[chevronIcon]"
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    tint = textColor
                }
            }
            composer.endDefaults()
            // The chevron content is remembered with the resolved tint. It is then sized by
            // iconPlaceholder(iconWidth, iconHeight) and registered in inlineContent under key.
            val iconContent = ComposableLambdas.remember(1535311622, ChevronIcon(8.toByte(), tint), composer)
            val key = icon!!
            val placeholder = iconPlaceholder(iconWidth, iconHeight)
            val wrapped = InlineIconChildren(iconContent, 0.toByte())
            val content = composableLambdaInstance(-274871626, true, wrapped)
            val inline = InlineIcons.inlineContent(placeholder, content)
            // The map key must equal the id passed to appendInlineContent below, or the
            // placeholder has no content to draw.
            val inlineContent = mapOf(Pair(key, inline))
            val modifierCompanion = Modifier
            // The enum name of tag becomes the test tag, and a null tag leaves the modifier bare.
            val modifier: Modifier = tag?.let { modifierCompanion.testTag(it.name) } ?: modifierCompanion
            // Non-breaking space followed by the inline content marker for the icon
            val builder = Builder()
            // A non-breaking space is not a line-break opportunity, so the icon stays on the same
            // line as the text's last word.
            builder.append("\u00a0")
            builder.appendInlineContent(key, "\ufffd")
            val iconText = builder.toAnnotatedString()
            // Builder(text) keeps the spans of the incoming AnnotatedString, and the icon text is
            // appended after them.
            val combined = Builder(text)
            combined.append(iconText)
            // dirty and 0x380 passes the color slot unchanged. dirty shl 21 and 0xe000000 moves
            // the style slot from 0x70 to 0xe000000 (0x70 shl 21), its position in the renderer's
            // second changed word.
            BasicTextRenderer.annotatedText(
                combined.toAnnotatedString(), modifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, inlineContent, null, textStyle,
                composer, dirty and 0x380, dirty shl 21 and 0xe000000, 196600
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the resolved style, color, icon and tint, together with
            // the original changed and defaults masks.
            scope.updateScope(TextWithIconRestart(text, textStyle, textColor, icon, tint, iconWidth, iconHeight, tag, changed, defaults))
        }
    }

    /** [TextWithIcon] under the name ComposeUtils2's section header calls (its chevron branch). */
    @JvmStatic
    fun showText(
        text: String,
        style: TextStyle,
        color: Long,
        iconId: String?,
        iconColor: Long,
        iconWidth: Long,
        iconHeight: Long,
        tag: ComponentType?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = TextWithIcon(text, style, color, iconId, iconColor, iconWidth, iconHeight, tag, composer, changed, defaults)

    /**
     * Resolves the icon defaults for a plain String and forwards to AnnotatedTextWithIcon. Here
     * style and color have no defaults.
     */
    @JvmStatic
    fun TextWithIcon(
        text: String,
        style: TextStyle,
        color: Long,
        iconId: String?,
        iconColor: Long,
        iconWidth: Long,
        iconHeight: Long,
        tag: ComponentType?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var icon = iconId
        var tint = iconColor
        composer.startRestartGroup(-1018794440)
        // Same nine-slot layout as AnnotatedTextWithIcon, but style and color are always compared,
        // because defaults bits 2 and 4 are not read here.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(color)) 256 else 128)
        }
        val iconDefault = defaults and 8
        if (iconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(iconId)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(iconColor)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(iconWidth)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(iconHeight)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(1)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(tag?.ordinal ?: -1)) 67108864 else 33554432)
        }
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (iconDefault != 0) {
                    icon = "[chevronIcon]"
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    // A defaulted iconColor takes color, so the chevron matches the text.
                    tint = color
                }
            }
            composer.endDefaults()
            // changed is dirty and 0xffffff0, which clears bit 0 and the text slot so the callee
            // compares the new AnnotatedString itself. Slots from 0x70 to 0xe000000 keep their
            // positions, and defaults is 0 because every value is already resolved.
            AnnotatedTextWithIcon(
                AnnotatedString(text), style, color, icon, tint, iconWidth, iconHeight, tag, composer, dirty and 0xffffff0, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextWithIconRestart(text, style, color, icon, tint, iconWidth, iconHeight, tag, changed, defaults))
        }
    }

    /** CardHeader under the names the banner list (showColoredItem) and ComposeLambda2 (ColorItemView) call. */
    @JvmStatic
    fun showColoredItem(modifier: Modifier, item: ContentItem, composer: Composer, changed: Int) = CardHeader(modifier, item, composer, changed)

    @JvmStatic
    fun ColorItemView(modifier: Modifier, item: ContentItem, composer: Composer, changed: Int) = CardHeader(modifier, item, composer, changed)

    // Column with an optional colored badge, a title (when there is no badge) and a row of details.
    @JvmStatic
    fun CardHeader(modifier: Modifier, item: ContentItem, composer: Composer, changed: Int) {
        composer.startRestartGroup(-651576383)
        // modifier takes slot 0xe and item takes slot 0x70. The skip test (dirty and 0x13) == 18
        // holds when both report same and bit 0 is clear.
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(item)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val fillWidth = modifier.fillMaxWidth(1.0f)
            var mergeBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The semantics block has no key, so it is built once on first composition and reused
            // after that.
            if (mergeBlock === empty) {
                mergeBlock = TraversalGroupSemantics(18.toByte())
                composer.updateRememberedValue(mergeBlock)
            }
            // semantics is called with false for merging, and the remembered block is applied on a
            // full-width modifier.
            val semantic = fillWidth.semantics(false, mergeBlock as SemanticsPropertyReceiver.() -> Unit)
            val columnPolicy = ColumnMeasures.policy(Arrangement.Top, Alignment.Start, composer, 6)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(semantic)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(composer, localMap, setLocals)
            val setHash = NodeSetters.setCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setHash)
            NodeUpdater.prepare(composer)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)
            // With a badge, the column shows the colored badge and a 10 dp spacer. Without one, it
            // shows the title text instead. Each branch sits in its own replace group.
            val badge: CardBadge? = item.e
            val modifierCompanion = Modifier
            if (badge == null) {
                composer.startReplaceGroup(-1080444013)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1080444012)
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#1E88E5"
                // parses, while "#12345" throws and falls back to surfaceVariant.
                val backgroundHex = badge.b
                // Color.parseColor throws IllegalArgumentException on a malformed color string. A
                // null or malformed string falls back to the theme color.
                val backgroundColor: ColorValue? = if (backgroundHex != null) try { ColorValue(ColorKt2.colorOf(Color.parseColor(backgroundHex).toLong())) } catch (e: IllegalArgumentException) { null } else null
                val background: Long
                if (backgroundColor == null) {
                    composer.startReplaceGroup(1081049731)
                    background = composer.consume(ColorSchemeLocals.LocalColorScheme).surfaceVariant.value.toLong()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1081048088)
                    composer.endReplaceGroup()
                    background = backgroundColor.value
                }
                val foregroundHex = badge.c
                // The foreground follows the same parse-or-fallback rule, with onSurfaceVariant as
                // the fallback.
                val foregroundColor: ColorValue? = if (foregroundHex != null) try { ColorValue(ColorKt2.colorOf(Color.parseColor(foregroundHex).toLong())) } catch (e: IllegalArgumentException) { null } else null
                val foreground: Long
                if (foregroundColor == null) {
                    composer.startReplaceGroup(1081052677)
                    foreground = composer.consume(ColorSchemeLocals.LocalColorScheme).onSurfaceVariant.value.toLong()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1081051189)
                    composer.endReplaceGroup()
                    foreground = foregroundColor.value
                }
                // The resolved background and foreground, with badge.a, go to oo9.d, and a 10 dp
                // spacer follows.
                oo9.d(background, foreground, badge.a, composer, 0)
                composer.consume(SpacingLocals.LOCAL) as Spacing
                BoxLayouts.spacer(modifierCompanion.height(10.0f.dp), composer, 0)
                composer.endReplaceGroup()
            }
            if (badge == null) {
                composer.startReplaceGroup(-1080078119)
                // For example, item.b "Final" and item.f "Live" give "Final, Live {" plus the role
                // string plus "}". The label is remembered as a semantics block and rebuilt only
                // when it changes.
                val label = "${item.b}, ${item.f} {" + StringResources.stringResource(R.string.card_header_role, composer) + "}"
                val labelChanged = composer.changed(label)
                var semanticsBlock = composer.rememberedValue()
                if (labelChanged || semanticsBlock === empty) {
                    semanticsBlock = DispatchingAction(label, 16.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                val titleModifier = modifierCompanion.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                TextComposables.text(
                    item.b, titleModifier, nad.o(composer).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    nad.r(composer).a.g, composer, 0, 0, 131064
                )
                nad.t(composer)
                // A 4 dp spacer separates the title from the detail row.
                BoxLayouts.spacer(modifierCompanion.height(4.0f.dp), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1420326238)
                composer.endReplaceGroup()
            }
            // The detail row is a second node nested inside the column. It is full width, centered
            // horizontally and top aligned, and it reuses the column's node factory and setters.
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
            val rowPolicy = RowMeasures.policy(Arrangement.Center, Alignment.Top, composer, 6)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            NodeUpdater.set(composer, rowLocals, setLocals)
            NodeHelpers.setKeyHash(rowHash, composer, setHash, composer)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // dirty and 0x70 forwards the item slot, which is also the second argument position of
            // BannerCardDetail.row.
            BannerCardDetail.row(null, item, composer, dirty and 0x70)
            // The first endNode closes the row and the second closes the column, mirroring the two
            // startReusableNode calls in reverse order.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambda2(9.toByte(), changed, modifier, item))
        }
    }

    /**
     * An empty source.e returns s7d.b; otherwise the list is wrapped in a new s7d.
     */
    @JvmStatic
    fun wrapEntries(source: EntryListSource): s7d {
        if (source.e.size == 0) {
            return s7d.b
        }
        return s7d(Objects.requireNonNull(source.e))
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun createTextView(
        context: Context,
        value: String,
        textAppearanceResId: Int,
        textColor: Int,
        linespacing: Float,
        tag: String
    ): TextView {
        // Builds a wrap-content TextView carrying the given tag, text appearance, color and text,
        // with a bottom margin of linespacing dp.
        return TextView(context).apply {
            this.tag = tag

            val wrapContentSize = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutSize(this, wrapContentSize, wrapContentSize)
            // setLayoutSize has just assigned layoutParams, so the TableRow fallback is not
            // reached here. The copy keeps width and height so margins can be added.
            val layoutParams = ViewGroup.MarginLayoutParams(layoutParams ?: TableRow.LayoutParams())
            // applyDimension scales dp by display density, and toInt truncates. At density 1.5, 4f
            // gives 6 px; at density 1.75, 3f gives 5 px (from 5.25).
            layoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, linespacing, resources.displayMetrics
            ).toInt()
            this.layoutParams = layoutParams
            // The appearance is applied before setTextColor, so the explicit color overrides any
            // color in the appearance style.
            setTextAppearance(context, textAppearanceResId)
            setTextColor(textColor)
            text = value
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun setLayoutSize(
        view: View,
        height: Int,
        width: Int
    ): Unit = with(view) {
        layoutParams =
            LinearLayout.LayoutParams(layoutParams ?: TableRow.LayoutParams()).apply {
                this.height = height
                this.width = width
            }
    }

    // Packs four 15-bit values into one long with the sign bit set.
    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun packFourInts(first: Int, second: Int, third: Int, fourth: Int): Long {
        // Each value keeps only its low 15 bits, so -1 becomes 32767 and 0x8001 becomes 1, and
        // nothing spills into the next field. Fields sit at bits 0, 15, 30 and 45, and bit 63
        // makes every result negative. For (1, 2, 3, 4) the low bits sum to 1 + 65536 + 3221225472
        // + 140737488355328.
        return (first and 0x7fff).toLong() or
                ((second and 0x7fff).toLong() shl 15) or
                ((third and 0x7fff).toLong() shl 30) or
                ((fourth and 0x7fff).toLong() shl 45) or
                (1L shl 63)
    }

    @Suppress("NOTHING_TO_INLINE")
    @JvmStatic
    inline fun createEmptyRecord(ptr: Int, localId: String): r4d {
        return r4d(
            cg5(0, 0, 0, 0),
            localId
        )
    }

}
