/*
 * Kind 0 refreshes a ChannelRegistry. Kind 1 enqueues a TimestampedEvent stamped with the current
 * wall-clock time, but only while FeatureFlag.ENABLED is off. Every other kind re-reads a
 * ToggleGate. The target must be the subtype that matches the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

// Runs one of several actions on its target, chosen by kind.
public final class KindedRunnable implements Task2 {
    public final byte kind;
    public final ActionBase target;

    public KindedRunnable(ActionBase target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ChannelRegistry) target).refresh();
                return;
            case 1:
                NotificationDismissHandler eventDispatcher = (NotificationDismissHandler) target;
                // The negation means the event is queued only when the flag is disabled.
                if (!eventDispatcher.preferences.isEnabled(FeatureFlag.ENABLED)) {
                    EventDispatcher dispatcher = eventDispatcher.eventDispatcher;
                    long currentTime = System.currentTimeMillis();
                    dispatcher.queue.enqueue(new TimestampedEvent(currentTime));
                }
                return;
            default:
                ToggleGate gate = (ToggleGate) target;
                boolean currentValue = gate.gate.evaluate(false);
                // getAndSet stores the fresh reading and hands back the previous one in a single
                // step, so a run that reads true twice in a row does not call onChanged again.
                boolean previousValue = gate.flag.getAndSet(currentValue);
                if (currentValue && !previousValue) {
                    gate.onChanged(); // fires when flag transitions false -> true
                }
                return;
        }
    }
}
