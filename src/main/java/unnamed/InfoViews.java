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
 * The info composable MultiKindLambda kind 7 restarts, in compiled call form. Its body is not
 * shown: it draws its title and description in the modifier it is given, a click running onClick.
 * The illustration (no member of it is read in the tree) is handed in with it.
 */
public final class InfoViews {
    private InfoViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void info(String title, ImageAsset illustration, String description, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
        ViewBlocks.textBlock(Arrays.asList(title, description), modifier, onClick, composer, 0);
    }
}
