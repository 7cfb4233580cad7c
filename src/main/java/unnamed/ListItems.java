package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material3's DropdownMenuItem under the name the list sections call, in the compiled call form
 * (text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer,
 * changed, default mask). The interaction source is left at its default.
 */
public final class ListItems {
    private ListItems() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2<? super Composer, ? super Integer, Unit>) text,
                (Function0<Unit>) onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, null,
                composer, changed, defaults | 256);
    }
}
