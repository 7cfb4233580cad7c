/*
 * A Compose lambda object that captures every argument of a section view and renders them when
 * invoked with a Composer. The thirteen captured values are passed to ViewRefresher.render
 * unchanged and in constructor order. The composer and a change-flags value follow them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final String headline;
    public final String subheadline;
    public final List items;
    public final String summary;
    public final TitleBadge badge;
    public final Topic4 topic;
    public final String primaryText;
    public final String secondaryText;
    public final SectionConfig sectionConfig;
    public final VignetteMode vignette;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;

    public SectionContent(String headline, String subheadline, List items, String summary, TitleBadge badge, Topic4 topic, String primaryText, String secondaryText, SectionConfig sectionConfig, VignetteMode vignette, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int flags) {
        this.headline = headline;
        this.subheadline = subheadline;
        this.items = items;
        this.summary = summary;
        this.badge = badge;
        this.topic = topic;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sectionConfig = sectionConfig;
        this.vignette = vignette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the constant 1 rather than from any stored value, so every
        // invocation passes the same change flags to render.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ViewRefresher.render(this.headline, this.subheadline, this.items, this.summary, this.badge, this.topic, this.primaryText, this.secondaryText, this.sectionConfig, this.vignette, this.onClick, this.onLongClick, this.onDismiss, composer, flags);
        // Returns Unit.INSTANCE because Function2 must return an object even though rendering
        // produces no value.
        return Unit.INSTANCE;
    }
}
