/*
 * Packs three captured values and a byte kind into one Function2, and invoke picks a branch by
 * kind. Most kinds read the first argument as a Compose Composer and the second as Integer change
 * flags. They then either call one composable again with the captured values, or, after a skip
 * check, build the UI inline. Kind 1 instead unregisters a listener and forwards a non-null
 * result, and the default branch takes two Floats and launches a ValueUpdateJob. The constructor
 * used decides whether the second and third parameters land in arg1 or arg2, and each branch casts
 * the fields to the types it expects.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdCallback implements Function2 {
    /**
     * Every constructor stores its first parameter here; its real type depends on kind and is
     * checked only by the cast in the matching branch of invoke.
     */
    public final Object arg0;
    /**
     * Gets the second parameter from the HeaderModel and Function1 constructors, but the third
     * parameter from the two Object constructors.
     */
    public final Object arg1;
    /**
     * The reverse of arg1: the third parameter in the HeaderModel and Function1 constructors, the
     * second in the two Object constructors.
     */
    public final Object arg2;
    /**
     * Chooses the branch in invoke; 0 through 28 have their own cases, and any other value falls
     * to the Float-handling default branch.
     */
    public final byte kind;

    /**
     * Fixes kind to 27, whose branch reads arg0 as the header, arg1 as the click function and arg2
     * as the state, matching the order given here.
     */
    public AdCallback(final HeaderModel arg0, final Function0 arg1, final lh7 arg2) {
        this.kind = 27;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Stores the second parameter in arg2 and the third in arg1, so a caller must pass them in the
     * reverse of the order in which each branch reads arg1 and arg2.
     */
    public AdCallback(final Object arg0, final Object arg1, final Object arg2, final int n, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    /**
     * Unlike the two Object constructors, keeps parameters in field order: the second goes to arg1
     * and the Function1 to arg2, as kind 8 and kind 19 read them.
     */
    public AdCallback(final Object arg0, final Object arg1, final Function1 arg2, final int n, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Uses the same swapped placement as the five-parameter Object constructor, only without the
     * int.
     */
    public AdCallback(final Object arg0, final Object arg1, final Object arg2, final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg1;
        this.arg1 = arg2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Read once for all branches: the empty sentinel lets kinds 7, 10 and 27 tell an unfilled
        // remembered slot from a stored value, and nodeFactory is used by kinds 5, 7 and 21 to
        // create a layout node.
        final byte kind = this.kind;
        final Modifier modifierCompanion = Modifier.Companion;
        final jq5 nodeFactory = b56.t0;
        final Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                final ItemModel item = (ItemModel) this.arg0;
                final Function1 function1 = (Function1) this.arg2;
                final Function0 function0 = (Function0) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The Integer argument is only dereferenced by getClass, which throws on null. The
                // flags passed on come from updateChangedFlags(1), not from that argument, and the
                // other forwarding branches follow the same pattern with their own constants.
                ItemViews.itemRow(item, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final ListenerHost host = (ListenerHost) this.arg0;
                final ResultListener listener = (ResultListener) this.arg2;
                final ResultTarget target = (ResultTarget) this.arg1;
                // The listener is removed from the registry before the target is called, so it
                // gets at most this one result; a null value unregisters it without calling the
                // target.
                final ResultValue value = (ResultValue) o;
                ((ListenerRegistry) host.registry).listeners.remove(listener);
                if (value != null) {
                    ((ResultCallback) target.callback).invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BarNavigation navigation = (BarNavigation) this.arg0;
                final BarActions actions = (BarActions) this.arg2;
                final BarTitle title = (BarTitle) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // shouldExecute gets true when the low two flag bits are not 2. For example,
                // changed 2 gives 2 & 3 = 2, so the body may be skipped with skipToGroupEnd, while
                // changed 3 gives 3 and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((Spacing) composer.consume(vnb.a)).getClass();
                    final Modifier modifier = vc1.G(modifierCompanion, 0.0F, 16.0F, 1);
                    final long containerColor = ((mp1) composer.consume(ColorSchemeLocals.LocalColorScheme)).q;
                    mt1 navigationSlot;
                    if (navigation == null) {
                        // Each branch opens a replace group with its own key even when it is
                        // empty, so when navigation switches between null and non-null the group
                        // is replaced rather than the slots that follow being misread.
                        composer.startReplaceGroup(-418153792);
                        composer.endReplaceGroup();
                        navigationSlot = null;
                    } else {
                        composer.startReplaceGroup(-418153791);
                        navigationSlot = ComposableLambdas.remember(1556394259, new BarSlot(navigation, title, (byte) 0), composer);
                        composer.endReplaceGroup();
                    }
                    // Either slot may stay null, and mg9.b receives both as they are along with
                    // the padded modifier and the containerColor read from the q field of the
                    // color scheme.
                    mt1 actionsSlot = null;
                    if (actions == null) {
                        composer.startReplaceGroup(-417952323);
                        composer.endReplaceGroup();
                    } else {
                        // Same keyed-group pattern for actions, but this BarSlot captures actions
                        // together with navigation, not title.
                        composer.startReplaceGroup(-417952322);
                        actionsSlot = ComposableLambdas.remember(-1214930190, new BarSlot(actions, navigation), composer);
                        composer.endReplaceGroup();
                    }
                    mg9.b(modifier, containerColor, navigationSlot, actionsSlot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final BarNavigation navigation = (BarNavigation) this.arg0;
                final BarTitle title = (BarTitle) this.arg2;
                final Modifier modifier = (Modifier) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Same forwarding pattern: navigationIcon gets navigation from arg0, title from
                // arg2 and modifier from arg1, the placement the Object constructors produce.
                TitleViews.navigationIcon(navigation, title, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                final BarActions actions = (BarActions) this.arg0;
                final BarNavigation navigation = (BarNavigation) this.arg2;
                final Modifier modifier = (Modifier) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                TitleViews.actionIcons(actions, navigation, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final BarTitle title = (BarTitle) this.arg0;
                final TitleIcon icon = (TitleIcon) this.arg2;
                final String text = (String) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds one layout node inline. The policy, composition locals, compound key
                    // hash and materialized modifier are written into it, then titleRow and the
                    // text are composed as its children, and endNode closes it.
                    final cq1 columnPolicy = aq1.a(d70.c, b15.O, composer, 0);
                    // The compound key hash is taken before the node starts, so it reflects this
                    // position in the composition and not the node's children.
                    final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    final ki8 locals = composer.getCurrentCompositionLocalMap();
                    final Modifier companion = Modifier.Companion;
                    final Modifier modifier = ComposedModifierKt.materialize(composer, companion);
                    yu1.f.getClass();
                    composer.startReusableNode();
                    // getInserting is true the first time this position is composed, so a new node
                    // is made with nodeFactory; on later passes the existing node is reused and
                    // only its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeOps.set(composer, columnPolicy, g64.H);
                    ComposeNodeOps.set(composer, locals, g64.w);
                    ComposeNodeOps.set(composer, hashCode, g64.I);
                    ComposeNodeOps.applyKeyHash(composer);
                    ComposeNodeOps.set(composer, modifier, g64.v);
                    TitleViews.titleRow(title, icon, null, composer, 0);
                    // An empty replace group wraps the Spacing read, so a group still sits at this
                    // spot between titleRow and the text.
                    composer.startReplaceGroup(1953791167);
                    ((Spacing) composer.consume(vnb.a)).getClass();
                    composer.endReplaceGroup();
                    drc.l(text, 0, vc1.I(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), composer, 0, 2);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final zl7 config = (zl7) this.arg0;
                final Function1 function1 = (Function1) this.arg2;
                final Function2 function2 = (Function2) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The constant differs per call site; here 385 is passed through
                // updateChangedFlags for uwe.a.
                uwe.a(config, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 7: {
                final Modifier modifier = (Modifier) this.arg0;
                final lh7 state = (lh7) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // On the first pass the slot holds the empty sentinel, so one StateAction over
                    // state is created and stored. Later passes reuse that stored instance
                    // unchanged.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StateAction(state, (byte) 2);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered callback becomes part of boxModifier before materialize runs,
                    // so the node built below carries it.
                    final Modifier boxModifier = c01.B(modifier, (Function1) callback);
                    final uv6 measurePolicy = o01.c(b15.e, true);
                    final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    final ki8 locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materialize(composer, boxModifier);
                    yu1.f.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeOps.set(composer, measurePolicy, g64.H);
                    ComposeNodeOps.set(composer, locals, g64.w);
                    ComposeNodeOps.set(composer, hashCode, g64.I);
                    ComposeNodeOps.applyKeyHash(composer);
                    ComposeNodeOps.set(composer, materialized, g64.v);
                    // The content lambda is composed by gl3.t inside the node that was just
                    // configured.
                    gl3.t(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final SelectionModel selection = (SelectionModel) this.arg0;
                final Modifier modifier = (Modifier) this.arg1;
                final Function1 function1 = (Function1) this.arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                SelectionViews.selectionList(selection, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 9: {
                final EntryModel entry = (EntryModel) this.arg0;
                final EntryHandler handler = (EntryHandler) this.arg2;
                final Modifier modifier = (Modifier) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                EntryViews.entry(entry, handler, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 10: {
                final ScreenState screenState = (ScreenState) this.arg0;
                final ScreenController controller = (ScreenController) this.arg2;
                // The field is cast to lh7 but used only through getValue, which must return a
                // ScreenUiState or the next cast fails.
                final glb uiState = (lh7) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // content is read on every executed pass, so each recomposition uses the
                    // current ScreenUiState value.
                    final ScreenContent content = ((ScreenUiState) uiState.getValue()).content;
                    // Two remembered callbacks sit in consecutive slots, and each is rebuilt when
                    // changedInstance reports a different controller or its slot is empty. Slots
                    // are matched by position, so these two reads must stay in this order.
                    final boolean controllerChanged = composer.changedInstance(controller);
                    Object action = composer.rememberedValue();
                    if (controllerChanged || action == empty) {
                        action = new ControllerAction(controller, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    final Function0 function0 = (Function0) action;
                    final boolean controllerChanged2 = composer.changedInstance(controller);
                    Object callback = composer.rememberedValue();
                    if (controllerChanged2 || callback == empty) {
                        callback = new ControllerCallback(controller, (byte) 3);
                        composer.updateRememberedValue(callback);
                    }
                    ScreenViews.screenBody(screenState, content, function0, (Function2) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ScreenController controller = (ScreenController) this.arg0;
                final ScreenState screenState = (ScreenState) this.arg2;
                final Modifier modifier = (Modifier) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ScreenHost.host(controller, screenState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                final owa theme = (owa) this.arg0;
                final yp1 colors = (yp1) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                // This branch forwards to pze.b only when allowed to execute; otherwise it skips
                // the group like the other inline branches.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pze.b(theme, colors, content, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ScreenState screenState = (ScreenState) this.arg0;
                final CardModel card = (CardModel) this.arg2;
                final CardHandler handler = (CardHandler) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Forwards with 577 as the flag constant, and with screenState, card and handler
                // taken from arg0, arg2 and arg1.
                CardViews.card(screenState, card, handler, composer, RecomposeScopeImplKt.updateChangedFlags(577));
                return Unit.INSTANCE;
            }
            case 14: {
                final String s = (String) this.arg0;
                final String s1 = (String) this.arg2;
                final EntryStyle style = (EntryStyle) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                EntryViews.labeledEntry(s, s1, style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                final l88 config = (l88) this.arg0;
                final du target = (du) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                fw1.a(config, target, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                final Modifier modifier = (Modifier) this.arg0;
                final c7c shape = (c7c) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                qu4.c(modifier, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 17: {
                final BadgeItem first = (BadgeItem) this.arg0;
                final BadgeItem second = (BadgeItem) this.arg2;
                final BadgeLayout layout = (BadgeLayout) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BadgeViews.badgePair(null, first, second, layout.style, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final BadgeItem primary = (BadgeItem) this.arg0;
                // arg2's spec is read before the skip check, so it is dereferenced on every
                // invocation, including skipped ones.
                final BadgeSpec secondarySpec = ((BadgeItem) this.arg2).spec;
                final BadgeItem middle = (BadgeItem) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final BadgeSpec primarySpec = primary.spec;
                    final String primaryLabel = primarySpec.label;
                    final String primaryDescription = primarySpec.description;
                    final String primaryColorHex = primarySpec.colorHex;
                    zo1 primaryColorValue;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a malformed hex aborts this call. A null hex instead falls back to
                    // the s color read from ColorSchemeLocals.LocalColorScheme.
                    if (primaryColorHex != null) {
                        final long color = v82.g(Color.parseColor(primaryColorHex));
                        primaryColorValue = new zo1(color);
                    } else {
                        primaryColorValue = null;
                    }
                    long primaryColor;
                    if (primaryColorValue == null) {
                        // The fallback and parsed-color paths get separate group keys, 922060296
                        // and 922057785, so switching between them replaces the group; only the
                        // fallback reads the color scheme.
                        composer.startReplaceGroup(922060296);
                        primaryColor = ((mp1) composer.consume(ColorSchemeLocals.LocalColorScheme)).s;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(922057785);
                        composer.endReplaceGroup();
                        primaryColor = primaryColorValue.a;
                    }
                    final String secondaryLabel = secondarySpec.label;
                    final String secondaryColorHex = secondarySpec.colorHex;
                    zo1 secondaryColorValue = null;
                    // The secondary color follows the same rule as the primary: a non-null hex
                    // must parse or the call fails, and a null hex falls back to the scheme's s
                    // color.
                    if (secondaryColorHex != null) {
                        final long color = v82.g(Color.parseColor(secondaryColorHex));
                        secondaryColorValue = new zo1(color);
                    }
                    long secondaryColor;
                    if (secondaryColorValue == null) {
                        composer.startReplaceGroup(922067240);
                        secondaryColor = ((mp1) composer.consume(ColorSchemeLocals.LocalColorScheme)).s;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(922064667);
                        composer.endReplaceGroup();
                        secondaryColor = secondaryColorValue.a;
                    }
                    // badgeRow takes the primary label, description and color, then the middle
                    // BadgeItem, then the secondary label, description and color, in that order.
                    TitleViews.badgeRow(null, primaryLabel, primaryDescription, primaryColor, middle, secondaryLabel, secondarySpec.description, secondaryColor, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final Modifier modifier = (Modifier) this.arg0;
                final List list = (List) this.arg1;
                final Function1 function1 = (Function1) this.arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // c01.d takes the flags and composer first, then modifier, list and function1,
                // unlike the other forwarding calls.
                c01.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, list, function1);
                return Unit.INSTANCE;
            }
            case 20: {
                final Modifier modifier = (Modifier) this.arg0;
                final d98 padding = (d98) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                vc1.b(modifier, padding, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 21: {
                final ve1 style = (ve1) this.arg0;
                final List list = (List) this.arg2;
                final ScreenState screenState = (ScreenState) this.arg1;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final Modifier modifier = vc1.D(modifierCompanion, style.e(8, composer));
                    final uv6 measurePolicy = o01.c(b15.e, false);
                    final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    final ki8 locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materialize(composer, modifier);
                    yu1.f.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeOps.set(composer, measurePolicy, g64.H);
                    ComposeNodeOps.set(composer, locals, g64.w);
                    ComposeNodeOps.set(composer, hashCode, g64.I);
                    ComposeNodeOps.applyKeyHash(composer);
                    ComposeNodeOps.set(composer, materialized, g64.v);
                    // The same two values fill both sides of each axis. For example, horizontal 12
                    // and vertical 8 build d98(12, 8, 12, 8) for the grid.
                    final float horizontal = style.b(composer);
                    final float vertical = style.g(composer);
                    GridViews.grid(list, screenState, new d98(horizontal, vertical, horizontal, vertical), style.c(composer), composer, 0);
                    // endNode closes the node opened by startReusableNode only after the grid has
                    // been composed inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ChipGroupModel group = (ChipGroupModel) this.arg0;
                final String s = (String) this.arg2;
                final List list = (List) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ChipGroupViews.chipGroup(group, s, list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                final Modifier modifier = (Modifier) this.arg0;
                final List list = (List) this.arg2;
                final k46 listState = (k46) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ItemViews.itemList(modifier, list, listState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                final Modifier modifier = (Modifier) this.arg0;
                final mt1 content = (mt1) this.arg2;
                final uv6 measurePolicy = (uv6) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                xo.p(modifier, content, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 25: {
                final ve1 style = (ve1) this.arg0;
                final zp1 colors = (zp1) this.arg2;
                final mt1 content = (mt1) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                c01.f(style, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            }
            case 26: {
                final xa5 icon = (xa5) this.arg0;
                final String s = (String) this.arg2;
                final Function0 function0 = (Function0) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                v82.t(icon, s, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                final HeaderModel header = (HeaderModel) this.arg0;
                final Function0 function0 = (Function0) this.arg1;
                final lh7 state = (lh7) this.arg2;
                final Composer composer = (Composer) o;
                final int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final String title = header.title;
                    final HeaderBadge badge = header.badge;
                    final String subtitle = header.subtitle;
                    // composer.changed compares function0 with the value it stored last time; a
                    // change or an empty slot rebuilds the ClickAction, which captures both
                    // function0 and state.
                    final boolean functionChanged = composer.changed(function0);
                    Object click = composer.rememberedValue();
                    if (functionChanged || click == empty) {
                        click = new ClickAction(function0, state, (byte) 1);
                        composer.updateRememberedValue(click);
                    }
                    HeaderViews.header(title, badge, subtitle, null, (Function0) click, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final jk7 image = (jk7) this.arg0;
                final a43 scale = (a43) this.arg2;
                final Modifier modifier = (Modifier) this.arg1;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                drc.r(image, scale, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final bb2 scope = (bb2) this.arg0;
                final ValueTarget target = (ValueTarget) this.arg2;
                final ValueTracker tracker = (ValueTracker) this.arg1;
                // This branch does not compose anything: both arguments are Floats, the first
                // becomes the job's value, and the second is only null-checked through getClass.
                final float floatValue = (Float) o;
                ((Float) o2).getClass();
                // The ValueUpdateJob over target and tracker is passed to pu4.B with scope, two
                // nulls and 3, and invoke returns Unit once that call returns.
                pu4.B(scope, null, null, new ValueUpdateJob(floatValue, target, tracker, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
