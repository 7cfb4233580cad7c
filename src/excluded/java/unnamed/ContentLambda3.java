/*
 * Adapts one composable content slot to two renderers, chosen by mode: mode 0 draws through
 * AbstractEncoder.renderThemedContent and any other mode through UiUtils.AnimatedContentLayer.
 * Each branch hands the renderer the same content, the outer scope and a ConsentCallbackLambda
 * built around that content. The callback is kept in the composer's remembered slot so it is only
 * rebuilt when needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    /**
     * Picks the branch in invoke: 0 selects the themed renderer, and every other value selects the
     * animated layer.
     */
    public final byte mode;
    public final StateFive content;
    public final NotificationBuilderHelper target;

    public ContentLambda3(StateFive innerContent, NotificationBuilderHelper outerScope, byte mode) {
        this.mode = mode;
        this.target = outerScope;
        this.content = innerContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        byte b = this.mode;
        Object empty = Composer.Companion.getEmpty();
        StateFive content = this.content;
        NotificationBuilderHelper scope = this.target;
        switch (b) {
            case 0:
                // The low bits of changed tell the composer whether this group may skip; for
                // example, changed = 2 gives (2 & 3) == 2, so the first argument is false and the
                // composer may skip to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changedContent = composer.changedInstance(content);
                    Object nextSlot = composer.rememberedValue();
                    // The callback is rebuilt only when content is a different instance or nothing
                    // has been remembered yet, so recompositions with the same content reuse the
                    // stored lambda.
                    if (changedContent || nextSlot == empty) {
                        nextSlot = new ConsentCallbackLambda(content, (byte) 2);
                        composer.updateRememberedValue(nextSlot);
                    }
                    AbstractEncoder.renderThemedContent(content, scope, (Function1) nextSlot, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changedContent = composer.changedInstance(content);
                    Object nextSlot = composer.rememberedValue();
                    if (changedContent || nextSlot == empty) {
                        // Built with kind 3, where the mode 0 branch uses kind 2, so each renderer
                        // gets its own callback variant.
                        nextSlot = new ConsentCallbackLambda(content, (byte) 3);
                        composer.updateRememberedValue(nextSlot);
                    }
                    UiUtils.AnimatedContentLayer(content, scope, (Function1) nextSlot, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
