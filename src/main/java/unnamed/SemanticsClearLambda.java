package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty semantics block handed to clearAndSetSemantics (kind 21: the watchlist button's label,
 * TextFieldComposables.watchlistButton): the label's own semantics are cleared and none are set, so
 * only the description on the clickable is exposed.
 */
public final class SemanticsClearLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final byte kind;

    public SemanticsClearLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        return Unit.INSTANCE;
    }
}
