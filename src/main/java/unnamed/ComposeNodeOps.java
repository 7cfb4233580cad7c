package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater.set under the name the Java composables call (its JVM name, set-impl, cannot
 * be spelled in Java): while the node is being inserted, or when the value differs from the one
 * remembered for it, the value is remembered and the setter is applied to the node. Also
 * Compose's updateChangedFlags for the Kotlin restart lambdas (it is internal to Kotlin callers).
 */
public final class ComposeNodeOps {
    private ComposeNodeOps() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** set under the name ContentLambda5's page box calls. */
    public static void x(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * The step between a node's key hash and its modifier in MiscUtils' layouts: the Compose served
     * here sets nothing there (as NodeUpdates.finish), so this only keeps the callers' order.
     */
    public static void applyKeyHash(Composer composer) {
    }

    /** The same step under the name ContentLambda5's page box calls. */
    public static void v(Composer composer) {
    }

    /** The same step under the name ComposeHelpers2's layouts call. */
    public static void applyPending(Composer composer) {
    }

    /** The same step under the name ScreenContentLambda's layout calls. */
    public static void prepare(Composer composer) {
    }

    /** The same step under the name ComposeUtilsKt's context menu layout calls. */
    public static void updateDefaults(Composer composer) {
    }

    /** The same step under the name ComposeUtils2's layout calls. */
    public static void updateKeyHash(Composer composer) {
    }

    /**
     * androidx.lifecycle's repeatOnLifecycle in compiled form (TVCodeActivityCoroutine labels 1
     * and 5): runs the block each time the lifecycle reaches the state, cancelling it below.
     */
    public static Object repeatOnLifecycle(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.Lifecycle.State state,
            Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }
}
