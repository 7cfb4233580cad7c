/*
 * Composable body with two variants that share one pattern. It reads the composer and change flags
 * from its two arguments. It then either renders a pair of remembered slot lambdas through
 * UiComposeUtilsKt.renderSlots or skips the group. The variants differ only in the variant bytes
 * passed to ConditionalSlotContent and RowLayout and in the integer keys given to rememberLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalContentLambda implements Function2 {

    public final byte variant;
    public final ScreenState state;

    public final boolean enabled;
    public final ComposeModifier content;

    /**
     * Only the variant, state, flag and modifier are kept; the controller argument is not stored.
     */
    public ConditionalContentLambda(ScreenController controller, ScreenState state, boolean z, ComposeModifier modifier, byte b) {
        this.variant = b;
        this.state = state;
        this.enabled = z;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        ComposeModifier content = this.content;
        boolean enabled = this.enabled;
        ScreenState state = this.state;
        boolean compose = false;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        switch (variant) {
            case 0: {
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed = 2 gives false and changed = 3 gives true, while bit 0 is
                // passed separately as the first argument.
                if ((composer.shouldCompose(changed & 1, (changed & 3) != 2))) {
                    // The first slot gets ConditionalSlotContent variant 0 and the second gets
                    // RowLayout variant 4, each remembered under its own key.
                    UiComposeUtilsKt.renderSlots(ComposeRunner.rememberLambda(-394647327, new ConditionalSlotContent(state, enabled, content, (byte) 0), composer), ComposeRunner.rememberLambda(-698504862, new RowLayout(state, content, (byte) 4), composer), composer);
                } else {
                    // When composition is not needed, the composer jumps past this group and
                    // nothing is rendered.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    compose = true;
                }

                if (compose) {
                    // This is the same shape as variant 0, but with ConditionalSlotContent variant
                    // 1, RowLayout variant 5 and different keys.
                    UiComposeUtilsKt.renderSlots(ComposeRunner.rememberLambda(2122152097, new ConditionalSlotContent(state, enabled, content, (byte) 1), composer), ComposeRunner.rememberLambda(-950212574, new RowLayout(state, content, (byte) 5), composer), composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
