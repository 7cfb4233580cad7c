/*
 * Holds a text button's title, enabled flag, width and click action so that Compose can later call
 * it as a two-argument function of Composer and changed flags, which draws the button through
 * ButtonComposables.renderTextButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final String title;
    public final boolean enabled;
    public final float width;
    public final Function0 onClick;

    public ComposableLambda2(String title, boolean enabled, float width, Function0 onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.width = width;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer from Compose is only null-checked by the getClass call above, and the render
        // call is given ChangedBits.from(1) whatever its value.
        ButtonComposables.renderTextButton(this.title, this.enabled, this.width, this.onClick, composer, ChangedBits.from(1));
        // A Kotlin Function2 must return a value, so Unit stands in for a call that returns
        // nothing.
        return Unit.INSTANCE;
    }
}
