/*
 * Static helpers that connect Java callers to Compose composables, coroutine flow sharing and
 * plain Android views. The composables PaddedLayout, TabItem, TypedImage and ActionButton follow
 * Compose's restart-group protocol. Each opens a group under a fixed key and folds per-argument
 * change bits into a flags int. It skips its body when every argument is known unchanged, then
 * registers an update object that reruns it with the same arguments. findCoreContext reads the
 * core context from the application object, and the flow helpers wrap kotlinx.coroutines' shareIn
 * and stateIn.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.SportApplicationImpl;

public abstract class UiHelpers {

    /** Compose's modifier materialisation (ComposedModifierKt.materializeModifier), as the Kotlin layouts call it here. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }










    /**
     * The themed block (ComposeUtils2.ThemedContent) under the name the Java half's callers give it:
     * the Kotlin half's themedContent (UiHelpers.kt).
     */
    public static void ThemedSurface(Modifier3 spacing, ThemeMode mode, ComposableLambda content, Composer composer,
            int changed) {
        UiHelpersKt.themedContent(spacing, mode, content, composer, changed);
    }

    /**
     * A one-line label in the given style and packed colour (MiscUtils4.IconWithLabel's team name):
     * Material3's Text, every other argument at its default; the text slot of changed is passed on.
     */
    public static void Label(String text, androidx.compose.ui.text.TextStyle style, long color, Composer composer,
            int changed) {
        // changed & 0xe forwards only the first parameter's change bits, the text's, so the callee
        // compares the other arguments itself.
        TextComposables.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                changed & 0xe, 0, 131066);
    }

    public static final void PaddedLayout(Modifier3 spacing, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-659437260);
        // The first argument slot holds 4 when spacing is a different instance and 2 when it is
        // the same; the caller's flags are ORed in over it.
        int changedFlags = (composer.changedInstance(spacing) ? 4 : 2) | flags;
        // Mask 0x13 keeps bit 0 plus the "same" bits of the two slots. The body is skipped only
        // when the result is exactly 18 (2 | 16): spacing and content are both unchanged and bit 0
        // is clear. For example, flags of 16 with the same spacing give 18, so the group is
        // skipped.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            // Vertical and horizontal spacing are each resolved twice. The pairs passed to
            // insetsOf come from the same resolver, so opposite edges get equal insets.
            float vSpace = spacing.resolveVerticalOuterSpacing(composer);
            float baseTop = spacing.resolveVerticalOuterSpacing(composer);
            float hStart = spacing.resolveHorizontalOuterSpacing(composer);
            float hEnd = spacing.resolveHorizontalOuterSpacing(composer);
            Modifier insetModifier = IconUtils.insetsOf(Modifier.Companion, hStart, vSpace, hEnd, baseTop);
            // A box measure policy aligned top-start, with the second argument false, lays out the
            // content inside the inset node.
            MeasurePolicy boxPolicy = ComposeRunner.boxPolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionCtx = composer.getCurrentCompositionLocalMap();
            Modifier builtModifier = ComposedModifierKt.materializeModifier(composer, insetModifier);
            ComposeNodeHelper.instance.getClass();
            // Standard layout-node emission: a new node is created on first insertion and the
            // existing one is reused afterwards. Then the measure policy, composition locals, key
            // hash and modifier are written onto it in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeOps.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeOps.set(composer, compositionCtx, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeOps.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.update(composer);
            ComposeNodeOps.set(composer, builtModifier, ComposeUiNode.Companion.getSetModifier());
            ArgUtil.emitContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, so no
        // update object is needed. The rerun receives the caller's original flags, not the derived
        // ones.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ComposableStepLambda(spacing, content, flags, (byte) 20));
        }
    }

    public static final void TabItem(String title, long activeStart, long activeEnd, boolean isActive, Function0 onClicked, Function0 onSelected, Composer composer, int flags) {
        // getClass() serves as a null check: a null title or callback throws NullPointerException
        // before any group is opened.
        title.getClass();
        onClicked.getClass();
        onSelected.getClass();
        composer.startRestartGroup(-535772526);
        // Slots are three bits each. The title takes bits 1-3 (4 changed / 2 same), activeStart
        // bits 4-6 (32/16) and activeEnd bits 7-9 (256/128). All three are compared whatever the
        // caller passed.
        int changedFlags = (composer.changed(title) ? 4 : 2) | flags
                | (composer.changed(activeStart) ? 32 : 16)
                | (composer.changed(activeEnd) ? 256 : 128);
        // isActive and onSelected are compared only when the caller left their slots empty.
        // onClicked's slot (bits 13-15) is never filled here and depends entirely on the caller's
        // flags.
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changed(isActive) ? 2048 : 1024;
        }
        if ((flags & 0x30000) == 0) {
            changedFlags |= composer.changedInstance(onSelected) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of six slots. Skipping needs all six "same"
        // bits, 74898, so the caller must supply onClicked's 8192 bit for this group ever to skip.
        if (composer.shouldExecute((changedFlags & 0x12493) != 74898, changedFlags & 1)) {
            Modifier tagModifier = CacheHolder2.withTag(Modifier.Companion, "TabRowTab");
            // The label content captures title and onClicked and is remembered under a fixed key,
            // so recomposition reuses it.
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1486260588, true, new TabClickHandler(title, onClicked, (byte) 4), composer, 54);
            // The repacked flags move isActive's bits from 10-12 down to 1-3 and onSelected's from
            // 16-18 to 4-6, and set 0x6000. activeStart and activeEnd are shifted up by 15 into
            // the 0x380000 and 0x1c00000 fields.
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
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new TabItemUpdate(title, activeStart, activeEnd, isActive, onClicked, onSelected, flags));
        }
    }

    public static final void TypedImage(final ImageRef imageRef, Modifier modifier, float iconSize, long tintColor, Composer composer, int flags, final int defaults) {
        imageRef.getClass();
        composer.startRestartGroup(-1818925418);
        // When the caller left slot 0 empty, bit 3 (8) selects an identity comparison of imageRef
        // over equals(). 0x30 is always set for the modifier, which is never compared.
        int changedFlags = ((flags & 6) == 0
                ? (((flags & 8) == 0 ? composer.changed(imageRef) : composer.changedInstance(imageRef)) ? 4 : 2) | flags
                : flags) | 0x30;
        if ((flags & 0x180) == 0) {
            // A size or tint left to its default (defaults bits 4 and 8) is recorded as unchanged
            // even if the value differs. The real value is computed below.
            changedFlags |= (defaults & 4) == 0 && composer.changed(iconSize) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= (defaults & 8) == 0 && composer.changed(tintColor) ? 2048 : 1024;
        }
        // Because the modifier bits are always set, only imageRef, iconSize and tintColor can
        // prevent the skip; 1170 is their three "same" bits.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            composer.startDefaults();
            // Flags bit 0 set with valid defaults means the defaults were already applied in an
            // earlier composition. The defaults group is skipped and only the change bits of
            // defaulted parameters are cleared.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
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
                    // The default icon size is 30 resolved through DimensionSource, and the
                    // default tint is the theme's primary colour.
                    iconSize = DimensionSource.resolveDp(30.0f, composer);
                    changedFlags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    tintColor = ((ThemeColors) composer.consume(LocalColors.INSTANCE)).primary;
                    changedFlags &= ~0x1c00;
                }
                if ((defaults & 2) != 0) {
                    modifier = Modifier.Companion;
                }
            }
            composer.endDefaults();
            // Each image kind gets its own replaceable group key. Switching a ref's kind therefore
            // replaces the slots instead of reusing those of another branch.
            if (imageRef instanceof RemoteImageRef) {
                composer.startReplaceableGroup(1995528096);
                RemoteImageRef imgRef = (RemoteImageRef) imageRef;
                String url = imgRef.url;
                String alt = imgRef.alt;
                Modifier modifierWithTag = CacheHolder2.withTag(ModifierFactory.withFraction(modifier, iconSize), "TypedImageRemoteImage");
                ComposableLambda defaultOpts = ColorUtils2.sharedContent;
                EventText.renderLabeled(url, alt, null, null, ContentScales.DEFAULT, modifierWithTag, null, null, null, false, defaultOpts, null, composer, 100691328, 6, 2752);
                composer.endReplaceableGroup();
            } else if (imageRef instanceof LocalImageRef) {
                composer.startReplaceableGroup(1996149925);
                LocalImageRef localRef = (LocalImageRef) imageRef;
                ImageVector vector;
                // An EmptyImageRef yields a null vector that is still passed to the renderer. A
                // LocalImageRef of any other kind besides ResourceImageRef throws.
                if (localRef instanceof EmptyImageRef) {
                    composer.startReplaceableGroup(64395009);
                    composer.endReplaceableGroup();
                    vector = null;
                } else {
                    if (!(localRef instanceof ResourceImageRef)) {
                        throw SerialDescriptors.buildError(64392563, composer, false);
                    }
                    composer.startReplaceableGroup(1996316054);
                    vector = StateTwentyLayoutHelper.loadDrawable(((ResourceImageRef) imageRef).resId, 6, composer);
                    composer.endReplaceableGroup();
                }
                // changedFlags >> 3 & 0xe moves the modifier's slot from bits 4-6 to 1-3 for
                // withClickable. The tint slot (0x1c00) already sits in the fourth-argument
                // position that load expects.
                LocalImageRenderer.load(vector, localRef.getKey(),
                        CacheHolder2.withTag(ModifierFactory.withFraction(
                                MiscUtils4.withClickable(modifier, new ImageStyle(5), composer, changedFlags >> 3 & 0xe),
                                iconSize), "TypedImageLocalImage"),
                        tintColor, composer, changedFlags & 0x1c00, 0);
                composer.endReplaceableGroup();
            } else {
                // Apart from remote and local refs, only NoImageRef is accepted, and it emits an
                // empty group; any other ImageRef throws.
                if (!imageRef.equals(NoImageRef.INSTANCE)) {
                    throw SerialDescriptors.buildError(64370931, composer, false);
                }
                composer.startReplaceableGroup(1996800832);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The update object receives the possibly defaulted modifier, size and tint, with the
            // caller's original flags and defaults.
            endScope.updateScope(new TypedImageUpdate(imageRef, modifier, iconSize, tintColor, flags, defaults));
        }
    }

    public static final void ActionButton(String label, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int flags, int defaults) {
        composer.startRestartGroup(-1794526433);
        // Defaulted enabled or onClick get the static markers 0x180 and 0xc00 instead of a
        // comparison. onClick is otherwise always compared, ignoring any caller bits in its slot.
        int labelFlags = (composer.changed(label) ? 4 : 2) | flags;
        int changedFlags = labelFlags | 0x30;
        if ((defaults & 4) != 0) {
            changedFlags = labelFlags | 0x1b0;
        } else if ((flags & 0x180) == 0) {
            changedFlags |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changedFlags |= 0xc00;
        } else {
            changedFlags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier innerModifier;
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            Object empty;
            if ((defaults & 4) != 0) {
                enabled = false;
            }
            Object saver = Composer.Companion.getEmpty();
            // The default click handler is created once, when the slot still holds Composer's
            // Empty marker, and the same instance is reused on later compositions.
            if ((defaults & 8) != 0) {
                empty = composer.rememberedValue();
                if (empty == saver) {
                    empty = new ClickLambda((byte) 9);
                    composer.updateRememberedValue(empty);
                }
                onClick = (Function0) empty;
            }
            // The wrapper around onClick is rebuilt only when onClick's slot reads 2048 (changed)
            // or on first composition. A defaulted onClick (0xc00) keeps the first wrapper.
            boolean changedLambda = (changedFlags & 0x1c00) == 2048;
            empty = composer.rememberedValue();
            if (changedLambda || empty == saver) {
                empty = new FlowAdapter(onClick, (byte) 29);
                composer.updateRememberedValue(empty);
            }
            AppUtils.installBackHandler(false, (Function0) empty, composer, 0, 1);
            Modifier base = Modifier.Companion;
            Modifier finalModifier = ModifierFactory.withWeight(base, 1.0f);
            // The remembered values are read positionally, so the order here must stay fixed or
            // each read would receive another value's slot. The toggle is rebuilt only when
            // enabled's slot is 256.
            boolean changedToggle = (changedFlags & 0x380) == 256;
            empty = composer.rememberedValue();
            if (changedToggle || empty == saver) {
                empty = new BoolToggle(enabled);
                composer.updateRememberedValue(empty);
            }
            Function1 onToggle = (Function1) empty;
            // The dispatcher is rebuilt only when the label's slot is 4, meaning the label
            // changed.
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
        ScopeUpdateScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateScope(new ActionButtonUpdate(label, innerModifier, enabled, onClick, flags, defaults));
        }
    }





    /** The core context, under the name the topic page's follow prompt asks it by (ComposeLambda4). */
    public static CoreContext t(Context context) {
        // Delegates to findCoreContext and keeps its null result.
        return findCoreContext(context);
    }

    public static final CoreContext findCoreContext(Context context) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        // The core context is looked up only when the application object implements
        // SportApplicationAware; otherwise the lookup falls through to the warning.
        SportApplicationAware appAware = (SportApplicationAware) (appContext instanceof SportApplicationAware ? appContext : null);
        SportApplicationImpl provider = appAware != null ? (SportApplicationImpl) appAware : null;
        CoreContext coreContext = provider != null ? provider.getCoreContext() : null;
        if (coreContext == null) {
            coreContext = null;
        }
        if (coreContext != null) {
            return coreContext;
        }
        // A missing context is logged as a warning rather than thrown, so callers must handle the
        // null return.
        Preconditions2.warn("No core context available - not bootstrapped yet?");
        return null;
    }





    /**
     * Shares a flow in a scope while the sharing policy keeps it started, with no replay
     * (kotlinx.coroutines' shareIn; CachingRepository's keyed fetch, DispatchingFunction0 kind 13).
     */
    public static kotlinx.coroutines.flow.SharedFlow launchChannelFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started) {
        // A replay of 0 means subscribers receive only values emitted after they subscribe.
        return kotlinx.coroutines.flow.FlowKt.shareIn(flow, scope, started, 0);
    }

    /**
     * Shares a flow in a scope as a state flow that starts with the given value (kotlinx.coroutines'
     * stateIn; Combiner.combine's shared state).
     */
    public static kotlinx.coroutines.flow.StateFlow launchChannelFlowWithValue(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /**
     * Shares a flow in a scope as the inline video player's view state, starting with the given value
     * (kotlinx.coroutines' stateIn; PlayerController2.viewState).
     */
    public static UiStateFlow createStateFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new UiStateFlow(launchChannelFlowWithValue(flow, scope, started, initialValue));
    }

    /**
     * A plain button for a view-based dialog (the custom-tab sign-in screen's auto sign-in prompt):
     * it shows the title and runs the action when tapped.
     */
    public static android.view.View actionButton(Context context, String title, Function0 action) {
        android.widget.Button button = new android.widget.Button(context);
        button.setText(title);
        // Each click invokes the action; the clicked view is ignored.
        button.setOnClickListener(view -> action.invoke());
        return button;
    }

    /** The given buttons one above the other, full width, in the order given (the prompt's button column). */
    public static android.view.View buttonStack(Context context, android.view.View... buttons) {
        android.widget.LinearLayout stack = new android.widget.LinearLayout(context);
        stack.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (android.view.View button : buttons) {
            // Each button fills the width and wraps its height. With no buttons the result is an
            // empty vertical layout.
            stack.addView(button, new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return stack;
    }

    /**
     * The account settings page the profile picker's Settings opens (ProfileWelcomeRenderer's other
     * kind): ProfileWelcomeScreen.kt's welcomeScreen; a modifier left to its default (defaults bit 2) is none.
     */
    public static void welcomeScreen(String url, Modifier modifier, boolean closable, Function0 onClose, Composer composer, int changed, int defaults) {
        // Only defaults bit 2 is honoured, turning the modifier into null. The changed flags are
        // not forwarded; 0 is passed instead.
        ProfileWelcomeScreenKt.welcomeScreen(url, (defaults & 2) != 0 ? null : modifier, closable, onClose, composer, 0);
    }
}
