package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.concurrent.CancellationException;

/**
 * Material3's Button (Activity2.button) under the name MiscUtils.renderToggleRow calls (its flags and
 * defaults mask follow Button's; the caller leaves the interaction source out, bit 8 of the mask).
 */
public final class ArchivePath {
    private ArchivePath() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        Activity2.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    /**
     * kotlinx.coroutines' CoroutineScope.cancel(cause) under the name DispatchRunnable6 kind 1 calls
     * when its subscription ends (the container's scope, no cause).
     */
    public static void reset(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * A content screen's section item (TextFieldComposables.contentItem: scope, rows, expanded, indent,
     * the toggle click, the row action, composer, changed, defaults), drawn by ContentItemParts.kt.
     */
    @SuppressWarnings("unchecked")
    public static void sectionContent(ContentScope scope, java.util.List items, boolean expanded, float offset,
            Function0 onClick, kotlin.jvm.functions.Function1 onRow, Composer composer, int changed, int defaults) {
        ContentItemPartsKt.sectionContent(items, expanded, offset, onClick, onRow, composer, 0);
    }
}
