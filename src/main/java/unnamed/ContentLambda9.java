/*
 * A two-argument composable lambda taking a Composer and changed flags. Only kind 0 is
 * constructed, and the switch sends every kind to its default branch. That branch casts first to
 * String and second to Topic4, then calls ComposeUtils4.k with the text, the topic's content
 * description and token. When the composer may skip, skipToGroupEnd keeps the last output.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.view.View;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final byte kind;
    public final Object first;
    public final long token;
    public final Object second;

    public ContentLambda9(String text, Topic4 topic, long token) {
        this.kind = 0;
        this.first = text;
        this.second = topic;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Modifier baseModifier = Modifier.Companion;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                {
                    String text = (String) first;
                    Topic4 topic = (Topic4) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passing 0 as changed flags leaves ComposeUtils4.k to compare its own
                        // parameters.
                        ComposeUtils4.k(text, topic.getContentDescription(), token, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
