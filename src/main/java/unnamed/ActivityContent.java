package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's ComponentActivity.setContent (no parent composition), as the TV code screen's state
 * handler calls it (FlowFilter case 25): a Kotlin file cannot hand a compiled composable lambda to
 * it, so the call goes through Java.
 */
public final class ActivityContent {
    private ActivityContent() {
    }

    @SuppressWarnings("unchecked")
    public static void set(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        // A compiled ComposableLambda is a Function2<Composer, Integer, Object>; its result is not read.
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
