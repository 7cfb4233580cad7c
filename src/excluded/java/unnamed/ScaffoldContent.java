/*
 * Composable singleton that renders SuccessContent from an AdListener's primary callback and
 * tertiary slot, plus a remembered composable lambda built from the listener. It follows the
 * restart-group pattern: it records whether the listener changed, skips when nothing changed, and
 * registers a ContentUpdater so the scope can run Content again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContent {
    public static final ScaffoldContent INSTANCE = new ScaffoldContent();

    public final void Content(AdListener adListener, Composer composer, int i) {
        composer.startRestartGroup(1565826668);
        // Value 4 marks the listener as changed and 2 as unchanged; the result is ORed with the
        // caller's flags i.
        int changedFlags = (composer.changed(adListener) ? 4 : 2) | i;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            SuccessContent.render((Function0) adListener.primary, (ContentSlot) adListener.tertiary, ComposableLambdaKt.rememberComposableLambda(1163527043, true, new ContentLambda(adListener, (byte) 1), composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentUpdater((byte) 14, i, this, adListener);
        }
    }
}
