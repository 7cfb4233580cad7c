/*
 * Decides whether text layout for an annotated string is precomputed on a background executor
 * during composition. executeOnBackground reads the executor and the text environment from the
 * composer. It submits a TextPrecomputeTask only when canRunConcurrently approves the text length;
 * otherwise it records an empty group. canRunConcurrently caches its processor-count check in a
 * static field after first use.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorHelper
{
    public static final LazyFunction DEFAULT_EXECUTOR;
    public static Boolean multiCoreCache;
    
    public static final void executeOnBackground(final AnnotatedText annotatedText, final ColorProvider colorProvider, final Action action, final List list, final boolean b, final Composer composer) {
        // Each branch opens and closes its own group with a distinct key, so the composer's group
        // structure stays balanced whichever path runs.
        final Executor executor = (Executor)composer.consume(DEFAULT_EXECUTOR);
        if (executor != null && canRunConcurrently(annotatedText.text.length())) {
            composer.startGroup(315439796);
            final TextResolver textResolver = (TextResolver)composer.consume(AmbientLocals.LOCAL_TEXT_RESOLVER);
            final TextDensity textDensity = (TextDensity)composer.consume(AmbientLocals.LOCAL_TEXT_DENSITY);
            try {
                executor.execute(new TextPrecomputeTask(colorProvider, textResolver, list, annotatedText, textDensity, action, b));
            } catch (final RejectedExecutionException e) {
                // the work is skipped when the executor refuses it
            }
            composer.endGroup(false);
            return;
        }
        composer.startGroup(317137883);
        composer.endGroup(false);
    }
    
    public static final boolean canRunConcurrently(final int n) {
        // Example: a 500-character text on API 30 with 8 cores returns true. Texts of 7 or 1000
        // characters, or any API below 28, return false without checking cores.
        if (Build.VERSION.SDK_INT >= 28 && n >= 8 && n < 1000) {
            Boolean multiCoreCache;
            if ((multiCoreCache = ExecutorHelper.multiCoreCache) == null) {
                final boolean multiCoreCache2 = Runtime.getRuntime().availableProcessors() >= 4;
                multiCoreCache = multiCoreCache2;
                ExecutorHelper.multiCoreCache = multiCoreCache2;
            }
            return multiCoreCache;
        }
        return false;
    }
    
    static {
        final DefaultExecutorFactory defaultExecutorFactory = new DefaultExecutorFactory((byte)1);
        DEFAULT_EXECUTOR = new LazyFunction(defaultExecutorFactory, (byte)1);
    }
}
