package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Compose ui's semantics modifiers (SemanticsModifierKt) under the short name the compiled
 * composables call (ComposableLambda3, Logger4.roles.kt, SharedUtils3, ComposeNotificationUtils,
 * ContentLambda9): a = clearAndSetSemantics(modifier, block), b = semantics(modifier, merge, block).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class lsa {
    private lsa() {
    }

    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
