/*
 * Forwards ad events to its registered listeners as tagged wrapper objects and runs a timeout task
 * on the given scheduled executor. scheduleTimeout must run to arm the timeout, and a later show
 * failure cancels that task before reporting the failure.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledSubscriber extends ContentBase implements AdEventListener {
    public final ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask;
    public boolean cancelled = false;

    public ScheduledSubscriber(TimeoutListener timeoutListener, Set set, ListenerExecutor listenerExecutor, ScheduledExecutorService scheduledExecutorService) {
        super(set);
        this.executor = scheduledExecutorService;
        // The timeout listener is registered at construction and is delivered through the given
        // listener executor.
        addListener(timeoutListener, listenerExecutor);
    }

    @Override
    public final void onShowFailed(final AdShowException adShowException) {
        if (this.cancelled) {
            return;
        }
        // The task is null until scheduleTimeout runs, hence the check; cancel(true) may interrupt
        // the task while it runs.
        Future future = this.scheduledTask;
        if (future != null) {
            future.cancel(true);
        }
        notifyListeners(new TaggedWrapper2(adShowException, (byte) 26));
    }

    @Override
    public final void onConfigLoaded(AdConfig adConfig) {
        notifyListeners(new TaggedHolder(adConfig, (byte) 26));
    }

    public final void scheduleTimeout() {
        ConfigFlag delayFlag = FlagKeys.TIMEOUT_DELAY;
        // The delay is read from the timer config under TIMEOUT_DELAY and taken as milliseconds.
        this.scheduledTask = this.executor.schedule(new DelayedTask(this, (byte) 3), ((Integer) AppServices.INSTANCE.timer.get(delayFlag)).intValue(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onFinished() {
        notifyListeners(new TaggedEvent((byte) 4));
    }
}
