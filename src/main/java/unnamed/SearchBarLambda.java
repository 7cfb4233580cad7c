package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ComposeUiHelpers.SearchBar with the query, scroll state and modifier it ran with (kind 0 after the kill-switch return, kind 1 after a full run).
 */
public final class SearchBarLambda implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final SearchBarScroll scrollState;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public SearchBarLambda(String query, SearchBarScroll scrollState, Modifier modifier, int changed, byte kind) {
        this.query = query;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUiHelpers.SearchBar(query, scrollState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
