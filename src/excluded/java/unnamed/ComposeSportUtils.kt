package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.RectF
import android.text.Layout
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.logging.Level
import java.util.logging.Logger
import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerTimestampItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.CopyrightItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.DividerItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.GamaPlaceholderItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ImageItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.LinkPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MediaItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.PortraitVideoCarouselItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleCollectionItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleGridItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SliceTitleItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SocialEmbedItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.StoryPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicUpsellDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicsCarouselItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.UnrecognisedPageItem

fun showOverlayBox(index: Int, fraction: Float, content: RestartableComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(1470666187)
    val modifier = EmptyModifier
    // Collect which arguments changed since the last composition.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    // Each argument owns a 3-bit slot starting at bit 1 + 3 * position. A slot the caller already
    // filled is not asked about again. Otherwise the value 4 shifted into the slot means changed
    // and 2 shifted means same, e.g. 32 and 16 for slot 1.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFloat(fraction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // (dirty and 0x2493) equals 9362 only when bit 0 is clear and all five argument slots carry
    // their "same" bit (2, 16, 128, 1024, 8192). Any changed argument, or bit 0, makes the second
    // argument true.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val boxContent = OverlayBoxContent(index, fraction, true)
        // The flags are repacked for the callee's parameter order. Index moves from slot 1 to slot
        // 0 (shr 3, mask 0xe). The modifier moves from slot 0 to slot 1 (shl 3, mask 0x70).
        // Content moves from slot 4 to slot 9 (shl 15, bits 28 to 30), matching its tenth position
        // here. 0x30000 sets the low two bits of slot 5, where the literal 0.0f sits. The trailing
        // 412 sets bits 2, 3, 4, 7 and 8, the positions of the null and zero arguments.
        OverlayContainers.container(
            index, modifier, null, 0L, 0L, 0.0f, RestartableComposableLambda(1823337816, true, boxContent), null, 0.0f,
            content, composer,
            ((dirty shr 3) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70) or ((dirty shl 15) and 0x70000000), 412
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block passes changed or 1, so on a restart the mask test above can never equal
    // 9362.
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        showOverlayBox(index, fraction, content, restartComposer, changed or 1)
    }
}

