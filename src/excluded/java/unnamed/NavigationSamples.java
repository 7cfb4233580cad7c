/*
 * Compose sample showing a pager over items that reports page changes to a callback. Sample
 * remembers a page-count provider keyed on items, a pager state, a coroutine scope and a
 * page-change effect, then renders remembered composable content through a shared render helper.
 * When the composer allows it, the body is skipped instead. The restart block calls Sample again
 * with the same arguments when recomposition is needed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NavigationSamples {
    /**
     * Five fixed labels, one of them much longer than the rest.
     */
    public static final List sampleLabels = kotlin.collections.CollectionsKt.listOf(new String[]{"Home", "My Sports",
            "A very long label thats for sure", "Account", "Settings"});

    public static final void Sample(Modifier modifier2, List items, Function1 function1, RestartableComposableLambda restartableComposableLambda, Composer composer, int n) {
        items.getClass();
        function1.getClass();
        composer.startRestartGroup(1679897302);
        // Builds per-parameter change bits: for items, 32 means changed and 16 unchanged; for the
        // callback, 16384 versus 8192.
        int n2 = n | 6 | (composer.changed(items) ? 32 : 16);
        int flags = n2 | (composer.changedInt(0) ? 256 : 128) | (composer.changedInstance(function1) ? 16384 : 8192);
        Modifier usedModifier;
        // The masked comparison against 74898 tells whether any tracked argument changed;
        // shouldExecute also receives bit 0 of the flags.
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            boolean itemsChanged = (flags & 0x70) == 32;
            Object pageCount = composer.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            // The provider is rebuilt when items changed, or on first composition, when the slot
            // still holds the empty sentinel.
            if (itemsChanged || pageCount == empty) {
                pageCount = new PageCountProvider(items, (byte) 5);
                composer.updateRememberedValue(pageCount);
            }
            PagerStateHolder pagerState = PagerStates.remember(0, (Function0) pageCount, composer, flags >> 6 & 0xe, 2);
            Object scope = composer.rememberedValue();
            // The scope is created once and kept across recompositions; it is not keyed on any
            // argument.
            if (scope == empty) {
                scope = EffectHelpers.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scope);
            }
            TaskScope taskScope = (TaskScope) scope;
            // The effect is recreated when either the pager state or the callback changed, so a
            // new callback replaces the old one.
            boolean effectChanged = composer.changed(pagerState) | ((flags & 0xe000) == 16384);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new PageChangeEffect(pagerState, function1, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectHelpers.rememberScopedEffect(composer, pagerState, (Function2) effect);
            RestartableComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-922714560, true,
                    new ComposeLambda6(items, pagerState, restartableComposableLambda, taskScope, (byte) 3), composer, 54);
            ModifierConstants modifier = ModifierConstants.INSTANCE;
            // Renders with the default modifier object, and that same object is recorded for the
            // restart block.
            DerivedStateBase.render(modifier, null, content, composer, 3078, 6);
            usedModifier = modifier;
        } else {
            // When skipped, earlier output is kept and the caller's modifier is passed on to the
            // restart block.
            composer.skipToGroupEnd();
            usedModifier = modifier2;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A null scope means no restart is registered; otherwise the block reruns Sample with the
        // same arguments and flags.
        if (restartScope != null) {
            restartScope.block = new ComposeBlockLambda(usedModifier, items, function1, restartableComposableLambda, n, (byte) 17);
        }
    }
}
