/*
 * Captures the arguments for a LabeledAmountRow composable and replays them each time the
 * composition invokes it with a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerSetupAction implements Function2 {
    public final Modifier owner;

    /**
     * Every argument except the trailing int is kept in a final field, so each invocation passes
     * the same values.
     */
    public PlayerSetupAction(Modifier u, String str, String str2, long j, ElectionCountSummary electionCountSummary, String str3, String str4, long j2, int i) {
        this.owner = u;
        this.contentId = str;
        this.episodeTitle = str2;
        this.startPositionMs = j;
        this.listener = electionCountSummary;
        this.sessionId = str3;
        this.token = str4;
        this.durationMs = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ColorUtils2.LabeledAmountRow(this.owner, this.contentId, this.episodeTitle, this.startPositionMs, this.listener, this.sessionId, this.token, this.durationMs, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public final String contentId;
    public final String episodeTitle;
    public final long startPositionMs;
    public final ElectionCountSummary listener;
    public final String sessionId;
    public final String token;
    public final long durationMs;

}
