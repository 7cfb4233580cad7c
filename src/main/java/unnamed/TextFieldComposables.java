/*
 * Compose UI functions written directly against the Composer API: a themed label, text with
 * clickable link ranges, a dispatcher that draws a content model by its subtype, an indented entry
 * row, and a watchlist toggle button, plus two theme lookups and a digit test. Each composable
 * follows the same steps. It opens a restart group and folds the caller's change flags and the
 * composer's own comparisons into a dirty mask. It then runs or skips its body, closes the group,
 * and registers a lambda that calls it again with the same arguments. Remembered values are read
 * by position, so rememberedValue calls must keep their order on every run.
 */
package unnamed;
import uk.co.quarator.android.sport.R;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only static functions and keeps no state of its own.
 */
public abstract class TextFieldComposables {

    /**
     * Draws text in the theme's primaryText colour with the given style. Recomposition is skipped
     * when the modifier, text and style are all unchanged.
     */
    public static final void labelText(int changed, Composer composer, Modifier modifier, TextStyle style,
            String text) {
        // getClass() is used only as a null check: a null text or style throws
        // NullPointerException before any group is opened, while modifier is not checked.
        text.getClass();
        style.getClass();
        composer.startRestartGroup(1309744309);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags, starting at bit 1. If the caller's slot
        // is 0 (unknown), the composer compares the value and stores 4 (changed) or 2 (same) for
        // the first slot. The second and third slots use the same codes shifted, as 32/16 and
        // 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low "same" bit of each of the three slots. With every argument
        // unchanged, dirty is 2|16|128 = 146, so the first argument is false and the composer may
        // skip the body. Bit 0 is passed so the composer can still force execution.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The flags are reordered for the renderer, which takes text first and modifier
            // second. dirty>>3&0xe moves text's slot from bits 4-6 to bits 1-3, dirty<<3&0x70
            // moves modifier's slot from bits 1-3 to 4-6, and dirty<<15&0x1c00000 moves style's
            // slot from bits 7-9 to bits 22-24.
            BasicTextRenderer.text(text, modifier, ((ThemeColors) composer.consume(LocalColors.LOCAL)).primaryText,
                    0L, null, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, null, style, composer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70, dirty << 15 & 0x1c00000, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body can trigger a recomposition.
        // Otherwise the lambda keeps the original arguments and flags so the function can be
        // re-run alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda1(modifier, text, style, changed));
        }
    }

