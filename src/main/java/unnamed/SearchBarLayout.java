package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The search bar's layout (ComposeUiHelpers.SearchBar): material3's SearchBar around the input
 * field, expanded while the search takes the screen (through SearchBarForward, as its JVM name is
 * mangled). Shape, colours and expanded content may be left out (null).
 */
public final class SearchBarLayout {
    private SearchBarLayout() {
    }

    public static void render(Function2 inputField, boolean expanded, Function1 onExpandedChange, Modifier modifier,
            Shape shape, SearchBarColors colors, Function3 content, Composer composer, int changed) {
        SearchBarForward.searchBar(inputField, expanded, onExpandedChange, modifier, shape, colors, content, composer,
                changed & 0x1fff);
    }
}
