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
 * The label composable MultiKindLambda kinds 6 and 9 restart or call, in compiled call form. Its
 * body is not shown: it draws its text in the modifier it is given, a click running onClick. The
 * style and colours (no member of either is read in the tree) are handed in with it.
 */
public final class LabelViews {
    private LabelViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void label(LabelStyle style, LabelColors colors, Function0 onClick, Modifier modifier, String text,
            Composer composer, int changed) {
        ViewBlocks.textBlock(Arrays.asList(text), modifier, onClick, composer, 0);
    }
}
