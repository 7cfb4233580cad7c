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
 * Material3's DropdownMenuItem as ComposableLambda3 kind 1 calls it, in compiled form
 * (text, onClick, modifier, leading icon, trailing icon, enabled, colours, content padding, composer,
 * changed, defaults); the interaction source is left to its default.
 */
public final class DropdownMenuItemCall {
    private DropdownMenuItemCall() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Object text, Function0<?> onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed,
            int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2<? super Composer, ? super Integer, Unit>) text,
                (Function0<Unit>) onClick, modifier, (Function2<? super Composer, ? super Integer, Unit>) leadingIcon,
                (Function2<? super Composer, ? super Integer, Unit>) trailingIcon, enabled, colors, contentPadding, null,
                composer, changed, defaults | 0x100);
    }
}
