/*
 * Builds one of several component objects on each get() call, choosing the product by the kind
 * byte fixed at construction. Two providers supply the constructor arguments, and each branch
 * casts what they return to the types its product needs, so kind and the providers' contents must
 * agree or a ClassCastException follows. Every branch returns a newly constructed object and
 * nothing is cached here, so repeated get() calls also repeat the provider lookups.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory2 implements Factory2 {
    /**
     * Selects the branch in get(). Values 0 to 11 have their own cases, and every other byte,
     * negative ones included, takes the default branch.
     */
    public final byte kind;
    public final LazyProvider2 firstProvider;
    public final ValueSupplier4 secondProvider;

    /**
     * The second argument is stored in the ValueSupplier4 field, so this constructor and the one
     * at the end fill the same two fields and differ only in the declared parameter types and
     * their order.
     */
    public ComponentFactory2(LazyProvider2 lazyProvider2, LazyProvider2 otherProvider, byte b) {
        this.kind = b;
        this.firstProvider = lazyProvider2;
        this.secondProvider = otherProvider;
    }

    /**
     * Used by kind 11. The first provider is resolved before the second, and their results become
     * the model and config of a new AdapterProvider.
     */
    public AdapterProvider createComponent() {
        NavigationModel navigationModel = (NavigationModel) this.firstProvider.get();
        AdapterConfig adapterConfig = (AdapterConfig) this.secondProvider.get();
        return new AdapterProvider(navigationModel, adapterConfig);
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        ValueSupplier4 valueSupplier4 = this.secondProvider;
        LazyProvider2 lazyProvider2 = this.firstProvider;
        switch (b) {
            case 0:
                // Kind 0 requires the second provider to be a ContextSupplier, because the context
                // comes from getContext() rather than get().
                Context context = ((ContextSupplier) valueSupplier4).getContext();
                ConfigSource configSource = (ConfigSource) lazyProvider2.get();
                return new ContextComponent(context, configSource);
            case 1:
                EventSource eventSource = (EventSource) valueSupplier4.get();
                StateSource stateSource = (StateSource) lazyProvider2.get();
                return new EventComponent(eventSource, stateSource);
            case 2:
                Context context2 = (Context) valueSupplier4.get();
                ResourceSource resourceSource = (ResourceSource) lazyProvider2.get();
                return new ResourceComponent(context2, resourceSource);
            // Kinds 3 to 10 run identical code: each pulls the callback source before the executor
            // and wraps both in a new ExecutorBoundListener, so editing one of these cases leaves
            // the others as they are.
            case 3:
                CallbackSource callbackSource = (CallbackSource) lazyProvider2.get();
                Executor executor = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource, executor);
            case 4:
                CallbackSource callbackSource2 = (CallbackSource) lazyProvider2.get();
                Executor executor2 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource2, executor2);
            case 5:
                CallbackSource callbackSource3 = (CallbackSource) lazyProvider2.get();
                Executor executor3 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource3, executor3);
            case 6:
                CallbackSource callbackSource4 = (CallbackSource) lazyProvider2.get();
                Executor executor4 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource4, executor4);
            case 7:
                CallbackSource callbackSource5 = (CallbackSource) lazyProvider2.get();
                Executor executor5 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource5, executor5);
            case 8:
                CallbackSource callbackSource6 = (CallbackSource) lazyProvider2.get();
                Executor executor6 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource6, executor6);
            case 9:
                CallbackSource callbackSource7 = (CallbackSource) lazyProvider2.get();
                Executor executor7 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource7, executor7);
            case 10:
                CallbackSource callbackSource8 = (CallbackSource) lazyProvider2.get();
                Executor executor8 = (Executor) valueSupplier4.get();
                return new ExecutorBoundListener(callbackSource8, executor8);
            case 11:
                return createComponent();
            default:
                // In the default branch the scheduler comes from the static SchedulerHub field
                // rather than a provider. It goes through requireNonNullReturn before the executor
                // service is fetched, so the constructor is reached only after that call returns.
                ExecutableFuture executableFuture = (ExecutableFuture) lazyProvider2.get();
                SchedulerRef schedulerRef = SchedulerHub.scheduler;
                TextFieldComposables.requireNonNullReturn(schedulerRef);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) valueSupplier4.get();
                return new ExecutableComponent(executableFuture, schedulerRef, scheduledExecutorService, (byte) 0);
        }
    }

    public ComponentFactory2(ValueSupplier4 valueSupplier4, LazyProvider2 lazyProvider2, byte b) {
        this.kind = b;
        this.secondProvider = valueSupplier4;
        this.firstProvider = lazyProvider2;
    }
}
