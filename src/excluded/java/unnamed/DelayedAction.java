/*
 * Defers one scheduling call: invoking it passes the stored action, request, delay and callback to
 * scheduler.schedule exactly as captured, then returns Unit. Nothing is scheduled until invoke
 * runs, and each further call schedules again, because no state records an earlier run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAction implements Function0 {
    public final Scheduler scheduler;

    public final Function0 action;

    public final InteractionSource request;

    public final long delayMillis;

    public final Listener callback;

    public DelayedAction(
            final Scheduler scheduler,
            final Function0 action,
            final InteractionSource request,
            final long delayMillis,
            final Listener callback) {
        this.scheduler = scheduler;
        this.action = action;
        this.request = request;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.scheduler.schedule(this.action, this.request, this.delayMillis, this.callback);

        return Unit.INSTANCE;
    }
}
