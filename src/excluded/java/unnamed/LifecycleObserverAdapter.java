/*
 * Connects a Registry to a lifecycle: start registers this adapter with the source and stop
 * unregisters it. onResult delegates resolution to PreviewTheme with the source, and onDestroy
 * clears the sink with a null argument.
 */
package unnamed;

public final class LifecycleObserverAdapter implements ServiceLifecycle, LifecycleListener {
    public final Registry source;
    public final Job2 sink;

    public LifecycleObserverAdapter(Registry source, Job2 sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void start() {
        this.source.register(this);
    }

    @Override
    public final void stop() {
        this.source.unregister(this);
    }

    @Override
    public final Object onResult(ResultHolder holder) {
        return PreviewTheme.resolve(this.source, holder);
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
        this.sink.clear(null);
    }
}
