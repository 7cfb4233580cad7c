/*
 * Composable lambda body that lays out a card through a RefLayoutScope, with the layout chosen by
 * kind. Kind 0 draws a title string and an optional divider. Any other kind draws a Node2 result:
 * an optional image box, headline, spacer and description. Each branch skips when the composer
 * allows it. Otherwise it writes Unit into status, resets the shared scope, creates refs from its
 * child scope, and attaches each child through RefLayoutScope.constrain. If the scope's generation
 * differs at the end, onAction is scheduled through Ac3Util.sideEffect. showDivider adds a divider
 * in kind 0 but, in the other kind, replaces the image's analytics holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCardContent extends Lambda implements Function2 {
    public final Function0 onAction;
    public final Object content;
    public final boolean showDivider;
    public final MutableValueState status;
    public final RefLayoutScope layoutScope;
    public final byte kind;

    public ResultCardContent(MutableValueState status, RefLayoutScope layoutScope, Function0 onAction, Object content, boolean showDivider, byte kind) {
        // Arity 2 matches Function2, whose arguments are the composer and the changed flags.
        super(2);
        this.kind = kind;
        this.status = status;
        this.layoutScope = layoutScope;
        this.onAction = onAction;
        this.content = content;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return apply(obj, obj2);
    }

    public final Object apply(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits equal 2 and the composer is skipping; a value
                // of 2 can skip, while 3 always recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.status.setValue(unit);
                    RefLayoutScope scope = this.layoutScope;
                    // The generation is read before reset so that a difference at the end (say 3,
                    // then 4) triggers onAction.
                    int generation = scope.generation;
                    scope.reset();
                    composer.startReplaceGroup(-194796696);
                    ScopeHolder holder = scope.childHolder;
                    // The child holder is created once and cached on the scope, so later
                    // compositions reuse the same child scope.
                    if (holder == null) {
                        holder = new ScopeHolder(scope, (byte) 10);
                        scope.childHolder = holder;
                    }
                    RefLayoutScope childScope = (RefLayoutScope) holder.scope;
                    // In this kind, content must be a String, because it is cast as one for the
                    // title below.
                    IndexedRefHolder titleRef = childScope.createRef();
                    IndexedRefHolder dividerRef = childScope.createRef();
                    // Color field q and style field i come from the current composition locals, so
                    // theme changes flow in on recomposition.
                    long titleColor = ((mp1) composer.consume(ColorSchemes.local)).q;
                    TextStyle3 textStyle3 = ((btc) composer.consume(TypographyLocal.local)).i;
                    ((ThemeDefaults) composer.consume(ThemeDefaultsLocal.local)).getClass();
                    Modifier titlePadding = Ac4Util.paddingSymmetric(Modifier4.base, 8.0f, 0.0f, 2);
                    Object titleConstraint = composer.rememberedValue();
                    Object byteValue = Composer.Companion.getEmpty();
                    // The title constraint has no keys, so it is stored on first composition and
                    // never replaced.
                    if (titleConstraint == byteValue) {
                        titleConstraint = ConstrainLambdas.title;
                        composer.updateRememberedValue(titleConstraint);
                    }
                    Modifier titleModifier = RefLayoutScope.constrain(titlePadding, titleRef, (Function1) titleConstraint);
                    TextRenderer.render((String) this.content, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131064);
                    // Without a divider, an empty group with its own key keeps the composer able
                    // to tell the two branches apart.
                    if (this.showDivider) {
                        composer.startReplaceGroup(-194253732);
                        Modifier dividerBackground = BackgroundModifiers.background(Modifier4.base, ((mp1) composer.consume(ColorSchemes.local)).a, RectShapes.RECTANGLE);
                        ((AppCoreSizes) composer.consume(AppCoreSizesLocal.local)).getClass();
                        // The divider is a spacer with a 4.0 height over the color-scheme
                        // background a, constrained by the remembered divider lambda.
                        Modifier dividerModifier = ModifierFactory.withHeight(dividerBackground, 4.0f);
                        Object dividerConstraint = composer.rememberedValue();
                        if (dividerConstraint == byteValue) {
                            dividerConstraint = ConstrainLambdas.divider;
                            composer.updateRememberedValue(dividerConstraint);
                        }
                        ComposeRunner.spacer(RefLayoutScope.constrain(dividerModifier, dividerRef, (Function1) dividerConstraint), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-193782842);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    if (scope.generation != generation) {
                        Ac3Util.sideEffect(this.onAction, composer);
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // In this kind, content must be a Node2.
                Node2 node2 = (Node2) this.content;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    this.status.setValue(unit);
                    RefLayoutScope scope2 = this.layoutScope;
                    int generation2 = scope2.generation;
                    scope2.reset();
                    composer2.startReplaceGroup(316313254);
                    ScopeHolder holder2 = scope2.childHolder;
                    if (holder2 == null) {
                        holder2 = new ScopeHolder(scope2, (byte) 10);
                        scope2.childHolder = holder2;
                    }
                    RefLayoutScope childScope2 = (RefLayoutScope) holder2.scope;
                    // Four refs are created after reset: headline, description, spacer and image.
                    IndexedRefHolder headlineRef = childScope2.createRef();
                    IndexedRefHolder descriptionRef = childScope2.createRef();
                    IndexedRefHolder spacerRef = childScope2.createRef();
                    IndexedRefHolder imageRef = childScope2.createRef();
                    Modifier imageWidth = ModifierFactory.fillWidth(Modifier4.base, 1.0f);
                    Object imageConstraint = composer2.rememberedValue();
                    Object byteValue2 = Composer.Companion.getEmpty();
                    if (imageConstraint == byteValue2) {
                        imageConstraint = ConstrainLambdas.image;
                        composer2.updateRememberedValue(imageConstraint);
                    }
                    Modifier imageModifier = RefLayoutScope.constrain(imageWidth, imageRef, (Function1) imageConstraint);
                    // The box node is emitted by hand. startReusableNode comes first, then
                    // createNode while inserting or useNode when reusing. Next come the measure
                    // policy, the locals with the compound key hash, finishSetup and the modifier,
                    // and endNode closes it after the image.
                    uv6 boxPolicy = ComposeRunner.boxPolicy(ComposeAlignments.TOP_START, false);
                    int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    ki8 locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materialize(composer2, imageModifier);
                    ComposeNodeHelper.instance.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposerStub.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeOps.update(composer2, boxPolicy, ComposeNodeKeys.setMeasurePolicy);
                    Joiner.applyLocals(composer2, locals, ComposeNodeKeys.setLocalMap, hashCode, composer2);
                    ComposeNodeOps.finishSetup(composer2);
                    ComposeNodeOps.update(composer2, materialized, ComposeNodeKeys.setModifier);
                    ResultImage image = node2.image;
                    // A null image leaves an empty group. With showDivider, the image is rebuilt
                    // with the same ratio and source but AnalyticsHolder.instance.
                    if (image == null) {
                        composer2.startReplaceGroup(-2039514094);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2039514093);
                        if (this.showDivider) {
                            AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
                            image = new ResultImage(image.ratio, image.source, analyticsHolder);
                        }
                        Preconditions2.ResultImages(image, null, composer2, 0, 2);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                    String headline = node2.headline;
                    long headlineColor = ((mp1) composer2.consume(ColorSchemes.local)).q;
                    Stats stats = (Stats) composer2.consume(StatsLocal.local);
                    // When no Stats local is provided, jm9.m supplies one inside its own keyed
                    // group.
                    if (stats == null) {
                        composer2.startReplaceGroup(-1936310437);
                        stats = jm9.m(composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1936311460);
                        composer2.endReplaceGroup();
                    }
                    TextStyle3 headlineStyle = stats.headline;
                    Modifier headlinePadding = Ac4Util.paddingSides(Ac4Util.paddingSymmetric(Modifier4.base, 12.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // composer's recorded values in step. The constraint is rebuilt when the image
                    // or spacer ref changes.
                    boolean headlineChanged = composer2.changed(imageRef) | composer2.changed(spacerRef);
                    Object headlineConstraint = composer2.rememberedValue();
                    if (headlineChanged || headlineConstraint == byteValue2) {
                        headlineConstraint = new SpreadWrapInitializer(imageRef, spacerRef, (byte) 0);
                        composer2.updateRememberedValue(headlineConstraint);
                    }
                    // The RESULT_HEADLINE tag lets tests find the headline node.
                    TextRenderer.render(headline, TestTags.tag(RefLayoutScope.constrain(headlinePadding, headlineRef, (Function1) headlineConstraint), "RESULT_HEADLINE"), headlineColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer2, 0, 0, 131064);
                    boolean spacerChanged = composer2.changed(headlineRef) | composer2.changed(descriptionRef);
                    Object spacerConstraint = composer2.rememberedValue();
                    if (spacerChanged || spacerConstraint == byteValue2) {
                        // The spacer sits between headline and description, and is rebuilt when
                        // either of their refs changes.
                        spacerConstraint = new SpreadWrapInitializer(headlineRef, descriptionRef, (byte) 1);
                        composer2.updateRememberedValue(spacerConstraint);
                    }
                    ComposeHelpers.renderLayout(composer2, RefLayoutScope.constrain(Modifier4.base, spacerRef, (Function1) spacerConstraint));
                    String description = node2.description;
                    // A null description renders as an empty string instead of failing the cast in
                    // render.
                    String str = description == null ? "" : description;
                    long descriptionColor = ((mp1) composer2.consume(ColorSchemes.local)).s;
                    TextStyle3 descriptionStyle = ((btc) composer2.consume(TypographyLocal.local)).k;
                    Modifier descriptionPadding = Ac4Util.paddingAll(Modifier4.base, 12.0f);
                    // The description is constrained by the spacer ref alone, using color field s
                    // and style field k.
                    boolean descriptionChanged = composer2.changed(spacerRef);
                    Object descriptionConstraint = composer2.rememberedValue();
                    if (descriptionChanged || descriptionConstraint == byteValue2) {
                        descriptionConstraint = new RefConstraint(spacerRef, (byte) 2);
                        composer2.updateRememberedValue(descriptionConstraint);
                    }
                    TextRenderer.render(str, TestTags.tag(RefLayoutScope.constrain(descriptionPadding, descriptionRef, (Function1) descriptionConstraint), "RESULT_DESCRIPTION"), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer2, 0, 0, 131064);
                    composer2.endReplaceGroup();
                    // The same generation check as kind 0 decides whether onAction is scheduled.
                    if (scope2.generation != generation2) {
                        Ac3Util.sideEffect(this.onAction, composer2);
                    }
                }
                return unit;
        }
    }
}
