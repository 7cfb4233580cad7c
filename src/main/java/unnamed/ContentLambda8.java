/*
 * Function2 for Compose with two modes fixed by which constructor builds it, told apart only by
 * argument order. Mode 0, from the constructor taking NotificationBuilderHelper first, remembers a
 * mode-1 instance built from the same three objects and passes it as content to the KeyNormalizer
 * held in scope.t. Mode 1 shows the action screen with the host's current UI state and texts
 * loaded from resources.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda8 implements Function2 {
    public final byte kind;
    public final NotificationBuilderHelper scope;
    public final ActionHost state;
    public final ComposeHostFragment resources;

    /**
     * ActionHost first selects mode 1.
     */
    public ContentLambda8(ActionHost actionHost, NotificationBuilderHelper notificationBuilderHelper, ComposeHostFragment stringResources) {
        this.kind = 1;
        this.state = actionHost;
        this.scope = notificationBuilderHelper;
        this.resources = stringResources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // When the low two bits of $changed equal 2 the composer may skip, in which case
                // skipToGroupEnd runs instead; for example 0 or 1 always runs the body.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ((KeyNormalizer) scope.t).b(ComposableLambdaKt.rememberComposableLambda(-193079949, true, new ContentLambda8(state, scope, resources), $composer, 54), $composer, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The UI state is read through a lifecycle-aware holder, and the title and
                    // button text are null-checked while the message is passed as returned.
                    ActionScreenKt.ActionScreen(scope, (ActionState) NullableWrapper.rememberLifecycleState(state.uiState, $composer, 0).getValue(),
                            new StateSix(Objects.requireNonNull(resources.getString(R.string.action_screen_title)), resources.getString(R.string.action_screen_message),
                            new ButtonData(Objects.requireNonNull(resources.getString(R.string.action_screen_button)))), $composer, 576);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * NotificationBuilderHelper first selects mode 0.
     */
    public ContentLambda8(NotificationBuilderHelper notificationBuilderHelper, ActionHost actionHost, ComposeHostFragment stringResources) {
        this.kind = 0;
        this.scope = notificationBuilderHelper;
        this.state = actionHost;
        this.resources = stringResources;
    }
}
