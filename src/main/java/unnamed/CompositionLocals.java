package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged static holder the composables call (a Java bridge, since Kotlin cannot
 * call a library composable with an explicit composer):
 * CompositionLocalProvider is Compose runtime's, and iconFor is the All Sport list's registry of sport
 * icons by slug. No sport icon is registered in the tree (the icons and their slugs are not shown),
 * so every sport takes the list's fixed fallback drawable.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** Compose's LocalContext, as ContentLambda5 reads the theme's action bar height through it. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The content may be any composable (Composer, Int) block, a ComposableLambda included (UtilityHelpers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provideAny(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** The drawable registered for a sport slug, or null when there is none. */
    public static Integer iconFor(String slug) {
        return null;
    }

    /**
     * The task content composable TaskInvoker kind 0 restarts (tracker, name, modifier, alignment,
     * seven callbacks). Its original body is not shown: TaskContentForward draws the name.
     */
    @SuppressWarnings("rawtypes")
    public static void TaskContent(AnalyticsTracker3 tracker, String name, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function1 onStart,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure,
            kotlin.jvm.functions.Function1 onCancel, Function2 callback, Function2 onError,
            kotlin.jvm.functions.Function1 onComplete, Composer composer, int changed) {
        TaskContentForward.draw(name, modifier, alignment, composer, changed & 1);
    }
}
