/*
 * Keeps the arguments of one MiscUtils.renderPromoCard call and replays them when Compose restarts
 * that card's scope; the kind byte is stored but invoke never reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderPromoCard again with the same arguments when its composition scope restarts (the only kind called, 1). */
public final class PromoRestartLambda implements Function2 {
    private final String content;
    private final PromoImage image;
    private final Topic4 topic;
    private final TitleBadge titleBadge;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final byte kind;

    public PromoRestartLambda(String content, PromoImage image, Topic4 topic, TitleBadge titleBadge, Modifier modifier,
            Function0 onClick, int changed, byte kind) {
        this.content = content;
        this.image = image;
        this.topic = topic;
        this.titleBadge = titleBadge;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the stored changed flags forces the replayed call to redraw the card
        // instead of skipping it as unchanged, and updateChangedFlags adapts them for the new
        // call.
        MiscUtils.renderPromoCard(content, image, topic, titleBadge, modifier, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
