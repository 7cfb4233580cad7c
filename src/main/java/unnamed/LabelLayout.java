package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The small label's layout (JsonUtils.2 renderLabel): its row content in a row, drawn by JsonComposables.labelLayout. */
public final class LabelLayout {
    private LabelLayout() {
    }

    @SuppressWarnings("rawtypes")
    public static void render(Modifier modifier, Function2 content, Composer composer, int changed) {
        JsonComposables.labelLayout(modifier, content, composer, 0);
    }
}
