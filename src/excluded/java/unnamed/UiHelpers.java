package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.SportApplicationImpl;

public abstract class UiHelpers {
    /**
     * Matches the Set.hashCode rule: the sum of element hashes, with null counting as 0. Int
     * overflow wraps.
     */
    public static int sumHashCodes(Set set) {
        int result = 0;
        for (Object element : set) {
            result += element != null ? element.hashCode() : 0;
        }
        return result;
    }

    /**
     * Only "%s" is replaced, in order; other % sequences stay literal. Surplus placeholders are
     * left as is and surplus args go in brackets at the end. For example, ("a%sb%s", 1) gives
     * "a1b%s", and ("x%s", 1, 2, 3) gives "x1 [2, 3]".
     */
    public static String formatTemplate(String template, Object... args) {
        int numArgs = args.length;
        // This is a capacity hint of 16 chars per argument; the builder grows past it if needed.
        int estimatedSize = template.length() + (numArgs * 16);
        StringBuilder sb = new StringBuilder(estimatedSize);
        int i = 0;
        int templateStart = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(toSafeString(args[i]));
            templateStart = placeholderStart + 2;
            i++;
        }
        sb.append(template, templateStart, template.length());
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                sb.append(separator);
                sb.append(toSafeString(args[i]));
                i++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * With no parent, a single name returns the looked-up node itself, unwrapped, and several
     * names are wrapped in a new MergeNode. A null array gives null. With a parent, nodes are
     * appended to it and the parent is returned. A name absent from the map contributes whatever
     * the map returns for it.
     */
    public static MergeNode mergeNodes(MergeNode parent, String[] newNodes, Map lookupMap) {
        int count = (newNodes != null) ? newNodes.length : 0;
        if (parent == null) {
            if (newNodes == null) {
                return null;
            }
            if (count == 1) {
                return (MergeNode) lookupMap.get(newNodes[0]);
            }
            if (count > 1) {
                MergeNode combined = new MergeNode();
                for (int i = 0; i < count; i++) {
                    combined.addChild((MergeNode) lookupMap.get(newNodes[i]));
                }
                return combined;
            }
            // Reached only for an empty array; returns null.
            return parent;
        }
        if (newNodes != null && count == 1) {
            parent.addChild((MergeNode) lookupMap.get(newNodes[0]));
            return parent;
        }
        if (newNodes != null && count > 1) {
            for (String nodeName : newNodes) {
                parent.addChild((MergeNode) lookupMap.get(nodeName));
            }
        }
        return parent;
    }