    /**
     * Builds an AnnotatedString from text and a list of TextRangeItem ranges, then draws it in
     * textColor. Each range gets a span style chosen from the three colours. Ranges that are
     * LinkItem with a non-null link also get a clickable annotation that reports to onLinkClick.
     */
    public static final void linkedText(String text, List links, long primaryColor, long secondaryColor,
            long tertiaryColor, long textColor, Function1 onLinkClick, Composer composer, int changed) {
        text.getClass();
        links.getClass();
        onLinkClick.getClass();
        composer.startRestartGroup(1518140171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For links the 0x40 bit selects identity comparison (changedInstance) instead of
            // equals-based changed. The same choice appears wherever an object argument may be
            // unstable.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(links) : composer.changedInstance(links)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(primaryColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tertiaryColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        // Seven parameters give the mask 0x92493. 599186 is 0x92492, the value when every slot
        // reads "same" and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            int shifted = dirty << 3;
            // Flags rearranged for the link-building code below. Only the text slot (bits 1-3) and
            // the onLinkClick slot, after the shifts, are read back from itemDirty.
            int linkDirty = shifted & 0x1c00 | (dirty & 0x7e | dirty >> 12 & 0x380) | shifted & 0xe000
                    | shifted & 0x70000 | shifted & 0x380000;
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList spans = new ArrayList<>();
            new ArrayList<>();
            builder.append(text);
            // The loop runs inside its own replace group so the number of ranges can change
            // between compositions without misaligning the slots that follow.
            composer.startReplaceGroup(-432894496);
            for (TextRangeItem range : (List<TextRangeItem>) links) {
                LinkTarget target;
                if (range instanceof LinkItem) {
                    target = ((LinkItem) range).link;
                } else {
                    target = null;
                }
                TextRangeItem current;
                // The two branches use different group keys, so a range that gains or loses a link
                // replaces its slots instead of reading the other branch's remembered listener.
                if (target == null) {
                    composer.startReplaceGroup(-1378866446);
                    composer.endReplaceGroup();
                    current = range;
                } else {
                    composer.startReplaceGroup(-1378866445);
                    int itemShifted = linkDirty << 3;
                    int itemDirty = itemShifted & 0x1c00000 | (linkDirty & 0xe | itemShifted & 0x1c00
                            | itemShifted & 0xe000 | itemShifted & 0x70000 | itemShifted & 0x380000);
                    // The link text is cut from text using the range's offsets. A range with start
                    // greater than end, or outside 0..text.length(), throws
                    // StringIndexOutOfBoundsException here.
                    String linkText = text.substring(range.start(), range.end());
                    current = range;
                    // The link's normal style matches the range's span style. The fourth
                    // TextLinkStyles argument, the pressed style, is textColor at 0.5 alpha, and
                    // the focused and hovered styles are left null.
                    TextLinkStyles styles = new TextLinkStyles(
                            ComposeUtils.spanStyleFor(current, primaryColor, secondaryColor, tertiaryColor), null, null,
                            SpanStyles.color(ColorValue.withAlpha(0.5F, textColor)));
                    // The listener must be rebuilt when text, the range, or its link target
                    // changes. For text, the caller's flag is trusted when it is definite (4 means
                    // changed); otherwise composer.changed decides.
                    boolean invalid = ((itemDirty & 0xe ^ 6) > 4 && composer.changed(text) || (itemDirty & 6) == 4)
                            | composer.changedInstance(current) | composer.changedInstance(target);
                    boolean clickInvalid = ((itemDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onLinkClick)
                            || (itemDirty & 0xc00) == 2048) | invalid;
                    Object rememberedListener = composer.rememberedValue();
                    // The listener slot is positional inside the loop, so there is one remembered
                    // listener per linked range in list order. If ranges are reordered, the
                    // listeners are rebuilt through the changedInstance checks.
                    if (clickInvalid || rememberedListener == Composer.Companion.getEmpty()) {
                        rememberedListener = new LinkClickLambda(text, current, target, onLinkClick);
                        composer.updateRememberedValue(rememberedListener);
                    }
                    LinkListener listener = (LinkListener) rememberedListener;
                    LinkAnnotation.Clickable link = new LinkAnnotation.Clickable(linkText, styles, listener);
                    int start = current.start();
                    int end = current.end();
                    // The link annotation is added before the plain span style of the same range,
                    // so each linked range carries both entries.
                    spans.add(new RangeBuilder(link, start, end, 8));
                    composer.endReplaceGroup();
                }
                SpanStyle style = ComposeUtils.spanStyleFor(current, primaryColor, secondaryColor, tertiaryColor);
                int start = current.start();
                int end = current.end();
                spans.add(new RangeBuilder(style, start, end, 8));
            }
            int index = 0;
            composer.endReplaceGroup();
            String plainText = builder.toString();
            ArrayList ranges = new ArrayList<>(spans.size());
            int size = spans.size();
            for (; index < size; index++) {
                // Each builder is turned into a concrete range against the final text length. The
                // builder holds exactly the text, so the offsets refer to the original string.
                ranges.add(((RangeBuilder) spans.get(index)).toRange(builder.length()));
            }
            // dirty>>9&0x380 moves textColor's slot from bits 16-18 to bits 7-9, the third
            // argument position of annotatedText where textColor is passed.
            BasicTextRenderer.annotatedText(new AnnotatedString(plainText, ranges), null, textColor, 0L, 0L, 0L, 0,
                    false, 0, 0, null, null, null, composer, dirty >> 9 & 0x380, 0, 524282);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnnotatedTextRestart(text, links, primaryColor, secondaryColor, tertiaryColor,
                    textColor, onLinkClick, changed));
        }
    }

    /**
     * Draws one content model by its runtime type. EmptyItem becomes a full-width empty box,
     * SectionItem becomes section content, LoadedFullscreen becomes fullscreen content, and
     * ListItem becomes list content. Any other type ends in the exception built by invalidBranch.
     */
    public static final void contentItem(ContentScope contentScope, ContentModel item, Function0 onClick,
            Function2 content, Composer composer, int changed) {
        item.getClass();
        onClick.getClass();
        content.getClass();
        composer.startRestartGroup(1790813273);
        // Unlike the other slots, contentScope's slot is always compared by the composer, even if
        // the caller already supplied a definite flag.
        int dirty = (composer.changed(contentScope) ? 4 : 2) | changed
                | (((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        int itemChanged = 1;
        // Four parameters: 0x493 keeps bit 0 and each slot's "same" bit, and 1170 (0x492) means
        // all four are unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each subtype branch opens its own replace group, so switching the item's type
            // discards the old branch's slots instead of reusing them.
            if (item instanceof EmptyItem) {
                composer.startReplaceGroup(-1965271157);
                Boxes.emptyBox(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 6);
                composer.endReplaceGroup();
            } else {
                boolean isSection = item instanceof SectionItem;
                Object empty = Composer.Companion.getEmpty();
                if (isSection) {
                    composer.startReplaceGroup(-1965158813);
                    SectionItem section = (SectionItem) item;
                    List items = section.items;
                    boolean expanded = section.expanded;
                    float offset = section.offset;
                    // The section callback is rebuilt when content is marked changed (slot value
                    // 2048) or when item changed. Item counts as changed if its flag is 32, or,
                    // when bit 0x40 is set, if its instance differs. Otherwise the remembered
                    // ActionInvoker is reused.
                    int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                            | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0
                            : itemChanged);
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid != 0 || rememberedCallback == empty) {
                        rememberedCallback = new ActionInvoker(content, item, (byte) 0);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    // dirty&0xe keeps contentScope's slot in the first position, and
                    // dirty<<6&0xe000 moves onClick's slot from bits 7-9 to bits 13-15, matching
                    // onClick as the fifth argument of sectionContent.
                    ArchivePath.sectionContent(contentScope, items, expanded, offset, onClick,
                            (Function1) rememberedCallback, composer, dirty << 6 & 0xe000 | dirty & 0xe, 0);
                    composer.endReplaceGroup();
                } else if (item instanceof LoadedFullscreen) {
                    composer.startReplaceGroup(-1964696975);
                    LoadedFullscreen fullscreen = (LoadedFullscreen) item;
                    SharedUtils3.fullscreenContent(contentScope, fullscreen.primary, fullscreen.secondary, composer,
                            dirty & 0xe);
                    composer.endReplaceGroup();
                } else {
                    if (!(item instanceof ListItem)) {
                        throw PayloadUtilsHolder.invalidBranch(-1310322627, composer, false);
                    }
                    composer.startReplaceGroup(-1964413759);
                    ListItem listItem = (ListItem) item;
                    ArrayList rows = listItem.rows;
                    List keys = listItem.keys;
                    // Same rebuild rule as the section branch, with its own remembered slot in
                    // this group and a different byte tag for the ActionInvoker.
                    int contentChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item))
                            ? 0 : 1) | contentChanged;
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid != 0 || rememberedCallback == empty) {
                        rememberedCallback = new ActionInvoker(content, item, (byte) 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    ComposeRunner.listContent(contentScope, rows, keys, onClick, (Function1) rememberedCallback,
                            composer, dirty << 6 & 0xe000 | dirty & 0xe);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentItemRestart(contentScope, item, onClick, content, changed, (byte) 2));
        }
    }

    /**
     * Lays out a vertical column with 10 units of spacing between children. First comes a box,
     * padded on the start side by indent, that holds an indicator. Then comes an entry built from
     * title, checked, indent, detail and onClick.
     */
    public static final void indentedEntryRow(String title, boolean checked, float indent, String detail,
            Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1989441677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(indent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(detail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five parameters: 0x2493 and 9362 (0x2492) follow the same rule, and the body is skipped
        // only when every slot reads "same".
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ProvidableCompositionLocal dimensionsLocal = DimensionLocals.local;
            ((Dimensions) composer.consume(dimensionsLocal)).getClass();
            Modifier base = Modifier.Companion;
            Modifier columnModifier = Paddings.padding(base, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            ((Dimensions) composer.consume(dimensionsLocal)).getClass();
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(10.0F, true, new Preconditions2((byte) 10)), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before the node is opened, then written into it by the setters below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeNodeHelper.INSTANCE.getClass();
            // Each startReusableNode is closed by one endNode. The first endNode after the
            // indicator closes the box, and the last one closes the column, so the entry is the
            // column's second child.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A new layout node is created only on the first composition. Later runs reuse the
            // existing node and only update changed properties through the setters.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.reconcileKey(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            // indent is passed both as the box's start padding and to the entry, so the indicator
            // and the entry shift together.
            Modifier boxModifier = Paddings.padding(base, indent, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKey(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            SpacerBlock.indicator(0, composer);
            composer.endNode();
            // 0xfffe drops only bit 0. The entry takes the same five arguments in the same order,
            // so each slot already sits in the right place.
            BundleParser.entry(title, checked, indent, detail, onClick, composer, 0xfffe & dirty);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowContent(title, checked, indent, detail, onClick, changed, (byte) 0));
        }
    }

    /**
     * Renders a bordered pill button that shows whether contentId is on the watchlist. On click,
     * the remembered handler gets the coroutine scope, item state, host, icon animatable,
     * onToggled and contentId. Its label, description and test tag change with itemState.added.
     */
    public static final void watchlistButton(String contentId, WatchlistItem itemState, Function1 onToggled,
            Modifier modifier, Composer composer, int changed) {
        contentId.getClass();
        onToggled.getClass();
        composer.startRestartGroup(-309492499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(itemState) : composer.changedInstance(itemState))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedInteraction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is shared between the clickable and the state collected
            // below, so the content colour follows that interaction.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedInteraction == empty
                    ? ComposeHelpers.rememberInteraction(composer) : rememberedInteraction);
            long contentColor;
            // When the collected state is true, the theme's focusedText colour is used for both
            // the icon and the label; otherwise primaryText is used.
            if ((Boolean) StateCollectors.collect(interactionSource, composer, 0).getValue()) {
                composer.startReplaceGroup(1204077761);
                contentColor = themeColors(composer).focusedText;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1204135080);
                contentColor = themeColors(composer).primaryText;
                composer.endReplaceGroup();
            }
            HostLocals host = (HostLocals) composer.consume(LocalOwners.host);
            Object rememberedAnimatable = composer.rememberedValue();
            if (rememberedAnimatable == empty) {
                // The animatable starts at 0 with a visibility threshold of 0.01. It is created
                // once per composition position and handed to both the click handler and the icon
                // lambda.
                rememberedAnimatable = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rememberedAnimatable);
            }
            Animatable animatable = (Animatable) rememberedAnimatable;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is tied to this composition, so work launched from the click
                // handler is cancelled when the button leaves the composition.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            boolean added = itemState.added;
            // When the item is already added, the description and label describe removal and the
            // added state; otherwise they describe adding.
            String description = added
                    ? ComposeHelpers.stringResource(composer, -1069526775, R.string.watchlist_remove_description, composer, false)
                    : ComposeHelpers.stringResource(composer, -1069524186, R.string.watchlist_add_description, composer, false);
            int labelKey;
            int labelResource;
            if (added) {
                labelKey = -1069519715;
                labelResource = R.string.watchlist_added_label;
            } else {
                labelKey = -1069517509;
                labelResource = R.string.watchlist_add_label;
            }
            String label = ComposeHelpers.stringResource(composer, labelKey, labelResource, composer, false);
            Modifier sized = ModifierFactory.heightIn(modifier, 0.0F, 40.0F, 1);
            androidx.compose.foundation.BorderStroke stroke = Borders.stroke(1.0F, themeColors(composer).outline);
            androidx.compose.ui.graphics.Shape shape = ((ShapeSet) composer.consume(ShapeLocals.local)).pill;
            float strokeWidth = Borders.widthOf(stroke);
            androidx.compose.ui.graphics.Brush strokeBrush = stroke.getBrush();
            // The test tag names the added or not-added state. The border uses 1 unit of the
            // theme's outline colour and the pill shape, with a transparent rectangular
            // background.
            Modifier bordered = BackgroundModifiers.background(TestTagKt.testTag(
                    sized.then(new BorderElement(strokeWidth, strokeBrush, shape)),
                    added ? "PortraitVideoPlaybackWatchlistButtonAdded"
                    : "PortraitVideoPlaybackWatchlistButtonNotAdded"),
                    ColorValue.TRANSPARENT, Shapes.RECTANGLE);
            RoleValue role = new RoleValue(0);
            boolean scopeChanged = composer.changedInstance(scope);
            // The handler is rebuilt if any value it captures changes: itemState (flag 32, or
            // instance when 0x40 is set), scope, host, animatable, onToggled (slot value 256) or
            // contentId (slot value 4).
            boolean clickInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(itemState))
                    | scopeChanged | composer.changedInstance(host) | composer.changedInstance(animatable)
                    | (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object rememberedClick = composer.rememberedValue();
            Animatable iconAnimatable;
            if (!clickInvalid && rememberedClick != empty) {
                iconAnimatable = animatable;
            } else {
                iconAnimatable = animatable;
                WatchlistClick click = new WatchlistClick(scope, itemState, host, iconAnimatable, onToggled,
                        contentId);
                composer.updateRememberedValue(click);
                rememberedClick = click;
            }
            Modifier clickable = Clickables.clickable(bordered, interactionSource, null, true, null, role,
                    (Function0) rememberedClick, 8);
            boolean descriptionChanged = composer.changed(description);
            Object rememberedSemantics = composer.rememberedValue();
            if (descriptionChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(description, (byte) 17);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The true argument merges descendant semantics, so accessibility services read this
            // node as one element carrying the remembered description.
            Modifier described = SemanticsModifierKt.semantics(clickable, true, (Function1) rememberedSemantics);
            ProvidableCompositionLocal spacingLocal = SpacingLocals.local;
            SpacingValues spacing = ((Spacing) composer.consume(spacingLocal)).values;
            SpacingValues spacing2 = ((Spacing) composer.consume(spacingLocal)).values;
            // Inner padding of 16 at the start, 10 at top and bottom, and 24 at the end, applied
            // inside the clickable area.
            Modifier padded = Paddings.paddingValues(described, new PaddingSpec(16.0F, 10.0F, 24.0F, 10.0F));
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer,
                    54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeNodeHelper.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.reconcileKey(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The icon toggles on added, and its lambda shares the animatable with the click
            // handler, so a click can drive the icon's animation.
            RenderUtils.animatedToggle(added, null, null, null, ComposeRunner.rememberLambda(-1091291798,
                    new IconLambda(iconAnimatable, contentColor, (byte) 1), composer), composer, 24576, 14);
            SpacingValues spacing3 = ((Spacing) composer.consume(spacingLocal)).values;
            Modifier base = Modifier.Companion;
            SpacerKt.Spacer(ModifierFactory.width(base, 8.0F), composer, 0);
            ColorProvider labelStyle = textStyles(composer).labelText;
            long labelColor = ColorAnimations.animateColor(textStyles(composer).labelText.spanStyle.color, composer);
            Object rememberedClearSemantics = composer.rememberedValue();
            if (rememberedClearSemantics == empty) {
                rememberedClearSemantics = new SemanticsClearLambda((byte) 21);
                composer.updateRememberedValue(rememberedClearSemantics);
            }
            // The label's own semantics are cleared so it is not read a second time next to the
            // merged description. It is limited to 1 line and wraps its content width.
            BasicTextRenderer.text(label, ModifierFactory.wrapContentWidth(
                    SemanticsModifierKt.clearAndSetSemantics(base, (Function1) rememberedClearSemantics), 2), contentColor,
                    labelColor, null, 0L, new TextDefaults(3), 0L, 2, false, 1, 0, null, labelStyle, composer, 0,
                    24960, 109544);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WatchlistRenderer(contentId, itemState, onToggled, modifier, changed,
                    (byte) 18));
        }
    }

    /**
     * Reads the colour set from its composition local, so it may only be called during
     * composition.
     */
    public static ThemeColors themeColors(Composer composer) {
        return (ThemeColors) composer.consume(LocalColors.LOCAL);
    }

    /**
     * Reads the typography set from its composition local, so it may only be called during
     * composition.
     */
    public static TypographySet textStyles(Composer composer) {
        return (TypographySet) composer.consume(TypographyLocals.LOCAL);
    }

    /**
     * ':' is the character right after '9', so this accepts exactly '0' through '9'. For example,
     * '5' gives true, while '/' and ':' give false. Digits from other scripts are rejected.
     */
    public static final boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

}
