/*
 * Captures the arguments of a SuccessContent.render call so the composable can be invoked again
 * with a composer. It acts as a two-argument function that ignores its second argument, forwards
 * the stored values on each call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final java.lang.String title;
    public final java.lang.Float fontSize;
    public final float lineHeight;
    public final List items;
    public final MediaType style;
    public final boolean enabled;
    public final boolean showBorder;
    public final int changedFlags;

    public RenderAction(java.lang.String title, java.lang.Float fontSize, float lineHeight, List items, MediaType style, boolean enabled, boolean showBorder, int changedFlags) {
        this.title = title;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.showBorder = showBorder;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed flags get bit 0 set and pass through updateChangedFlags before they
        // reach render.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SuccessContent.render(title, fontSize, lineHeight, items, style, enabled, showBorder, composer, changed);
        return Unit.INSTANCE;
    }
}
