/*
 * Callable that starts, stops or detaches the client's reactive loop, with the client's
 * disposables as the shared state that links start and stop.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of three WelredorClient actions, chosen by $r8$classId when the task is built.
 */
public final class ReactiveLoopTask implements Callable {
    public final byte $r8$classId;
    public final WelredorSdk this$0;

    public ReactiveLoopTask(WelredorSdk welredorClient, byte b) {
        this.$r8$classId = b;
        this.this$0 = welredorClient;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Unit unit = null;
        byte b = this.$r8$classId;
        WelredorSdk welredorClient = this.this$0;
        switch (b) {
            case 0:
                // Refuses to start once disposables has been disposed; returns null if fail
                // returns.
                if (welredorClient.disposables.isDisposed()) {
                    Preconditions2.fail("Welredor has already been initialized");
                    return unit;
                }
                try {
                    io.reactivex.disposables.CompositeDisposable disposables = welredorClient.disposables;
                    io.reactivex.Completable startup = welredorClient.getHttpClientFactory().start();
                    // Update values are mapped, repeats are dropped by distinctUntilChanged, and
                    // switchMapCompletable cancels the completable for the previous value when a
                    // new one arrives.
                    io.reactivex.Observable states = welredorClient.getHttpClientFactory().updates.map(new DispatchingFunction(new WelredorStartupHandler(welredorClient, (byte) 3), (byte) 4)).distinctUntilChanged((io.reactivex.functions.BiPredicate) new MultiFunction2((byte) 19));
                    WelredorStartupHandler welredorStartupHandler = new WelredorStartupHandler(welredorClient, (byte) 4);
                    io.reactivex.Completable merged = io.reactivex.Completable.mergeArray(startup, states.switchMapCompletable(new DispatchingFunction(welredorStartupHandler, (byte) 5)));
                    DispatchRunnable6 dispatchRunnable6 = new DispatchRunnable6(welredorClient, (byte) 2);
                    // Runs on the io scheduler; adding the subscription to disposables lets the
                    // stop action end the loop, and the doOnDispose runnable runs at that point.
                    disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(merged.doOnDispose(dispatchRunnable6).subscribeOn(io.reactivex.schedulers.Schedulers.io()), (kotlin.jvm.functions.Function1) new WelredorStartupHandler(welredorClient, (byte) 5), () -> kotlin.Unit.INSTANCE));
                } catch (Throwable error) {
                    // Errors thrown while wiring up the loop are reported, not thrown, and the
                    // call still returns Unit.
                    welredorClient.reportError("Unhandled error starting main reactive loop", error);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // Closes the event bus before disposing, and disposing also ends a running loop's
                // subscription.
                welredorClient.eventBus.close();
                welredorClient.disposables.dispose();
                return Unit.INSTANCE;
            default:
                // Clears the stored listener and registers null with the client.
                welredorClient.listenerRegistry.set(null);
                welredorClient.registerListener(null);
                return Unit.INSTANCE;
        }
        return unit;
    }
}
