// Roles of unnamed.AbstractInputSource set aside from it; not built. Nothing in the build calls them (the build calls
// only createMapForField, ComponentHub's map-field binder), and each needs types no file declares, named per block.
// The library copies are in AbstractInputSource.library.kt.
package unnamed

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ServiceConfigurationError
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.xmlpull.v1.XmlPullParserException

// the app's composable singleton and the ads graph's token codec (AdServicesComponent and RootComponent read it, both out): ComposableLambda, SingletonLambdas, IndexedLambda
        val sharedSettings: ComposableLambda = ComposableLambda(127448943, false, SingletonLambdas(2))

        val tokenCodec: IndexedLambda = IndexedLambda(26)

// the app's themed screens and link blocks, composables in an older compiled form (Composer members shouldExecute, end, the scope's block): BrandSelection, AppearanceSetting, ThemeRestart, ScreenState's colors and accent, ScreenConfig, ScreenLambda (the build's is ThemedScreenLambda), LinkBlockData's title, link and timestamp, DateFormatter(), TimestampFormats, IndexedRestartLambda, IndexedComposableLambda, Placeholders (the build's ScreenState, LinkBlockData, a list of link items, and DateFormatter, a media page's date formats made with a context, are other shapes under those names; LinkTarget is in the build)
        fun BrandedTheme(
            selection: BrandSelection?,
            appearance: AppearanceSetting?,
            content: ComposableLambda,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // The restart group wraps the whole body so that the scope returned at the end can
            // re-run this call alone; every branch below has to reach endRestartGroup for the
            // groups to stay balanced.
            composer.startRestartGroup(1959638592)
            var dirty: Int
            // The low three bits of changed describe selection: when the caller left them at 0,
            // the value is compared here, giving 4 if the ordinal differs from the stored one and
            // 2 if not, with null compared as -1; a defaulted selection (defaults bit 1) always
            // counts as 2.
            if ((changed and 6) == 0) {
                dirty = (if ((defaults and 1) == 0 && composer.changed(selection?.ordinal ?: -1)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Appearance occupies bits 4–6 (16 same, 32 changed) and is compared only when the
            // caller gave no answer for it, again by ordinal with null as -1.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(appearance?.ordinal ?: -1)) 32 else 16
            }
            // Content occupies bits 7–9 and is compared by instance, so a new lambda object counts
            // as changed even if it does the same thing.
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            val resolvedSelection: BrandSelection?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // With changed bit 0 set and defaults still valid, the defaults group is skipped
                // and the passed selection is kept as it is; otherwise a defaulted selection is
                // read from the brand local below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 1) != 0) {
                        // 0xe.inv() clears selection's slot bits, so a defaulted value is reported
                        // to nothing further as known-same or known-changed.
                        dirty = dirty and 0xe.inv()
                    }
                    resolvedSelection = selection
                } else if ((defaults and 1) != 0) {
                    composer.startReplaceGroup(-1824261204)
                    // The default is the ambient Brand, converted by ordinal to the matching
                    // BrandSelection; for example, ordinal 2 gives IPlayer.
                    val current = composer.consume(BrandLocals.current) as Brand
                    resolvedSelection = when (current.ordinal) {
                        0 -> BrandSelection.Dynamic
                        1 -> BrandSelection.Bitesize
                        2 -> BrandSelection.IPlayer
                        3 -> BrandSelection.Neutral
                        4 -> BrandSelection.News
                        5 -> BrandSelection.Sounds
                        6 -> BrandSelection.Sport
                        7 -> BrandSelection.Weather
                        else -> {
                            // An ordinal outside 0–7 calls Exhaustiveness.fail and leaves the
                            // method at once.
                            Exhaustiveness.fail()
                            return
                        }
                    }
                    composer.end(false)
                    dirty = dirty and 0xe.inv()
                } else {
                    resolvedSelection = selection
                }
                composer.endDefaults()
                // The selection is turned back into a Brand by the same ordinal table; a null
                // selection reaching here throws at the !!.
                val brand = when (resolvedSelection!!.ordinal) {
                    0 -> Brand.Dynamic
                    1 -> Brand.Bitesize
                    2 -> Brand.IPlayer
                    3 -> Brand.Neutral
                    4 -> Brand.News
                    5 -> Brand.Sounds
                    6 -> Brand.Sport
                    7 -> Brand.Weather
                    else -> {
                        Exhaustiveness.fail()
                        return
                    }
                }
                // Appearance ordinals 0, 1 and 2 map to System, Light and Dark; a null appearance
                // throws at the !!.
                val mode = when (appearance!!.ordinal) {
                    0 -> Appearance.System
                    1 -> Appearance.Light
                    2 -> Appearance.Dark
                    else -> {
                        Exhaustiveness.fail()
                        return
                    }
                }
                // Only content's bits (0x380) are passed on, in the same third-slot position,
                // because brand and mode are derived here and have no caller-supplied state.
                ShapeOutline.BrandTheme(brand, mode, content, composer, dirty and 0x380, 0)
            } else {
                composer.skipToGroupEnd()
                resolvedSelection = selection
            }
            // endRestartGroup returns a scope only when the body read something that can
            // invalidate it; its block repeats the call with resolvedSelection and the original
            // changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThemeRestart(resolvedSelection, appearance, content, changed, defaults)
            }
        }

        /**
         * Draws a ScreenFrame coloured from state, whose content is a remembered ScreenLambda
         * holding the state and the three callbacks.
         */
        fun ThemedScreen(
            state: ScreenState,
            onFirstAction: Function0<*>,
            onSecondAction: Function0<*>,
            onThirdAction: Function0<*>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1775759232)
            // All four slots are compared on every call, whatever the caller put in changed: state
            // by equality in bits 1–3, and each callback by instance in the next three-bit slot
            // (16/32, 128/256, 1024/2048).
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onFirstAction)) 32 else 16) or
                (if (composer.changedInstance(onSecondAction)) 256 else 128) or (if (composer.changedInstance(onThirdAction)) 2048 else 1024)
            // 0x493 keeps bit 0 and each slot's low bit; 1170 is 2+16+128+1024, so the frame is
            // skipped only when none of the four inputs changed.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // colors.resolve(false) and state.accent are the only values taken from state for
                // the frame; the rest of state reaches the screen through ScreenLambda.
                ShapeOutline.ScreenFrame(
                    ScreenConfig(state.colors.resolve(false), null, null, null, null, state.accent, ScreenKind.Theme, 62),
                    ComposableLambdas.remember(221922500, ScreenLambda(state, onFirstAction, onSecondAction, onThirdAction, 0), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenLambda(state, onFirstAction, onSecondAction, onThirdAction, changed, 1)
            }
        }

        /**
         * Shows Placeholders.blank inside its own replace group.
         */
        fun BlankContent(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1475543754)
            // The slot compares the constant false, so after the first composition it reads 2 and
            // the body is skipped unless bit 0 of changed is set.
            val dirty = (if (composer.changed(false)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composer.startReplaceGroup(1066585681)
                Placeholders.blank(0, composer)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps changed, so a re-run passes the same flags back in.
                scope.block = IndexedComposableLambda(changed, 5)
            }
        }

        /**
         * Formats the block's optional timestamp and passes the title, link and formatted text to
         * LinkBlockListItem.
         */
        fun LinkBlock(block: LinkBlockData, onClick: Function1<*, *>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1362235409)
            // The block is compared by instance, not by equality, so a new LinkBlockData with
            // equal fields still counts as changed.
            val dirty = (if (composer.changedInstance(block)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
            // 0x13 keeps bit 0 and the low bits of the two slots; 18 is 2+16, so the body is
            // skipped only when block and onClick are both unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val title = block.title
                val link = block.link
                val timestamp = block.timestamp
                // A null timestamp is passed as null and never formatted.
                LinkBlockListItem(
                    title,
                    link,
                    timestamp?.format(DateFormatter(), TimestampFormats.listStyle),
                    onClick,
                    composer,
                    (dirty shl 9) and 0xe000
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestartLambda(6, changed, block, onClick)
            }
        }

        fun LinkBlockListItem(
            title: String,
            link: LinkTarget?,
            timestamp: String?,
            onClick: Function1<*, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1882023913)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed selects how link is compared: by equality when it is clear
                // and by instance when it is set.
                dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(link) else composer.changedInstance(link)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                // The third slot has no parameter behind it and compares a constant null, so it
                // settles on "same" (128) after the first composition.
                dirty = dirty or if (if ((changed and 0x200) == 0) composer.changed(null) else composer.changedInstance(null)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(timestamp)) 2048 else 1024
            }
            // onClick's slot is bits 13–15 (8192 same, 16384 changed), compared by instance unless
            // the caller already filled it.
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
            // 0x2493 keeps bit 0 and each of the five slots' low bits; 9362 is 2+16+128+1024+8192,
            // so the row is skipped only when every slot reads "same".
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                composer.startReplaceGroup(871649837)
                AppTokens.spacing(composer)
                composer.end(false)
                val modifier = BaseModifier.empty
                val tagged = TestTags.withTag(modifier, "LinkBlockListItem")
                // onClick counts as changed only when its slot holds exactly 16384.
                val clickChanged = (dirtyAll and 0xe000) == 16384
                // link counts as changed when its slot holds 32, or when bit 0x40 is set and its
                // instance differs from the stored one.
                val linkChanged = !((dirtyAll and 0x70) != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(link)))
                // The click handler is remembered and rebuilt only when onClick or link changed,
                // or when nothing is stored yet (Composer.Empty); otherwise the stored handler,
                // holding its earlier onClick and link, is reused.
                var handler = composer.rememberedValue()
                if (clickChanged || linkChanged || handler === UiComposer.Empty) {
                    handler = ClickLambda(onClick, link, 19)
                    composer.updateRememberedValue(handler)
                }
                // Order matters: the tag and click target go on first, then the full width, the
                // surface background in a rectangle and 12 of padding on every side, so the
                // padding falls inside the clickable, coloured area.
                val background = Backgrounds.background(
                    Sizing.fillWidth(Clickables.clickable(tagged, handler as Function0<*>, null, null, composer, 0, 6), 1.0f),
                    AppTokens.colors(composer).surface,
                    Shapes.rectangle
                )
                AppTokens.spacing(composer)
                val padded = Paddings.all(background, 12.0f)
                val alignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = composer.materialize(padded)
                // Row node: when inserting, a new node is created from ComposeUiNode.Constructor,
                // otherwise the existing one is reused; its measure policy, locals and key hash
                // are then set before the modifier, and the node stays open until end(true).
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeUpdaters.setMeasurePolicy
                NodeUpdates.set(composer, rowPolicy, setPolicy)
                val setLocals = NodeUpdaters.setLocals
                NodeUpdates.set(composer, rowLocals, setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                NodeUpdates.set(composer, rowKeyHash, setKeyHash)
                NodeUpdates.flush(composer)
                val setModifier = NodeUpdaters.setModifier
                NodeUpdates.set(composer, rowModifier, setModifier)
                // A weight of 1.0 with fill true lets the text column take the row's free width,
                // leaving the trailing icon its own size.
                val weighted = WeightModifier(1.0f, true)
                AppTokens.spacing(composer)
                val columnModifier = Paddings.sides(weighted, 0.0f, 0.0f, 12.0f, 0.0f, 11)
                // Column node, set up the same way as the row and nested inside it, holds the
                // title and the optional timestamp row.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, setPolicy)
                NodeUpdates.set(composer, columnLocals, setLocals)
                RuntimeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdates.set(composer, columnMaterialized, setModifier)
                Texts.text(
                    title, TestTags.withTag(modifier, "LinkBlockListItemTitle"), AppTokens.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, AppTokens.textStyles(composer).typography.title, composer, dirtyAll and 0xe, 0, 131064
                )
                // The timestamp row, a 12 spacer followed by two remembered items joined by a
                // remembered separator, appears only for a non-null timestamp.
                if (timestamp != null) {
                    composer.startReplaceGroup(-812560988)
                    AppTokens.spacing(composer)
                    Spacers.spacer(composer, Sizing.height(modifier, 12.0f))
                    val items = listOf(
                        ComposableLambdas.remember(-1173449641, IndexedComposableLambda(3), composer),
                        ComposableLambdas.remember(49152984, TextComposableLambda(timestamp, 16), composer)
                    )
                    val separator = ComposableLambdas.remember(-955182962, IndexedComposableLambda(4), composer)
                    AppTokens.spacing(composer)
                    InlineLists.separatedRow(null, items, separator, 0.0f, null, composer, 432, 97)
                    composer.end(false)
                } else {
                    // The null branch opens and closes an empty group with its own key, so
                    // switching between the two branches replaces the group instead of misreading
                    // the other branch's slots.
                    composer.startReplaceGroup(-812043009)
                    composer.end(false)
                }
                // The first end(true) closes the column node, and the one after the icon closes
                // the row, so the icon is the row's last child after the column.
                composer.end(true)
                val trailing = ScopeModifiers.rowChild(composer, modifier)
                AppTokens.dimensions(composer)
                val iconModifier = Sizing.size(trailing, Dimensions.scaled(14.0f, composer))
                IconViews.icon(UiSupport.drawableResource(2131231283, 0, composer), null, iconModifier, AppTokens.colors(composer).secondary, composer, 56, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LinkItemRestart(title, link, timestamp, onClick, changed, 12)
            }
        }

        /**
         * Provides color as the content colour and style merged onto the current text style, then
         * runs content under both.
         */
        fun ProvideContentStyle(
            color: Long,
            style: TextAppearance,
            content: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-684938728)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(style)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Two provisions are built in a fixed order, colour first and the merged style
                // second, and passed together to LocalProviders.provide.
                val values = arrayOfNulls<LocalProvision>(2)
                val styleLocal: StyleLocal = Texts.localStyle
                // The style is merged onto the one already provided at this point in the tree, not
                // used in its place.
                val merged = (composer.consume(styleLocal) as TextAppearance).merge(style)
                values[0] = ContentColors.local.provides(ColorValue(color))
                values[1] = styleLocal.provides(merged)
                // Shifting right by 3 and masking with 0x70 moves content's slot (bits 7–9) into
                // the second slot; for example, a changed content (256) becomes 32.
                LocalProviders.provide(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProvideStyleRestart(color, style, content, changed)
            }
        }

        /**
         * Opens an empty replace group and then one holding Placeholders.blank.
         */
        fun BlankContentSlot(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-2070489577)
            // The slot compares a constant null, so the body runs again only when bit 0 of changed
            // is set.
            val dirty = (if (composer.changed(null)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composer.startReplaceGroup(-1929581854)
                composer.end(false)
                composer.startReplaceGroup(-1170620862)
                Placeholders.blank(0, composer)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedComposableLambda(changed, 6)
            }
        }

        /**
         * Shows the timestamp as caption text in the secondary colour, or a blank placeholder when
         * it is null.
         */
        fun LinkBlockListItemTimestamp(timestamp: String?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(682762111)
            val dirty = changed or (if (composer.changed(timestamp)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // shown is null exactly when timestamp is null; it chooses between the placeholder
                // group and an empty group below.
                val shown: Unit?
                if (timestamp == null) {
                    composer.startReplaceGroup(-799002496)
                    composer.end(false)
                    shown = null
                } else {
                    composer.startReplaceGroup(-799002495)
                    Texts.text(
                        timestamp, TestTags.withTag(BaseModifier.empty, "LinkBlockListItemTimestamp"),
                        (composer.consume(AppColorLocals.local) as AppColors).secondary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(TypographyLocals.local) as AppTypography).caption, composer, 0, 0, 131064
                    )
                    composer.end(false)
                    shown = Unit
                }
                if (shown == null) {
                    composer.startReplaceGroup(-995597462)
                    Placeholders.blank(0, composer)
                } else {
                    composer.startReplaceGroup(-995605925)
                }
                // This end closes whichever of the two groups opened just above.
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextComposableLambda(timestamp, changed, 17)
            }
        }

