/*
 * Holds the bodies of four composable lambdas in one class. The constructor used fixes a case
 * index and stores up to five captured values, plus a trace flag, in shared untyped fields, and
 * invoke casts them back according to that index. Case 0 is a subcompose measure block: it
 * measures a set of views to learn their widths, then composes the grid content with those widths.
 * Case 1 resolves an event repository, remembers an effect for it and draws a screen. Case 2 emits
 * a column layout node holding a search section and column content, and any other index draws a
 * filter list.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import android.os.Trace;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several call sites; {@code caseIndex} selects which body runs.
 */
public final class ComposeLambda3 implements Function2 {
    /**
     * Set only by the constructors: 0 for grid measurement, 1 for the screen, 2 for the column and
     * 3 for the filter list, which invoke reaches through its default branch.
     */
    public final byte caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed on by cases 1, 2 and 3; in case 0 it instead turns on a trace section around the
     * width-measuring pass.
     */
    public final boolean traceEnabled;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The arguments are the measure scope and boxed constraints in case 0, and the composer and
     * the changed-flags integer in every other case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.caseIndex;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        switch (b) {
            case 0:
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) arg1;
                Constraints3 constraints = Constraints3.of(arg2);
                if (this.traceEnabled) {
                    Trace.beginSection("GridRecomposeTrace");
                }
                // Same constraints with an unbounded maximum height.
                long childConstraints = Constraints3.copy(constraints.value, 0, 0, 0, 0x7FFFFFFF, 7);
                List viewConfigs = (List) firstArg;
                GridItemContent placeable = (GridItemContent) thirdArg;
                ViewsToMeasureLambda lambda = new ViewsToMeasureLambda(viewConfigs, placeable);
                // First pass composes the view configs under a fixed slot key, so each measure
                // pass subcomposes the same slot again.
                Iterable result = (Iterable) measureScope.subcompose(
                        "viewsToMeasure",
                        (Function2) new ComposableLambdaImpl(1454165877, true, lambda));
                // Sizes the list to the result's count when it is a collection, otherwise to ten.
                List dpList = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 0xA));
                for (Measurable measurer : (Iterable<Measurable>) result) {
                    // Each measurable is measured with the height-unbounded constraints and only
                    // its width is kept, converted to dp; for example, 300 px at density 2 gives
                    // 150 dp.
                    float dpValue = Constraints4.toDp(measureScope, Constraints4.measure(measurer, childConstraints).getMeasuredWidth());
                    dpList.add(new Dp(dpValue));
                }
                // Tracing ends before the second pass, so the trace covers only the width
                // measurement.
                if (this.traceEnabled) {
                    Trace.endSection();
                }
                // The content pass receives the measured widths, which is why it must come after
                // the measuring loop.
                ContentPlaceableLambda contentLambda = new ContentPlaceableLambda(
                        viewConfigs,
                        (List) secondArg,
                        placeable,
                        (List) dpList,
                        (GridLayoutState) fourthArg,
                        (GridLayoutSettings) fifthArg);
                List contentResult = (List) measureScope.subcompose(
                        "contentPlaceable",
                        (Function2) new ComposableLambdaImpl(-409588044, true, contentLambda));
                // Only the first composed measurable is laid out; an empty result makes first
                // throw NoSuchElementException.
                Measurable firstMeasurer = (Measurable) CollectionsKt.first(contentResult);
                // Unlike the first pass, this uses the incoming constraints unchanged.
                Placeable placeableResult = Constraints4.measure(firstMeasurer, constraints.value);
                PlacementLambda layout = new PlacementLambda(placeableResult, (byte) 0xC);
                // The layout takes the child's own width and height, so the grid reports exactly
                // its content size.
                return Constraints4.layout(
                        measureScope, placeableResult.getWidth(), placeableResult.getHeight(), layout);

            case 1:
                HostAppConfig config = (HostAppConfig) firstArg;
                Modifier modifier2 = (Modifier) secondArg;
                String labelText = (String) thirdArg;
                Function1 onNavigate = (Function1) fourthArg;
                Function4 content = (Function4) fifthArg;

                Composer composer = (Composer) arg1;

                int changed = (Integer) arg2;
                // When the low two bits of changed equal 2, no input changed and the body runs
                // only if the composer cannot skip; for example, changed 2 passes false and
                // changed 3 passes true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.startReplaceGroup(414512006);

                    DependencyScope dependencyScope = ScopeLocator.currentScope(composer);

                    State nodeMeta = SnapshotStateKt.rememberUpdatedState(
                            (Object) null, composer, 0);
                    composer.startReplaceGroup(855641119);
                    // The repository is resolved again only when a key changes or nothing is
                    // remembered yet; the keys are a null value and the current dependency scope.
                    boolean scopeChanged = composer.changed((Object) null)
                            | composer.changed((Object) dependencyScope);
                    Object nodeCopy = composer.rememberedValue();
                    if (scopeChanged || nodeCopy == Composer.Companion.getEmpty()) {

                        KClass modelClass = ClassReflector.factory.kotlinClass(EventRepository.class);
                        dependencyScope.getClass();

                        // The remembered state here is created from null, so the provider is null
                        // and the default parameters below are used.
                        Function0 providerFn = (Function0) nodeMeta.getValue();
                        ResolveParams params = providerFn != null
                                ? (ResolveParams) providerFn.invoke()
                                : null;
                        if (params == null) {

                            params = new ResolveParams(3, null);
                        }

                        nodeCopy = dependencyScope.resolve(modelClass, params);
                        composer.updateRememberedValue(nodeCopy);
                    }

                    // Both replace groups close before the effect is remembered, matching the two
                    // starts above.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    EventRepository eventRepository = (EventRepository) nodeCopy;

                    // The effect coroutine is recreated whenever a different repository instance
                    // arrives, so it does not keep an earlier one.
                    boolean repositoryChanged = composer.changedInstance(eventRepository);

                    Object effect = composer.rememberedValue();
                    if (repositoryChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new EffectCoroutine((byte) 14, null, eventRepository);
                        composer.updateRememberedValue(effect);
                    }
                    AbstractEncoder.rememberScopedEffect(composer, config, (Function2) effect);

                    AppUtils2.ScreenContent(0, content, composer, modifier2, labelText, onNavigate, this.traceEnabled);
                } else {
                    // Nothing changed and skipping is allowed, so the group keeps what was
                    // composed before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                Modifier modifier3 = (Modifier) firstArg;
                SearchViewModel viewModel = (SearchViewModel) secondArg;
                String title = (String) thirdArg;
                Function1 callback2 = (Function1) fourthArg;
                Function4 layoutProvider = (Function4) fifthArg;

                Composer composer2 = (Composer) arg1;

                int changed2 = (Integer) arg2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {

                    // Measure policy for a column with top arrangement and start alignment.
                    MeasurePolicy diffPart = ColumnMeasures.policy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);

                    // The hash and locals are read before the node starts, so they describe this
                    // call site.
                    int hashCode = composer2.getCompoundKeyHash();
                    CompositionLocalMap rememberObj = composer2.getCurrentCompositionLocalMap();

                    Modifier finalModifier = ComposedModifierKt.materializeModifier(composer2, modifier3);

                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    // A node is created only when this position is first inserted; on later
                    // compositions the existing node is reused.
                    if (inserting) {
                        Function0 factory = ComposerStub.nodeFactory;
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }

                    // The measure policy, then the locals with the hash, then the modifier are
                    // written only once the node is in place.
                    ComposeNodeOps.set(composer2, diffPart, NodeSetters.setMeasurePolicy);

                    BitUtil.setLocalsAndHash(composer2, rememberObj, NodeSetters.setLocals, hashCode, composer2);
                    NodeUpdater.reconcile(composer2);

                    ComposeNodeOps.set(composer2, finalModifier, NodeSetters.setModifier);

                    // Children are emitted between the node start and endNode, so they attach to
                    // this column.
                    AppUtils2.SearchSection(viewModel, composer2, 0);
                    AppUtils2.ColumnContent(
                            0,
                            layoutProvider,
                            composer2,
                            (Modifier) null,
                            title,
                            callback2,
                            this.traceEnabled);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                // Index 3 arrives here; its constructor stored the helper in thirdArg and the
                // lists in the first two fields, so the casts follow that layout.
                NotificationBuilderHelper helper = (NotificationBuilderHelper) thirdArg;
                List filterItems = (List) firstArg;
                List listProvider = (List) secondArg;
                Function0 onClearAll = (Function0) fourthArg;
                Function1 onNavigateBack = (Function1) fifthArg;

                Composer composerInstance = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The changed flags are a fixed value rather than taken from arg2, which is only
                // unboxed.
                AppHelpers.FilterList(
                        helper,
                        filterItems,
                        listProvider,
                        this.traceEnabled,
                        onClearAll,
                        onNavigateBack,
                        composerInstance,
                        RecomposeScopeImplKt.updateChangedFlags(0x31));
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 2 constructor storing the modifier, view model, title, callback and layout provider.
     */
    public ComposeLambda3(Modifier modifier2, SearchViewModel searchViewModel, String str, boolean traceEnabled, Function1 function1, Function4 quadFunction) {
        this.caseIndex = (byte) 2;
        this.firstArg = modifier2;
        this.secondArg = searchViewModel;
        this.thirdArg = str;
        this.traceEnabled = traceEnabled;
        this.fourthArg = function1;
        this.fifthArg = quadFunction;
    }

    /**
     * Case 1 constructor; its trace flag comes before the title, unlike the case 2 constructor, so
     * call sites must match this parameter order.
     */
    public ComposeLambda3(HostAppConfig hostAppConfig, Modifier modifier2, boolean traceEnabled, String str, Function1 function1, Function4 quadFunction) {
        this.caseIndex = (byte) 1;
        this.firstArg = hostAppConfig;
        this.secondArg = modifier2;
        this.traceEnabled = traceEnabled;
        this.thirdArg = str;
        this.fourthArg = function1;
        this.fifthArg = quadFunction;
    }

    /**
     * Case 3 constructor, whose lambda invoke runs through its default branch.
     */
    public ComposeLambda3(NotificationBuilderHelper helper, List items, List secondaryItems, boolean traceEnabled, Function0 function0, Function1 function1, int n) {
        this.caseIndex = (byte) 3;
        this.thirdArg = helper;
        this.firstArg = items;
        this.secondArg = secondaryItems;
        this.traceEnabled = traceEnabled;
        this.fourthArg = function0;
        this.fifthArg = function1;
    }

    /**
     * Case 0 constructor: the items become the views measured for widths, and the configs go only
     * to the content pass.
     */
    public ComposeLambda3(boolean traceEnabled, List items, GridItemContent gridContent, List configs, GridLayoutState layoutState, GridLayoutSettings layoutSettings) {
        this.caseIndex = (byte) 0;
        this.traceEnabled = traceEnabled;
        this.firstArg = items;
        this.thirdArg = gridContent;
        this.secondArg = configs;
        this.fourthArg = layoutState;
        this.fifthArg = layoutSettings;
    }
}
