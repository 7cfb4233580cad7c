package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search bar's input field (ComposeUiHelpers.SearchInputField): material3's
 * SearchBarDefaults.InputField, called with the arguments in the order the field passes them;
 * the interaction source is left to its default.
 */
public final class SearchField {
    public static final SearchField instance = new SearchField();

    private SearchField() {
    }

    public void render(String query, Function1 onQueryChange, Function1 onSearch, boolean expanded, Function1 onExpandedChange,
            Modifier modifier, boolean enabled, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            TextFieldColors colors, Composer composer, int changed) {
        // colors (bit 10) falls back to the default when none is given; interactionSource (bit 11) always does.
        int defaults = 2048 | (colors == null ? 1024 : 0);
        SearchBarDefaults.INSTANCE.InputField(query, onQueryChange, onSearch, expanded, onExpandedChange, modifier, enabled,
                placeholder, leadingIcon, trailingIcon, colors, (MutableInteractionSource) null, composer, changed, 0, defaults);
    }
}
