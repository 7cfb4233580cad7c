package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material3's ExposedDropdownMenu of the box scope it is drawn in, in the compiled call form
 * ScreenContentLambda kind 1 uses (expanded, dismiss, modifier, scroll state, match width, shape,
 * container colour, elevation, content). Its JVM name is mangled, so ExposedMenu.kt forwards it;
 * the shape, colour and elevation keep Material3's defaults (the caller passes null, 0L, 0f).
 */
public final class ExposedMenus {
    private ExposedMenus() {
    }

    @SuppressWarnings("unchecked")
    public static void showMenu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismiss,
            Modifier modifier, ScrollState scrollState, boolean matchTextFieldWidth, Object shape,
            long containerColor, float tonalElevation, Function3 content, Composer composer, int changed,
            int changed1) {
        ExposedMenuKt.exposedMenu(scope, expanded, (Function0<kotlin.Unit>) onDismiss, modifier, scrollState,
                matchTextFieldWidth, (Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, kotlin.Unit>) content,
                composer, 0);
    }
}
