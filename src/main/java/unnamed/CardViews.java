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
 * The card composable MultiKindLambda kind 0 restarts, in compiled call form. Its body is not shown:
 * it draws its two texts (ViewBlocks.textBlock), a click running onClick. The state and the
 * one-argument action are handed in with it; what the card does with them is not shown.
 */
public final class CardViews {
    private CardViews() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void card(CardState state, String title, String subtitle, Function1 onAction, Function0 onClick,
            Composer composer, int changed) {
        ViewBlocks.textBlock(Arrays.asList(title, subtitle), null, onClick, composer, 0);
    }
}