//region ShareButton
fun ShareButton(
    itemId: String,
    onClick: () -> Unit,
    onShown: () -> Unit,
    modifier: Modifier2,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1086992622)
    val dirty = changed or (if (composer.changed(itemId)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(onShown)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
    // The same test with four slots: 0x493 against 1170 matches only when bit 0 is clear and
    // itemId, onClick, onShown and modifier all report "same". Here the composer is asked about
    // every argument even when the caller already set its bits.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Remembered values are read back by position in the composition. The interaction source,
        // click handler and shown handler must therefore keep this order; moving or inserting a
        // read hands each one another's stored value.
        val remembered = composer.rememberedValue()
        val empty = Composer.Empty
        val interactionSource =
            (if (remembered == empty) InteractionSources.createRemembered(composer) else remembered) as UiInteractionSource
        val contentDescription = StringResources.stringResource(2131952474, composer)
        val sizedModifier = SizeModifiers.size(TestTags.testTag(modifier, "PortraitVideoPlaybackShareButton"), 48.0f)
        // A slot 1 value of 32 means onClick changed. Only then, or when nothing is stored yet, is
        // a new handler built, so clickable keeps getting the same instance while onClick stays
        // the same.
        val clickChanged = (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler == empty) {
            val handler: () -> Unit = { onClick.invoke() }
            clickHandler = handler
            composer.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = Clickables.clickable(
            sizedModifier, interactionSource, null, false, null, null, clickHandler as () -> Unit, 28
        )
        // The key is per item, e.g. itemId "a1" gives "share-a1", so visibility is tracked
        // separately for each button.
        val visibilityKey = "share-" + itemId
        // The same rule for onShown, slot 2 (bits 7 to 9), where 256 means changed.
        val shownChanged = (dirty and 0x380) == 256
        var shownHandler = composer.rememberedValue()
        if (shownChanged || shownHandler == empty) {
            val handler: (Any?) -> Unit = { _ -> onShown.invoke() }
            shownHandler = handler
            composer.updateRememberedValue(shownHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val trackedModifier = ModifierUtils.trackVisibility(clickableModifier, visibilityKey, null, shownHandler as (Any?) -> Unit, 10)
        val center = Alignments.CENTER
        val measurePolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierUtils.materializeModifier(composer, trackedModifier)
        // A node is created only while the composer is inserting. On later passes the node already
        // in the tree is reused and the setters below are applied to it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        Updaters.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH)
        Updaters.reconcileKeyHash(composer)
        Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
        // The ripple is drawn on a 23-unit box centred in the 48-unit clickable area. It shares
        // the clickable's interaction source, so a press anywhere in the larger area shows on the
        // icon.
        val rippleModifier = Indications.indication(
            SizeModifiers.size(EmptyModifier, 23.0f), interactionSource, Ripples.ripple(25.0f, 4, 0L, false)
        )
        val alignedModifier = BoxScopeImpl.align(rippleModifier, center)
        IconComposables.icon(
            ResourceUtils.painterResource(2131231972, 0, composer), contentDescription, alignedModifier,
            (composer.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors).contentColor, composer, 8, 0
        )
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        ShareButton(itemId, onClick, onShown, modifier, restartComposer, changed or 1)
    }
}
//endregion

//region WeatherLabel
fun WeatherLabel(changed: Int, composer: Composer) {
    composer.startRestartGroup(905687872)
    // The only parameter is changed, so any caller-supplied bit, including the restart's changed
    // or 1, makes the second argument true.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        SportTheme.spacing(composer)
        SportTheme.spacing(composer)
        val base = EmptyModifier
        val rowModifier = SharedHelpers.padding(base, 0.0f, 16.0f, 0.0f, 16.0f, 5)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ModifierUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        Updaters.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        Updaters.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH)
        Updaters.reconcileKeyHash(composer)
        Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)
        SportTheme.sizing(composer)
        val iconModifier = SizeModifiers.size(base, Dimensions.scaled(16.0f, composer))
        CommonUtils.image(
            ResourceUtils.painterResource(R.drawable.ic_weather, 0, composer), null, iconModifier, null, null, 0.0f, null,
            composer, 56, 120
        )
        SportTheme.spacing(composer)
        val textModifier = SizeModifiers.fillMaxWidth(SharedHelpers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
        val textStyle = SportTheme.typography(composer).label
        Texts.text(
            "Weather", textModifier, SportTheme.colors(composer).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, textStyle, composer, 6, 0, 131064
        )
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateBlock = { restartComposer, _ ->
        WeatherLabel(changed or 1, restartComposer)
    }
}
//endregion

fun applyThemeColors(target: ThemeTarget, activity: ThemedActivity, theme: AppTheme) {
    val resources = target.resources as Resources
    val binding = target.binding as MainBinding
    val activityTheme = activity.theme
    val ordinal = theme.ordinal
    // Starts with the ordinal-0 navigation bar color; the check further down replaces it for
    // ordinal 1.
    var navigationColorId = 2131101025
    val colors: ThemeColorSet
    // Only ordinals 0 and 1 are handled. Any other ordinal returns here before a single color is
    // applied, so the later ordinal checks only ever see 0 or 1.
    if (ordinal != 0) {
        if (ordinal != 1) {
            WhenBranches.noMatch()
            return
        }
        colors = ThemeColorSet(
            resources.getColor(2131101044, activityTheme),
            resources.getColor(2131101032, activityTheme),
            resources.getColor(2131101034, activityTheme),
            resources.getColor(2131101035, activityTheme),
            resources.getColor(2131101036, activityTheme),
            resources.getColor(2131101037, activityTheme),
            resources.getColor(2131101038, activityTheme),
            resources.getColor(2131101039, activityTheme),
            resources.getColor(2131101040, activityTheme),
            resources.getColor(2131101041, activityTheme),
            resources.getColor(2131101058, activityTheme),
            resources.getColor(2131101043, activityTheme)
        )
    } else {
        colors = ThemeColorSet(
            resources.getColor(2131101046, activityTheme),
            resources.getColor(2131101021, activityTheme),
            resources.getColor(2131101023, activityTheme),
            resources.getColor(2131101024, activityTheme),
            resources.getColor(2131101025, activityTheme),
            resources.getColor(2131101026, activityTheme),
            resources.getColor(2131101027, activityTheme),
            resources.getColor(2131101028, activityTheme),
            resources.getColor(2131101029, activityTheme),
            resources.getColor(2131101030, activityTheme),
            resources.getColor(2131101058, activityTheme),
            resources.getColor(2131101045, activityTheme)
        )
    }
    val appBarLayout = binding.appBar as AppBarLayout
    val bottomNavigationView = binding.bottomNavigation as BottomNavigationView
    appBarLayout.setBackgroundColor(colors.appBarBackground)
    (binding.toolbar as Toolbar).setTitleTextColor(colors.toolbarTitle)
    (binding.logo as ImageView).setImageTintList(ColorStateList.valueOf(colors.logoTint))
    bottomNavigationView.setBackgroundColor(colors.navigationBackground)
    // A ColorStateList uses the first state set that matches, so checked must come before the
    // pressed entry, and the empty set must come last as the fallback. A pressed, unchecked item
    // keeps the unselected tint.
    bottomNavigationView.setItemIconTintList(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                IntArray(0)
            ),
            intArrayOf(colors.iconSelected, colors.iconUnselected, colors.iconUnselected)
        )
    )
    bottomNavigationView.setItemTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), IntArray(0)),
            intArrayOf(colors.textSelected, colors.textUnselected)
        )
    )
    bottomNavigationView.setItemActiveIndicatorColor(ColorStateList.valueOf(colors.activeIndicator))
    bottomNavigationView.setItemRippleColor(ColorStateList.valueOf(colors.ripple))
    val barOrdinal = theme.ordinal
    if (barOrdinal != 0) {
        if (barOrdinal != 1) {
            WhenBranches.noMatch()
            return
        }
        // For ordinal 1, each BarStyle gets the same color in both of its color slots.
        val statusBarColor = activity.resources.getColor(2131101044, activity.theme)
        val statusBarStyle = BarStyle(statusBarColor, statusBarColor, 2, DarkModeDetector(4))
        val navigationBarColor = activity.resources.getColor(2131101036, activity.theme)
        EdgeToEdge.enable(activity, statusBarStyle, BarStyle(navigationBarColor, navigationBarColor, 2, DarkModeDetector(4)))
    } else {
        ResourceUtils.enableDefaultEdgeToEdge(activity)
    }
    val navigationOrdinal = theme.ordinal
    if (navigationOrdinal != 0) {
        if (navigationOrdinal != 1) {
            WhenBranches.noMatch()
            return
        }
        navigationColorId = 2131101043
    }
    // This runs after the edge-to-edge step, so this color is the last one written to the
    // navigation bar. When there is no window, only the other colors are applied.
    val window = activity.window
    if (window != null) {
        window.setNavigationBarColor(resources.getColor(navigationColorId, activity.theme))
    }
    (binding.drawer as DrawerLayout).setBackgroundColor(colors.drawerBackground)
}

