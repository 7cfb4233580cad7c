package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of ComposeHelpers.ThemedContent (built there under the name MapMerger, kind 11: the
 * written MapMerger is the static lambda holder, another shape, so ComposeHelpers.kt imports this
 * class under that name). Its body is not shown: while the state is loading it shows the loading
 * indicator; when the load failed it shows the reason, a click running onRetry. What the other
 * states (loaded, empty) draw, and the second callback's role, are not shown: they draw nothing.
 */
public final class ContentStateLambda implements Function2<Composer, Integer, Unit> {
    private final ContentState state;
    private final Function0<Unit> onRetry;
    private final Function0<Unit> second;
    private final byte kind;

    public ContentStateLambda(ContentState state, Function0<Unit> onRetry, Function0<Unit> second, byte kind) {
        this.state = state;
        this.onRetry = onRetry;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (state == LoadingState.INSTANCE) {
            composer.startReplaceGroup(1);
            y4a.m(0, 1, composer, null);
            composer.endReplaceGroup();
        } else if (state instanceof ErrorState) {
            composer.startReplaceGroup(2);
            ViewBlocks.textBlock(Collections.singletonList(String.valueOf(((ErrorState) state).reason)), null, onRetry,
                    composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(3);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