    /**
     * Removes spans of newSpan's class or a subclass that have exactly this start, end and flag
     * value, then sets the new one. Repeated calls therefore replace instead of stacking. Spans
     * with another range or flag stay.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object newSpan, int start, int end) {
        for (Object existing : builder.getSpans(start, end, newSpan.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(newSpan, start, end, 33);
    }

    public static CombinedSet unionOf(Set set1, OtherSet set2) {
        ComposeHelpers.requireNonNull(set1, "set1");
        ComposeHelpers.requireNonNull(set2, "set2");
        return new CombinedSet(set1, set2, (byte) 1);
    }

    /**
     * Never lets a toString failure escape. It logs a warning and returns "<class@hexIdentityHash
     * threw ExceptionClass>" instead. Only Exception is caught; an Error still propagates.
     */
    public static String toSafeString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception exc) {
            String objClass = obj.getClass().getName();
            String identityHash = Integer.toHexString(System.identityHashCode(obj));
            // The extra 1 is for the "@".
            int estimatedLength = objClass.length() + 1 + String.valueOf(identityHash).length();
            String desc = BuilderUtil.appendToString(new StringBuilder(estimatedLength), objClass, "@", identityHash);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(desc), exc);
            String excClass = exc.getClass().getName();
            // The 8 covers "<" and " threw ", and the final 1 covers ">".
            StringBuilder errorMsg = new StringBuilder(desc.length() + 8 + excClass.length() + 1);
            ArgUtil.appendParts(errorMsg, "<", desc, " threw ", excClass);
            errorMsg.append(">");
            return errorMsg.toString();
        }
    }

    /**
     * Filtering a PredicateSet again combines the predicates, old one first, over the original
     * source instead of nesting wrappers. The source of a sorted PredicateSet must be a SortedSet
     * for the cast to succeed.
     */
    public static PredicateSet filterSet(Set set, ElementPredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (!(sortedSet instanceof PredicateSet)) {
                return new SortedPredicateSet(sortedSet, predicate);
            }
            PredicateSet predicateSet = (PredicateSet) sortedSet;
            PredicateList combined = new PredicateList(
                    Arrays.asList(new ElementPredicate[]{predicateSet.predicate, predicate}));
            return new SortedPredicateSet((SortedSet) predicateSet.source, combined);
        }
        if (!(set instanceof PredicateSet)) {
            // A null set reaches this branch and throws NullPointerException here.
            return new PredicateSet(Objects.requireNonNull(set), predicate);
        }
        PredicateSet predicateSet = (PredicateSet) set;
        PredicateList combined = new PredicateList(
                Arrays.asList(new ElementPredicate[]{predicateSet.predicate, predicate}));
        return new PredicateSet(predicateSet.source, combined);
    }

    /**
     * Follows the Set.equals rule: equal size plus containsAll. Sets that reject nulls or foreign
     * types throw from containsAll, and that counts as not equal.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                return set.size() == otherSet.size() && set.containsAll(otherSet);
            } catch (NullPointerException | ClassCastException exc) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true if any element was removed. The getClass call makes a null collection throw
     * NullPointerException.
     */
    public static boolean removeAllElements(AbstractSetBase set, Collection collection) {
        collection.getClass();
        if (collection instanceof ViewCollection) {
            collection = ((ViewCollection) collection).unwrap();
        }
        boolean modified = false;
        // When the collection is a larger Set, the code walks the smaller set and queries the
        // collection. Otherwise it removes each collection element, and duplicates there are
        // harmless.
        boolean useContains = (collection instanceof Set && collection.size() > set.size());
        if (useContains) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    modified = true;
                }
            }
            return modified;
        }
        for (Object element : collection) {
            modified |= set.remove(element);
        }
        return modified;
    }

    /**
     * Draws each item of the run. Each PathItem or nested GradientRun is looked up in overrides by
     * its name or title, and a missing entry falls back to DefaultStyleOverride. Every overridable
     * property is resolved through the override, with the item's own value as the default.
     */
    public static final void RenderGradientRuns(GradientRun gradientRun, Map overrides, Composer composer, int flags) {
        composer.startRestartGroup(-446179233);
        int changedFlags;
        // The composer is consulted only when the caller's flags carry no changed state for that
        // argument.
        if ((flags & 6) == 0) {
            changedFlags = flags | (composer.changed(gradientRun) ? 4 : 2);
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changedInstance(overrides) ? 32 : 16;
        }
        // The body is skipped only when the composer allows it and the change bits show nothing
        // changed.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            gradientRun.getClass();
            ArrayList<RunItem> items = (ArrayList<RunItem>) gradientRun.items;
            for (RunItem item : items) {
                boolean isPath = item instanceof PathItem;
                TypefaceLoader loader = TypefaceLoader.INSTANCE;
                if (isPath) {
                    composer.startReplaceableGroup(798455915);
                    PathItem path = (PathItem) item;
                    StyleOverride override = (StyleOverride) overrides.get(path.name);
                    if (override == null) {
                        override = new DefaultStyleOverride();
                    }
                    List pathData = (List) override.resolve(loader, path.pathData);
                    int fillType = path.fillType;
                    BrushPaint fillBrush = (BrushPaint) override.resolve(FillBrushKey.INSTANCE, path.fillBrush);
                    float alpha = ((Number) override.resolve(AlphaKey.INSTANCE, path.alpha)).floatValue();
                    BrushPaint strokeBrush = (BrushPaint) override.resolve(StrokeBrushKey.INSTANCE, path.strokeBrush);
                    float strokeAlpha = ((Number) override.resolve(StrokeAlphaKey.INSTANCE, path.strokeAlpha)).floatValue();
                    float strokeWidth = ((Number) override.resolve(StrokeWidthKey.INSTANCE, path.strokeWidth)).floatValue();
                    int cap = path.cap;
                    int join = path.join;
                    float miterLimit = path.miterLimit;
                    float trimStart = ((Number) override.resolve(TrimStartKey.INSTANCE, path.trimStart)).floatValue();
                    float trimEnd = ((Number) override.resolve(TrimEndKey.INSTANCE, path.trimEnd)).floatValue();
                    float trimOffset = ((Number) override.resolve(TrimOffsetKey.INSTANCE, path.trimOffset)).floatValue();
                    ComposeHelper.drawBadgeRow(
                            pathData,
                            fillType,
                            path.name,
                            fillBrush,
                            alpha,
                            strokeBrush,
                            strokeAlpha,
                            strokeWidth,
                            cap,
                            join,
                            miterLimit,
                            trimStart,
                            trimEnd,
                            trimOffset,
                            composer,
                            0
                    );
                    composer.endReplaceableGroup(false);
                } else if (item instanceof GradientRun) {
                    composer.startReplaceableGroup(799870476);
                    GradientRun run = (GradientRun) item;
                    StyleOverride override = (StyleOverride) overrides.get(run.title);
                    if (override == null) {
                        override = new DefaultStyleOverride();
                    }
                    String title = run.title;
                    float leftInset = ((Number) override.resolve(LeftInsetKey.INSTANCE, run.leftInset)).floatValue();
                    float bottomInset = ((Number) override.resolve(BottomInsetKey.INSTANCE, run.bottomInset)).floatValue();
                    float cornerRadius = ((Number) override.resolve(CornerRadiusKey.INSTANCE, run.cornerRadius)).floatValue();
                    float strokeWidth = ((Number) override.resolve(GradientStrokeWidthKey.INSTANCE, run.strokeWidth)).floatValue();
                    float elevation = ((Number) override.resolve(ElevationKey.INSTANCE, run.elevation)).floatValue();
                    float topInset = ((Number) override.resolve(TopInsetKey.INSTANCE, run.topInset)).floatValue();
                    float rightInset = ((Number) override.resolve(RightInsetKey.INSTANCE, run.rightInset)).floatValue();
                    List segments = (List) override.resolve(loader, run.segments);
                    ComposeHelper.drawLabelRow(
                            title,
                            leftInset,
                            topInset,
                            rightInset,
                            bottomInset,
                            cornerRadius,
                            strokeWidth,
                            elevation,
                            segments,
                            ComposableLambdaKt.rememberComposableLambda(1450046638, true, new ComposeLambda2(run, overrides, (byte) 11), composer, 54),
                            composer,
                            805306368
                    );
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(800876643);
                    composer.endReplaceableGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart lambda gets the original flags, not the computed changedFlags.
            endScope.updater = new GradientRunUpdate((byte) 4, flags, gradientRun, overrides);
        }
    }

    /**
     * Both top and bottom insets use the vertical outer spacing, and both start and end use the
     * horizontal one.
     */
    public static final void PaddedLayout(Modifier3 spacing, RestartableComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-659437260);
        int changedFlags = (composer.changedInstance(spacing) ? 4 : 2) | flags;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            float vSpace = spacing.resolveVerticalOuterSpacing(composer);
            float baseTop = spacing.resolveVerticalOuterSpacing(composer);
            float hStart = spacing.resolveHorizontalOuterSpacing(composer);
            float hEnd = spacing.resolveHorizontalOuterSpacing(composer);
            Modifier insetModifier = IconUtils.insetsOf(ModifierConstants.INSTANCE, hStart, vSpace, hEnd, baseTop);
            LayoutPolicy boxPolicy = ComposeRunner.boxPolicy(WebViewCompatHelper.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap compositionCtx = composer.currentCompositionContext();
            Modifier builtModifier = ComposedModifierKt.materialize(composer, insetModifier);
            ComposeNodeHelper.instance.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and updated.
            if (composer.inserting) {
                composer.createNode(ComposerStub.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, boxPolicy, AirshipBootstrap.SET_MEASURE_POLICY);
            ComposeNodeOps.set(composer, compositionCtx, AirshipBootstrap.SET_LOCAL_MAP);
            ComposeNodeOps.set(composer, compositeKeyHash, AirshipBootstrap.SET_COMPOSITE_KEY);
            ComposeNodeOps.apply(composer);
            ComposeNodeOps.set(composer, builtModifier, AirshipBootstrap.SET_MODIFIER);
            ArgUtil.emitContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updater = new ComposableStepLambda(spacing, content, flags, (byte) 20);
        }
    }

    public static final void TextBanner(Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(2125921634);
        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            EventText.render(modifier, ProviderKt.resolveFrom(StyleDefaults.DEFAULT, composer), null, null,
                    SharedUtils3.defaultOptions, composer, changedFlags & 0xe | 0x30000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updater = new ModifierUpdate(modifier, flags, (byte) 10);
        }
    }

    /**
     * The three getClass calls throw NullPointerException on null arguments before any group is
     * opened.
     */
    public static final void TabItem(String title, long activeStart, long activeEnd, boolean isActive, Function0 onClicked, Function0 onSelected, Composer composer, int flags) {
        title.getClass();
        onClicked.getClass();
        onSelected.getClass();
        composer.startRestartGroup(-535772526);
        int changedFlags = (composer.changed(title) ? 4 : 2) | flags
                | (composer.changedLong(activeStart) ? 32 : 16)
                | (composer.changedLong(activeEnd) ? 256 : 128);
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changedBoolean(isActive) ? 2048 : 1024;
        }
        if ((flags & 0x30000) == 0) {
            changedFlags |= composer.changedInstance(onSelected) ? 131072 : 65536;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x12493) != 74898)) {
            Modifier tagModifier = CacheHolder2.withTag(ModifierConstants.INSTANCE, "TabRowTab");
            RestartableComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1486260588, true, new TabClickHandler(title, onClicked, (byte) 4), composer, 54);
            // The change bits are shifted and masked into the flag layout that
            // TabRowContent.render expects.
            int shifted = changedFlags << 15;
            TabRowContent.render(
                    isActive,
                    onSelected,
                    tagModifier,
                    false,
                    label,
                    activeStart,
                    activeEnd,
                    composer,
                    changedFlags >> 9 & 0xe | 0x6000 | changedFlags >> 12 & 0x70 | 0x380000 & shifted | shifted & 0x1c00000,
                    296
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updater = new TabItemUpdate(title, activeStart, activeEnd, isActive, onClicked, onSelected, flags);
        }
    }

    /**
     * Shows a remote, local or absent image. A set bit 4 in defaults means iconSize takes the 30
     * dp default, and a set bit 8 means tintColor takes the theme primary colour. The matching
     * change bits are cleared in both cases.
     */
    public static final void TypedImage(final ImageRef imageRef, Modifier modifier, float iconSize, long tintColor, Composer composer, int flags, final int defaults) {
        imageRef.getClass();
        composer.startRestartGroup(-1818925418);
        int changedFlags = ((flags & 6) == 0
                ? (((flags & 8) == 0 ? composer.changed(imageRef) : composer.changedInstance(imageRef)) ? 4 : 2) | flags
                : flags) | 0x30;
        if ((flags & 0x180) == 0) {
            changedFlags |= (defaults & 4) == 0 && composer.changedFloat(iconSize) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= (defaults & 8) == 0 && composer.changedLong(tintColor) ? 2048 : 1024;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            composer.startDefaults();
            // On a restart with defaults already resolved, the passed values are kept and only the
            // change bits are cleared.
            if ((flags & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    changedFlags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    changedFlags &= ~0x1c00;
                }
            } else {
                if ((defaults & 4) != 0) {
                    ((AppCoreSizes) composer.consume(LocalAppCoreSizes.INSTANCE)).getClass();
                    iconSize = DimensionSource.resolveDp(30.0f, composer);
                    changedFlags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    tintColor = ((ThemeColors) composer.consume(LocalColors.INSTANCE)).primary;
                    changedFlags &= ~0x1c00;
                }
                modifier = ModifierConstants.INSTANCE;
            }
            composer.endDefaults();
            if (imageRef instanceof RemoteImageRef) {
                composer.startReplaceableGroup(1995528096);
                RemoteImageRef imgRef = (RemoteImageRef) imageRef;
                String url = imgRef.url;
                String alt = imgRef.alt;
                Modifier modifierWithTag = CacheHolder2.withTag(ModifierFactory.withFraction(modifier, iconSize), "TypedImageRemoteImage");
                RestartableComposableLambda defaultOpts = ColorUtils2.DEFAULT_CONFIG;
                EventText.renderLabeled(url, alt, null, null, SpacingTokens.DEFAULT, modifierWithTag, null, null, null, false, defaultOpts, null, composer, 100691328, 6, 2752);
                composer.endReplaceableGroup(false);
            } else if (imageRef instanceof LocalImageRef) {
                composer.startReplaceableGroup(1996149925);
                LocalImageRef localRef = (LocalImageRef) imageRef;
                SharedHolder vector;
                if (localRef instanceof EmptyImageRef) {
                    composer.startReplaceableGroup(64395009);
                    composer.endReplaceableGroup(false);
                    vector = null;
                } else {
                    // Any LocalImageRef other than EmptyImageRef or ResourceImageRef throws here.
                    if (!(localRef instanceof ResourceImageRef)) {
                        throw SerialDescriptors.buildError(64392563, composer, false);
                    }
                    composer.startReplaceableGroup(1996316054);
                    vector = StateTwentyLayoutHelper.loadDrawable(((ResourceImageRef) imageRef).resId, 6, composer);
                    composer.endReplaceableGroup(false);
                }
                LocalImageRenderer.load(vector, localRef.getKey(),
                        CacheHolder2.withTag(ModifierFactory.withFraction(
                                MiscUtils4.withClickable(modifier, new ImageStyle(5), composer, changedFlags >> 3 & 0xe),
                                iconSize), "TypedImageLocalImage"),
                        tintColor, composer, changedFlags & 0x1c00, 0);
                composer.endReplaceableGroup(false);
            } else {
                // Only NoImageRef renders nothing; any other unmatched type throws.
                if (!imageRef.equals(NoImageRef.INSTANCE)) {
                    throw SerialDescriptors.buildError(64370931, composer, false);
                }
                composer.startReplaceableGroup(1996800832);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updater = new TypedImageUpdate(imageRef, modifier, iconSize, tintColor, flags, defaults);
        }
    }

    /**
     * A set bit 4 in defaults forces enabled to false. A set bit 8 replaces onClick with a no-op
     * lambda created once and remembered.
     */
    public static final void ActionButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-1794526433);
        int labelFlags = (composer.changed(label) ? 4 : 2) | flags;
        int changedFlags = labelFlags | 0x30;
        if ((defaults & 4) != 0) {
            changedFlags = labelFlags | 0x1b0;
        } else if ((flags & 0x180) == 0) {
            changedFlags |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changedFlags |= 0xc00;
        } else {
            changedFlags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier innerModifier;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            Object empty;
            if ((defaults & 4) != 0) {
                enabled = false;
            }
            EmptyComposerValue saver = RememberDefaults.EMPTY;
            if ((defaults & 8) != 0) {
                empty = composer.rememberedValue();
                if (empty == saver) {
                    empty = new ClickLambda((byte) 9);
                    composer.updateRememberedValue(empty);
                }
                onClick = (Function0) empty;
            }
            boolean changedLambda = (changedFlags & 0x1c00) == 2048;
            empty = composer.rememberedValue();
            // The back-handler wrapper is rebuilt only when onClick changed or the slot is empty,
            // so an unchanged callback keeps its wrapper.
            if (changedLambda || empty == saver) {
                empty = new FlowAdapter(onClick, (byte) 29);
                composer.updateRememberedValue(empty);
            }
            AppUtils.installBackHandler(false, (Function0) empty, composer, 0, 1);
            ModifierConstants base = ModifierConstants.INSTANCE;
            Modifier finalModifier = ModifierFactory.withWeight(base, 1.0f);
            boolean changedToggle = (changedFlags & 0x380) == 256;
            empty = composer.rememberedValue();
            // The toggle is rebuilt when enabled changes, and the dispatching action when label
            // changes. Otherwise the remembered ones are reused.
            if (changedToggle || empty == saver) {
                empty = new BoolToggle(enabled);
                composer.updateRememberedValue(empty);
            }
            Function1 onToggle = (Function1) empty;
            boolean changedDispatch = (changedFlags & 0xe) == 4;
            empty = composer.rememberedValue();
            if (changedDispatch || empty == saver) {
                empty = new DispatchingAction(label, (byte) 21);
                composer.updateRememberedValue(empty);
            }
            DerivedStateBase.ToggleRow(onToggle, finalModifier, (Function1) empty, composer, 0, 0);
            innerModifier = base;
        } else {
            composer.skipToGroupEnd();
            innerModifier = modifier;
        }
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updater = new ActionButtonUpdate(label, innerModifier, enabled, onClick, flags, defaults);
        }
    }

    public static final void updateRunState(RunState st, long packedOffset, long packedSize, String label, BrushSpec brushSpec, boolean flag) {
        st.origin.setValue(new PackedOffset(packedOffset));
        st.visible.setValue(flag);
        RunDetails details = st.details;
        details.brush.setValue(brushSpec);
        details.size.setValue(new PackedOffset(packedSize));
        details.label = label;
    }

    /**
     * Mirrors parent.items into painters, inserting each at its index in the source list. PathItem
     * becomes a TrimPathPainter and GradientRun becomes a nested RunBuilder. Other item types are
     * skipped. Recursion depth equals the nesting depth of runs.
     */
    public static final void buildRuns(RunBuilder self, GradientRun parent) {
        ArrayList items = parent.items;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            RunItem item = (RunItem) items.get(i);
            if (item instanceof PathItem) {
                TrimPathPainter pathPainter = new TrimPathPainter();
                PathItem path = (PathItem) item;
                pathPainter.pathData = path.pathData;
                pathPainter.needsRebuild = true;
                pathPainter.invalidate();
                pathPainter.renderPath.setFillType(path.fillType);
                pathPainter.invalidate();
                pathPainter.invalidate();
                pathPainter.fillBrush = path.fillBrush;
                pathPainter.invalidate();
                pathPainter.alpha = path.alpha;
                pathPainter.invalidate();
                pathPainter.strokeBrush = path.strokeBrush;
                pathPainter.invalidate();
                pathPainter.strokeAlpha = path.strokeAlpha;
                pathPainter.invalidate();
                pathPainter.strokeWidth = path.strokeWidth;
                // Stroke geometry fields set needsStrokeRebuild and trim fields set dirty, so each
                // change marks only the part it affects.
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.cap = path.cap;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.join = path.join;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.miterLimit = path.miterLimit;
                pathPainter.needsStrokeRebuild = true;
                pathPainter.invalidate();
                pathPainter.trimStart = path.trimStart;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                pathPainter.trimEnd = path.trimEnd;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                pathPainter.trimOffset = path.trimOffset;
                pathPainter.dirty = true;
                pathPainter.invalidate();
                self.insertRun(i, pathPainter);
            } else if (item instanceof GradientRun) {
                RunBuilder nestedBuilder = new RunBuilder();
                GradientRun gradient = (GradientRun) item;
                nestedBuilder.title = gradient.title;
                nestedBuilder.invalidate();
                nestedBuilder.leftInset = gradient.leftInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.bottomInset = gradient.bottomInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.cornerRadius = gradient.cornerRadius;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.strokeWidth = gradient.strokeWidth;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.elevation = gradient.elevation;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.topInset = gradient.topInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.rightInset = gradient.rightInset;
                nestedBuilder.needsRebuild = true;
                nestedBuilder.invalidate();
                nestedBuilder.segments = gradient.segments;
                nestedBuilder.segmentsSet = true;
                nestedBuilder.invalidate();
                // Children are built into the nested builder before it is inserted into self.
                buildRuns(nestedBuilder, gradient);
                self.insertRun(i, nestedBuilder);
            }
        }
    }

    /**
     * Reads a property's delegate by reflection. The member may be a Field, or a static Method
     * taking 0, 1 or 2 parameters. A null member yields null, and any other member kind raises
     * AssertionError. Anything thrown inside the try, including the AssertionError and
     * RuntimeException raised here, reaches the Throwable handler and is rethrown unchanged. Only
     * IllegalAccessException is wrapped.
     */
    public static final Object resolveDelegate(ReflectedProperty ref, Member backingField) {
        try {
            DelegateSentinels.Companion.getClass();
            Object sentinel = DelegateSentinels.UNINITIALIZED;
            // When the sentinel is null, the property must declare an extension-receiver
            // parameter, or this throws before any reflective access.
            if (sentinel == null) {
                boolean hasExtensionReceiver = false;
                Iterable parameters = (Iterable) ref.getParameters();
                if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                    Iterator iter = parameters.iterator();
                    while (iter.hasNext()) {
                        ParameterBase parameter = (ParameterBase) iter.next();
                        if (parameter.getKind() == ParameterKind.EXTENSION_RECEIVER) {
                            hasExtensionReceiver = true;
                            break;
                        }
                    }
                }
                if (!hasExtensionReceiver) {
                    throw new RuntimeException("'" + ref + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                }
            }
            Object receiver = null;
            if (PropertyAccess.hasBackingField(ref)) {
                receiver = PropertyAccess.readBackingField(ref);
            }
            DelegateSentinels.Companion.getClass();
            // A backing field still holding the sentinel counts as having no receiver.
            if (receiver == DelegateSentinels.UNINITIALIZED) {
                receiver = null;
            }
            PropertyAccess.hasBackingField(ref);
            AccessibleObject accessibleObj = null;
            if (backingField != null) {
                accessibleObj = (AccessibleObject) backingField;
            }
            // Accessibility is set from the property's own flag, so a non-accessible property
            // fails later with IllegalAccessException.
            if (accessibleObj != null) {
                boolean accessibleProperty = StateOneLayoutHelper.isAccessibleProperty(ref);
                accessibleObj.setAccessible(accessibleProperty);
            }
            if (backingField == null) {
                return null;
            }
            if (backingField instanceof Field) {
                return ((Field) backingField).get(receiver);
            }
            if (!(backingField instanceof Method)) {
                throw new AssertionError("delegate field/method " + backingField + " neither field nor method");
            }
            int paramCount = ((Method) backingField).getParameterTypes().length;
            if (paramCount == 0) {
                return ((Method) backingField).invoke(null);
            }
            if (paramCount == 1) {
                Method method = (Method) backingField;
                // A null receiver is replaced by the default value of the parameter type. Without
                // this, Method.invoke rejects null for a primitive parameter with
                // IllegalArgumentException.
                if (receiver == null) {
                    Class receiverType = ((Method) backingField).getParameterTypes()[0];
                    receiverType.getClass();
                    receiver = PrimitiveDefaults.defaultValueOf(receiverType);
                }
                return method.invoke(null, receiver);
            }
            if (paramCount != 2) {
                throw new AssertionError("delegate method " + backingField + " should take 0, 1, or 2 parameters");
            }
            Method method = (Method) backingField;
            Object[] args = new Object[2];
            args[0] = receiver;
            Class[] paramTypes = ((Method) backingField).getParameterTypes();
            Class kClass = paramTypes[1];
            kClass.getClass();
            // The second argument is always the default value of its type; only the first carries
            // the receiver.
            args[1] = PrimitiveDefaults.defaultValueOf(kClass);
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new DelegateAccessException("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
        } catch (Throwable unchecked) {
            // InvocationTargetException from invoke also passes through here unwrapped.
            throw UiHelpers.rethrowUnchecked(unchecked);
        }
    }

    /**
     * Returns the caret position packed as two floats: x in the high 32 bits and y in the low 32
     * bits. x is clamped to [0, width] and y to [0, height], with width and height read as ints
     * from packedSize. For example, with width 100 and height 40, an x of -3 becomes 0 and a line
     * top of 52 becomes 40.
     */
    public static final long resolveCursorPosition(PlaybackItem playbackItem, int lineIndex, boolean ltrLine, boolean wordWrapped) {
        ParagraphLayout self = playbackItem.paragraph;
        long packedSize = playbackItem.packedSize;
        int visualLine = self.lineForOffset(lineIndex);
        // An offset whose line is past the last line returns this fixed packed constant instead of
        // a position.
        if (visualLine >= self.lineCount) {
            return 9205357640488583168L;
        }
        // Uses the offset itself when the line direction and the wrap flag agree, otherwise the
        // previous offset. That offset is floored at 0 so offset 0 never looks up -1.
        int direction = playbackItem.offsetAt(ltrLine && !wordWrapped || (!ltrLine && wordWrapped) ? lineIndex : Math.max(lineIndex - 1, 0));
        boolean isLtr = direction == playbackItem.directionAt(lineIndex);
        self.checkOffset(lineIndex);
        int textLength = ((AnnotatedText) self.textHolder.annotated).text.length();
        ArrayList lines = self.paragraphs;
        // An offset equal to the text length maps to the last paragraph, because it lies past the
        // end of every paragraph range.
        LineInfo lineInfo = (LineInfo) lines.get(lineIndex == textLength ? lines.size() - 1 : MiscUtils3.findParagraphIndex(lines, lineIndex));
        TextParagraph textParagraph = lineInfo.paragraph;
        int lineIndex2 = lineInfo.toLocalIndex(lineIndex);
        LayoutMeasure layoutMeasure = textParagraph.layout;
        float cursorX = isLtr ? layoutMeasure.primaryHorizontal(lineIndex2, false) : layoutMeasure.secondaryHorizontal(lineIndex2, false);
        float maxWidth = (int) (packedSize >> 32);
        float clampedX = RangeMath.coerceIn(cursorX, 0.0f, maxWidth);
        float maxHeight = (int) (packedSize & 0xFFFFFFFFL);
        float clampedY = RangeMath.coerceIn(self.lineTop(visualLine), 0.0f, maxHeight);
        int highBits = Float.floatToRawIntBits(clampedX);
        long highPart = ((long) highBits) << 32;
        int lowBits = Float.floatToRawIntBits(clampedY);
        long lowPart = lowBits & 0xFFFFFFFFL;
        return highPart | lowPart;
    }

    /**
     * Returns null, with a warning, when the application context is not SportApplicationAware or
     * has no core context yet. An aware context that is not a SportApplicationImpl fails the cast.
     */
    public static final CoreContext findCoreContext(Context context) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        SportApplicationAware appAware = (SportApplicationAware) (appContext instanceof SportApplicationAware ? appContext : null);
        SportApplicationImpl provider = appAware != null ? (SportApplicationImpl) appAware : null;
        CoreContext coreContext = provider != null ? provider.getCoreContext() : null;
        if (coreContext == null) {
            coreContext = null;
        }
        if (coreContext != null) {
            return coreContext;
        }
        Preconditions2.warn("No core context available - not bootstrapped yet?");
        return null;
    }

    public static final boolean isScopeVisible(ReflectedProperty prop) {
        prop.getClass();
        return ScopeContext.INSTANCE.matches(prop.getScope());
    }

    /**
     * Packs width into the high half and height into the low half. A NaN component falls back to
     * the matching half of packedFallback. For example, NaN and 20f with a fallback of (5f, 7f)
     * gives (5f, 20f).
     */
    public static final long mergePackedSize(float widthIn, float heightIn, long packedFallback) {
        int fallbackHigh = (int) (packedFallback >> 32);
        int fallbackLow = (int) (packedFallback & 0xFFFFFFFFL);
        float width = Float.isNaN(widthIn) ? Float.intBitsToFloat(fallbackHigh) : widthIn;
        float height = Float.isNaN(heightIn) ? Float.intBitsToFloat(fallbackLow) : heightIn;
        int widthBits = Float.floatToRawIntBits(width);
        long highPart = ((long) widthBits) << 32;
        int heightBits = Float.floatToRawIntBits(height);
        long lowPart = heightBits & 0xFFFFFFFFL;
        return highPart | lowPart;
    }

    /**
     * The remembered RunState is keyed only on the font scale and the density, packed into one
     * long. Changes to holder items, origin, overrides, label, colour or enabled flag keep the old
     * state until one of those two values changes or the slot is empty.
     */
    public static final RunState rememberRunState(SharedHolder holder, Composer composer) {
        ScreenDensity screenDensity = (ScreenDensity) composer.consume(LocalKeys.DENSITY);
        float fontScale = holder.fontScale;
        float density = screenDensity.getDensity();
        int fontScaleBits = Float.floatToRawIntBits(fontScale);
        int densityBits = Float.floatToRawIntBits(density);
        long fontScaleLong = ((long) fontScaleBits) << 32;
        long packedKey = fontScaleLong | (densityBits & 0xFFFFFFFFL);
        boolean keyChanged = composer.changedLong(packedKey);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == RememberDefaults.EMPTY) {
            RunBuilder builder = new RunBuilder();
            UiHelpers.buildRuns(builder, holder.items);
            float offsetX = screenDensity.toPx(holder.originX);
            float offsetY = screenDensity.toPx(holder.originY);
            int offsetXBits = Float.floatToRawIntBits(offsetX);
            long offsetXLong = ((long) offsetXBits) << 32;
            int offsetYBits = Float.floatToRawIntBits(offsetY);
            long offsetYLong = offsetYBits & 0xFFFFFFFFL;
            long pxOffset = offsetXLong | offsetYLong;
            // A NaN width or height override takes the matching component of pxOffset.
            long sizeOverride = mergePackedSize(holder.widthOverride, holder.heightOverride, pxOffset);
            RunState state = new RunState(builder);
            String label = holder.label;
            long solidColor = holder.color;
            long nullColor = 16L;
            BrushSpec brushSpec = null;
            // A brush is created only when the colour differs from 16; otherwise the state gets a
            // null brush.
            if (solidColor != nullColor) {
                brushSpec = new BrushSpec(holder.color, holder.colorBlend);
            }
            boolean enabled = holder.enabled;
            UiHelpers.updateRunState(state, pxOffset, sizeOverride, label, brushSpec, enabled);
            composer.updateRememberedValue(state);
            remembered = state;
        }
        return (RunState) remembered;
    }

    public abstract boolean checkViewWithValue(View view, float value);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract float toFraction(int value);

    public abstract int getEdge();

    public abstract int getMinPosition();

    public abstract int getMaxPosition();

    public abstract int getStartOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getEndOffset();

    public abstract boolean checkValue(float value);

    public abstract boolean checkView(View view);

    public abstract boolean checkValues(float first, float second);

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as is,
     * with no wrapping and no throws clause. It never returns. The return type only lets callers
     * write "throw rethrowUnchecked(e)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