// helpers whose library is not shown, each only called from out-of-build files or not at all: CompositionValue, CompositionValueLocals, FlagSet, FlagKind (TaskDispatcher2, out, checks a channel registry's update flags), ElementSource, ElementOptions, PairedElement, NameValuePair
        fun currentCompositionValue(composer: UiComposer): CompositionValue =
            composer.consume(CompositionValueLocals.local) as CompositionValue

        /**
         * Passes both PRIMARY and SECONDARY to FlagSet.has in one call.
         */
        fun hasRequiredFlags(
            flags: FlagSet
        ): Boolean = flags.has(FlagKind.PRIMARY, FlagKind.SECONDARY)

        fun hasFlag(flags: FlagSet): Boolean = flags.has(FlagKind.PRIMARY)

        fun appendModifier(
            modifier: UiModifier,
            name: ElementSource,
            layoutDirection: ElementOptions
        ): UiModifier = modifier.then(PairedElement(name, layoutDirection))

        /**
         * Scans in list order and returns the value of the first NameValuePair whose name equals
         * name, ignoring case; an empty list or no match gives null, and an element that is not a
         * NameValuePair throws ClassCastException.
         */
        fun findHeaderValue(name: String?, list: List<*>): Any? {
            val match = list.firstOrNull { (it as NameValuePair).name.equals(name, ignoreCase = true) } as NameValuePair?
            return match?.value
        }

// the input source's read (DiskCacheEditor, out, implements it): ReadTarget
    abstract fun read(destination: Int, source: Int, length: ReadTarget): Int
