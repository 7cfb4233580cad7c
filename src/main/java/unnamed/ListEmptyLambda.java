package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The box content MultiKindLambda kind 10 shows while its list flag is off (kind 3, the only kind
 * built): its body is not shown; it draws the observed value the box was handed, as text, when
 * that value is text (the list and its renderer are handed in with it; no member of the renderer
 * is read in the tree).
 */
public final class ListEmptyLambda implements Function3<Object, Composer, Integer, Unit> {
    private final List<?> items;
    private final ItemRenderer renderer;
    private final State<?> state;
    private final byte kind;

    public ListEmptyLambda(List<?> items, ItemRenderer renderer, State<?> state, byte kind) {
        this.items = items;
        this.renderer = renderer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer flags) {
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = state.getValue();
        ViewBlocks.textBlock(Collections.singletonList(value instanceof String ? (String) value : null), null, null,
                composer, 0);
        return Unit.INSTANCE;
    }
}
