/*
 * Draws a view-model-driven screen in Compose as a two-step lambda chosen by variant. Variant 0
 * wraps a new variant-1 instance with MapMerger.F and passes it to b on navHosts.t. Variant 1
 * collects the view model's state flow and emits one centered layout node with a themed
 * background. Inside that node it shows a progress indicator, an error view through
 * MapConverter.d, or loaded content through MapConverter.a, depending on the state's type.
 * Callbacks into the view model are cached in composer slots and rebuilt only when the model
 * instance changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    /**
     * Fixed as 0 or 1 by whichever constructor ran; invoke branches on it.
     */
    public final byte variant;
    public final NotificationBuilderHelper navHosts;
    public final SearchViewModel2 viewModel;

    /**
     * Argument order alone selects the variant: passing the view model first gives 1, the inner
     * body.
     */
    public ContentLambda5(SearchViewModel2 viewModel, NotificationBuilderHelper navHosts) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.navHosts = navHosts;
    }

    /**
     * Passing navHosts first gives 0, the outer wrapper.
     */
    public ContentLambda5(NotificationBuilderHelper navHosts, SearchViewModel2 viewModel) {
        this.variant = 0;
        this.navHosts = navHosts;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.variant != 0) {
            Composer composer2 = (Composer) composer;
            int flags = (Integer) changed;
            // The low two bits of changed equal 2 when the caller marks the arguments unchanged.
            // If shouldExecute then returns false, skipToGroupEnd keeps the slot table aligned.
            if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                SearchViewModel2 model = this.viewModel;
                // Reading this State through getValue below ties the scope to the flow, so a new
                // emission recomposes this body.
                androidx.compose.runtime.State state = NullableWrapper.rememberLifecycleState(model.getStateFlow(), composer2, 0);
                Modifier base = Modifier.Companion;
                Modifier modifier = BackgroundModifiers.background(ModifierFactory.d(base, 1f), ((ThemeColors) composer2.consume(LocalColors.a)).p, RectShapes.RECTANGLE);
                MeasurePolicy measurePolicy = BoxCalls.c(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                // Node setup runs in this order: start the reusable node, create it only while
                // inserting and otherwise reuse the existing one, then apply the policy, locals,
                // key hash and modifier. Content emitted before endNode becomes this node's
                // children.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposerStub.t0);
                }
                else {
                    composer2.useNode();
                }

                ComposeNodeOps.x(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeOps.x(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeNodeOps.x(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeNodeOps.v(composer2);
                ComposeNodeOps.x(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                SearchUiState uiState = (SearchUiState) state.getValue();
                // Each state type gets its own replace group with a distinct key, so switching
                // states drops the old branch's slots instead of reusing its remembered values.
                if (uiState instanceof PendingState) {
                    composer2.startReplaceGroup(1363935078);
                    Resources.Theme theme = ((Context) composer2.consume(CompositionLocals.b)).getTheme();
                    // The fourth offset is twice the action bar height, for example 112 for a 56
                    // dp bar.
                    ProgressIndicators.circular(IconUtils.I(base, 0f, 0f, 0f, actionBarHeightDp(theme) + actionBarHeightDp(theme), 7), 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 62);
                    composer2.endReplaceGroup();
                }
                else if (uiState instanceof Loading) {
                    composer2.startReplaceGroup(1364222231);
                    Resources.Theme theme = ((Context) composer2.consume(CompositionLocals.b)).getTheme();
                    // The error view receives the Loading state's error and the same doubled bar
                    // height.
                    MapConverter.d(this.navHosts, ((Loading) uiState).error, actionBarHeightDp(theme) + actionBarHeightDp(theme), composer2, 64);
                    composer2.endReplaceGroup();
                }
                else if (uiState instanceof ContentLoaded) {
                    composer2.startReplaceGroup(1364623061);
                    // Each block below rebuilds its wrapper only when changedInstance reports a
                    // different model or the slot is still empty. Otherwise it reuses the cached
                    // wrapper, so the callbacks passed down stay the same objects across
                    // recompositions with one model.
                    boolean changedForEvents = composer2.changedInstance(model);
                    Object eventHandler = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each rememberedValue call reads the next slot in order, so adding, removing
                    // or conditionally skipping one of these blocks would shift every later cached
                    // value onto the wrong callback.
                    if (changedForEvents || eventHandler == empty) {
                        eventHandler = new DispatchFunction1(model, (byte) 8);
                        composer2.updateRememberedValue(eventHandler);
                    }

                    boolean changedForOnEvent = composer2.changedInstance(model);
                    Object onEvent = composer2.rememberedValue();
                    if (changedForOnEvent || onEvent == empty) {
                        onEvent = new DispatchFunction12(1, model, SearchViewModel2.class, "onEvent", "onEvent(Luk/co/quarator/appcore/renderer/shared/interaction/InteractionEvent;)V", 0, (byte) 2);
                        composer2.updateRememberedValue(onEvent);
                    }

                    // Only the inner function is cached; this Sink2 wrapper is created anew on
                    // each composition.
                    Sink2 eventSink = new Sink2((Function1) onEvent);
                    boolean changedForPageChange = composer2.changedInstance(model);
                    Object onPageChange = composer2.rememberedValue();
                    if (changedForPageChange || onPageChange == empty) {
                        onPageChange = new DispatchFunction12(1, model, SearchViewModel2.class, "onPageChange", "onPageChange(Luk/co/quarator/sport/allsport/ui/Tab;)V", 0, (byte) 3);
                        composer2.updateRememberedValue(onPageChange);
                    }

                    boolean changedForReset = composer2.changedInstance(model);
                    Object resetScrollToTop = composer2.rememberedValue();
                    if (changedForReset || resetScrollToTop == empty) {
                        resetScrollToTop = new CaseInvokeFunction(0, model, SearchViewModel2.class, "resetScrollToTop", "resetScrollToTop()V", 0, (byte) 0);
                        composer2.updateRememberedValue(resetScrollToTop);
                    }

                    boolean changedForViewability = composer2.changedInstance(model);
                    Object onViewability = composer2.rememberedValue();
                    if (changedForViewability || onViewability == empty) {
                        onViewability = new DispatchFunction12(1, model, SearchViewModel2.class, "onSearchViewabilityEvent", "onSearchViewabilityEvent(Luk/co/quarator/search/stats/model/ViewabilityEvent;)V", 0, (byte) 4);
                        composer2.updateRememberedValue(onViewability);
                    }

                    boolean changedForSearch = composer2.changedInstance(model);
                    Object searchRequest = composer2.rememberedValue();
                    if (changedForSearch || searchRequest == empty) {
                        searchRequest = new RequestFunction(2, model, SearchViewModel2.class, "makeSearchRequest", "makeSearchRequest-IoAF18A(Luk/co/quarator/search/remote/Request;)Ljava/lang/Object;", 4, (byte) 0);
                        composer2.updateRememberedValue(searchRequest);
                    }

                    // The loaded state, all cached callbacks and the model's navigator go to
                    // MapConverter.a together.
                    MapConverter.a(this.navHosts, (ContentLoaded) uiState, eventSink, (Function1) onPageChange, (Function0) resetScrollToTop, (Function1) eventHandler, (Function1) onViewability, (Function2) searchRequest, model.navigator, composer2, 64);
                    composer2.endReplaceGroup();
                }
                else {
                    // Any state type other than these three ends here, because the throw leaves
                    // the composable.
                    throw WhenHelpers.noBranch(-1757118412, composer2, false);
                }

                // Closes the node opened by startReusableNode, after whichever branch emitted its
                // content.
                composer2.endNode();
            }
            else {
                composer2.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }

        Composer composer3 = (Composer) composer;
        int flags = (Integer) changed;
        if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A fresh variant-1 instance is built on every execution and keyed with a fixed value
            // in MapMerger.F.
            NotificationBuilderHelper hosts = this.navHosts;
            ((KeyNormalizer) hosts.t).b(MapMerger.F(-1469500710, new ContentLambda5(this.viewModel, hosts), composer3), composer3, 6);
        }
        else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Height of the theme's action bar in dp, or 0 when the attribute is not set.
    private static int actionBarHeightDp(Resources.Theme theme) {
        DisplayMetrics displayMetrics = theme.getResources().getDisplayMetrics();
        TypedValue value = new TypedValue();
        // Example: a 56 dp actionBarSize on a density-3 screen resolves to 168 px, and 168 / 3
        // gives 56; the int cast truncates any fraction.
        return theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? (int) (TypedValue.complexToDimensionPixelSize(value.data, displayMetrics)
                / displayMetrics.density) : 0;
    }
}