fun mapPosition(variance: Variance): PositionVariance? {
    // The mapping follows the declaration order of Variance's constants. Reordering them changes
    // the result without an error.
    return when (variance.ordinal) {
        0 -> PositionVariance.INV
        1 -> PositionVariance.IN
        2 -> PositionVariance.OUT
        else -> {
            WhenBranches.noMatch()
            null
        }
    }
}

fun findAnnotation(annotations: Array<Annotation>, fqName: PackageFqName): JavaAnnotationWrapper? {
    // Matches each annotation by the fully qualified name of its class and keeps the first hit. An
    // empty array or no match gives null.
    val annotation = annotations.firstOrNull {
        ClassIds.of(JvmClasses.javaClass(JvmClasses.annotationKClass(it))).asFqName() == fqName
    }
    return if (annotation != null) JavaAnnotationWrapper(annotation) else null
}

// Writes two hex digits per selected byte of [buffer], most significant byte first.
fun encodeBlock(buffer: Long, out: ByteArray, outIdx: Int, idx1: Int, idx2: Int) {
    var offset = outIdx
    // idx1 is the inclusive first byte and idx2 the exclusive end, both counted from the most
    // significant byte. E.g. idx1 = 2, idx2 = 4 runs byteIndex from 5 down to 4 and writes four
    // characters.
    var byteIndex = 7 - idx1
    val lastIndex = 8 - idx2
    // When idx2 <= idx1 nothing is written. Otherwise out needs 2 * (idx2 - idx1) bytes free from
    // outIdx.
    if (lastIndex <= byteIndex) {
        while (true) {
            val byteValue = ((buffer shr (byteIndex shl 3)) and 0xffL).toInt()
            val hexDigits = HexDigitTables.BYTE_TO_HEX[byteValue]
            // Each table entry packs two characters: the first in bits 8 to 15, the second in the
            // low 8 bits.
            out[offset] = (hexDigits shr 8).toByte()
            out[offset + 1] = hexDigits.toByte()
            offset += 2
            if (byteIndex == lastIndex) {
                return
            }
            byteIndex--
        }
    }
}

fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<JavaAnnotationWrapper> {
    val list = ArrayList<JavaAnnotationWrapper>(annotations.size)
    for (annotation in annotations) {
        list.add(JavaAnnotationWrapper(annotation))
    }
    return list
}

fun getLineRight(index: Int, lineStart: Int, fontTable: FloatArray): Float {
    // The array holds a left and a right edge per character, so a right edge sits at an odd entry.
    // With lineStart 10, index 13 reads entry 7.
    return fontTable[(index - lineStart) * 2 + 1]
}

fun readLong(i: Int, input: ByteArray): Long {
    // Big-endian: input[i] becomes the top byte, e.g. 00 00 00 00 00 00 01 02 gives 258. Masking
    // with 0xff stops a negative byte from sign-extending over the higher bytes. Needs i + 7 <
    // input.size.
    val high = ((input[i].toLong() and 0xffL) shl 56) or
            ((input[i + 1].toLong() and 0xffL) shl 48) or
            ((input[i + 2].toLong() and 0xffL) shl 40) or
            ((input[i + 3].toLong() and 0xffL) shl 32) or
            ((input[i + 4].toLong() and 0xffL) shl 24) or
            ((input[i + 5].toLong() and 0xffL) shl 16) or
            ((input[i + 6].toLong() and 0xffL) shl 8)
    return (input[i + 7].toLong() and 0xffL) or high
}

/**
 * Returns the first matching offset on line, where a match is a word segment whose rectangle,
 * spanning the line's full height, satisfies rectPredicate against bounds. Runs are searched in
 * logical order when forward and in reverse otherwise. Forward returns the matching segment's
 * start, backward its end. It returns -1 when nothing matches.
 */
