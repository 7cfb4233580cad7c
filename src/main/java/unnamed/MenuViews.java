package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The menu composable MultiKindLambda kind 11 restarts, in compiled call form. Its body is not
 * shown: it draws the item's name and its second text, then the group's texts; a click hands the
 * name to the listener. The menu state is handed in with it.
 */
public final class MenuViews {
    private MenuViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void menu(ArrayList<?> group, MenuState state, String name, String detail, Function1 listener,
            Composer composer, int changed) {
        List<String> lines = new ArrayList<>(Arrays.asList(name, detail));
        for (Object item : group) {
            if (item instanceof String) {
                lines.add((String) item);
            }
        }
        Function0<Unit> onClick = () -> {
            listener.invoke(name);
            return Unit.INSTANCE;
        };
        ViewBlocks.textBlock(lines, null, onClick, composer, 0);
    }
}
