/*
 * Implements two composable promo lambdas that take a Composer and a flags Integer. Kind 0 renders
 * CollectionToArrays.mediumPromo, and any other kind renders ViewUpdater.compactPromo, both with
 * the same nine stored values. The incoming flags are only unboxed. The stored flags, with bit 0
 * set, are what each call receives after updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdaSimple implements Function2 {
    public final byte kind;
    public final int flags;
    public final String title;
    public final PromoImage navigator;
    public final Topic4 viewModel;
    public final TitleBadge state;
    public final PromoLayout callbacks;
    public final MediaType config;
    public final Modifier theme;
    public final Function0 onClick;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
        case 0:
    Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // Bit 0 is forced on before conversion; for example, stored flags 6 become 7 and flags
            // 7 stay 7.
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            CollectionToArrays.mediumPromo(title, navigator, viewModel, state, callbacks, config, theme, onClick, onDismiss, composer, changed);
            return Unit.INSTANCE;
        default:
                Composer composer2 = (Composer) obj;
            ((Integer) obj2).getClass();
                // Same flag handling as kind 0.
                ViewUpdater.compactPromo(title, navigator, viewModel, state, callbacks, config, theme, onClick, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
    }
    }

    /**
     * kind is the last byte and flags is the int before it; unlike ScreenLambda, the flags are
     * kept and used.
     */
    public ScreenLambdaSimple(String str, PromoImage promoImage, Topic4 topic4, TitleBadge titleBadge, PromoLayout promoLayout, MediaType mediaType, Modifier modifier2, Function0 function0, Function0 function02, int i, byte b) {
        this.kind = b;
        this.title = str;
        this.navigator = promoImage;
        this.viewModel = topic4;
        this.state = titleBadge;
        this.callbacks = promoLayout;
        this.config = mediaType;
        this.theme = modifier2;
        this.onClick = function0;
        this.onDismiss = function02;
        this.flags = i;
    }
}
