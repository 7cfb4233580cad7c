/*
 * Compose building blocks for a sheet driven by a TextStyle2 state whose anchoredState holds the
 * anchors, drag target and offset. ExpandableSheet resolves default styling and remembers
 * animators, a coroutine scope and collapse callbacks. It passes them with the caller's content to
 * MenuScaffold.menuBackground. SheetTitleBar turns the same kind of state into a vertically
 * draggable, anchored surface that can take part in nested scrolling, and rememberSheetState
 * builds the state and saves it. Each composable compares its arguments into change masks, skips
 * its body when nothing changed, caches objects through rememberedValue keyed on those masks, and
 * registers a restart block that calls it again with the same arguments.
 */
package unnamed;
import androidx.compose.ui.util.MathHelpersKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SheetComponents {

    /**
     * Two floats, 0.5f and 0.0f, combined into one long by OriginPacking.pack.
     */
    public static final long TopCenterOrigin = OriginPacking.pack(0.5f, 0.0f);

    /**
     * Each parameter owns a slot of bits in one of the dirty words. $dirty is read only for bit
     * 0x1000, which marks the interaction source as omitted so that a new tracker is created. The
     * restart block passes the three ints back unchanged, so a recomposition sees the caller's
     * original masks.
     */
    public static final void ExpandableSheet(
        final Function0 onDismiss,
        Modifier modifier,
        TextStyle2 sheetState,
        float menuWidth,
        boolean clickable,
        SurfaceShape shape,
        long contentColor,
        long textColor,
        long borderColor,
        Function2 icon,
        Function2 trailingIcon,
        InteractionTracker interactionSource,
        RestartableComposableLambda content,
        Composer $composer,
        int $changed,
        int $changed1,
        int $dirty
    ) {
        $composer.startRestartGroup(1904798512);
        // Bit masks recording which arguments changed since the last composition.
        int dirty;
        // When the caller left onDismiss's slot (bits 1-2) blank, the composer is asked: 4 means
        // changed, 2 means same. Otherwise the caller's bits are trusted as given.
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int unchangedBit = 128;
        // sheetState's slot is bits 7-9, where 256 means changed and 128 means same; every
        // remembered object below that depends on sheetState reads this slot back.
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(sheetState) ? 256 : 128;
        }
        // Several later slots receive constant bits instead of a comparison. Of the first word's
        // slots, only onDismiss, modifier, sheetState and contentColor are actually compared with
        // the composer.
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((0x30000 & $changed) == 0) {
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        if ((0x180000 & $changed) == 0) {
            dirtyWithDefaults |= $composer.changedLong(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirtyWithDefaults |= 0x400000;
        }
        int dirty0 = 0x6000000 | dirtyWithDefaults;
        if ((0x30000000 & $changed) == 0) {
            dirty0 = 0x16000000 | dirtyWithDefaults;
        }
        // The second word starts from the caller's bits plus the constant 0x16. When the
        // interaction source was omitted, the whole word becomes the fixed value 3478, and the
        // passed instance is kept until the defaults block replaces it.
        int dirty1 = $changed1 | 0x16;
        int interactionSourceDefault = $dirty & 0x1000;
        InteractionTracker interactionSource1;
        if (interactionSourceDefault != 0) {
            dirty1 = 3478;
            interactionSource1 = interactionSource;
        } else if (($changed1 & 0x180) == 0) {
            interactionSource1 = interactionSource;
            dirty1 |= $composer.changed(interactionSource) ? 256 : unchangedBit;
        } else {
            interactionSource1 = interactionSource;
        }
        int changedFlag = 1;
        SurfaceShape shape2;
        long borderColor2;
        long textColor2;
        Function2 trailingContent;
        InteractionTracker interactionSource2;
        Function2 leadingContent;
        // The body runs unless every checked slot in both words reads 'same' and bit 0 is clear.
        // Masking with 0x12492493 keeps bit 0 plus each slot's lowest bit, and 306783378
        // (0x12492492) is that pattern with bit 0 off. The second word is checked the same way
        // against 1170 (0x492).
        if ($composer.shouldExecute((0x12492493 & dirty0) != 306783378 || (dirty1 & 0x493) != 1170, dirty0 & 1)) {
            $composer.startDefaults();
            int dirtyOne;
            Function2 trailingValue;
            int dirtyZero;
            // When the caller's bit 0 is set and defaults are still valid, the passed shape and
            // slot lambdas are kept. Otherwise the defaults below are computed. Both paths clear
            // the same bits: 0x70 of the second word and, through 0x8e38ffff, bits 16-18, 22-24
            // and 28-30 of the first.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirtyOne = dirty1 & ~0x70;
                shape2 = shape;
                leadingContent = icon;
                trailingValue = trailingIcon;
                dirtyZero = dirty0 & 0x8e38ffff;
            } else {
                // In this branch the shape comes from the sheet shape key and textColor is derived
                // from contentColor. borderColor is the scrim color at alpha 0.32, the leading and
                // trailing slots become shared default lambdas, and menuWidth and clickable take
                // fixed values.
                menuWidth = ErrorMessageComposables.defaultMenuWidth;
                ErrorMessageComposables defaults = ErrorMessageComposables.INSTANCE;
                shape2 = ShapeResolver.resolve(ShapeKeys.sheet, $composer);
                textColor = ColorResolver.contentColorFor(contentColor, $composer);
                borderColor = ColorMath.withAlpha(0.32f, ColorResolver.resolve(ScrimDefaults.colorKey, $composer));
                dirtyZero = dirty0 & 0x8e38ffff;
                leadingContent = DefaultSlots.leading;
                trailingValue = DefaultLambdas.trailing;
                dirtyOne = dirty1 & ~0x70;
                // A fresh InteractionTracker is created only when the caller omitted one.
                if (interactionSourceDefault != 0) {
                    interactionSource1 = new InteractionTracker();
                    InheritMode inheritMode = InheritMode.Inherit;
                }
                clickable = true;
            }
            $composer.endDefaults();
            // Fade and scale both use the default spatial spec, while the menu spec uses the
            // fast-effects spec.
            AnimationDuration spatial = AnimationDuration.DefaultSpatial;
            MotionSpec sheetFadeSpec = AnimationSpecs.specFor(spatial, $composer);
            MotionSpec sheetScaleSpec = AnimationSpecs.specFor(spatial, $composer);
            MotionSpec sheetMenuSpec = AnimationSpecs.specFor(AnimationDuration.FastEffects, $composer);
            // sheetStateBits exceeds 256 only when sheetState's slot held no verdict or has bit 9
            // set. For example, 0 ^ 0x180 = 384, so the composer is asked again. A slot of 256
            // counts as changed directly, and a slot of 128 gives 256, which asks nothing.
            int sheetStateBits = dirtyZero & 0x380 ^ 0x180;
            boolean animatorChanged = (sheetStateBits > 256 && $composer.changed(sheetState) || (dirtyZero & 0x180) == 256)
                    | $composer.changedInstance(sheetScaleSpec) | $composer.changedInstance(sheetMenuSpec)
                    | $composer.changedInstance(sheetFadeSpec);
            Object menuAnimator = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The SheetAnimator tying sheetState to the three specs is rebuilt when the state or
            // any spec instance changes. It is then handed to Effects.sideEffect on every pass
            // through this branch.
            if (animatorChanged || menuAnimator == empty) {
                menuAnimator = new SheetAnimator(sheetState, sheetScaleSpec, sheetMenuSpec, sheetFadeSpec, (byte) 4);
                $composer.updateRememberedValue(menuAnimator);
            }
            Effects.sideEffect((Function0) menuAnimator, $composer);
            Object scopeValue = $composer.rememberedValue();
            // The coroutine scope is created only on the first pass and reused afterwards. The
            // collapse callbacks, the reveal animator and the content all share this one scope.
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scopeValue);
            }
            WorkScope sheetScope = (WorkScope) scopeValue;
            boolean collapseChanged = (sheetStateBits > 256 && $composer.changed(sheetState) || (dirtyZero & 0x180) == 256)
                    | $composer.changedInstance(sheetScope);
            int onDismissBits = dirtyZero & 0xe;
            // onDismissBits == 4 means onDismiss's slot says changed, so a new callback captures
            // the current onDismiss. The callback is also rebuilt when sheetState or the scope
            // changes.
            boolean collapseSheetChanged = collapseChanged | onDismissBits == 4;
            Object collapseSheet = $composer.rememberedValue();
            if (collapseSheetChanged || collapseSheet == empty) {
                collapseSheet = new SheetCallback(sheetState, sheetScope, onDismiss);
                $composer.updateRememberedValue(collapseSheet);
            }
            Function0 collapseSheetAction = (Function0) collapseSheet;
            boolean scopeChanged = $composer.changedInstance(sheetScope);
            boolean stateChanged;
            if ((sheetStateBits <= 256 || !$composer.changed(sheetState)) && (dirtyZero & 0x180) != 256) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            boolean collapseMenuChanged = scopeChanged | stateChanged | onDismissBits == 4;
            Object collapseMenu = $composer.rememberedValue();
            // FocusHandler is keyed like the collapse callback and becomes the one-argument
            // collapse action given to the content.
            if (collapseMenuChanged || collapseMenu == empty) {
                collapseMenu = new FocusHandler(sheetScope, sheetState, onDismiss, (byte) 25);
                $composer.updateRememberedValue(collapseMenu);
            }
            Function1 collapseMenuAction = (Function1) collapseMenu;
            Object revealWidthValue = $composer.rememberedValue();
            // The reveal-width Animatable starts at 0 and is created only once, so its progress
            // survives recomposition.
            if (revealWidthValue == empty) {
                revealWidthValue = Animatables.create(0.0f);
                $composer.updateRememberedValue(revealWidthValue);
            }
            LoadingState revealWidthAnimation = (LoadingState) revealWidthValue;
            boolean revealStateChanged;
            if ((sheetStateBits <= 256 || !$composer.changed(sheetState)) && (dirtyZero & 0x180) != 256) {
                revealStateChanged = false;
            } else {
                revealStateChanged = true;
            }
            boolean revealChanged = revealStateChanged | $composer.changedInstance(sheetScope)
                    | $composer.changedInstance(revealWidthAnimation) | onDismissBits == 4;
            Object revealWidth = $composer.rememberedValue();
            // The reveal action is rebuilt when sheetState, the scope, the Animatable or onDismiss
            // changes, and it is passed first to menuBackground.
            if (revealChanged || revealWidth == empty) {
                revealWidth = new SheetAnimator(sheetState, sheetScope, revealWidthAnimation, onDismiss);
                $composer.updateRememberedValue(revealWidth);
            }
            Function0 revealWidthAction = (Function0) revealWidth;
            LoadingState revealWidthAnimation2;
            // The inline assignments record the resolved border color, interaction source,
            // animation, text color and trailing slot. The restart block at the end therefore
            // reuses the values chosen in this pass.
            ExpandableSheetContent sheetContent = new ExpandableSheetContent(borderColor2 = borderColor, collapseSheetAction,
                    sheetState, interactionSource2 = interactionSource1, revealWidthAnimation2 = revealWidthAnimation,
                    sheetScope, collapseMenuAction, modifier, menuWidth, clickable, shape2, contentColor,
                    textColor2 = textColor, leadingContent, trailingContent = trailingValue, content);
            // The flag word forwards the interaction-source slot (0x380 of the second word)
            // together with the constant bits 0x7000.
            MenuScaffold.menuBackground(revealWidthAction, textColor2, interactionSource2, revealWidthAnimation2,
                    ComposableLambdaKt.rememberComposableLambda(1010026864, true, sheetContent, $composer, 54), $composer,
                    dirtyOne & 0x380 | 0x7000);
            AnchorMap anchors = sheetState.anchoredState.getAnchors();
            ExpandState expanded = ExpandState.Expanded;
            // Only run the expand effect once an expanded anchor exists.
            if (anchors.positions.containsKey(expanded)) {
                // The two branches open replace groups with different keys, so the slot table
                // stays consistent when the expanded anchor appears or disappears between passes.
                $composer.startReplaceGroup(748459762);
                int expandChanged = (sheetStateBits <= 256 || !$composer.changed(sheetState)) && (dirtyZero & 0x180) != 256
                        ? 0 : changedFlag;
                Object expandEffect = $composer.rememberedValue();
                // The SheetStage block is recreated only when sheetState changes, and the launched
                // effect is keyed by sheetState.
                if (expandChanged != 0 || expandEffect == empty) {
                    expandEffect = new SheetStage(sheetState, null, (byte) 2);
                    $composer.updateRememberedValue(expandEffect);
                }
                Effects.launched($composer, sheetState, (Function2) expandEffect);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(748521266);
                $composer.endGroup(false);
            }
        } else {
            // Skipped: the caller's own arguments, not defaults, are recorded for the restart
            // block.
            $composer.skipToGroupEnd();
            textColor2 = textColor;
            borderColor2 = borderColor;
            leadingContent = icon;
            trailingContent = trailingIcon;
            interactionSource2 = interactionSource1;
            shape2 = shape;
        }
        // endRestartGroup can return null; only when it returns a scope is a block attached, and
        // that block runs ExpandableSheet again with the recorded values and the caller's original
        // masks.
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetTransition(onDismiss, modifier, sheetState, menuWidth, clickable, shape2,
                    contentColor, textColor2, borderColor2, leadingContent, trailingContent, interactionSource2, content,
                    $changed, $changed1, $dirty);
        }
    }

    /**
     * Every argument is compared directly here, with no omitted-argument handling. height supplies
     * the anchors, the drag state and the offset, and state goes into the layout layer and the
     * content. onOpen feeds the nested-scroll connection and the drag-stop handler.
     */
    public static final void SheetTitleBar(
            final LoadingState state,
            WorkScope coroutineScope,
            final Function0 onClose,
            Function1 onOpen,
            Modifier modifier,
            final TextStyle2 height,
            float width,
            boolean enabled,
            SurfaceShape shape,
            long backgroundColor,
            long contentColor,
            float elevation,
            Function2 center,
            Function2 trailing,
            final RestartableComposableLambda leading,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(-37400432);
        int dirtyStart = $changed | ($composer.changedInstance(state) ? 32 : 16)
                | ($composer.changedInstance(coroutineScope) ? 256 : 128)
                | ($composer.changedInstance(onClose) ? 2048 : 1024);
        int dirtyOpen = dirtyStart | ($composer.changedInstance(onOpen) ? 16384 : 8192);
        int dirty = dirtyOpen | ($composer.changed(modifier) ? 131072 : 65536)
                | ($composer.changed(height) ? 1048576 : 524288)
                | ($composer.changedFloat(width) ? 8388608 : 4194304)
                | ($composer.changedBoolean(enabled) ? 67108864 : 33554432)
                | ($composer.changed(shape) ? 536870912 : 268435456);
        int dirty1 = ($composer.changedLong(backgroundColor) ? 4 : 2) | ($composer.changedLong(contentColor) ? 32 : 16)
                | ($composer.changedFloat(elevation) ? 256 : 128) | ($composer.changedInstance(center) ? 2048 : 1024)
                | ($composer.changedInstance(trailing) ? 16384 : 8192)
                | ($composer.changedInstance(leading) ? 131072 : 65536);
        // Same skip rule as in ExpandableSheet; 74898 (0x12492) is the all-'same' pattern for the
        // six slots of the second word.
        if ($composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            $composer.startDefaults();
            // Skipping the defaults group changes nothing here, because no default values are
            // computed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            String paneTitle = StringResources_androidKt.stringResource(2131952165, $composer, 0);
            AlignmentValue alignment = Alignments.sheetAlignment;
            // The modifier is aligned in its box with Alignments.sheetAlignment, limited to widths
            // from 0 to width, and then stretched to full width.
            Modifier sizedModifier = SizeModifiers.fillMaxWidth(
                    SizeModifiers.widthIn(BoxAligner.INSTANCE.align(modifier, alignment), 0.0f, width, 1), 1.0f);
            Modifier scrollModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Nested scrolling is attached only when enabled. The connection is rebuilt only when
            // height's slot (bits 19-21) reports a change, using the same no-verdict rule as
            // sheetState; for example, 0 ^ 0x180000 = 0x180000 > 1048576, so the composer is
            // asked.
            if (enabled) {
                $composer.startReplaceGroup(-1582035383);
                int connectionChanged = (dirty & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(height)
                        || (dirty & 0x180000) == 1048576 ? 1 : 0;
                Object connection = $composer.rememberedValue();
                if (connectionChanged != 0 || connection == empty) {
                    DragAxis orientation = DragAxis.Vertical;
                    RpcType sheetDefaults = SheetDefaults.instance;
                    connection = new SheetScrollConnection(height, onOpen);
                    $composer.updateRememberedValue(connection);
                }
                scrollModifier = NestedScrollModifiers.nestedScroll(scrollModifier, (NestedConnection) connection, null);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1582020872);
                $composer.endGroup(false);
            }
            Modifier combined = sizedModifier.then(scrollModifier);
            AnchoredState anchoredState = height.anchoredState;
            AnchoredState dragState = height.anchoredState;
            DragAxis axis = DragAxis.Vertical;
            int heightBits = dirty & 0x380000 ^ 0x180000;
            int anchorsChanged = heightBits > 1048576 && $composer.changed(height) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsBlock = $composer.rememberedValue();
            if (anchorsChanged != 0 || anchorsBlock == empty) {
                anchorsBlock = new SheetAnchorsBlock(height, (byte) 5);
                $composer.updateRememberedValue(anchorsBlock);
            }
            // Anchors come from a block bound to height, which is recreated when height changes.
            Modifier anchored = MathUtils2.anchored(combined, anchoredState, (Function2) anchorsBlock);
            DraggableHandle draggable = (DraggableHandle) dragState.draggable;
            // Dragging needs both the enabled flag and height.isDragEnabled(). Whether a drag
            // target is currently set is passed on as well.
            boolean dragEnabled = enabled && height.isDragEnabled();
            boolean dragInProgress = ((MutableValue) dragState.dragTarget).getValue() != null;
            // onOpen occupies bits 13-15, and 16384 means changed, so only then is the drag-stop
            // handler rebuilt.
            int onOpenChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object dragStopped = $composer.rememberedValue();
            if (onOpenChanged != 0 || dragStopped == empty) {
                dragStopped = new DragStopHandler((byte) 0, null, onOpen);
                $composer.updateRememberedValue(dragStopped);
            }
            Modifier draggableModifier = DraggableModifiers.draggable(anchored, draggable, axis, dragEnabled, null,
                    dragInProgress, (DragStopCallback) dragStopped, false, 168);
            // The pane title string feeds the semantics block, which is rebuilt whenever the title
            // text changes.
            boolean titleChanged = $composer.changed(paneTitle);
            Object titleSemantics = $composer.rememberedValue();
            if (titleChanged || titleSemantics == empty) {
                titleSemantics = new PaneTitleSemantics(paneTitle, (byte) 22);
                $composer.updateRememberedValue(titleSemantics);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(draggableModifier, false, (Function1) titleSemantics);
            // The int cast truncates toward zero, so 37.9 becomes 37 and -0.5 becomes 0.
            int rawOffset = (int) ((FloatValue) dragState.offset).getFloat();
            // Negative offsets are clamped to zero.
            int offset = rawOffset < 0 ? 0 : rawOffset;
            Modifier offsetModifier = ModifierChains.append(semanticsModifier, new OffsetElement(offset));
            // The layout block is rebuilt when height changes, or when state's slot (bits 4-6)
            // reads 32, or when the composer reports a new state instance.
            int layoutChanged = (heightBits > 1048576 && $composer.changed(height) || (dirty & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && !$composer.changedInstance(state) ? 0 : 1);
            Object layoutBlock = $composer.rememberedValue();
            if (layoutChanged != 0 || layoutBlock == empty) {
                layoutBlock = new SheetLayoutBlock(height, state, (byte) 19);
                $composer.updateRememberedValue(layoutBlock);
            }
            // Two graphics layers are stacked: the first is built from the height-and-state layout
            // block, the second from a scale block bound to height.
            Modifier layerModifier = LayerModifiers.layer(LayerModifiers.layer(offsetModifier, (Function1) layoutBlock),
                    new SheetScaleBlock(height, (byte) 0));
            RestartableComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(728743275, true,
                    new SheetTitleBarContent(trailing, state, height, center, leading, onClose, coroutineScope, enabled),
                    $composer, 54);
            // The surface's flag word moves slots into its own layout. Shape's bits 28-30 shift
            // down by 24 to bits 4-6. Shifting the second word left by 6 moves backgroundColor
            // (1-3), contentColor (4-6) and elevation (7-9) to bits 7-9, 10-12 and 13-15.
            int shifted = dirty1 << 6;
            SurfaceComposables.surface(layerModifier, shape, backgroundColor, contentColor, elevation, 0.0f, null,
                    titleContent, $composer,
                    dirty >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            // Skipped: the restart block still receives the caller's arguments unchanged.
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetTitleBarRestart(state, coroutineScope, onClose, onOpen, modifier, height, width,
                    enabled, shape, backgroundColor, contentColor, elevation, center, trailing, leading, $changed);
        }
    }

    /**
     * Draws a full-size canvas tinted with color, whose alpha animates toward 1 when clickable and
     * toward 0 otherwise. The canvas carries a tap handler and merged click semantics labelled
     * from a string resource.
     */
    public static final void TintedIconButton(
            final long color,
            final Function0 onClick,
            boolean clickable,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(-391613911);
        int dirtyBase = $changed | ($composer.changedLong(color) ? 4 : 2)
                | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedBoolean(clickable) ? 256 : 128);
        boolean changedValue = true;
        // The fourth slot (bits 10-12) is filled by comparing the constant true.
        int dirty = dirtyBase | ($composer.changedBoolean(true) ? 2048 : 1024);
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // When color equals 16L, nothing is drawn and only an empty replace group is opened.
            if (color != 16L) {
                $composer.startReplaceGroup(-1438582326);
                AnimatedFloat alpha = FloatAnimator.animate(clickable ? 1.0f : 0.0f,
                        AnimationSpecs.specFor(AnimationDuration.DefaultEffects, $composer), $composer, 0, 28);
                String label = StringResources_androidKt.stringResource(2131951856, $composer, 0);
                $composer.startReplaceGroup(-1438283579);
                int onClickBits = dirty & 0x70;
                // onClick's slot (bits 4-6) reading 32 means changed. The tap handler, the
                // pointer-input key and the click semantics all follow onClick.
                int onClickChanged = onClickBits == 32 ? 1 : 0;
                Object tapHandler = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (onClickChanged != 0 || tapHandler == empty) {
                    tapHandler = new TapHandler(onClick, (byte) 3);
                    $composer.updateRememberedValue(tapHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
                ModifierRoot root = Modifier.Companion;
                Modifier pointerModifier = PointerModifiers.pointerInput(root, onClick, handler);
                boolean semanticsChanged = $composer.changed(label) | onClickBits == 32;
                Object clickSemantics = $composer.rememberedValue();
                if (semanticsChanged || clickSemantics == empty) {
                    clickSemantics = new ClickSemantics(label, onClick, (byte) 1);
                    $composer.updateRememberedValue(clickSemantics);
                }
                Modifier semanticsModifier = SemanticsModifiers.semantics(pointerModifier, true, (Function1) clickSemantics);
                $composer.endGroup(false);
                Modifier canvasModifier = SizeModifiers.fillMaxSize(root, 1.0f).then(semanticsModifier);
                // color's slot (bits 1-3) reading 4 means changed. The draw block is rebuilt for a
                // new color or a new alpha state object.
                boolean colorChanged = (dirty & 0xe) != 4 ? false : changedValue;
                boolean drawChanged = $composer.changed(alpha) | colorChanged;
                Object drawBlock = $composer.rememberedValue();
                if (drawChanged || drawBlock == empty) {
                    drawBlock = new TintDrawBlock(color, alpha, (byte) 2);
                    $composer.updateRememberedValue(drawBlock);
                }
                CanvasComposables.drawCanvas(canvasModifier, (Function1) drawBlock, $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1437676103);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TintedIconButtonRestart(color, onClick, clickable, $changed);
        }
    }

    // Fraction of the width still visible; the width is packed into the upper 32 bits of the size.
    public static final float horizontalRevealFraction(LayerScope width, float widthAnimation) {
        // Example: width 200, density 2 and progress 0.5 give min(96, 200) = 96 and lerp(0, 96,
        // 0.5) = 48, so the result is 1 - 48/200 = 0.76. The hidden part never exceeds 48 times
        // the density.
        float horizontalRevealFraction = Float.intBitsToFloat((int)(width.size >> 32));
        // A NaN or zero width returns 1, which also avoids dividing by zero.
        if (Float.isNaN(horizontalRevealFraction) || horizontalRevealFraction == 0.0f) {
            return 1.0f;
        }
        return 1.0f - (MathHelpersKt.lerp(0.0f, Math.min(width.density.value() * 48.0f, horizontalRevealFraction), widthAnimation) / horizontalRevealFraction);
    }

    // Fraction of the height still visible; the height is packed into the lower 32 bits of the size.
    public static final float verticalRevealFraction(LayerScope height, float heightAnimation) {
        // Same as the horizontal case with a cap of 24 times the density; for example, height 100,
        // density 2 and progress 1 give 1 - 48/100 = 0.52.
        float verticalRevealFraction = Float.intBitsToFloat((int)(height.size & 0xFFFFFFFFL));
        if (Float.isNaN(verticalRevealFraction) || verticalRevealFraction == 0.0f) {
            return 1.0f;
        }
        return 1.0f - (MathHelpersKt.lerp(0.0f, Math.min(height.density.value() * 24.0f, verticalRevealFraction), heightAnimation) / verticalRevealFraction);
    }

    /**
     * Bit 0 of $default marks initialExpanded as omitted, which makes it false. The returned
     * TextStyle2 comes from SaveableState.rememberSaveable, which receives the inputs, the saver
     * and the remembered factory.
     */
    public static final TextStyle2 rememberSheetState(boolean initialExpanded, Composer $composer, int $changed, int $default) {
        ExpandState hidden = ExpandState.Hidden;
        boolean changedValue = true;
        if (($default & 1) != 0) {
            initialExpanded = false;
        }
        Object confirmValue = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (confirmValue == empty) {
            // The confirm lambda is created on the first pass only and then reused.
            confirmValue = new DispatchLambda((byte) 13);
            $composer.updateRememberedValue(confirmValue);
        }
        Function1 confirmChange = (Function1) confirmValue;
        int dirty = $changed & 0xe | 0x180;
        RpcType sheetDefaults = SheetDefaults.instance;
        float positionalThreshold = ErrorMessageComposables.positionalThreshold;
        float velocityThreshold = ErrorMessageComposables.velocityThreshold;
        DensityInfo density = (DensityInfo) $composer.consume(CompositionLocals.localDensity);
        // Each threshold provider is rebuilt when the density or its own threshold changes, and a
        // new provider in turn forces a new factory.
        boolean positionalChanged = $composer.changed(density) | $composer.changedFloat(positionalThreshold);
        Object positionalValue = $composer.rememberedValue();
        if (positionalChanged || positionalValue == empty) {
            positionalValue = new ThresholdProvider(density, positionalThreshold, (byte) 0);
            $composer.updateRememberedValue(positionalValue);
        }
        Function0 positionalProvider = (Function0) positionalValue;
        boolean velocityChanged = $composer.changed(density) | $composer.changedFloat(velocityThreshold);
        Object velocityValue = $composer.rememberedValue();
        if (velocityChanged || velocityValue == empty) {
            velocityValue = new ThresholdProvider(density, velocityThreshold, (byte) 1);
            $composer.updateRememberedValue(velocityValue);
        }
        Function0 velocityProvider = (Function0) velocityValue;
        // The inputs and the saver are built on every pass. The restore block receives the same
        // providers and confirm lambda as the factory.
        Object[] inputs = {initialExpanded, confirmChange, Boolean.FALSE};
        SheetStateSaveBlock save = new SheetStateSaveBlock((byte) 26);
        SheetStateRestoreBlock restore = new SheetStateRestoreBlock(initialExpanded, positionalProvider, velocityProvider, confirmChange);
        SheetStateSaver saver = new SheetStateSaver(save, restore, (byte) 14);
        // Only the caller's initialExpanded slot (bits 1-3) is kept in dirty. A blank slot gives 0
        // ^ 6 = 6 > 4, so the composer is asked. A slot of 4 counts as changed directly, and a
        // slot of 2 gives 4, which asks nothing.
        boolean expandedChanged = ((dirty & 0xe ^ 6) <= 4 || !$composer.changedBoolean(initialExpanded)) && (dirty & 6) != 4
                ? false : changedValue;
        boolean factoryChanged = $composer.changed(positionalProvider) | expandedChanged | $composer.changed(velocityProvider)
                | $composer.changed(confirmChange) | $composer.changedBoolean(false);
        Object factory = $composer.rememberedValue();
        // The factory captures the current initialExpanded, both providers and the confirm lambda,
        // and passes ExpandState.Hidden to the TextStyle2 constructor.
        if (factoryChanged || factory == empty) {
            boolean expanded = initialExpanded;
            Function0 createState = () -> new TextStyle2(expanded, positionalProvider, velocityProvider, hidden, confirmChange);
            $composer.updateRememberedValue(createState);
            factory = createState;
        }
        return (TextStyle2) SaveableState.rememberSaveable(inputs, saver, (Function0) factory, $composer, 0);
    }

}