fun findOffsetInRect(
    textLayout: TextLayoutWrapper,
    layout: Layout,
    layoutHelper: LayoutHelper,
    line: Int,
    bounds: RectF,
    segmentFinder: WordSegmentFinder,
    rectPredicate: RectMatcher,
    forward: Boolean
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    // An empty line has nothing to measure and falls through to -1.
    if (lineStart != lineEnd) {
        // Left and right edge of every character on the line, two entries per character.
        val size = (lineEnd - lineStart) * 2
        val positions = FloatArray(size)
        val wrappedLayout = textLayout.layout
        var offset = wrappedLayout.getLineStart(line)
        val endOffset = textLayout.lineEnd(line)
        // positions is sized from layout, while the loop fills it over textLayout's range. If the
        // latter is longer, this throws.
        if (size < (endOffset - offset) * 2) {
            Requirements.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
        }
        val positionCache = HorizontalPositionCache(textLayout)
        val ltrParagraph = wrappedLayout.getParagraphDirection(line) == 1
        var index = 0
        while (offset < endOffset) {
            val rtlChar = wrappedLayout.isRtlCharAt(offset)
            val left: Float
            val right: Float
            // The character's own direction decides which offset gives which edge: an RTL
            // character takes its right edge from offset and its left from offset + 1. The last
            // flag is true exactly when the character's direction matches the paragraph's.
            if (ltrParagraph && !rtlChar) {
                left = positionCache.getHorizontal(offset, false, false, true)
                right = positionCache.getHorizontal(offset + 1, true, true, true)
            } else if (ltrParagraph && rtlChar) {
                right = positionCache.getHorizontal(offset, false, false, false)
                left = positionCache.getHorizontal(offset + 1, true, true, false)
            } else if (rtlChar) {
                right = positionCache.getHorizontal(offset, false, false, true)
                left = positionCache.getHorizontal(offset + 1, true, true, true)
            } else {
                left = positionCache.getHorizontal(offset, false, false, false)
                right = positionCache.getHorizontal(offset + 1, true, true, false)
            }
            positions[index] = left
            positions[index + 1] = right
            index += 2
            offset++
        }
        val helperLayout = layoutHelper.layout as Layout
        val runLineStart = helperLayout.getLineStart(line)
        val runLineEnd = helperLayout.getLineEnd(line)
        val paragraph = layoutHelper.paragraphForOffset(runLineStart, false)
        val paragraphStart = layoutHelper.paragraphStart(paragraph)
        val bidi = layoutHelper.paragraphBidi(paragraph)
        val lineBidi = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
        // Runs come from the line's bidi split, with offsets shifted back to text positions; an
        // odd level marks a run as RTL. Without bidi data the whole line is one run, taking the
        // direction of its first character.
        val runs: Array<BidiRun> = if (bidi != null && lineBidi != null) {
            Array(lineBidi.runCount) { runIndex ->
                BidiRun(
                    lineBidi.getRunStart(runIndex) + runLineStart,
                    lineBidi.getRunLimit(runIndex) + runLineStart,
                    lineBidi.getRunLevel(runIndex) % 2 == 1
                )
            }
        } else {
            arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
        }
        val progression: IntProgression = if (forward) {
            IntRange(0, runs.size - 1)
        } else {
            IntProgression.fromClosedRange(runs.size - 1, 0, -1)
        }
        var runIndex = progression.first
        val last = progression.last
        val step = progression.step
        // An empty run array fails this check and the result stays -1.
        if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
            while (true) {
                val bidiRun = runs[runIndex]
                val isRtl = bidiRun.isRtl
                var start = bidiRun.start
                var end = bidiRun.end
                // In an RTL run the leftmost edge belongs to the last character and the rightmost
                // to the first.
                val runLeft = if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                val runRight = if (isRtl) getLineRight(start, lineStart, positions) else getLineRight(end - 1, lineStart, positions)
                val left = bounds.left
                if (forward) {
                    run search@{
                        // Runs lying wholly left or right of bounds are skipped.
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val found: Int
                                // If bounds already covers the run's leading edge, the search
                                // starts at the run's first character. Otherwise the binary search
                                // finds the last character whose left edge is not right of
                                // bounds.left for LTR, or the first whose left edge is left of
                                // bounds.right for RTL.
                                if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    found = start
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val middle = (high + low) / 2
                                        val middleLeft = positions[(middle - lineStart) * 2]
                                        if (!isRtl && middleLeft > bounds.left || isRtl && middleLeft < bounds.right) {
                                            high = middle
                                            continue
                                        }
                                        low = middle
                                    }
                                    found = if (isRtl) high else low
                                }
                                // Uses the segment ending after found, clipped to the run: start
                                // is raised to the segment start and the end is capped at the run
                                // end.
                                var segmentEnd = segmentFinder.nextEndBoundary(found)
                                if (segmentEnd != -1) {
                                    val segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
                                    if (segmentStart < end) {
                                        if (segmentStart >= start) {
                                            start = segmentStart
                                        }
                                        if (segmentEnd > end) {
                                            segmentEnd = end
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left =
                                                if (isRtl) positions[(segmentEnd - 1 - lineStart) * 2] else positions[(start - lineStart) * 2]
                                            val segmentRight: Float
                                            if (isRtl) {
                                                segmentRight = getLineRight(start, lineStart, positions)
                                            } else {
                                                // In LTR the exclusive end steps back to the last
                                                // character to read its right edge. segmentEnd is
                                                // recomputed before it is used again.
                                                segmentEnd--
                                                segmentRight = getLineRight(segmentEnd, lineStart, positions)
                                            }
                                            segmentRect.right = segmentRight
                                            if (rectPredicate.matches(segmentRect, bounds) as Boolean) {
                                                return@search
                                            }
                                            // Moves to the next segment in the run; once the
                                            // segments leave the run, this run has no match.
                                            start = segmentFinder.nextStartBoundary(start)
                                            if (start == -1 || start >= end) {
                                                break
                                            }
                                            segmentEnd = segmentFinder.nextEndBoundary(start)
                                            if (segmentEnd > end) {
                                                segmentEnd = end
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when no segment matched. -1 tells the code below to try the
                        // next run.
                        start = -1
                    }
                } else {
                    run search@{
                        if (runRight >= left) {
                            val right = bounds.right
                            if (runLeft <= right) {
                                val found: Int
                                if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    found = end - 1
                                } else {
                                    var high = end
                                    var low = start
                                    while (high - low > 1) {
                                        val middle = (high + low) / 2
                                        val middleLeft = positions[(middle - lineStart) * 2]
                                        if (!isRtl && middleLeft > bounds.right || isRtl && middleLeft < bounds.left) {
                                            high = middle
                                            continue
                                        }
                                        low = middle
                                    }
                                    found = if (isRtl) high else low
                                }
                                var segmentStart = segmentFinder.previousStartBoundary(found + 1)
                                if (segmentStart != -1) {
                                    val segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
                                    if (segmentEnd > start) {
                                        if (segmentStart < start) {
                                            segmentStart = start
                                        }
                                        if (segmentEnd <= end) {
                                            end = segmentEnd
                                        }
                                        val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                        while (true) {
                                            segmentRect.left =
                                                if (isRtl) positions[(end - 1 - lineStart) * 2] else positions[(segmentStart - lineStart) * 2]
                                            segmentRect.right =
                                                if (isRtl) getLineRight(segmentStart, lineStart, positions) else getLineRight(end - 1, lineStart, positions)
                                            if (rectPredicate.matches(segmentRect, bounds) as Boolean) {
                                                return@search
                                            }
                                            end = segmentFinder.previousEndBoundary(end)
                                            if (end == -1 || end <= start) {
                                                break
                                            }
                                            segmentStart = segmentFinder.previousStartBoundary(end)
                                            if (segmentStart < start) {
                                                segmentStart = start
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        end = -1
                    }
                    // The backward search reports the matched segment's end, or -1, through start.
                    start = end
                }
                if (start >= 0) {
                    return start
                }
                // Once the last run in the progression has been tried, nothing is left to search.
                if (runIndex == last) {
                    return -1
                }
                runIndex += step
            }
        }
    }
    return -1
}

// True when all four corner radii are equal and each radius has the same x and y.
fun isUniform(rect: RoundedRect): Boolean {
    // Both radii of a corner are packed into one Long as two 32-bit halves, and equal halves are
    // compared bit for bit.
    val topLeft = rect.topLeftRadius
    return (topLeft ushr 32) == (0xffffffffL and topLeft) && topLeft == rect.topRightRadius &&
            topLeft == rect.bottomRightRadius && topLeft == rect.bottomLeftRadius
}

/**
 * Tried in order: a definitely-not-null form, then an intersection with its nullable supertypes
 * simplified, and only then plain withNullability(false).
 */
fun simplify(type: ResolvedType): ResolvedType {
    val notNullType = DefinitelyNotNullTypes.create(type, false)
    if (notNullType != null) {
        return notNullType
    }
    val intersectionType = simplifyUnion(type)
    if (intersectionType != null) {
        return intersectionType
    }
    return type.withNullability(false)
}

/**
 * Returns null when the type is not an intersection or none of its supertypes is nullable, so
 * simplify falls back to its last step. Each nullable supertype recurses through simplify.
 */
fun simplifyUnion(type: ResolvedType): SimpleResolvedType? {
    val constructor = type.typeConstructor()
    val intersection = if (constructor is IntersectionConstructor) constructor else null
    if (intersection != null) {
        var changed = false
        val newSupertypes: List<TypeRef> = intersection.supertypes.map { supertype ->
            if (TypeChecks.isNullable(supertype)) {
                changed = true
                simplify(supertype.unwrap())
            } else {
                supertype
            }
        }
        val newConstructor: IntersectionConstructor?
        if (!changed) {
            newConstructor = null
        } else {
            var alternative: TypeRef? = intersection.alternative
            if (alternative != null) {
                // The alternative is simplified only when it is nullable; a non-null alternative
                // is kept as is.
                if (TypeChecks.isNullable(alternative)) {
                    alternative = simplify(alternative.unwrap())
                }
            } else {
                alternative = null
            }
            newSupertypes.isEmpty()
            // The set drops supertypes that became equal after simplification and keeps their
            // order.
            val set = LinkedHashSet(newSupertypes)
            set.hashCode()
            newConstructor = IntersectionConstructor(set)
            newConstructor.alternative = alternative
        }
        if (newConstructor != null) {
            return newConstructor.createType()
        }
    }
    return null
}

/**
 * Items that map to null, such as UnrecognisedPageItem and empty containers, are left out. An
 * unknown enum ordinal or item subtype instead reaches return null, which discards everything
 * mapped so far. In a nested call, that null becomes the container's content and the outer page
 * carries on.
 */
fun mapPageItems(items: ArrayList<PageItem>, topicContext: TopicContext?): ArrayList<PageComponent>? {
    val components = ArrayList<PageComponent>()
    for (item in items) {
        val component: PageComponent? = when (item) {
            is BillboardPromoItemResponse -> {
                val data = item.data
                val kicker = data.kicker
                val promo = data.promo
                val languageCode = promo.languageCode
                val text = promo.text
                val subText = promo.subText
                val updated = promo.updated
                val image = promo.image
                val imageModel = if (image != null) {
                    val metadata = image.metadata
                    val imageMetadata = ImageMetadata(metadata.altText, metadata.caption, metadata.copyright)
                    val imageSource = SportMappers.mapImageSource(image.source)
                    ImageModel(imageMetadata, imageSource)
                } else {
                    null
                }
                val link = SportMappers.mapLink(promo.link)
                val topic = promo.topic
                val topicModel = if (topic != null) SportMappers.mapTopic(topic) else null
                val badges = promo.badges?.map { badge -> SportMappers.mapBadge(badge) }
                val cta = promo.cta
                val callToAction = if (cta != null) {
                    val url = cta.url
                    val ctaText = cta.text
                    val product = cta.product
                    val productType = if (product != null) {
                        // These ordinal mappings depend on the declaration order of the response
                        // enums. Reordering their constants changes the result without an error.
                        when (product.ordinal) {
                            0 -> ProductType.BITESIZE
                            1 -> ProductType.FOOD
                            2 -> ProductType.IPLAYER
                            3 -> ProductType.NEWS
                            4 -> ProductType.SOUNDS
                            5 -> ProductType.SPORT
                            6 -> ProductType.WEATHER
                            else -> {
                                WhenBranches.noMatch()
                                return null
                            }
                        }
                    } else {
                        null
                    }
                    CallToAction(url, ctaText, productType)
                } else {
                    null
                }
                val billboardPromo = BillboardPromo(languageCode, text, subText, updated, imageModel, link, topicModel, badges, callToAction)
                BillboardPromoComponent(BillboardPromoData(kicker, billboardPromo))
            }
            is ContainerItemResponse -> {
                // Null entries are dropped first, so a container holding only nulls is omitted
                // entirely.
                val nestedItems = item.data.items.filterNotNullTo(ArrayList<PageItem>())
                if (nestedItems.isEmpty()) {
                    null
                } else {
                    // Nested items get no topicContext, so a topic header inside a container is
                    // NOT_FOLLOWABLE and has no follow key.
                    val nestedComponents = mapPageItems(nestedItems, null)
                    ContainerComponent(nestedComponents)
                }
            }
            is ContainerTimestampItemResponse -> {
                val data = item.data
                val timestamp = data.timestamp
                ContainerTimestampComponent(ContainerTimestamp(timestamp))
            }
            is CopyrightItemResponse -> {
                val data = item.data
                val text = data.text
                val lastUpdated = data.lastUpdated
                CopyrightComponent(Copyright(text, lastUpdated))
            }
            is DividerItemResponse -> DividerComponent
            is GamaPlaceholderItemResponse -> {
                val type = item.data.type
                val slotType = when (type.ordinal) {
                    0 -> AdSlotType.BANNER
                    1 -> AdSlotType.LEADERBOARD
                    2 -> AdSlotType.MPU
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                AdPlaceholderComponent(AdPlaceholder(slotType))
            }
            is HierarchicalCollectionItemResponse -> {
                val data = item.data
                val title = data.title
                // A header exists only when title is present; without one, link and subtitle are
                // dropped.
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.data.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                HierarchicalCollectionComponent(header, promos)
            }
            is ImageItemResponse -> {
                val data = item.data
                val imageSource = SportMappers.mapImageSource(data.source)
                val metadata = data.metadata
                val imageMetadata = ImageMetadata(metadata.altText, metadata.caption, metadata.copyright)
                val link = data.link
                val linkModel = if (link != null) SportMappers.mapLink(link) else null
                ImageComponent(ImageItem(imageMetadata, imageSource, linkModel))
            }
            is LinkPromoItemResponse -> {
                val data = item.data
                val text = data.text
                val link = SportMappers.mapLink(data.link)
                val topic = data.topic
                val topicModel = if (topic != null) SportMappers.mapTopic(topic) else null
                LinkPromoComponent(LinkPromoData(LinkPromo(text, link, topicModel)))
            }
            is ListItemResponse -> {
                val ordering = item.data.ordering
                val listOrdering = when (ordering.ordinal) {
                    0 -> ListOrdering.UNORDERED
                    1 -> ListOrdering.ORDERED
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                val entries = item.data.items.map { entry -> SportMappers.mapRichText(entry.data) }
                ListComponent(ListData(listOrdering, entries))
            }
            is MediaItemResponse -> {
                val data = item.data
                val source = data.source
                val id = source.id
                val mediaSourceType = source.mediaSourceType
                val mediaKind = when (mediaSourceType.ordinal) {
                    0 -> MediaKind.AUDIO
                    1 -> MediaKind.VIDEO
                    2 -> MediaKind.VIDEO_TEXTUAL
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                val live = source.isLive
                val canAutoPlay = source.canAutoPlay
                val duration = source.duration
                val aspectRatio = source.aspectRatio
                val episodePid = source.episodePid
                val mediaSource = MediaSource(id, mediaKind, live, canAutoPlay, duration, aspectRatio, episodePid)
                val metadata = data.metadata
                val mediaMetadata = if (metadata != null) {
                    MediaMetadata(
                        metadata.timestamp, metadata.title, metadata.summary, metadata.caption,
                        metadata.guidanceMessage, metadata.shareUrl
                    )
                } else {
                    null
                }
                val imageSource = data.imageSource
                val image = if (imageSource != null) SportMappers.mapImageSource(imageSource) else null
                MediaComponent(Media(mediaSource, mediaMetadata, image))
            }
            is MyTopicsHeaderDataResponse -> {
                val data = item.data
                val title = data.title
                val buttonText = data.buttonText
                val buttonLink = data.buttonLink
                // Button links here are always typed ARTICLE, with the remaining fields null.
                val link = LinkModel(buttonLink, LinkType.ARTICLE, null, null, null, null)
                MyTopicsHeaderComponent(link, title, buttonText)
            }
            is PortraitVideoCarouselItemResponse -> {
                val data = item.data
                val title = data.title
                val header = if (title != null) {
                    val subtitle = data.subtitle
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    CollectionHeader(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = data.data.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                PortraitVideoCarouselComponent(header, promos)
            }
            is RichTextItemResponse -> RichTextComponent(SportMappers.mapRichText(item.data))
            is SimpleCollectionItemResponse -> {
                val data = item.data
                val title = data.title
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.promos.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                SimpleCollectionComponent(header, promos)
            }
            is SimpleGridItemResponse -> {
                val data = item.data
                val title = data.title
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.promos.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                SimpleGridComponent(header, promos)
            }
            is SliceTitleItemResponse -> {
                val title = item.data.title
                SliceTitleComponent(SliceTitle(title))
            }
            is SocialEmbedItemResponse -> {
                val id = item.data.id
                val url = item.data.url
                SocialEmbedComponent(SocialEmbed(id, url))
            }
            is StoryPromoItemResponse -> StoryPromoComponent(SharedHelpers.mapStoryPromo(item.data))
            is TopicsCarouselItemResponse -> TopicsCarouselComponent(EmptyTopicSelection)
            is TopicHeaderItemResponse -> {
                val followState = if (topicContext != null) topicContext.followState else FollowState.NOT_FOLLOWABLE
                val contextKey = topicContext?.followKey
                val followKey = if (contextKey != null) FollowKey(contextKey) else null
                val topic = item.data.topic
                val name = topic.name
                val description = topic.description
                val badgeImage = topic.badgeImage
                val badge = if (badgeImage != null) SportMappers.mapImageSource(badgeImage) else null
                val link = SportMappers.mapLink(topic.link)
                val uasResourceId = topic.uasResourceId
                TopicHeaderComponent(TopicHeader(name, description, badge, link, uasResourceId), followState, followKey)
            }
            is TopicUpsellDataResponse -> {
                val data = item.data
                val heading = data.heading
                val buttonText = data.buttonText
                val buttonLink = data.buttonLink
                val link = LinkModel(buttonLink, LinkType.ARTICLE, null, null, null, null)
                TopicUpsellComponent(link, heading, buttonText)
            }
            is UnrecognisedPageItem -> null
            else -> {
                WhenBranches.noMatch()
                return null
            }
        }
        if (component != null) {
            components.add(component)
        }
    }
    return components
}

fun throwExpected(index: Int, input: String, expected: String) {
    // input[index] is read while the message is built, so an index outside input throws
    // StringIndexOutOfBoundsException rather than this exception.
    throw IllegalArgumentException(
        StringBuilders.of("Expected ", expected, " at index ", ", but was '", index).append(input[index]).append('\'').toString()
    )
}

fun combine(type: SimpleResolvedType, other: SimpleResolvedType): SimpleResolvedType {
    // An error type is returned unchanged and other is dropped.
    if (TypeFlags.isErrorType(type)) {
        return type
    }
    return CombinedSimpleType(type, other)
}

// Murmur3-style scrambling of a hash code.
fun mixHash(value: Int): Int {
    // The multiplications run on Long, and toInt keeps the low 32 bits, the same as Int overflow
    // would.
    return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
}

/**
 * Only "%s" is recognised; any other sequence is copied literally. E.g. ("a %s b", 1, 2) gives "a
 * 1 b [2]", and ("%s and %s", "x") gives "x and %s".
 */
fun formatTemplate(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val value = values[i]
        val text = if (value == null) {
            "null"
        } else {
            // A throwing toString does not stop formatting. It is logged and replaced by
            // "<class@identityHash threw ExceptionClass>".
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = TextConcat.concat(value.javaClass.name, "@", Integer.toHexString(System.identityHashCode(value)))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + objectToString, e
                )
                TextConcat.concat("<", objectToString, " threw ", e.javaClass.name, ">")
            }
        }
        values[i] = text
    }
    val builder = StringBuilder(template.length + values.size * 16)
    var argIndex = 0
    var templateStart = 0
    // Stops at whichever comes first: no placeholder left, or no argument left.
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun getMaxBitrate(encoding: Int): Int {
    // An unlisted encoding goes to Failures.unexpected and yields 0 if that returns.
    return when (encoding) {
        20 -> 63750
        30 -> 2250000
        5 -> 80000
        6 -> 768000
        7 -> 192000
        8 -> 2250000
        9 -> 40000
        10 -> 100000
        11 -> 16000
        12 -> 7000
        14 -> 3062500
        15 -> 8000
        16 -> 256000
        17 -> 336000
        18 -> 768000
        else -> {
            Failures.unexpected()
            0
        }
    }
}

//region HASHCODE
fun hashOf(value: Any?): Int {
    // Null hashes as 0, and mixHash(0) is 0, so null and any value whose hashCode is 0 give the
    // same result.
    return mixHash(value?.hashCode() ?: 0)
}
//endregion

fun parseVorbisComments(comments: List<String>): MetadataBundle? {
    val entries = ArrayList<Any>()
    for (i in 0 until comments.size) {
        val comment = comments[i]
        // Splits at the first "=" only, so values may contain "=": "TITLE=a=b" gives key TITLE and
        // value "a=b". Keys are compared case-sensitively.
        val parts = comment.split("=", limit = 2)
        if (parts.size != 2) {
            // A comment without "=" is logged and skipped; the remaining comments are still
            // parsed.
            CommonUtils.warn("VorbisUtil", "Failed to parse Vorbis comment: " + comment)
        } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
            try {
                // Flag 0 is Base64.DEFAULT. A picture that fails to decode or parse with a
                // RuntimeException is logged and skipped.
                val decoded = Base64.decode(parts[1], 0)
                entries.add(PictureParser.parse(ByteReader(decoded)))
            } catch (e: RuntimeException) {
                CommonUtils.warn("VorbisUtil", "Failed to parse vorbis picture", e)
            }
        } else {
            entries.add(VorbisCommentEntry(parts[0], parts[1]))
        }
    }
    // Returns null, not an empty bundle, when nothing usable was found.
    if (entries.isEmpty()) {
        return null
    }
    return MetadataBundle(entries)
}

@Throws(ContainerParseException::class)
fun readCommentHeader(reader: ByteReader, hasHeader: Boolean, hasFramingBit: Boolean): CommentHeader {
    var i = 0
    if (hasHeader) {
        // Expects header type 3. Because quiet is false, a mismatch throws.
        checkVorbisHeader(3, reader, false)
    }
    // Vendor string, not kept.
    reader.readString(reader.readUnsignedIntLe().toInt(), TextCharsets.TEXT)
    val count = reader.readUnsignedIntLe()
    // Every comment starts with a four byte length field.
    if (count > reader.bytesLeft().toLong() / 4) {
        throw ContainerParseException.malformed(null, "comment count exceeds remaining data: " + count)
    }
    // count fits in an Int here because it is at most bytesLeft / 4.
    val comments = arrayOfNulls<String>(count.toInt())
    while (i < count) {
        comments[i] = reader.readString(reader.readUnsignedIntLe().toInt(), TextCharsets.TEXT)
        i++
    }
    // The framing byte is read only when hasFramingBit is set, and its low bit must be 1.
    if (hasFramingBit && (reader.readUnsignedByte() and 1) == 0) {
        throw ContainerParseException.malformed(null, "framing bit expected to be set")
    }
    return CommentHeader(comments, 16)
}

@Throws(ContainerParseException::class)
fun checkVorbisHeader(headerType: Int, reader: ByteReader, quiet: Boolean): Boolean {
    // Seven bytes are needed: one type byte plus the six signature bytes.
    if (reader.bytesLeft() < 7) {
        if (!quiet) {
            throw ContainerParseException.malformed(null, "too short header: " + reader.bytesLeft())
        }
    } else if (reader.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw ContainerParseException.malformed(null, "expected header type " + Integer.toHexString(headerType))
        }
    } else {
        // Checks the six characters the error message names, one byte at a time. The && stops at
        // the first mismatch, so the number of bytes consumed varies, and bytes read on failure
        // stay consumed.
        if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 &&
            reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115
        ) {
            return true
        }
        if (!quiet) {
            throw ContainerParseException.malformed(null, "expected characters 'vorbis'")
        }
    }
    // Reached only in quiet mode; otherwise every failure above throws.
    return false
}
