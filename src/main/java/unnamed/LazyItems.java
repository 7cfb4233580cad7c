package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Java bridge to Compose's LazyListScope for the compiled item contents the screens build (a
 * ComposableLambda over LazyItemScope, index, Composer and changed): Kotlin without the Compose
 * plugin cannot pass them where the library takes a composable lambda.
 */
public final class LazyItems {
    private LazyItems() {
    }

    /** LazyListScope.stickyHeader with no key and no content type (FocusHandler's list header). */
    public static void addItem(LazyListScope scope, Object content) {
        scope.stickyHeader(null, null, (Function4) content);
    }

    /** LazyListScope.items(count, key, itemContent) with the default content type (none: null). */
    public static void addItems(LazyListScope scope, int count, Object key, Object content) {
        scope.items(count, (Function1) key, index -> null, (Function4) content);
    }
}
