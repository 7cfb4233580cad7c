package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's drop-down menu. Its static show is the bridge ComposeUtilsKt calls with an explicit
 * Composer (Material3 DropdownMenu through MenuComposer); an instance is the presenter whose
 * listener MultiTypeHolder3 (kind 16) installs.
 */
public final class MenuPresenter {
    /** The callback its owner installs. */
    public Object listener;

    public static void show(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor,
            float tonalElevation, Function3 content, Composer composer, int changed) {
        MenuComposer.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, content, composer, changed & 14);
    }
}
