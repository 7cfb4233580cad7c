/*
 * A Function1 over a PanelState. It wraps the state's value, with an archive path taken from the
 * stored Context, in a ComponentStateEvent and applies it to the sender's action cast to
 * SwitchingAction. Both switch branches build and apply the same event, whatever the variant byte.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSenderFunction implements Function1 {
    public final byte variant;
    public final NotificationBuilderHelper sender;
    public final Context context;

    public EventSenderFunction(final NotificationBuilderHelper sender, final Context context, final byte variant) {
        this.variant = variant;
        this.sender = sender;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte variant = this.variant;
        final Context context = this.context;
        final NotificationBuilderHelper sender = this.sender;
        final PanelState state = (PanelState) o;
        // getClass() acts as a null check, so a null PanelState throws NullPointerException before
        // any event is built.
        state.getClass();
        switch (variant) {
            case 0: {
                ((SwitchingAction) sender.action).apply(new ComponentStateEvent(Objects.requireNonNull(ArchivePath.fromContext(context)), state.value));
                return Unit.INSTANCE;
            }
            default: {
                ((SwitchingAction) sender.action).apply(new ComponentStateEvent(Objects.requireNonNull(ArchivePath.fromContext(context)), state.value));
                return Unit.INSTANCE;
            }
        }
    }
}
