package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose steps the app's hand-compiled composables call under this name: box and column measure
 * policies (Boxes, ColumnMeasures), remembered composable lambdas (ComposableLambdas) and Image
 * (ImageComposables).
 */
public final class ComposeRunner {
    private ComposeRunner() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static ComposableLambda rememberComposable(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageComposables.drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }

    /** An empty Box drawing only its modifier (the full-width divider of ComposeLayoutHelper.renderBadge). */
    public static void render(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /** The same empty Box under the name ComposeUtilsKt.ColorBackgroundRow calls (its gradient background row). */
    public static void run(Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }

    /**
     * A page's content drawn in its theme (ColorUtils2.ContentWithBackground): the spec's theme
     * (UiCache.provideTheme). How the background kind and the page layout changed the drawing is not
     * shown.
     */
    @SuppressWarnings("unchecked")
    public static void runThemed(Object backgroundKind, ThemeSpec spec, Object layout, Object content, Composer composer,
            int changed) {
        UiCache.provideTheme(spec, (kotlin.jvm.functions.Function2<Composer, Integer, Object>) content, composer, 0);
    }

    /**
     * A content screen's list item (TextFieldComposables.contentItem: scope, rows, keys, click, the row
     * action, composer, changed), drawn by ContentItemParts.kt. The item's own click is handed in
     * beside the row action; what the original list ran it from is not shown.
     */
    @SuppressWarnings("unchecked")
    public static void listContent(ContentScope scope, java.util.List rows, java.util.List keys,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onRow, Composer composer,
            int changed) {
        ContentItemPartsKt.listContent(rows, keys, onRow, composer, 0);
    }
}
